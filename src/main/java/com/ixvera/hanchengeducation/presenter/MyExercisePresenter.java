/*
 * Requests one page of the exercise list, logs the page payload as JSON, then switches the view to
 * content and gives it the inner records. A failed request switches the view to its error state.
 */
package com.ixvera.hanchengeducation.presenter;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.ExercisesListBean;
import com.ixvera.hanchengeducation.contract.MyExerciseContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.google.gson.Gson;

public class MyExercisePresenter extends MultiStatePresenter<MyExerciseContract.View> implements MyExerciseContract.Presenter {

    public MyExercisePresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(String limit, String page) {
        // limit and page are strings passed to the repository as they are. For example,
        // getData("10", "2") sends limit 10 and page 2.
        repository.getExampleList(limit, page)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<ExercisesListBean>>() {
                    @Override
                    protected void success(ResponseBean<ExercisesListBean> voteList) {
                        // Serializes the whole page object with Gson into an error-level log under
                        // the tag "TAG", on every successful load.
                        Log.e("TAG", "我的习题**********" + new Gson().toJson(voteList.getData()));
                        view.showContent();
                        // The response data is itself a wrapper, and the second getData() reaches
                        // the list held inside the ExercisesListBean.
                        view.fillData(voteList.getData().getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // The inherited error handling runs before the view is put into its error
                        // state.
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }

}
