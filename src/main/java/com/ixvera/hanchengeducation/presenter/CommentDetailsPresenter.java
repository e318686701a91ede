/*
 * Loads the second-level replies under one comment of a circle post and sends new replies. After a
 * reply is sent, the same chain fetches the reply list again, so the view receives the refreshed
 * list rather than only a success signal.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelTwo;
import com.ixvera.hanchengeducation.contract.CommentDetailsContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class CommentDetailsPresenter extends MultiStatePresenter<CommentDetailsContract.View> implements CommentDetailsContract.Presenter {
    public CommentDetailsPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(int circleId, int commentId) {
        // Loading shows no progress dialog. The view switches to content before the list is
        // filled.
        repository
                .getSecondCommentList(circleId, commentId)
                .flatMap(new RxBaseFunc<ResponseBean<List<DetailsCommentLevelTwo>>>())
                .compose(getLifecycleProvider().<List<DetailsCommentLevelTwo>>bindToLifecycle())
                .compose(RxSchedulersHelper.<List<DetailsCommentLevelTwo>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<DetailsCommentLevelTwo>>>() {
                    @Override
                    protected void success(ResponseBean<List<DetailsCommentLevelTwo>> value) {
                        view.showContent();
                        view.fillData(value.getData());
                    }
                });
    }

    @Override
    public void comment(String content, final String circleId, final String userCommentId, final int commentId) {
        // circleId is sent as a String with the reply and parsed to int for the reload. A
        // non-numeric value throws NumberFormatException inside the chain and ends it as an error.
        // commentId only picks which list is reloaded.
        repository.releaseComment(content, circleId, userCommentId)
                .flatMap(new RxBaseFunc<ResponseBean<Object>>())
                .flatMap(new Function<ResponseBean<Object>, ObservableSource<ResponseBean<List<DetailsCommentLevelTwo>>>>() {
                    @Override
                    public ObservableSource<ResponseBean<List<DetailsCommentLevelTwo>>> apply(ResponseBean<Object> objectResponseBean) throws Exception {
                        // This runs only after the reply request has emitted through RxBaseFunc,
                        // so the list is requested after the reply call returns.
                        return repository
                                .getSecondCommentList(Integer.parseInt(circleId), commentId)
                                .flatMap(new RxBaseFunc<ResponseBean<List<DetailsCommentLevelTwo>>>());
                    }
                }).compose(getLifecycleProvider().<ResponseBean<List<DetailsCommentLevelTwo>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<DetailsCommentLevelTwo>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<DetailsCommentLevelTwo>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<DetailsCommentLevelTwo>> value) {
                        // commentSuccess receives the reloaded reply list, not the response to the
                        // reply itself.
                        view.commentSuccess(value.getData());
                    }
                });
    }
}
