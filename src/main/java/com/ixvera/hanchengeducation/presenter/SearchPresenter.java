/*
 * Loads and deletes search keywords for the search screen. Each of the four methods sends one
 * repository request, passes the result through RxBaseFunc, ties it to the activity lifecycle,
 * applies RxSchedulersHelper.toMain(), and hands non-null data to one view callback. No state is
 * shared between the methods, so they can be called in any order and their results reach the view
 * independently. Each error override has an empty body, so the view gets no callback when a
 * request fails.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.SearchKey;
import com.ixvera.hanchengeducation.contract.SearchContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class SearchPresenter extends MVPPresenter<SearchContract.View> implements SearchContract.Presenter
{
    /**
     * The repository, view and lifecycle provider used below are not declared in this class and
     * come from MVPPresenter, which receives the activity here.
     */
    public SearchPresenter(BaseActivity context)
    {
        super(context);
    }

    /**
     * Requests the found-search keyword list and hands it to fillData as a List of SearchKey.
     */
    @Override
    public void getData()
    {
        repository
                .getSearchFound()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SearchKey>>>()
                {
                    @Override
                    protected void success(ResponseBean<List<SearchKey>> value)
                    {
                        // When the response carries no data, the view is not called and keeps
                        // whatever it showed before.
                        if (value.getData() == null)
                        {
                            return;
                        }
                        view.fillData(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg)
                    {

                    }
                });
    }

    /**
     * Requests the user's own keywords; the data is typed as Object, so fillUserData receives it
     * without a concrete type.
     */
    @Override
    public void getSeachKey() {
        repository
                .getSearKey()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>()
                {
                    @Override
                    protected void success(ResponseBean<Object> value)
                    {
                        if (value.getData() == null)
                        {
                            return;
                        }
                        view.fillUserData(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg)
                    {

                    }
                });
    }

    /**
     * Deletes one keyword by id; on success the view gets back the same id rather than the
     * response body, so it can remove that entry itself.
     */
    @Override
    public void delSeachKey(String id) {
        repository
                .delSearKey(id)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>()
                {
                    @Override
                    protected void success(ResponseBean<Object> value)
                    {
                        // The response data is checked only as a success signal; a delete whose
                        // data comes back null leaves the view unaware of the removal.
                        if (value.getData() == null)
                        {
                            return;
                        }
                        view.fillDelData(id);
                    }

                    @Override
                    protected void error(int code, String errorMsg)
                    {

                    }
                });
    }

    /**
     * Requests the hot keyword list, which reaches fillHotData as an untyped Object.
     */
    @Override
    public void getHotSeachKey() {
        repository
                .getHotSearKey()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>()
                {
                    @Override
                    protected void success(ResponseBean<Object> value)
                    {
                        if (value.getData() == null)
                        {
                            return;
                        }
                        view.fillHotData(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg)
                    {

                    }
                });
    }
}
