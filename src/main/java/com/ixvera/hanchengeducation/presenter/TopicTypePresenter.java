/*
 * Drives a question-practice screen through five independent repository requests: loading the
 * questions of a type, answering one question, adding a question to the error bank, saving a test
 * paper, and loading a paper's details. Each request runs through RxBaseFunc, is bound to the
 * activity lifecycle, uses an RxProgressDialogObserver built with the context and true, logs the
 * response data as JSON under the tag "TAG", and then calls one view callback. No state is kept
 * between the requests.
 */
package com.ixvera.hanchengeducation.presenter;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.PagerDetailBean;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.ixvera.hanchengeducation.contract.TopicTypeContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.google.gson.Gson;

public class TopicTypePresenter extends MVPPresenter<TopicTypeContract.View> implements TopicTypeContract.Presenter {
    public TopicTypePresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Fetches the question types for a category and type id, then unwraps the bean and passes only
     * its list to topicType.
     */
    @Override
    public void getTopicType(String cate_id, String type_id) {
        repository.getTopicType(cate_id, type_id)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<TopicTypeBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<TopicTypeBean> value) {
                        if (value == null) {
                            return;
                        }
                        // Gson is used only to serialise the data for this log line; a new Gson
                        // instance is built on each response.
                        Log.e("TAG", "题型信息**********" + new Gson().toJson(value.getData()));
                        view.topicType(value.getData().getList());
                    }
                });
    }

    /**
     * Submits one answer for a question; the response data is only logged, and answerResult
     * receives no arguments.
     */
    @Override
    public void answerTopic(String question_id, String answer) {
        repository.answerTopic(question_id, answer)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        Log.e("TAG", "答题结果**********" + new Gson().toJson(value.getData()));
                        view.answerResult();
                    }
                });
    }

    /**
     * Adds a question to the error bank; as with answering, the view is notified with no payload.
     */
    @Override
    public void addErrorBank(String question_id) {
        repository.addErrorBank(question_id)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        Log.e("TAG", "加入错误**********" + new Gson().toJson(value.getData()));
                        view.addErrorResult();
                    }
                });
    }

    /**
     * Saves a paper; the three strings are forwarded to the repository unchanged, so the format of
     * option_answer_ids is set by the caller.
     */
    @Override
    public void savePager(String exercises_id, String save_type, String option_answer_ids) {
        repository.saveTestPager(exercises_id, save_type, option_answer_ids)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        Log.e("TAG", "保存试卷**********" + new Gson().toJson(value.getData()));
                        view.savePagerResult();
                    }
                });
    }

    /**
     * Loads a paper's details and passes the whole PagerDetailBean to pagerDetail, checking only
     * the wrapper for null.
     */
    @Override
    public void getPagerDetail(String exercises_id) {
        repository.getPagerDetail(exercises_id)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<PagerDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<PagerDetailBean> value) {
                        if (value == null) {
                            return;
                        }
                        Log.e("TAG", "题型信息**********" + new Gson().toJson(value.getData()));
                        view.pagerDetail(value.getData());
                    }
                });

    }
}
