/*
 * Fetches one page of a school's news items and switches the view between empty, content and error
 * states. The request runs through RxBaseFunc, is bound to the activity lifecycle and passes the
 * toMain transformer before success or error reaches the view. Page 1 without items shows the
 * empty state, while any other page hands its list to fillData.
 */
package com.ixvera.hanchengeducation.presenter.news;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.ZiXunPage;
import com.ixvera.hanchengeducation.contract.news.SchoolZiXunListContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class SchoolZiXunListPresenter extends MultiStatePresenter<SchoolZiXunListContract.View> implements SchoolZiXunListContract.Presenter {
    public SchoolZiXunListPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(String school_id, final int page) {
        // Unlike the video presenter, school_id and page go to the repository as they are, without
        // string conversion.
        repository.getSchoolZixunList(school_id, page)
                .flatMap(new RxBaseFunc<ResponseBean<ZiXunPage>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<ZiXunPage>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<ZiXunPage>>() {

                    @Override
                    protected void success(ResponseBean<ZiXunPage> value) {
                        try {
                            // The items sit in a list nested inside the page wrapper, so both the
                            // wrapper and its inner list are checked. On page 1, if either is null
                            // or the list is empty, the view shows the empty state.
                            if (page == 1 && (value.getData() == null || value.getData().getData() == null || value.getData().getData().size() == 0)) {
                                view.showEmpty();
                            } else {
                                view.showContent();
                                view.fillData(value.getData().getData());
                            }
                        } catch (Exception e) {
                            // An exception while reading the response, such as null data on a page
                            // above 1, turns into the error state here.
                            view.showError();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }
}
