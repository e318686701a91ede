/*
 * Loads the user's schools as a list of HotSchool items and sets the page to its content or empty
 * state from the result. No error override is present, so failures are left to the base observer.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.adapter.HotSchool;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.contract.MySchoolContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class MySchoolPresenter extends MultiStatePresenter<MySchoolContract.View> implements MySchoolContract.Presenter {
    public MySchoolPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        // getMySchool takes no arguments. The chain is flat-mapped through RxBaseFunc, bound to
        // the activity lifecycle and passed through the scheduler transformer.
        repository.getMySchool()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<HotSchool>>>() {
                    @Override
                    protected void success(ResponseBean<List<HotSchool>> hotSchools) {
                        // Null and zero-size lists both count as empty. For example, [] shows the
                        // empty state, while two schools show content and fill a list of two.
                        if (hotSchools.getData() != null && hotSchools.getData().size() != 0){
                            // The content state is set before fillData, so the list is filled in
                            // the visible state.
                            view.showContent();
                            view.fillData(hotSchools.getData());
                        }else {
                            view.showEmpty();
                        }
                    }
                });
    }
}
