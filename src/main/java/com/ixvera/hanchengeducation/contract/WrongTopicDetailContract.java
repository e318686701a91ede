/*
 * Pairs a view told of a loaded WrongTopicDetailBean or a deletion with a presenter that fetches
 * by wrong id and deletes by topic id.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.WrongTopicDetailBean;

public interface WrongTopicDetailContract {
    interface View extends MVPContract.View {
        void getWrongTopicDetailSuccess(WrongTopicDetailBean mBean);

        void delWrongSucc();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getWrongTopicDetail(String wrongId);

        /**
         * Deletion is keyed by topic id, while getWrongTopicDetail uses a wrong id.
         */
        void delWrong(String topicId);
    }
}
