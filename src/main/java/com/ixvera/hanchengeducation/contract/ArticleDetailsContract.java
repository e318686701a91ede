/*
 * The View gets callbacks for loaded article info, a successful praise and a successful comment;
 * the comment callback carries a list of first-level comments. The Presenter loads and praises by
 * an int id, but comment takes its circle and user-comment ids as strings.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.ArticleDetailsInfo;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelOne;

import java.util.List;

public interface ArticleDetailsContract {
    interface View extends MultiStateContract.View {
        void fillData(ArticleDetailsInfo info);

        void praiseSuccess();

        void commentSuccess(List<DetailsCommentLevelOne> list);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(int id);

        void praise(int id);

        void comment(String content, String circleId, String userCommentId);
    }
}
