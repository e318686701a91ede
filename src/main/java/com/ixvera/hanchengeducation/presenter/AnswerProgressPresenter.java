/*
 * Fetches answer progress for an exercise set and passes it to the view. Both methods use the same
 * chain: repository call, RxBaseFunc, lifecycle binding, main thread, then an observer that shows
 * a progress dialog. They differ only in which repository request they make, and both report
 * through the same answerProgress callback.
 */
package com.ixvera.hanchengeducation.presenter;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.AnswerProgressBean;
import com.ixvera.hanchengeducation.contract.AnswerProgressContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.google.gson.Gson;

public class AnswerProgressPresenter extends MVPPresenter<AnswerProgressContract.View> implements AnswerProgressContract.Presenter {
    public AnswerProgressPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getAnswerProgress(String exercisesId) {
        repository.getAnswerProgress(exercisesId)
                .flatMap(new RxBaseFunc<ResponseBean<AnswerProgressBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<AnswerProgressBean>>(context,true) {
                    @Override
                    protected void success(ResponseBean<AnswerProgressBean> value) {
                        // A null response or null data is ignored, so the view gets no callback in
                        // that case. Otherwise the data is logged as JSON at error level under TAG
                        // before it is passed on.
                        if (value!=null&&value.getData()!=null) {
                            Log.e("TAG","答题进度**********"+new Gson().toJson(value.getData()));
                            view.answerProgress(value.getData());
                        }
                    }
                });
    }

    @Override
    public void getSaveAnswerProgress(String exercisesId) {
        // Calls getSaveAnswerProgress instead of getAnswerProgress but hands the result to the
        // same view method, so the view cannot tell which request answered.
        repository.getSaveAnswerProgress(exercisesId)
                .flatMap(new RxBaseFunc<ResponseBean<AnswerProgressBean>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<AnswerProgressBean>>(context,true) {
                    @Override
                    protected void success(ResponseBean<AnswerProgressBean> value) {
                        if (value!=null&&value.getData()!=null) {
                            Log.e("TAG","答题进度**********"+new Gson().toJson(value.getData()));
                            view.answerProgress(value.getData());
                        }
                    }
                });
    }
}
