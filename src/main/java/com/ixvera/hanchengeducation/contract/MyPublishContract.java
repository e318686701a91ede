/*
 * Pairs a view that takes MyPublish.RecordsBean lists with a presenter that loads them and deletes
 * entries by id.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.MyPublish;

import java.util.List;

public interface MyPublishContract {
    interface View extends MultiStateContract.View {
        void fillData(List<MyPublish.RecordsBean> data);

        void deleteSuccess(int position);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData();

        /**
         * Takes both the record id and a list position, and deleteSuccess on the view receives a
         * position of the same int type.
         */
        void deleteCircle(int id,int position);
    }
}
