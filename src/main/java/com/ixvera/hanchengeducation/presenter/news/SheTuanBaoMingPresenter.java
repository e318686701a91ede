/*
 * Submits a club sign-up and loads the grade and class choices for the form. submit reorders its
 * arguments for the repository and hands the whole response to the view, while errors become a
 * toast. getGrade and getBan call the same repository grade endpoint: getGrade always asks with
 * parent "0", while getBan passes the caller's parent id. Each result goes to its own view
 * callback. Every request is bound to the activity lifecycle and passes the toMain transformer
 * before reaching the view.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.OrderSubmitBean;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.contract.news.SheTuanBaoMingContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ym.ymbasic.util.LogUtils;

import java.util.List;

/**
 * @类的用途 社团 班级选择
 */

public class SheTuanBaoMingPresenter extends MVPPresenter<SheTuanBaoMingContract.View> implements SheTuanBaoMingContract.Presenter {


    public SheTuanBaoMingPresenter(BaseActivity context) {
        super(context);
    }
    public String token = "";

    @Override
    public void submit(String phone, String name, String uid, String tid, String stuname, String sex, String grade_id, String cardno, String notes, String bid, String mStudentID) {
        // Logs the user id before the request so a sign-up can be traced even if it fails.
        LogUtils.e("报名：user_id:"+uid);
        // The repository takes uid and tid first and name before phone, so the arguments are
        // reordered from this method's parameters. Keeping the parameter order here would send the
        // phone as the name.
        repository.baoming(uid, tid, name, phone, stuname, sex, grade_id, cardno, notes, bid, mStudentID)
                .flatMap(new RxBaseFunc<ResponseBean<OrderSubmitBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<OrderSubmitBean>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<OrderSubmitBean>>() {

                    @Override
                    protected void success(ResponseBean<OrderSubmitBean> value) {
                        // The whole response wrapper, not just its data, goes to the view.
                        view.dataSuccess(value);
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // Submission errors show the server message as a toast and skip the base
                        // error handling, and the view gets no callback.
                        UIUtils.showToast(errorMsg);
                    }
                });
    }

    @Override
    public void getGrade(String schoolid) {
        // Calls the same endpoint as getBan but with the parent fixed to "0", and the result feeds
        // fillGradeDate.
        repository.getGrade(schoolid,"0")
                .flatMap(new RxBaseFunc<ResponseBean<List<SelectGrade>>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SelectGrade>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SelectGrade>>>() {

                    @Override
                    protected void success(ResponseBean<List<SelectGrade>> value) {
                        Log.e("filldata", "成功");
                        try {
                            // A null list is passed through; only exceptions thrown while handing
                            // it to the view are caught and printed.
                            view.fillGradeDate(value.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures are logged only, so the grade picker is left as it was.
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                    }
                });
    }

    @Override
    public void getBan(String schoolid, final String parentid) {
        // The parentid argument decides which entries the endpoint returns, and the list goes to
        // fillBanDate instead of fillGradeDate.
        repository.getGrade(schoolid,parentid)
                .flatMap(new RxBaseFunc<ResponseBean<List<SelectGrade>>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SelectGrade>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SelectGrade>>>() {

                    @Override
                    protected void success(ResponseBean<List<SelectGrade>> value) {
                        Log.e("filldata", "成功");
                        try {
                            view.fillBanDate(value.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // As with grades, failures are logged only, and the class list in the view
                    // stays unchanged.
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                    }
                });
    }
}
