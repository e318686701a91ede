/*
 * getUnreadMsg pairs with fillData, which receives an UnreadMsg. allRead takes all message ids as
 * one string, and the view's clearData takes no arguments.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.UnreadMsg;

public interface MsgContract {
    interface View extends MVPContract.View {
        void fillData(UnreadMsg msg);

        void clearData();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getUnreadMsg();

        void allRead(String msgIds);
    }
}
