/*
 * Fetches user profile data and other info for the personal-info view. Two getUserInfo overloads
 * load the same UserInfoDetails type from different repository calls, one keyed by a token and one
 * without arguments, and both hand it to view.userInfo through a progress-dialog observer. getInfo
 * uses a plain RxBaseObserver and, besides pushing data to the view, only logs its outcome. Each
 * chain is bound to the lifecycle provider and passed through the RxSchedulersHelper transformer
 * before subscribing.
 */
package com.ixvera.hanchengeducation.presenter;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;
import com.ixvera.hanchengeducation.contract.PersonInfoContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class PersonInfoPresenter extends MVPPresenter<PersonInfoContract.View> implements PersonInfoContract.Presenter {
    public PersonInfoPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getUserInfo(String userToken) {
        repository.getUserInfo(userToken).flatMap(new RxBaseFunc<UserInfoDetails>()).compose(getLifecycleProvider().<ResponseBean<UserInfoDetails>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain()).subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
            @Override
            protected void success(ResponseBean<UserInfoDetails> value) {
                // A null response and a response with null data both end the callback without
                // touching the view, so the view never receives null from either overload.
                if (value == null || value.getData() == null) return;
                view.userInfo(value.getData());
            }
        });
    }

    @Override
    public void getUserInfo() {
        // Same handling as the token overload, but this request takes no token, so the repository
        // call decides which user it loads.
        repository.getUserDetail().flatMap(new RxBaseFunc<UserInfoDetails>()).compose(getLifecycleProvider().<ResponseBean<UserInfoDetails>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain()).subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
            @Override
            protected void success(ResponseBean<UserInfoDetails> value) {
                if (value == null || value.getData() == null) return;
                view.userInfo(value.getData());
            }
        });
    }

    @Override
    public void getInfo() {

        repository.getInfo().flatMap(new RxBaseFunc<OtherInfo>()).compose(getLifecycleProvider().<ResponseBean<OtherInfo>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<OtherInfo>>toMain()).subscribe(new RxBaseObserver<ResponseBean<OtherInfo>>() {
            @Override
            protected void success(ResponseBean<OtherInfo> value) {
                Log.e("filldata","成功");
                // Any exception thrown while the view consumes the data is caught and printed
                // here, so it does not propagate out of the success callback.
                try {
                    view.pushData(value.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void error(int code, String errorMsg) {
                // Failures are only logged under the filldata tag after the base handling, and the
                // view is not notified of them.
                super.error(code, errorMsg);
                Log.e("filldata","errorMsg="+errorMsg);


            }
        });
    }


}
