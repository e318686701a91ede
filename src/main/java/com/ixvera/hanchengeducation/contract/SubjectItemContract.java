/*
 * Pairs a view receiving ExamBankBean lists and a SubjectItemBean with a presenter that loads
 * banks by subject id and subject lists by bank id.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.ExamBankBean;
import com.ixvera.hanchengeducation.bean.SubjectItemBean;

import java.util.List;

public interface SubjectItemContract {
    interface View extends MVPContract.View {
        void bankList(List<ExamBankBean> bankBeans);
        void subjectList(SubjectItemBean mBean);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getBankList(String subjectId);
        void getSubjectList(String bankId);
    }
}
