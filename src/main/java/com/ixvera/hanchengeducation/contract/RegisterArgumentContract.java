/*
 * Pairs a view that receives one string with a presenter offering getArgument both without
 * arguments and with an int type.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;

public interface RegisterArgumentContract {
    interface View extends MultiStateContract.View {
        void fillData(String xy);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getArgument();

        void getArgument(int type);
    }
}
