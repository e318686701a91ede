/*
 * Loads message lists for a screen and drives its empty, content and error states. The school,
 * class and system loaders share one pipeline. Each fetches a list and unwraps the response with
 * RxBaseFunc. If the list has entries, it sends their ids, joined by commas, to allRead and then
 * passes the same list on, so the view renders only after that call succeeds. The paged loader and
 * the clear action skip the read step. Every chain is bound to the lifecycle provider and composed
 * with RxSchedulersHelper.toMain() before the view callbacks run.
 */
package com.ixvera.hanchengeducation.presenter;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.Msg;
import com.ixvera.hanchengeducation.bean.news.MessageBeans;
import com.ixvera.hanchengeducation.contract.MsgListContract;
import com.ixvera.hanchengeducation.respository.domain.PageNew;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields of its own; every request builds an independent chain on the inherited
 * repository and view.
 */
public class MsgListPresenter extends MultiStatePresenter<MsgListContract.View> implements MsgListContract.Presenter{


    /**
     * The activity goes straight to MultiStatePresenter; no extra setup happens here.
     */
    public MsgListPresenter(BaseActivity context) {
        super(context);
    }


    @Override
    public void getSchoolMsg() {
        // Steps are fetch, unwrap, mark the fetched ids via allRead, then hand the untouched list
        // to the view.
        repository.getSchoolMsg()
                .flatMap(new RxBaseFunc<>())
                .flatMap(new io.reactivex.functions.Function<ResponseBean<List<Msg>>, ObservableSource<ResponseBean<List<Msg>>>>() {
                    @Override
                    public ObservableSource<ResponseBean<List<Msg>>> apply(ResponseBean<List<Msg>> listResponseBean) throws Exception {
                        // A null or empty list skips allRead entirely and falls through to the
                        // pass-through return below.
                        if (listResponseBean.getData() != null && listResponseBean.getData().size() > 0) {
                            String ids = "";
                            for (int i = 0; i < listResponseBean.getData().size(); i++) {
                                // Every id is prefixed with a comma, so ids 7 and 9 build ",7,9".
                                ids += "," + listResponseBean.getData().get(i).getMsgId();
                            }
                            // Dropping the first character removes the leading comma, giving
                            // "7,9"; the loop ran at least once, so the string is never empty
                            // here.
                            String msgIds = ids.substring(1, ids.length());
                            // The allRead payload is discarded and the map re-emits the original
                            // list, so the subscriber always receives the fetched messages. A
                            // failure in allRead fails the whole chain and the view shows an error
                            // instead of the list.
                            return repository.allRead(msgIds).flatMap(new RxBaseFunc<>())
                                    .map(new io.reactivex.functions.Function<ResponseBean<Object>, ResponseBean<List<Msg>>>() {
                                        @Override
                                        public ResponseBean<List<Msg>> apply(ResponseBean<Object> objectResponseBean) throws Exception {
                                            return listResponseBean;
                                        }
                                    });
                        }
                        // No ids to mark, so the response is forwarded as is.
                        return Observable.just(listResponseBean);
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<Msg>>>() {
                    @Override
                    protected void success(ResponseBean<List<Msg>> msgListResponseBeanData) {
                        // This check is still needed because the null or empty case bypasses
                        // allRead and arrives here unchanged.
                        if (msgListResponseBeanData.getData() == null || msgListResponseBeanData.getData().size() == 0){
                            view.showEmpty();
                        }else {
                            // The content state is switched on before the data is filled in.
                            view.showContent();
                            view.fillData(msgListResponseBeanData.getData());
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // The base handling runs first, then the view is moved to its error state.
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }


    @Override
    public void getClassMsg() {
        // Same pipeline as getSchoolMsg, fed by the class message endpoint.
        repository.getClassMsg()
                .flatMap(new RxBaseFunc<>())
                .flatMap(new io.reactivex.functions.Function<ResponseBean<List<Msg>>, ObservableSource<ResponseBean<List<Msg>>>>() {
                    @Override
                    public ObservableSource<ResponseBean<List<Msg>>> apply(ResponseBean<List<Msg>> listResponseBean) throws Exception {
                        if (listResponseBean.getData() != null && listResponseBean.getData().size() > 0) {
                            String ids = "";
                            for (int i = 0; i < listResponseBean.getData().size(); i++) {
                                ids += "," + listResponseBean.getData().get(i).getMsgId();
                            }
                            String msgIds = ids.substring(1, ids.length());
                            return repository.allRead(msgIds).flatMap(new RxBaseFunc<>())
                                    .map(new io.reactivex.functions.Function<ResponseBean<Object>, ResponseBean<List<Msg>>>() {
                                        @Override
                                        public ResponseBean<List<Msg>> apply(ResponseBean<Object> objectResponseBean) throws Exception {
                                            // Re-emits the class list captured from the enclosing
                                            // apply, ignoring the allRead result.
                                            return listResponseBean;
                                        }
                                    });
                        }
                        return Observable.just(listResponseBean);
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<Msg>>>() {
                    @Override
                    protected void success(ResponseBean<List<Msg>> msgListResponseBeanData) {
                        // Empty or missing data shows the empty state; anything else goes to the
                        // list.
                        if (msgListResponseBeanData.getData() == null || msgListResponseBeanData.getData().size() == 0){
                            view.showEmpty();
                        }else {
                            view.showContent();
                            view.fillData(msgListResponseBeanData.getData());
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // Base error handling runs before the view switches to its error state.
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }


    @Override
    public void getSystemMsg() {
        // Same pipeline as getSchoolMsg, fed by the system message endpoint.
        repository.getSystemMsg()
                .flatMap(new RxBaseFunc<>())
                .flatMap(new io.reactivex.functions.Function<ResponseBean<List<Msg>>, ObservableSource<ResponseBean<List<Msg>>>>() {
                    @Override
                    public ObservableSource<ResponseBean<List<Msg>>> apply(ResponseBean<List<Msg>> listResponseBean) throws Exception {
                        if (listResponseBean.getData() != null && listResponseBean.getData().size() > 0) {
                            String ids = "";
                            for (int i = 0; i < listResponseBean.getData().size(); i++) {
                                ids += "," + listResponseBean.getData().get(i).getMsgId();
                            }
                            String msgIds = ids.substring(1, ids.length());
                            return repository.allRead(msgIds).flatMap(new RxBaseFunc<>())
                                    .map(new io.reactivex.functions.Function<ResponseBean<Object>, ResponseBean<List<Msg>>>() {
                                        @Override
                                        public ResponseBean<List<Msg>> apply(ResponseBean<Object> objectResponseBean) throws Exception {
                                            // The captured system list is returned so allRead only
                                            // gates timing, not content.
                                            return listResponseBean;
                                        }
                                    });
                        }
                        return Observable.just(listResponseBean);
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<Msg>>>() {
                    @Override
                    protected void success(ResponseBean<List<Msg>> msgListResponseBeanData) {
                        // Empty or missing data shows the empty state; anything else goes to the
                        // list.
                        if (msgListResponseBeanData.getData() == null || msgListResponseBeanData.getData().size() == 0){
                            view.showEmpty();
                        }else {
                            view.showContent();
                            view.fillData(msgListResponseBeanData.getData());
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // Base error handling runs before the view switches to its error state.
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void getSystemMsgNew(int page) {
        // The page number is sent as a string, for example 3 becomes "3". This paged list does not
        // call allRead.
        repository.getMsgList(page + "")
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<PageNew<MessageBeans>>>() {
                    @Override
                    protected void success(ResponseBean<PageNew<MessageBeans>> beanResponseBean) {
                        Log.e("filldata", "成功");
                        // Any exception thrown while reading the response or updating the view is
                        // printed and not rethrown.
                        try {
                            // Only page 1 with no records shows the empty state. For page 2 and
                            // later, an empty records list still goes to showContent and
                            // fillDataNew rather than switching to empty.
                            if (page == 1 && (beanResponseBean.getData() == null || beanResponseBean.getData().getRecords() == null || beanResponseBean.getData().getRecords().size() == 0)) {
                                view.showEmpty();
                            } else {
                                view.showContent();
                                // Records are handed over as received; the view decides whether
                                // they replace or extend what it shows.
                                view.fillDataNew(beanResponseBean.getData().getRecords());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // Base handling runs first, then the message is logged and the view shows
                        // its error state.
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                        view.showError();
                    }
                });
    }


    @Override
    public void clearMes() {
        // Clears messages on the server and mirrors that locally once the call succeeds.
        repository.clearMsg()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {
                    @Override
                    protected void success(ResponseBean<Object> beanResponseBean) {
                        Log.e("filldata", "成功");
                        try {
                            // The response body is ignored; success alone means the list is now
                            // empty.
                            view.showContent();
                            // An empty list is passed through fillDataNew rather than calling
                            // showEmpty, so the view stays in its content state.
                            view.fillDataNew(new ArrayList<>());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // If the clear fails, the view shows its error state and keeps no local
                        // change, since fillDataNew is never called.
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                        view.showError();
                    }
                });
    }
}
