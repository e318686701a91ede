/*
 * Loads the user's task list and fills the view with the contents of the newest entry, but only
 * when that entry is dated today. The request runs through RxBaseFunc, is tied to the screen
 * lifecycle, and its result arrives in RxBaseObserver.success.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.TaskTime;
import com.ixvera.hanchengeducation.contract.VideoTaskContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class VideoTaskPresenter extends MultiStatePresenter<VideoTaskContract.View>
        implements VideoTaskContract.Presenter {
    public VideoTaskPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getTask() {
        repository.myWork().flatMap(new RxBaseFunc())
                .compose(this.getLifecycleProvider().<ResponseBean<List<TaskTime>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<TaskTime>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<TaskTime>>>() {
                    @Override
                    protected void success(ResponseBean<List<TaskTime>> value) {
                        // Today's date is formatted by DateUtils.dateToStrLong and compared with
                        // equals, so the entry's date string must match both that format and
                        // today's value exactly for anything to be shown.
                        String date = DateUtils.dateToStrLong(new Date());
                        // Only the last entry is shown, and only if it is dated today
                        if (!value.getData().isEmpty()
                                && value.getData().get(value.getData().size() - 1).getDate().equals(date)) {
                            view.fillData(value.getData().get(value.getData().size() - 1).getContentList());
                        }
                    }
                });
    }
}
