/*
 * Runs a combined search that returns courses and schools, and remembers the last searched name so
 * refresh can repeat it. getData stores the name, sends the request, and sets the view to empty
 * only when both result lists are null. refresh replays the stored name with no progress dialog;
 * before any search it sends an empty name.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.SearchResult;
import com.ixvera.hanchengeducation.contract.SearchResultContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class SearchResultPresenter extends MultiStatePresenter<SearchResultContract.View> implements SearchResultContract.Presenter {

    public SearchResultPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Holds the most recent name passed to getData, for refresh to reuse.
     */
    private String lastName = "";

    @Override
    public void refresh() {
        // The false flag means a refresh runs without the progress dialog.
        getData(lastName, false);
    }

    @Override
    public void getData(String name,boolean showProgress) {
        // The name is stored before the request is sent, so a refresh later repeats this search
        // even if this request fails.
        lastName = name;
        repository.getSearchComposite(name)
                .flatMap(new RxBaseFunc<ResponseBean<SearchResult>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SearchResult>>(context,showProgress) {
                    @Override
                    protected void success(ResponseBean<SearchResult> bean) {
                        // Both lists must be null to count as empty; if only the school list is
                        // null, the courses are still shown through fillData.
                        if (bean.getData().getCourseList()==null &&bean.getData().getSchoolList()==null){
                            view.showEmpty();
                        }else {
                            view.showContent();
                            view.fillData(bean.getData());
                        }
                    }
                });
    }
}
