/*
 * Five presenter requests feed two view callbacks. The school, class and system queries match
 * fillData with Msg items. The paged getSystemMsgNew matches fillDataNew with MessageBeans.
 * clearMes takes no argument.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.Msg;
import com.ixvera.hanchengeducation.bean.news.MessageBeans;

import java.util.List;

public interface MsgListContract {
    interface View extends MultiStateContract.View {
        void fillData(List<Msg> msgList);

        void fillDataNew(List<MessageBeans> msgList);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getSchoolMsg();

        void getClassMsg();

        void getSystemMsg();

        void getSystemMsgNew(int page);

        void clearMes();
    }
}
