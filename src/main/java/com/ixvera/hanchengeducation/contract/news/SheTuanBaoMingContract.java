/*
 * Presenter looks up grades by parent id and getBan entries by id and area, then submits an
 * eleven-field form; the View gets two SelectGrade lists and the submit response.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.OrderSubmitBean;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;

import java.util.List;

public interface SheTuanBaoMingContract {
    interface Presenter extends MVPContract.Presenter<View> {
        void getGrade(String parentId);
        void getBan(String id,String areaId);
        /**
         * Eleven strings in fixed order; swapping any two still compiles, so call sites must
         * follow this declaration exactly.
         */
        void submit(String stageId,String name, String idcard, String gradeId, String areaId, String schoolId, String sex, String classId, String relationship, String linkman, String school_number);
    }

    interface View extends MVPContract.View {
        void fillGradeDate(List<SelectGrade> datas);
        void fillBanDate(List<SelectGrade> datas);
        /**
         * Receives the whole ResponseBean wrapper around OrderSubmitBean rather than an unwrapped
         * value.
         */
        void dataSuccess(ResponseBean<OrderSubmitBean> object);
    }
}
