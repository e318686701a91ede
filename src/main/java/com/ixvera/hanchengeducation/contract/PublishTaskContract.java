/*
 * Pairs a view notified through submitSuccess with a presenter that submits a title together with
 * a list of photo strings.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;

import java.util.List;

public interface PublishTaskContract {
    interface View extends MVPContract.View {
        void submitSuccess();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void submitWorkWithPhoto(String title, List<String> photos);
    }
}
