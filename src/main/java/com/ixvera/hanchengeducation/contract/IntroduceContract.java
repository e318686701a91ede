/*
 * Two request paths pair with two view callbacks. getData takes an integer id and leads to
 * fillData with a CourseDetails. getAVChatRoom takes a string id and leads to goChatRoom with a
 * room id.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.CourseDetails;

public interface IntroduceContract {
    interface View extends MultiStateContract.View {
        void fillData(CourseDetails details);

        void goChatRoom(String roomId);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(int id);

        void getAVChatRoom(String id);
    }
}
