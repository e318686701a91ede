/*
 * Shows the circle posts the user has published and deletes them one at a time. getData fills the
 * view from the records of the response, or shows the empty state when there are none.
 * deleteCircle removes a post on the server and reports the caller's list position back to the
 * view. Both calls share the same lifecycle-bound Rx chain.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.MyPublish;
import com.ixvera.hanchengeducation.contract.MyPublishContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class MyPublishCirclePresenter extends MultiStatePresenter<MyPublishContract.View> implements MyPublishContract.Presenter{


    public MyPublishCirclePresenter(BaseActivity context) {
        super(context);
    }


    @Override
    public void getData() {
        // getMyRelease takes no arguments, so a reload repeats the same request.
        repository.getMyRelease()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<MyPublish>>() {
                    @Override
                    protected void success(ResponseBean<MyPublish> myPublishResponseBeanData) {
                        // The emptiness check runs on getRecords(), not on getData(). A null or
                        // zero-size record list shows empty, so a response with records [] gives
                        // showEmpty and no fillData.
                        if (myPublishResponseBeanData.getData().getRecords() == null || myPublishResponseBeanData.getData().getRecords().size() == 0){
                            view.showEmpty();
                        }else {
                            // The page switches to its content state before the records are handed
                            // over.
                            view.showContent();
                            view.fillData(myPublishResponseBeanData.getData().getRecords());
                        }
                    }
                });
    }

    @Override
    public void deleteCircle(int id, int position) {
        // Only id is sent to the server. position is captured by the observer and returned
        // unchanged to deleteSuccess, so it refers to the view's list as it was when deleteCircle
        // was called.
        repository.delMyCircle(id)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> objectResponseBeanData) {
                        // deleteSuccess runs only on success, so a failed delete makes no call
                        // back to the view.
                        view.deleteSuccess(position);
                    }
                });
    }
}
