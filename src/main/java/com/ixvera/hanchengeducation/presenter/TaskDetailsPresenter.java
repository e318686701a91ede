/*
 * Loads the details of one work item by numeric id for a screen with multiple display states. On
 * success it switches the view to its content state and then fills it with the WorkDetails data.
 * Only the success path is handled here; this code sets no other view state.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.WorkDetails;
import com.ixvera.hanchengeducation.contract.TaskDetailsContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class TaskDetailsPresenter extends MultiStatePresenter<TaskDetailsContract.View> implements TaskDetailsContract.Presenter {
    public TaskDetailsPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(int id) {
        repository
                .workDetail(id)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<WorkDetails>>() {
                    @Override
                    protected void success(ResponseBean<WorkDetails> value) {
                        // showContent runs before fillData, so the content state is already
                        // visible when the data is bound.
                        view.showContent();
                        // getData() is passed without a null check, so fillData must accept null.
                        view.fillData(value.getData());
                    }
                });
    }
}
