/*
 * Loads pages of the user's tasks for a refreshable list. Only the page number goes to the
 * repository. option is never sent and is returned unchanged to the view together with the result.
 * A failure switches the view to its error state.
 */
package com.ixvera.hanchengeducation.presenter;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.RefreshPresenter;
import com.ixvera.hanchengeducation.bean.PageTask;
import com.ixvera.hanchengeducation.contract.MyMissionContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.google.gson.Gson;

public class MyMissionPresenter extends RefreshPresenter<MyMissionContract.View> implements MyMissionContract.Presenter {
    public MyMissionPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getDataList(int page, int option) {
        // Only page reaches the request, and option stays captured by the observer below.
        repository.myTask(page)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<PageTask>>() {
                    @Override
                    protected void success(ResponseBean<PageTask> taskList) {
                        // Logs the PageTask as JSON at error level under the tag "TAG", on every
                        // successful load.
                        Log.e("TAG","" + new Gson().toJson(taskList.getData()));

                        new Gson().toJson(taskList.getData());
                        // There are two levels of getData: the response wrapper holds a PageTask,
                        // and the PageTask's own getData holds the items passed to the view with
                        // the original option.
                        view.getDataSuccess(taskList.getData().getData(),option);
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        // The base observer's error handling runs first, then the view shows its
                        // error state.
                        view.showError();
                    }
                });
    }
}
