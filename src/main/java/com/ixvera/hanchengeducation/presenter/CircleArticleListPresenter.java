/*
 * Loads pages of circle articles for a refreshable list and sends praise requests for single
 * articles. The list query uses three fields set through setters (id, keyword and myCircle), plus
 * the page number and the RefreshPresenter page size. Each page's records go to the view together
 * with the caller's option. Praise is a separate request that reports the list position back on
 * success.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.RefreshPresenter;
import com.ixvera.hanchengeducation.bean.CircleArticleItem;
import com.ixvera.hanchengeducation.contract.CircleArticleListContract;
import com.ixvera.hanchengeducation.respository.domain.Page;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class CircleArticleListPresenter extends RefreshPresenter<CircleArticleListContract.View> implements CircleArticleListContract.Presenter {
    /**
     * getDataList reads these filter values on every call, so they must be set before a load, and
     * a change only affects later requests.
     */
    private String id;
    private String keyword;
    private int myCircle;

    public CircleArticleListPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getDataList(int page, final int option) {
        // Paging uses a plain RxBaseObserver, so no progress dialog appears. option is passed
        // through unchanged to getDataSuccess.
        repository.getCircleList("" + getId(), page, getMaxPageSize(), getKeyword(), getMyCircle())
                .flatMap(new RxBaseFunc<ResponseBean<Page<CircleArticleItem>>>())
                .compose(getLifecycleProvider().<Page<CircleArticleItem>>bindToLifecycle())
                .compose(RxSchedulersHelper.<Page<CircleArticleItem>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Page<CircleArticleItem>>>() {
                    @Override
                    protected void success(ResponseBean<Page<CircleArticleItem>> value) {
                        // Only the page's records reach the view; the other Page fields are
                        // dropped.
                        view.getDataSuccess(value.getData().getRecords(), option);
                    }
                });
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getMyCircle() {
        return myCircle;
    }

    public void setMyCircle(int myCircle) {
        this.myCircle = myCircle;
    }

    @Override
    public void postPraise(int circleId, final int position) {
        // Only circleId is sent to the server. position is kept just to tell the view which row
        // succeeded.
        repository
                .postPraise(circleId)
                .flatMap(new RxBaseFunc<ResponseBean<Object>>())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .compose(RxSchedulersHelper.<Object>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        view.praiseSuccess(position);
                    }
                });
    }
}
