/*
 * Pairs a view receiving WrongTopicListBean.DataBean lists with a presenter whose getWrongList
 * takes a subject id, an int page and an int type.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.WrongTopicListBean;

import java.util.List;

public interface WrongTopicListContract {
    interface View extends MVPContract.View {
        void getWrongListSuccess(List<WrongTopicListBean.DataBean> mBeanList);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getWrongList(String subjectId,int page,int type);
    }
}
