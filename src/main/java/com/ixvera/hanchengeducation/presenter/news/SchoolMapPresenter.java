/*
 * Supplies a school map screen with a filtered school list, the school type options, an OtherInfo
 * record and the detail of one school. Each method runs its repository observable through
 * RxBaseFunc, lifecycle binding and main-thread delivery, then passes the response data to its own
 * view callback. Failed requests switch the view to error, except in getInfo, which only logs.
 * Exceptions thrown by the view callbacks are printed and leave the view state unchanged.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.contract.news.SchoolMapContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.google.gson.Gson;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.LogUtils;

import java.util.List;

public class SchoolMapPresenter extends MultiStatePresenter<SchoolMapContract.View> implements SchoolMapContract.Presenter {

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    public SchoolMapPresenter(BaseActivity mContext) {
        super(mContext);
    }

    @Override
    public void selectSchool(String keyword, String is_hot, String page, String key, String latUse, String is_xq) {
        LogUtils.e("selectSchool - keyword:" + keyword);
        LogUtils.e("selectSchool - is_hot:" + is_hot);
        LogUtils.e("selectSchool - page:" + page);
        LogUtils.e("selectSchool - key:" + key);
        LogUtils.e("selectSchool - is_zhu:" + is_xq);
        LogUtils.e("selectSchool - latlng:" + latUse);
        // The repository receives is_xq before latUse, so the order differs from this method's
        // parameters, where latUse comes first.
        repository.getSchoolLists(keyword, is_hot, page, key, is_xq, latUse).flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SchoolBeans>>>() {
                    @Override
                    protected void success(ResponseBean<List<SchoolBeans>> t) {
                        Log.e("filldata", "成功");
                        // The whole list is serialized to JSON for the log on each success, before
                        // the view is filled.
                        LogUtils.e("数据：" + new Gson().toJson(t.getData()));
                        try {
                            // There is no empty check, so a null or empty list goes straight to
                            // fillSchoolData and no empty state is shown.
                            view.fillSchoolData(t.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void getSelectList() {
        repository.getSchoolType().flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {
                    @Override
                    protected void success(ResponseBean<Object> t) {
                        Log.e("filldata", "成功");
                        try {
                            view.fillSelectData(t.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void getInfo() {
        repository.getInfo().flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<OtherInfo>>() {
                    @Override
                    protected void success(ResponseBean<OtherInfo> t) {
                        Log.e("filldata", "成功");
                        try {
                            // Neither path of getInfo changes the view state; a failure is only
                            // logged.
                            view.pushData(t.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                    }
                });
    }

    @Override
    public void getShopDetailData(String id, String latlng) {
        // Makes the same request as the school detail load, but the result goes to setShopDetail
        // and the content state is not set.
        repository.getSchoolInfo(id, latlng).flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<SchoolBeans>>() {
                    @Override
                    protected void success(ResponseBean<SchoolBeans> t) {
                        Log.e("filldata", "成功");
                        try {
                            view.setShopDetail(t.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                        view.showError();
                    }
                });
    }
}
