/*
 * Drives a user-profile screen: it saves edits to the profile, optionally with a new avatar photo,
 * and loads the school, grade and class lists the screen offers. Each save method builds one
 * RxJava chain in which every request starts only after the previous one emits, with RxBaseFunc
 * applied between requests. Each save chain ends by fetching the refreshed user details for
 * view.editUserInfoSuccess. The editUserInfo and editUserInfoWithPhoto variants first call
 * bindSchoolId for the chosen school, while the variants ending in 2 skip that binding. The photo
 * variants compress the picked image with Luban, upload it and send the returned image id with the
 * edit.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.LoginResponse;
import com.ixvera.hanchengeducation.bean.SettleGradeBean;
import com.ixvera.hanchengeducation.bean.SettledClassBean;
import com.ixvera.hanchengeducation.bean.SettledSchoolBean;
import com.ixvera.hanchengeducation.bean.UploadImage;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.contract.UserInfoContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.UploadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import top.zibin.luban.Luban;

public class UserInfoPresenter extends MVPPresenter<UserInfoContract.View>
        implements UserInfoContract.Presenter {
    /**
     * Holds the user token from the most recent edit response that got through; it starts empty
     * and is overwritten by each save method just before the refreshed details are requested.
     * Nothing in this class reads it back.
     */
    public String token = "";

    public UserInfoPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Binds the user to the school first and only then saves the profile, because flatMap
     * subscribes to the edit request only after bindSchoolId emits; if the binding errors, the
     * edit and the details fetch never run. No photo is uploaded on this path, so null goes in the
     * image slot of the edit request.
     */
    @Override
    public void editUserInfo(String headImg, String userNickname, String sex, String userName, String birthday, String synopsis, String school, String grade, String className, String userId, String sno) {

        repository.bindSchoolId(school, userId)
                .flatMap(new RxBaseFunc())
                .flatMap(new Function<ResponseBean<Object>, ObservableSource<ResponseBean<LoginResponse>>>() {
                    @Override
                    public ObservableSource<ResponseBean<LoginResponse>> apply(ResponseBean<Object> objectResponseBean) throws Exception {
                        return repository.editUserInfo(null, userNickname, sex, null, userName, birthday, synopsis, school, grade, className, userId, sno)
                                .flatMap(new RxBaseFunc());
                    }
                })
                .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
                    @Override
                    public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        // The token and user id are read through getData().getUserinfo(); a null
                        // at any level throws inside this function, which RxJava routes to the
                        // observer as an error instead of crashing the app.
                        token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                        // The details are fetched with the token and user id the server just
                        // returned rather than with the userId argument, so the view receives the
                        // state after the edit.
                        return repository.getUserInfo(loginResponseResponseBean.getData().getUserinfo().getUser_token(), loginResponseResponseBean.getData().getUserinfo().getUserId());
                    }
                })
                .compose(getLifecycleProvider().<ResponseBean<UserInfoDetails>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        view.editUserInfoSuccess(value.getData());
                    }
                });
    }

    /**
     * Follows the same order as editUserInfo, with a compress-and-upload stage between the school
     * binding and the edit: photoPath is emitted only after bindSchoolId succeeds, so a failed
     * binding uploads nothing.
     */
    @Override
    public void editUserInfoWithPhoto(String photoPath, String headImg, String userNickname, String sex, String userName, String birthday, String synopsis, String school, String grade, String className, String userId, String sno) {

        repository.bindSchoolId(school, userId)
                .flatMap(new RxBaseFunc())
                .flatMap(new Function<ResponseBean<Object>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBean<Object> objectResponseBean) throws Exception {
                        return Observable.just(photoPath);
                    }
                })
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String s) throws Exception {
                        // Luban compresses the image at the given path synchronously inside map
                        // and returns the resulting file; an exception here, for example from an
                        // unreadable path, ends the chain with an error before any upload.
                        return Luban.with(context).load(new File(s)).get(s);
                    }
                })
                .flatMap(new Function<File, ObservableSource<ResponseBean<List<UploadImage>>>>() {
                    @Override
                    public ObservableSource<ResponseBean<List<UploadImage>>> apply(File file) throws Exception {
                        // UploadUtils.getUploadParams takes a list, so the single compressed file
                        // is wrapped in a one-element list to build the multipart parts.
                        List<File> list = new ArrayList<>();
                        list.add(file);
                        List<MultipartBody.Part> part = UploadUtils.getUploadParams(list);
                        return repository.uploadImage(part)
                                .flatMap(new RxBaseFunc());
                    }
                })
                .flatMap(new Function<ResponseBean<List<UploadImage>>, ObservableSource<ResponseBean<LoginResponse>>>() {
                    @Override
                    public ObservableSource<ResponseBean<LoginResponse>> apply(ResponseBean<List<UploadImage>> listResponseBean) throws Exception {
                        // Only the first returned entry's id is used, matching the one file sent;
                        // an empty result list makes get(0) throw, which reaches the observer as
                        // an error and skips the edit.
                        String image = listResponseBean.getData().get(0).getId();
                        return repository.editUserInfo(image, userNickname, sex, null, userName, birthday, synopsis, school, grade, className, userId, sno)
                                .flatMap(new RxBaseFunc());
                    }
                })
                .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
                    @Override
                    public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                        // Unlike editUserInfo, this details response also passes through
                        // RxBaseFunc before reaching the observer.
                        return repository.getUserInfo(loginResponseResponseBean.getData().getUserinfo().getUser_token(), loginResponseResponseBean.getData().getUserinfo().getUserId())
                                .flatMap(new RxBaseFunc());
                    }
                })
                .compose(getLifecycleProvider().<ResponseBean<UserInfoDetails>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        view.editUserInfoSuccess(value.getData());
                    }
                });
    }

    /**
     * Saves the profile without calling bindSchoolId, so the edit request is the first network
     * call; the school argument still goes into the edit itself.
     */
    @Override
    public void editUserInfo2(String headImg, String userNickname, String sex, String userName, String birthday, String synopsis, String school, String grade, String className, String userId, String sno) {

        repository.editUserInfo(null, userNickname, sex, null, userName, birthday, synopsis, school, grade, className, userId, sno)
                .flatMap(new RxBaseFunc())
                .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
                    @Override
                    public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                        // Requests the details with the token alone, through the one-argument
                        // getUserInfo, whereas the other save methods also pass the returned user
                        // id.
                        return repository.getUserInfo(loginResponseResponseBean.getData().getUserinfo().getUser_token());
                    }
                })
                .compose(getLifecycleProvider().<ResponseBean<UserInfoDetails>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        view.editUserInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                    }
                });
    }

    /**
     * Photo save without the school binding: the chain starts directly from photoPath, compresses
     * and uploads the image, saves the profile with the uploaded image id, then refreshes the
     * details the same way editUserInfoWithPhoto does.
     */
    @Override
    public void editUserInfoWithPhoto2(String photoPath, String headImg, String userNickname, String sex, String userName, String birthday, String synopsis, String school, String grade, String className, String userId, String sno) {

        Observable.just(photoPath)
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String s) throws Exception {
                        return Luban.with(context).load(new File(s)).get(s);
                    }
                })
                .flatMap(new Function<File, ObservableSource<ResponseBean<List<UploadImage>>>>() {
                    @Override
                    public ObservableSource<ResponseBean<List<UploadImage>>> apply(File file) throws Exception {
                        List<File> list = new ArrayList<>();
                        list.add(file);
                        List<MultipartBody.Part> part = UploadUtils.getUploadParams(list);
                        return repository.uploadImage(part)
                                .flatMap(new RxBaseFunc());
                    }
                })
                .flatMap(new Function<ResponseBean<List<UploadImage>>, ObservableSource<ResponseBean<LoginResponse>>>() {
                    @Override
                    public ObservableSource<ResponseBean<LoginResponse>> apply(ResponseBean<List<UploadImage>> listResponseBean) throws Exception {
                        // As in editUserInfoWithPhoto, the first returned id is the one saved, and
                        // an empty list ends the chain with an error.
                        String image = listResponseBean.getData().get(0).getId();
                        return repository.editUserInfo(image, userNickname, sex, null, userName, birthday, synopsis, school, grade, className, userId, sno)
                                .flatMap(new RxBaseFunc());
                    }
                })
                .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
                    @Override
                    public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                        return repository.getUserInfo(loginResponseResponseBean.getData().getUserinfo().getUser_token(), loginResponseResponseBean.getData().getUserinfo().getUserId())
                                .flatMap(new RxBaseFunc());
                    }
                })
                .compose(getLifecycleProvider().<ResponseBean<UserInfoDetails>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        view.editUserInfoSuccess(value.getData());
                    }
                });
    }

    /**
     * Loads the schools the user can pick from and hands the data payload to showSchoolList.
     */
    @Override
    public void getSettledSchoolList() {
        repository.getSettledSchoolList().flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().<ResponseBean<List<SettledSchoolBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SettledSchoolBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SettledSchoolBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SettledSchoolBean>> value) {
                        view.showSchoolList(value.getData());
                    }
                });
    }

    /**
     * Sends the school and grade ids to the repository as given and hands the resulting class list
     * to showClassList.
     */
    @Override
    public void getSettledClassList(String schoolId, String gradeId) {
        repository.getSettledClassList(schoolId, gradeId).flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().<ResponseBean<List<SettledClassBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SettledClassBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SettledClassBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SettledClassBean>> value) {
                        view.showClassList(value.getData());
                    }
                });
    }

    /**
     * Loads the grades for the given school id and hands them to showGradeList.
     */
    @Override
    public void getSettleGrade(String schoolId) {
        repository.getSettleGrade(schoolId).flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().<ResponseBean<List<SettleGradeBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SettleGradeBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SettleGradeBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SettleGradeBean>> value) {
                        view.showGradeList(value.getData());
                    }
                });
    }
}
