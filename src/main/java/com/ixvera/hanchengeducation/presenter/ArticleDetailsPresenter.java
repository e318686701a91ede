/*
 * Drives a circle article detail screen: it loads the article with its first comments, sends a
 * praise and posts a comment. getData zips the detail and the top-level comment list into one
 * ArticleDetailsInfo, so the view is filled only once both requests have emitted. praise and
 * comment run behind a progress dialog. comment chains the post with a reload of the comment list
 * and hands that list to the view.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.ArticleDetailsInfo;
import com.ixvera.hanchengeducation.bean.CircleDetails;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelOne;
import com.ixvera.hanchengeducation.contract.ArticleDetailsContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;

public class ArticleDetailsPresenter extends MultiStatePresenter<ArticleDetailsContract.View> implements ArticleDetailsContract.Presenter {
    public ArticleDetailsPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(int id) {
        // zip emits only when both sources have emitted, pairing the first item of each. If either
        // source signals an error, zip passes the error on and success is never reached.
        Observable.zip(repository.getCircleDetail(id).flatMap(new RxBaseFunc<ResponseBean<CircleDetails>>()),
                repository.getFirstCommentList(id,1).flatMap(new RxBaseFunc<ResponseBean<List<DetailsCommentLevelOne>>>()),
                new BiFunction<ResponseBean<CircleDetails>, ResponseBean<List<DetailsCommentLevelOne>>, ArticleDetailsInfo>() {
                    @Override
                    public ArticleDetailsInfo apply(ResponseBean<CircleDetails> circleDetailsResponseBean, ResponseBean<List<DetailsCommentLevelOne>> listResponseBean) throws Exception {
                        ArticleDetailsInfo articleDetailsInfo = new ArticleDetailsInfo();
                        articleDetailsInfo.setCircleDetails(circleDetailsResponseBean.getData());
                        articleDetailsInfo.setDetailsCommentLevelOneList(listResponseBean.getData());
                        return articleDetailsInfo;
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ArticleDetailsInfo>() {
                    @Override
                    protected void success(ArticleDetailsInfo value) {
                        view.showContent();
                        view.fillData(value);
                    }
                });
    }


    @Override
    public void praise(int id) {
        // Only success is overridden, so a failure is left to RxProgressDialogObserver's own
        // handling and praiseSuccess is not called.
        repository.postPraise(id)
                .flatMap(new RxBaseFunc<ResponseBean<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context,true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        view.praiseSuccess();
                    }
                });
    }

    @Override
    public void comment(String content, final String circleId, String userCommentId) {
            // The reload request is made only after the post's response comes through the first
            // flatMap. As a result, commentSuccess receives the refreshed comment list, not the
            // post's response.
            repository.releaseComment(content,circleId,userCommentId)
                .flatMap(new RxBaseFunc<ResponseBean<Object>>())
                .flatMap(new Function<ResponseBean<Object>, ObservableSource<ResponseBean<List<DetailsCommentLevelOne>>>>() {
                    @Override
                    public ObservableSource<ResponseBean<List<DetailsCommentLevelOne>>> apply(ResponseBean<Object> objectResponseBean) throws Exception {
                        // circleId arrives as a String and is parsed back to int for the comment
                        // list request. A non-numeric id makes parseInt throw inside flatMap,
                        // which fails the stream.
                        return repository.getFirstCommentList(Integer.parseInt(circleId),1);
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<DetailsCommentLevelOne>>>(context,true) {
                    @Override
                    protected void success(ResponseBean<List<DetailsCommentLevelOne>> value) {
                        view.commentSuccess(value.getData());
                    }
                });
    }
}
