/*
 * Presenter that loads the third-level list for a category id and sid, and picks the empty or
 * content state from the list nested inside the response.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.SuZhiThirdBeans;
import com.ixvera.hanchengeducation.contract.news.SuZhiKTSecondContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class SuZhiKTSecondPresenter extends MultiStatePresenter<SuZhiKTSecondContract.View> implements SuZhiKTSecondContract.Presenter {

    public SuZhiKTSecondPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Neither read nor written by any method of this class.
     */
    public String token = "";
    @Override
    public void getList(String category_id, String sid) {
        // The inner getData of SuZhiThirdBeans decides emptiness. A null outer payload throws
        // inside the try, and the exception is only printed, so the view state stays unchanged.
        repository.getCatThirdList(category_id,sid)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<SuZhiThirdBeans>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<SuZhiThirdBeans>>(){
                    @Override
                    protected void success(ResponseBean<SuZhiThirdBeans> value) {
                        Log.e("filldata","成功");
                        try {
                            SuZhiThirdBeans data = value.getData();
                            if (data.getData() == null|| data.getData().size() == 0){
                                view.showEmpty();
                            }else {
                                view.showContent();
                                // The whole SuZhiThirdBeans wrapper is passed, not only the inner
                                // list that was checked.
                                view.fillDataClass(value.getData());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata","errorMsg="+errorMsg);
                    }
                });
    }


}
