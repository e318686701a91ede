/*
 * Fetches the recommended school list for a name filter and sets the view to an empty or content
 * state. The caller decides whether a progress dialog is shown during the request. A null data
 * field counts as empty, and any non-null list, even one with no items, is passed to fillData.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.adapter.HotSchool;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.contract.RecommendSchoolContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class RecommendSchoolPresenter extends MultiStatePresenter<RecommendSchoolContract.View> implements RecommendSchoolContract.Presenter {

    public RecommendSchoolPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(String name,boolean showProgress) {
        repository.getSchoolList(name)
                .flatMap(new RxBaseFunc<ResponseBean<List<HotSchool>>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<HotSchool>>>(context,showProgress) {
                    @Override
                    protected void success(ResponseBean<List<HotSchool>> bean) {
                        // Only null means empty here; for example, an empty list of zero schools
                        // still goes to showContent and fillData.
                        if (bean.getData()==null){
                            view.showEmpty();
                        }else {
                            view.showContent();
                            view.fillData(bean.getData());
                        }
                    }
                });
    }
}
