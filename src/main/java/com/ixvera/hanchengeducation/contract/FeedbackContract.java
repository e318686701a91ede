/*
 * The presenter's submit takes four form strings, and the view's only callback, submitSuccess,
 * carries no payload; both build on the plain MVP base contract.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;

public interface FeedbackContract {
    interface View extends MVPContract.View {
        void submitSuccess();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void submit(String nickname, String mobile, String email, String message);
    }
}
