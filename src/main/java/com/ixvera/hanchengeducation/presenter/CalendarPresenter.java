/*
 * Loads the courses for one calendar date and passes the list to the view, behind a progress
 * dialog, using the shared chain of RxBaseFunc, lifecycle binding and main-thread delivery.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.CalendarCourse;
import com.ixvera.hanchengeducation.contract.CalendarContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class CalendarPresenter extends MVPPresenter<CalendarContract.View> implements CalendarContract.Presenter {
    public CalendarPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(String date) {
        // The date string goes to the repository unchanged, so any formatting is up to the caller.
        // Only the data list of the response reaches fillData, not its code or message.
        repository
                .calendarCourse(date)
                .flatMap(new RxBaseFunc<ResponseBean<List<CalendarCourse>>>())
                .compose(getLifecycleProvider().<List<CalendarCourse>>bindToLifecycle())
                .compose(RxSchedulersHelper.<List<CalendarCourse>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<CalendarCourse>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<CalendarCourse>> value) {
                        view.fillData(value.getData());
                    }
                });
    }
}
