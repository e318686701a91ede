/*
 * Loads one page of a school's videos and switches the view between empty, content and error
 * states. getData turns both arguments into strings and asks the repository for the page. It
 * passes the response through RxBaseFunc, binds the subscription to the activity lifecycle and
 * applies the toMain transformer before the observer updates the view. Only the first page can
 * show the empty state, so every later page hands its records to the view as they arrive.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.SchoolVideoBean;
import com.ixvera.hanchengeducation.contract.news.SchoolVideosContract;
import com.ixvera.hanchengeducation.respository.domain.PageNew;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

/**
 * @类的用途 校园视频
 */

public class SchoolVideosPresenter extends MultiStatePresenter<SchoolVideosContract.View> implements SchoolVideosContract.Presenter {

    /**
     * The repository, view and getLifecycleProvider used below are not declared here, so they come
     * from the base presenter, which receives this activity.
     */
    public SchoolVideosPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(String school_id, final int page) {
        // String concatenation turns page 3 into "3", and a null school_id becomes the text "null"
        // rather than null.
        repository.getSchoolVideos("" + school_id, "" + page)
                .flatMap(new RxBaseFunc<ResponseBean<PageNew<SchoolVideoBean>>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<PageNew<SchoolVideoBean>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<PageNew<SchoolVideoBean>>>() {

                    @Override
                    protected void success(ResponseBean<PageNew<SchoolVideoBean>> value) {
                        Log.e("filldata", "成功");
                        try {
                            // Example: page 1 with zero records shows the empty state, but page 2
                            // with zero records still calls showContent and fillData with the
                            // empty list. If a later page arrives with null data, getRecords
                            // throws and the catch below only prints the trace, so the view keeps
                            // its previous state.
                            if (page == 1 && (value.getData() == null || value.getData().getRecords() == null || value.getData().getRecords().size() == 0)) {
                                view.showEmpty();
                            } else {
                                view.showContent();
                                view.fillData(value.getData().getRecords());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                        // Any failure the observer reports, on any page, switches the view to its
                        // error state after the base handling and a log line.
                        view.showError();
                    }
                });
    }
}
