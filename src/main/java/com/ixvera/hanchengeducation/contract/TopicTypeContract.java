/*
 * Pairs a question view with a presenter that loads topic types and paper details, saves papers,
 * answers topics and adds topics to an error bank.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.PagerDetailBean;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;

import java.util.List;

public interface TopicTypeContract {
    interface View extends MVPContract.View {
        void topicType(List<TopicTypeBean.ListBean> bankId);

        /**
         * Has a default empty body, so a view that never loads a paper does not have to implement
         * it.
         */
        default void pagerDetail(PagerDetailBean mBean) {
        }

        void answerResult();

        /**
         * Also a default empty body, unlike answerResult and addErrorResult, which every concrete
         * view must define.
         */
        default void savePagerResult(){

        }

        void addErrorResult();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getTopicType(String bankId,String subjectId);

        void getPagerDetail(String paperId);

        /**
         * 保存试卷
         * @param subjectId 科目ID
         * @param pagerId 试卷ID
         * @param answer 试卷对象
         */
        void savePager(String subjectId, String pagerId, String answer);

        void answerTopic(String topicId,String answer);

        void addErrorBank(String topicId);
    }
}
