/*
 * publish takes a title, content and classify id, and publishWithImage also takes a list of image
 * paths. The View's submitSuccess receives an int dynamic id.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;

import java.util.List;

public interface CirclePublishContract {
    interface View extends MVPContract.View {
        void submitSuccess(int dynamicId);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void publish(String title, String content, int classifyId);

        void publishWithImage(String title, String content, List<String> imgPathList, int classifyId);
    }
}
