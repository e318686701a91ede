/*
 * Loads one article by its string id for a banner detail screen. The response goes through
 * RxBaseFunc, is bound to the screen lifecycle and is delivered on the main thread. On success the
 * view switches to its content state and is filled with the article. Only success is overridden,
 * so errors go to RxBaseObserver's default handling and the view keeps its earlier state.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.ArticleDetails;
import com.ixvera.hanchengeducation.contract.BannerDetailsContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class BannerDetailsPresenter extends MultiStatePresenter<BannerDetailsContract.View> implements BannerDetailsContract.Presenter {
    public BannerDetailsPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(String id) {
        repository.getArticleDetail(id)
                .flatMap(new RxBaseFunc<ResponseBean<ArticleDetails>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<ArticleDetails>>() {
                    @Override
                    protected void success(ResponseBean<ArticleDetails> value) {
                        view.showContent();
                        view.fillData(value.getData());
                    }
                });
    }
}
