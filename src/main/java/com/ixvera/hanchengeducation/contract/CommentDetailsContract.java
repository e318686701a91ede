/*
 * The View gets a list of second-level comments both when loading and after commenting. The
 * Presenter loads by int circle and comment ids, while comment takes its circle and user-comment
 * ids as strings and the comment id as an int.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelTwo;

import java.util.List;

public interface CommentDetailsContract {
    interface View extends MultiStateContract.View {
        void fillData(List<DetailsCommentLevelTwo> list);

        void commentSuccess(List<DetailsCommentLevelTwo> list);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(int circleId, int commentId);

        void comment(String content, String circleId, String userCommentId, int commentId);
    }
}
