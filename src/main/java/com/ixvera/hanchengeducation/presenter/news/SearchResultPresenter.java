/*
 * Backs a search screen that returns two kinds of results, schools and news items, and also loads
 * the filter list and the user's and hot search keywords. Each method makes one repository call,
 * passes the result through RxBaseFunc, binds it to the activity lifecycle and applies the toMain
 * transformer. It then routes the data to a matching view callback. The methods share no state
 * apart from the base presenter's view and repository, so they can be called in any order. The two
 * result searches use the empty and error states of the multi-state view, while the keyword calls
 * drop their failures.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.bean.news.ZiXunPage;
import com.ixvera.hanchengeducation.contract.news.SearchResultContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class SearchResultPresenter extends MultiStatePresenter<SearchResultContract.View> implements SearchResultContract.Presenter {

    public SearchResultPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void selectSchool(final String name, final String is_hot, final String page, String latlng) {
        // The school list request always passes "" and "0" as its fourth and fifth arguments, so
        // only the name, hot flag, page and location vary with the caller.
        repository.getSchoolLists(name, is_hot, page, "", "0", latlng)
                .flatMap(new RxBaseFunc<ResponseBean<List<SchoolBeans>>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SchoolBeans>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SchoolBeans>>>() {

                    @Override
                    protected void success(ResponseBean<List<SchoolBeans>> value) {
                        Log.e("filldata", "成功");
                        try {
                            // Here page arrives as text and is parsed. "1" with no schools shows
                            // the empty state. A non-numeric page such as "a" throws
                            // NumberFormatException, which the catch below turns into the error
                            // state.
                            if (Integer.valueOf(page) == 1 && (value.getData() == null || value.getData().size() == 0)) {
                                view.showEmpty();
                            } else {
                                // Later pages with no schools still reach fillSchoolData with the
                                // empty or null list, so the view decides what to do with them.
                                view.showContent();
                                view.fillSchoolData(value.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showError();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void selectZixun(String name, final int page) {
        // The first repository argument is fixed to an empty string, so this search varies only
        // with the keyword and the page.
        repository.getZixunList("", name, page)
                .flatMap(new RxBaseFunc<ResponseBean<ZiXunPage>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<ZiXunPage>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<ZiXunPage>>() {

                    @Override
                    protected void success(ResponseBean<ZiXunPage> value) {
                        Log.e("filldata", "成功");
                        try {
                            // Here page is already an int. Integer.valueOf boxes it and the
                            // comparison unboxes it again, so this is a plain page == 1 test.
                            if (Integer.valueOf(page) == 1 && (value.getData() == null || value.getData().getData() == null || value.getData().getData().size() == 0)) {
                                view.showEmpty();
                            } else {
                                view.showContent();
                                view.fillZixunData(value.getData().getData());
                            }
                        } catch (Exception e) {
                            // Unlike selectSchool, an exception while reading a news response only
                            // prints its trace and does not show the error state.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void getSelectList() {
        repository.getSchoolType()
                .flatMap(new RxBaseFunc<ResponseBean<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {

                    @Override
                    protected void success(ResponseBean<Object> value) {
                        Log.e("filldata", "成功");
                        try {
                            // The filter data is untyped and goes to the view unchecked, so the
                            // view must handle its shape and a null value.
                            view.fillSelectData(value.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void delSeachKey(final String uid) {
        repository.delSearKey(uid)
                .flatMap(new RxBaseFunc<ResponseBean<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {

                    @Override
                    protected void success(ResponseBean<Object> value) {
                        // The view is told the uid that was passed in; the response body is not
                        // used.
                        view.fillDelData(uid);
                    }

                    // Failures are dropped without calling the base handler, so a failed delete
                    // produces no view callback.
                    @Override
                    protected void error(int code, String errorMsg) {

                    }
                });
    }

    @Override
    public void getHotSeachKey() {
        repository.getHotSearKey()
                .flatMap(new RxBaseFunc<ResponseBean<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {

                    @Override
                    protected void success(ResponseBean<Object> value) {
                        // A null payload skips the callback, so the hot keyword view keeps its
                        // previous contents.
                        if (value.getData() == null) {
                            return;
                        }
                        view.fillHotData(value.getData());
                    }

                    // Failures are ignored here as well, with no base handling and no view
                    // callback.
                    @Override
                    protected void error(int code, String errorMsg) {

                    }
                });
    }

    @Override
    public void getSeachKey() {
        repository.getSearKey()
                .flatMap(new RxBaseFunc<ResponseBean<Object>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {

                    @Override
                    protected void success(ResponseBean<Object> value) {
                        // Unlike the hot keywords, the user's keywords are passed on even when the
                        // payload is null.
                        view.fillUserData(value.getData());
                    }

                    // Errors are silently dropped, so the keyword list simply stays as it was.
                    @Override
                    protected void error(int code, String errorMsg) {

                    }
                });
    }
}
