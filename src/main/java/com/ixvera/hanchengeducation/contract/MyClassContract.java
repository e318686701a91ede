/*
 * The presenter's getData takes an integer school id, and the view receives the resulting
 * MyClassList items through fillData, on the multi-state base contract.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.MyClassList;

import java.util.List;

public interface MyClassContract {
    interface View extends MultiStateContract.View {
        void fillData(List<MyClassList> list);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(int schoolId);
    }
}
