/*
 * Loads the settings screen's info and saves edits to the user profile. getInfo fetches the info
 * and pushes it to the view. editUserInfo chains two requests: it submits the profile update,
 * stores the user token from that response in the public token field, then requests the full user
 * details. It reports those details to the view through RxProgressDialogObserver. Both pipelines
 * are bound to the activity lifecycle and pass the toMain transformer before reaching the view.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.LoginResponse;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;
import com.ixvera.hanchengeducation.contract.news.SettingContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * @类的用途 设置
 */

public class SettingPresenter extends MVPPresenter<SettingContract.View> implements SettingContract.Presenter {
    public SettingPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getInfo() {
        repository.getInfo()
                .flatMap(new RxBaseFunc<ResponseBean<OtherInfo>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<OtherInfo>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<OtherInfo>>() {

                    @Override
                    protected void success(ResponseBean<OtherInfo> value) {
                        Log.e("filldata", "成功");
                        try {
                            // Only an exception thrown while handing data to the view is caught; a
                            // null payload is passed on unchanged.
                            view.pushData(value.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures are logged after the base handling, but the view gets no callback,
                    // so the screen keeps whatever it showed.
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                    }
                });
    }
    /**
     * Written inside editUserInfo before the user detail request starts, and it stays an empty
     * string until an update succeeds.
     */
    public String token = "";
    @Override
    public void editUserInfo(String userNickname, String sex, String age, String userName, String is_close_push, String grade_name, String school_id) {
        // The first repository argument is always null here, and the other seven parameters pass
        // through in the caller's order.
        repository.updateUserInfo(null, userNickname, sex, age, userName, is_close_push, grade_name, school_id)
                .flatMap(new RxBaseFunc<ResponseBean<LoginResponse>>())
                .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
                    // Runs only after the update response has passed RxBaseFunc. If its data or
                    // user info is null, the NullPointerException thrown here ends the stream with
                    // an error, and the detail request is never made.
                    @Override
                    public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        //更新Token
                        token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                        // The token is assigned before this second request is built, so the detail
                        // call always starts after the field holds the new value.
                        return repository.getUserDetail();
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        // The view receives the details from the second request, not the update
                        // response, so it sees the profile as fetched after the edit.
                        view.editUserInfoSuccess(value.getData());
                    }

                    // Errors from either request, including a failed token read, arrive here and
                    // get only the base handling; the view is not told.
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                    }
                });
    }
}
