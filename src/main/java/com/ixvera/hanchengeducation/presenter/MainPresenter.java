/*
 * Loads the school colour, banner list and extra info for the main screen from the repository and
 * passes each result to the bound view. Each request uses the same chain: unwrap the response with
 * RxBaseFunc, tie the subscription to the activity lifecycle, move delivery to the main thread,
 * then hand the data to the view in success. Only the colour request uses the progress-dialog
 * observer. The banner and info requests log their outcomes under the "filldata" tag. The methods
 * share only the inherited repository, view and context.
 */
package com.ixvera.hanchengeducation.presenter;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.SchoolColorBean;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;
import com.ixvera.hanchengeducation.contract.MainContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class MainPresenter extends MVPPresenter<MainContract.View> implements MainContract.Presenter {
    public MainPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getColor() {
        // bindToLifecycle ends the stream when the activity's lifecycle ends, so success is not
        // delivered to a view that has gone away.
        repository.getSchoolColor().flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SchoolColorBean>>(context, true) {

                    @Override
                    protected void success(ResponseBean<SchoolColorBean> value) {
                        view.changeColor(value.getData());
                    }

                    // Failures are dropped without calling super.error, so the view keeps its
                    // current colours when the request fails.
                    @Override
                    protected void error(int code, String errorMsg) {

                    }
                });
    }

    @Override
    public void getBanner(int type) {
        repository.getBanner(type)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<BannerListBean>>>() {
                    @Override
                    protected void success(ResponseBean<List<BannerListBean>> value) {
                        Log.e("filldata", "成功");
                        // Exceptions thrown while the view fills the banners are caught and
                        // printed, so they do not escape into the observer.
                        try {
                            view.fillBannerData(value.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // The base error handling runs first, and then the message is logged under
                        // the same tag as success.
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                    }
                });    }


    @Override
    public void getInfo() {
        repository.getInfo()
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<OtherInfo>>() {
                    @Override
                    protected void success(ResponseBean<OtherInfo> value) {
                        Log.e("filldata", "成功");
                        // As with the banners, view errors are caught here so a failure while
                        // pushing the info only prints a stack trace.
                        try {
                            view.pushInfoData(value.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                    }
                });    }
}
