/*
 * Contract for paged lists. The presenter keeps a page size and a current page and requests a page
 * through getDataList. The view receives the items in getDataSuccess along with an option value
 * that tells first load, refresh and load-more apart.
 */
package com.ixvera.hanchengeducation.base.contract;

import java.util.List;

/**
 * 刷新组件基础类，在使用一些上拉加载组件时需要使用到
 */
public interface RefreshContract {
    interface View<D> extends MultiStateContract.View {
        void getDataSuccess(List<D> data, int option);

    }

    interface Presenter<V extends View> extends MultiStateContract.Presenter<V> {

        /**
         * 设置最大分页数
         */
        void setMaxPageSize(int maxPageSize);

        /**
         * 获取最大分页数
         */
        int getMaxPageSize();

        /**
         * 获取当前页数
         */
        int getNowPage();

        /**
         * 设置当前页数
         */
        void setNowPage(int nowPage);

        /**
         * 请求数据
         *
         * @param page   页数
         * @param option 请求类型，是第一次加载，还是刷新或者加载更多
         */
        void getDataList(int page, int option);
    }
}
