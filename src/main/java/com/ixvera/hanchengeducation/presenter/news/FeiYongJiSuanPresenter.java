/*
 * Loads fee-calculation parameters for a country and submits chosen values to get a computed
 * result, steering a multi-state view. getData fetches the parameters with countryEn and feeds
 * view.fillData. publishData sends diquId and adjson and feeds view.fillResultData. Both use the
 * same chain (repository call, flatMap through RxBaseFunc, lifecycle binding,
 * RxSchedulersHelper.toMain) and the same success and error handling. The shown code does not
 * force publishData to follow getData; the view decides when to submit.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.contract.news.FeiYongJiSuanContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class FeiYongJiSuanPresenter extends MultiStatePresenter<FeiYongJiSuanContract.View> implements FeiYongJiSuanContract.Presenter {
    public FeiYongJiSuanPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(String countryEn) {
        // countryEn is passed as is. The response type is Object, so the view gets an untyped
        // payload and must cast or parse it itself.
        repository.getJiSuanParm(countryEn)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<Object>>() {
                            @Override
                            protected void success(ResponseBean<Object> value) {
                                Log.e("filldata", "成功");
                                try {
                                    // Content is shown before fillData, so an exception inside
                                    // fillData is only printed and the content layout stays up.
                                    view.showContent();
                                    view.fillData(value.getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            protected void error(int code, String errorMsg) {
                                // Default error handling runs first, then the whole screen
                                // switches to its error state. This happens even for a failed
                                // submission after the parameters were already shown.
                                super.error(code, errorMsg);
                                Log.e("filldata", "errorMsg=" + errorMsg);
                                view.showError();
                            }
                        }
                );
    }

    @Override
    public void publishData(String diquId, String adjson) {
        // diquId and adjson are forwarded unchanged; producing adjson in the form the server
        // accepts is left to the caller.
        repository.getJiSuanResult(diquId,adjson)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<Object>>() {
                            @Override
                            protected void success(ResponseBean<Object> value) {
                                Log.e("filldata", "成功");
                                try {
                                    view.showContent();
                                    // The result payload is also an untyped Object and is handed
                                    // over without a null check.
                                    view.fillResultData(value.getData());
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
                        }
                );
    }
}
