/*
 * Presenter for the student-information screen. It loads user details, areas, school stages,
 * schools, grades and classes through repository Rx chains and hands each result to a view fill
 * method. It also adds, loads, edits and deletes a student record by posting form maps through the
 * shared OkHttpHelper. Every Rx chain has the same shape: flatMap through RxBaseFunc, bind to the
 * lifecycle provider, compose RxSchedulersHelper.toMain, then subscribe with an observer whose
 * success feeds the view. The form-post methods count a response as successful only when its
 * string code equals "1", and otherwise toast the server message. editUserInfo chains two requests
 * and stores a token in the public field along the way.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.AddStudentBean;
import com.ixvera.hanchengeducation.bean.LoginResponse;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.StudentInfoBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.SelectSchoolNew;
import com.ixvera.hanchengeducation.contract.news.StudentsInfoContract;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.LogUtils;
import com.ym.ymbasic.util.ToastUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class StudentsInfoPresenter extends MVPPresenter<StudentsInfoContract.View> implements StudentsInfoContract.Presenter {
    public StudentsInfoPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Written only inside editUserInfo's second flatMap, from the update response's userinfo;
     * nothing else in this class reads it.
     */
    public String token = "";
    @Override
    public void getUserInfo() {
        // Uses a progress-dialog observer built with the activity context and true, and overrides
        // only success, so error handling is left entirely to that observer's base behaviour.
        repository.getUserDetail()
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context,true) {
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        // Both the response and its data must be non-null before the view is
                        // called; a null payload leaves the view unchanged rather than passing
                        // null on.
                        if (value != null && value.getData() != null){

                            view.userInfo(value.getData());
                        }
                    }
                });
    }

    @Override
    public void getAreas() {
        // The area list goes to fillAreasDate unchecked, so a null or empty list reaches the view
        // as it is.
        repository.getAreas()
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SelectSchoolNew>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SelectSchoolNew>>>(){
                    @Override
                    protected void success(ResponseBean<List<SelectSchoolNew>> value) {
                        Log.e("filldata","成功");
                        // The try/catch keeps an exception thrown by the view's fill method inside
                        // success, where it is only printed and does not escape the callback.
                        try {
                            view.fillAreasDate(value.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    protected void error(int code, String errorMsg) {
                        // On failure the base observer's handling runs first, then the view gets
                        // the same code and message through showError.
                        super.error(code, errorMsg);
                        Log.e("filldata","errorMsg="+errorMsg);
                        view.showError(code,errorMsg);
                    }
                });
    }
    @Override
    public void getGrade(String sid) {
        // The second argument is fixed at "0" here. getClassList calls the same repository method
        // with a caller-supplied value and sends its result to fillClassDate instead of
        // fillGradeDate.
        repository.getGrade(sid,"0")
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
        .compose(RxSchedulersHelper.<ResponseBean<List<SelectGrade>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SelectGrade>>>(){
                    @Override
                    protected void success(ResponseBean<List<SelectGrade>> value) {
                        Log.e("filldata","成功");
                        try {
                            view.fillGradeDate(value.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata","errorMsg="+errorMsg);
                        view.showError(code,errorMsg);
                    }
                });
    }
    @Override
    public void getJieDuan() {
        // Takes no arguments; the stage list goes to fillJieDuanDate, with the same
        // catch-and-print on view failures and the same showError path.
        repository.getJieDuan()
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SelectGrade>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SelectGrade>>>(){
                    @Override
                    protected void success(ResponseBean<List<SelectGrade>> value) {
                        Log.e("filldata","成功");
                        try {
                            view.fillJieDuanDate(value.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata","errorMsg="+errorMsg);
                        view.showError(code,errorMsg);
                    }
                });
    }


    @Override
    public void getSchools(String areaId, String jieduan) {
        // The area id is logged through both android Log and LogUtils, and the stage value through
        // LogUtils, before the request is sent.
        Log.e("filldata","成功"+areaId);
        LogUtils.e("getSchools - areaId:"+areaId);
        LogUtils.e("getSchools - jieduan:"+jieduan);
        // The stage value is the second repository argument, so schools are requested per area and
        // stage; the result goes to fillSchoolsDate.
        repository.getSchools(areaId,jieduan)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SelectSchoolNew>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SelectSchoolNew>>>(){
                    @Override
                    protected void success(ResponseBean<List<SelectSchoolNew>> value) {
                        Log.e("filldata","成功");
                        try {
                            view.fillSchoolsDate(value.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata","errorMsg="+errorMsg);
                        view.showError(code,errorMsg);
                    }
                });
    }
    /**
     * Sends the ten profile fields, with null as the first repository argument, then uses flatMap
     * to swap the update response for a fresh getUserDetail call. The view therefore receives the
     * reloaded details rather than the update result, and a single progress-dialog observer covers
     * both requests.
     */
    @Override
    public void editUserInfo(String userNickname, String sex, String age, String userName, String is_close_push, String grade_name, String school_id,String area_id,String classid,String birthday) {
        /**
         * 先获取token
         * */
         repository.updateUserInfo2(null,userNickname,sex,age,userName,is_close_push,grade_name,school_id,area_id,classid,birthday)
                .flatMap(new RxBaseFunc())
                 .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
                     @Override
                     public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                         // The token path assumes the update response has data and a userinfo; if
                         // either is null, the exception thrown in apply ends the stream as an
                         // error, getUserDetail is never called, and error below runs instead of
                         // success.
                         token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                         return repository.getUserDetail();
                     }
                 })
                 .compose(getLifecycleProvider().bindToLifecycle())
                 .compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain())
                 .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context,true) {
                     @Override
                     protected void success(ResponseBean<UserInfoDetails> value) {
                         // Unlike getUserInfo, the data is passed on without a null check.
                         view.editUserInfoSuccess(value.getData());
                     }

                     @Override
                     protected void error(int code, String errorMsg) {
                         // Runs the base observer's error handling, then forwards the code and
                         // message to the view.
                         super.error(code, errorMsg);
                         view.showError(code,errorMsg);
                     }
                 });

    }

    /**
     * The helper instance is obtained when the presenter is constructed and is shared by the four
     * form-post methods below.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    /**
     * 获取班级列表
     * **/
    public void getClassList(String schoolID,String classes){
        // Same endpoint as getGrade, but the caller chooses the second argument and the list is
        // delivered to fillClassDate.
        repository.getGrade(schoolID,classes)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SelectGrade>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SelectGrade>>>(){
                    @Override
                    protected void success(ResponseBean<List<SelectGrade>> value) {
                        Log.e("filldata","成功");
                        try {
                            view.fillClassDate(value.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata","errorMsg="+errorMsg);
                        view.showError(code,errorMsg);
                    }
                });
    }

    /**
     * 新增学员信息
     * */
    public void addUserInfo(String name, String time, String sex, String areas, String jieduan,

                            String school, String classes, String mBjID) {
        // The parameter names do not match the keys: jieduan is sent as school_classid, classes as
        // grade_id and mBjID as school_class_id. For example, a stage value "2" reaches the server
        // as school_classid=2.
        String url = MyHttp.AddStudentUrl;
        Map<String, String> map = new HashMap<>();
        map.put("user_name",name);
        map.put("birthday", time);
        map.put("sex", sex);
        map.put("area_id", areas);
        map.put("school_classid", jieduan);
        map.put("school_id", school);
        map.put("grade_id", classes);
        map.put("school_class_id", mBjID);

        // onSaveFinish runs on failure, on error and on any parsed response, so the view can
        // always leave its saving state. Only the success branch distinguishes the server's
        // verdict.
        okHttpHelper.post(url, map, new BaseCallback<AddStudentBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                view.onSaveFinish();
            }

            @Override
            public void onSuccess(Response response, AddStudentBean bean) {
                view.onSaveFinish();
                // A plain string comparison, so only a code of exactly "1" counts as added;
                // anything else shows the server message as a toast.
                if (bean.getCode().equals("1")){
                    view.onAddSuccess();
                }else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                view.onSaveFinish();
            }
        });
    }
    /**
     * 获取学员信息
     * */
    public void getStudentInfo(String mStudentID) {
        // Posts only the id. Failure and error callbacks are empty, so a network problem produces
        // no feedback to the view.
        String url = MyHttp.StudentInfoUrl;
        Map<String, String> map = new HashMap<>();
        map.put("id", mStudentID);
        okHttpHelper.post(url, map, new BaseCallback<StudentInfoBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, StudentInfoBean bean) {
                // The view is called only when the code is "1" and data is present. A "1" response
                // with null data falls through to the toast branch.
                if (bean.getCode().equals("1") && bean.getData() != null){
                    view.onShowStudentInfo(bean.getData());
                }else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }
    /**
     * 修改学员信息
     * */
    public void changeUserInfo(String mStudentID, String name, String time, String sex, String areas, String jieduan, String school, String classes, String mBjID) {
        // Sends the same field mapping as addUserInfo plus the record id. It reuses AddStudentBean
        // and reports through onAddSuccess, so the view receives the same callbacks for an edit as
        // for an add.
        String url = MyHttp.ChangeStudentUrl;
        Map<String, String> map = new HashMap<>();
        map.put("id",mStudentID);
        map.put("user_name",name);
        map.put("birthday", time);
        map.put("sex", sex);
        map.put("area_id", areas);
        map.put("school_classid", jieduan);
        map.put("school_id", school);
        map.put("grade_id", classes);
        map.put("school_class_id", mBjID);

        okHttpHelper.post(url, map, new BaseCallback<AddStudentBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                view.onSaveFinish();
            }

            @Override
            public void onSuccess(Response response, AddStudentBean bean) {
                view.onSaveFinish();
                if (bean.getCode().equals("1")){
                    view.onAddSuccess();
                }else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                view.onSaveFinish();
            }
        });
    }
    /***
     * 删除学员信息
     * **/
    public void deleteStudentInfo(String mStudentID) {
        // Posts only the id. Unlike add and edit, no branch calls onSaveFinish, and failure or
        // error leaves the view unchanged.
        String url = MyHttp.DeleteStudentUrl;
        Map<String, String> map = new HashMap<>();
        map.put("id", mStudentID);

        okHttpHelper.post(url, map, new BaseCallback<AddStudentBean>() {
            @Override
            public void onRequestBefore(Request request) {
            }

            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onSuccess(Response response, AddStudentBean bean) {
                // Code "1" triggers onDeleteSuccess; any other code toasts the server message.
                if (bean.getCode().equals("1")) {
                    view.onDeleteSuccess();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }
}
