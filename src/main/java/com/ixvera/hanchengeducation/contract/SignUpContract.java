/*
 * Pairs a view told of signUpSuccess with a presenter whose signUp takes account, name, contact
 * and student name strings.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;

public interface SignUpContract {
    interface View extends MVPContract.View {
        void signUpSuccess();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void signUp(String signAccount, String signName, String signContact, String studentName);
    }
}
