/*
 * Presenter for a circle-article search results list, with paging and liking. getDataList requests
 * one page of circle articles filtered by the stored search key and hands the page's records to
 * the view. postPraise sends a like for one article and reports the list position back on success.
 * setSearchKey must be called before loading so that requests filter by the intended keyword.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.RefreshPresenter;
import com.ixvera.hanchengeducation.bean.CircleArticleItem;
import com.ixvera.hanchengeducation.contract.CircleArticleSearchResultContract;
import com.ixvera.hanchengeducation.respository.domain.Page;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class CircleArticleSearchResultPresent extends RefreshPresenter<CircleArticleSearchResultContract.View> implements CircleArticleSearchResultContract.Presenter {

    /**
     * Keyword sent with every page request; it stays empty until setSearchKey is called, so
     * earlier loads go out with an empty keyword.
     */
    private String searchKey="";
    public CircleArticleSearchResultPresent(BaseActivity context) {
        super(context);
    }

    @Override
    public void getDataList(int page, int option) {
        // Page size comes from getMaxPageSize(); the empty first argument and the trailing 0 are
        // sent unchanged on every call.
        repository.getCircleList("",page,getMaxPageSize(),searchKey,0)
                .flatMap(new RxBaseFunc<ResponseBean<Page<CircleArticleItem>>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Page<CircleArticleItem>>>() {
                    @Override
                    protected void success(ResponseBean<Page<CircleArticleItem>> bean) {
                        // The option value is passed straight back so the view can decide how to
                        // apply the records, for example replacing or appending them.
                        view.getDataSuccess(bean.getData().getRecords(),option);
                    }
                });
    }

    @Override
    public void postPraise(int id, int position) {
        repository.postPraise(id)
                .flatMap(new RxBaseFunc<ResponseBean<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context,true) {
            @Override
            protected void success(ResponseBean<Object> bean) {
                // Only the position is returned, so the view updates that row itself.
                view.praiseSuccess(position);
            }
        });
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
