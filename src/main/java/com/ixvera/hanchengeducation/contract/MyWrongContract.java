/*
 * Pairs a view with two callbacks, one for a WrongTopicBean and one for an ExamBankBean list, with
 * a presenter offering getData and getBankList by subject id.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.ExamBankBean;
import com.ixvera.hanchengeducation.bean.WrongTopicBean;

import java.util.List;

public interface MyWrongContract {
    interface View extends MultiStateContract.View {
        void fillData(WrongTopicBean datas);

        void bankList(List<ExamBankBean> datas);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData();

        void getBankList(String subjectId);

    }
}
