/*
 * Loads paged lists of ActiveBeans records and a grade list from the inherited repository, and
 * moves the bound view between its empty, content and error states. Every request uses the same
 * chain. The repository observable is flat-mapped through RxBaseFunc and bound to the lifecycle
 * provider so it ends with the screen. RxSchedulersHelper then delivers it on the main thread, and
 * an RxBaseObserver's success or error callback updates the view. The four list methods all call
 * repository.getList and differ only in which id slot they fill and in the literal filter strings
 * they pass.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.contract.news.MySTCourseListContract;
import com.ixvera.hanchengeducation.respository.domain.PageNew;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.google.gson.Gson;
import com.ym.ymbasic.util.LogUtils;

import java.util.List;

public class MySTCourseListPresenter extends
        MultiStatePresenter<MySTCourseListContract.View> implements MySTCourseListContract.Presenter {

    /**
     * repository, view and getLifecycleProvider are not declared in this class, so every request
     * below relies on what MultiStatePresenter sets up from this activity.
     */
    public MySTCourseListPresenter(BaseActivity mContext) {
        super(mContext);
    }

    @Override
    public void getData(String stuid, final int page) {
        // The student id fills the first slot and the school id slot stays empty; page is turned
        // into its decimal string, so 3 is sent as "3".
        repository.getList(stuid, "", "0", "1", "1", "", page + "")
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<PageNew<ActiveBeans>>>() {
                    @Override
                    protected void success(ResponseBean<PageNew<ActiveBeans>> t) {
                        try {
                            // The empty state is chosen only on page 1; a later page with an empty
                            // records list still reaches fillData. On page 2 with null data,
                            // getRecords throws a NullPointerException, which the catch turns into
                            // showError.
                            if (page == 1 && (t.getData() == null || t.getData().getRecords() == null || t.getData().getRecords().size() == 0)) {
                                view.showEmpty();
                            } else {
                                view.showContent();
                                view.fillData(t.getData().getRecords());
                            }
                        } catch (Exception e) {
                            view.showError();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // super.error runs first so RxBaseObserver's own handling happens before
                        // the view switches to error.
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void getList(String schoolid, final int page, String gid) {
        // Unlike getData, the student slot is empty and the school id and grade id are sent.
        repository.getList("", schoolid, "0", "1", "0", gid, page + "")
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<PageNew<ActiveBeans>>>() {
                    @Override
                    protected void success(ResponseBean<PageNew<ActiveBeans>> t) {
                        Log.d("ssssss",""+new Gson().toJson(t));
                        try {
                            // The test is turned around here. Non-empty records always fill the
                            // view, and a missing or empty result shows empty only on page 1. On
                            // page 2 or later, an empty or null result changes nothing, for
                            // example page 2 with zero records leaves the view as it was.
                            if (t.getData() != null && t.getData().getRecords() != null &&t.getData().getRecords().size()!=0) {
                                view.showContent();
                                view.fillData(t.getData().getRecords());
                            } else if(page == 1){
                                view.showEmpty();
                            }
                        } catch (Exception e) {
                            view.showError();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void getGongGaoList(String schoolid, final int page) {
        // Same request as getList, but with no grade id and "3" instead of "1" in the fourth
        // argument; the empty and content handling matches getData.
        repository.getList("", schoolid, "0", "3", "0", "", page + "")
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<PageNew<ActiveBeans>>>() {
                    @Override
                    protected void success(ResponseBean<PageNew<ActiveBeans>> t) {
                        try {
                            if (page == 1 && (t.getData() == null || t.getData().getRecords() == null || t.getData().getRecords().size() == 0)) {
                                view.showEmpty();
                            } else {
                                view.showContent();
                                view.fillData(t.getData().getRecords());
                            }
                        } catch (Exception e) {
                            view.showError();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void getActiveList(String schoolID, final int page) {
        LogUtils.e("获取数据 - schoolId：" + schoolID + "  page：" + page);
        // Differs from getGongGaoList only by passing "2" in the fourth argument.
        repository.getList("", schoolID, "0", "2", "0", "", page + "")
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<PageNew<ActiveBeans>>>() {
                    @Override
                    protected void success(ResponseBean<PageNew<ActiveBeans>> t) {
                        try {
                            if (page == 1 && (t.getData() == null || t.getData().getRecords() == null || t.getData().getRecords().size() == 0)) {
                                view.showEmpty();
                            } else {
                                view.showContent();
                                view.fillData(t.getData().getRecords());
                            }
                        } catch (Exception e) {
                            view.showError();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void getGrade(String schoolId) {
        // A failure here is only logged, so this call never moves the view into the error state.
        repository.getClassSt(schoolId)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SelectGrade>>>() {
                    @Override
                    protected void success(ResponseBean<List<SelectGrade>> t) {
                        Log.e("filldata", "成功");
                        try {
                            // The grade list is handed over as received, even if it is null.
                            view.fillGradeDate(t.getData());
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
}
