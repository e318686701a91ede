/*
 * Loads the school list for a list screen in two forms, plus the school type options. getData and
 * getData1 both call getSchoolLists with fixed values in the second and fifth slots. They send "0"
 * and "1" respectively as the second argument and pass their results to fillData or
 * fillTuijianData. getSelectList feeds fillSelectData, and every request's errors switch the view
 * to error.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.contract.news.SchoolContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.google.gson.Gson;

import java.util.List;

public class SchoolPresenter extends MultiStatePresenter<SchoolContract.View> implements SchoolContract.Presenter {

    public SchoolPresenter(BaseActivity mContext) {
        super(mContext);
    }

    @Override
    public void getData(String keyword, String is_hot, final String page, String is_zhu, String latlng) {
        Log.e("111111111", is_zhu);
        // The is_hot parameter is not sent and "0" is always passed in its place, while is_zhu
        // fills the fourth slot; is_hot is still read in the empty check below.
        repository.getSchoolLists(keyword, "0", page, is_zhu, "0", latlng).flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SchoolBeans>>>() {
                    @Override
                    protected void success(ResponseBean<List<SchoolBeans>> t) {
                        Log.e("filldata", "成功" + new Gson().toJson(t));
                        try {
                            // The empty state needs all three: page "1", is_hot "0" and a null or
                            // empty list. Page "2" with an empty list calls fillData with that
                            // empty list. Page "1" with is_hot "1" and null data also reaches
                            // fillData, passing null.
                            if (("1").equals(page) && ("0").equals(is_hot) && (t.getData() == null || t.getData().size() == 0)) {
                                view.showEmpty();
                            } else {
                                view.showContent();
                                // getData passes 0 as the second argument here, while getData1
                                // passes 1 to fillTuijianData.
                                view.fillData(t.getData(), 0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showError();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "SchoolLists - 1 - errorMsg=" + errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void getData1(String keyword, String is_hot, String page, String search_str, String latlng) {
        Log.e("111111111", search_str);
        // is_hot is ignored and "1" is sent instead, and search_str fills the slot that getData
        // fills with is_zhu.
        repository.getSchoolLists(keyword, "1", page, search_str, "0", latlng).flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SchoolBeans>>>() {
                    @Override
                    protected void success(ResponseBean<List<SchoolBeans>> t) {
                        Log.e("filldata", "成功" + new Gson().toJson(t));
                        try {
                            // There is no empty check; the list goes to the view as is, and an
                            // exception is printed and then shows the error state.
                            view.fillTuijianData(t.getData(), 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showError();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "SchoolLists data1- errorMsg=" + errorMsg);
                        Log.e("filldata", "SchoolLists data1- errorcode=" + code);
                        view.showError();
                    }
                });
    }

    @Override
    public void getSelectList() {
        repository.getSchoolType()
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {
                    @Override
                    protected void success(ResponseBean<Object> t) {
                        Log.e("filldata", "成功");
                        try {
                            // Unlike the map screen's getSelectList, this one switches the view to
                            // content before filling the options.
                            view.showContent();
                            view.fillSelectData(t.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "SchoolType - errorMsg=" + errorMsg);
                        view.showError();
                    }
                });
    }
}
