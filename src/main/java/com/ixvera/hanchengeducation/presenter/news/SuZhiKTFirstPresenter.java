/*
 * Presenter for a multi-state screen that loads a category list, second-level category data, a
 * detail record and a user's history, and also searches and deletes history entries. Every method
 * runs the same Rx chain shape: flatMap through RxBaseFunc, lifecycle binding, toMain, then an
 * RxBaseObserver. Most successes switch the view to content and pass the unwrapped data to an
 * overloaded dataSuccess chosen by type. Search instead chooses between the empty and content
 * states, and delete reports through dataDel. On error every method only calls super and logs, so
 * no view state is set from here.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.ixvera.hanchengeducation.bean.news.SuZhiFourInfoBreans;
import com.ixvera.hanchengeducation.bean.news.SuZhiSearchHisBeans;
import com.ixvera.hanchengeducation.bean.news.SuZhiSecondBeans;
import com.ixvera.hanchengeducation.contract.news.SuZhiKTFirstContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.google.gson.Gson;

import java.util.List;

public class SuZhiKTFirstPresenter extends MultiStatePresenter<SuZhiKTFirstContract.View> implements SuZhiKTFirstContract.Presenter {

    public SuZhiKTFirstPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Neither read nor written by any method of this class.
     */
    public String token = "";
    @Override
    public void getCat(String id) {
            // Fetches the category list for the id; the List<CatInfoBean> overload of dataSuccess
            // receives it.
            repository.getCatList(id)
                    .flatMap(new RxBaseFunc())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.<ResponseBean<List<CatInfoBean>>>toMain())
                    .subscribe(new RxBaseObserver<ResponseBean<List<CatInfoBean>>>(){
                        @Override
                        protected void success(ResponseBean<List<CatInfoBean>> value) {
                            Log.e("filldata","成功");
                            try {
                                // showContent is called before the data is checked, so a null or
                                // empty list still switches the screen to content.
                                view.showContent();
                                view.dataSuccess(value.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The view is not told about the failure here; any visible error state
                        // depends on the base observer.
                        @Override
                        protected void error(int code, String errorMsg) {
                            super.error(code, errorMsg);
                            Log.e("filldata","errorMsg="+errorMsg);
                        }
                    });
    }
    @Override
    public void getCatSecond(String id) {
        // The SuZhiSecondBeans payload selects a different dataSuccess overload from getCat, so
        // the view tells the two responses apart by type.
        repository.getCatSecondList(id)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<SuZhiSecondBeans>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<SuZhiSecondBeans>>(){
                    @Override
                    protected void success(ResponseBean<SuZhiSecondBeans> value) {
                        Log.e("filldata","成功");
                        try {
                            view.showContent();
                            view.dataSuccess(value.getData());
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
    @Override
    public void getFourInfo(String id) {
        // Fetches the detail record for the id; it is delivered through the SuZhiFourInfoBreans
        // overload of dataSuccess.
        repository.getFourInfo(id)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<SuZhiFourInfoBreans>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<SuZhiFourInfoBreans>>(){
                    @Override
                    protected void success(ResponseBean<SuZhiFourInfoBreans> value) {
                        // Serialises the whole response with a new Gson instance on every success
                        // just to log it, before the view is updated.
                        Log.d("ssssss+++",new Gson().toJson(value));
                        Log.e("filldata","成功");
                        try {
                            view.showContent();
                            view.dataSuccess(value.getData());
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

    @Override
    public void getCatHis(String uid) {
        // Loads the history for the user id through the SuZhiSearchHisBeans overload of
        // dataSuccess.
        repository.getCatHis(uid)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<SuZhiSearchHisBeans>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<SuZhiSearchHisBeans>>(){
                    @Override
                    protected void success(ResponseBean<SuZhiSearchHisBeans> value) {
                        Log.e("filldata","成功");
                        try {
                            view.showContent();
                            view.dataSuccess(value.getData());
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

    @Override
    public void searchCatHis(String uid,String key) {
        // Sends the user id and search key; the result goes to dataSearch rather than dataSuccess.
        repository.searchCatHis(uid,key)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<CatInfoBean>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<CatInfoBean>>>(){
                    @Override
                    protected void success(ResponseBean<List<CatInfoBean>> value) {
                        Log.e("filldata","成功");
                        try {
                            List<CatInfoBean> data = value.getData();
                            // A null or zero-size result shows the empty state and skips
                            // dataSearch. For example, an empty list [] leads to showEmpty only,
                            // while one item leads to showContent and then dataSearch.
                            if (data == null || data.size() == 0) {
                                view.showEmpty();
                            } else {
                                view.showContent();
                                view.dataSearch(value.getData());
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

    @Override
    public void delCatHis(String uid,String id) {
        // Deletes one history entry by user id and entry id; the untyped response data goes to
        // dataDel as it is, after showContent.
        repository.delCatHis(uid,id)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>(){
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        Log.e("filldata","成功");
                        try {
                            view.showContent();
                            view.dataDel(value.getData());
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
