/*
 * The View receives an AnswerProgressBean. The Presenter is typed over that View and has two
 * methods, for getting and for saving progress, each taking an exercise id as a string.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.AnswerProgressBean;

public interface AnswerProgressContract {
    interface View extends MVPContract.View {
        void answerProgress(AnswerProgressBean bean);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getAnswerProgress(String exercisesId);

        void getSaveAnswerProgress(String exercisesId);
    }
}
