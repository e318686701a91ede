/*
 * Updates the signed-in user's profile and then reloads the user's details for the view. One
 * overload compresses the chosen head image with Luban, uploads it and sends the returned file id
 * with the other fields, while the other sends the fields with a null image id. Both overloads
 * store the user token from the update reply in the token field before asking for details. Both
 * are tied to the lifecycle provider and end in an RxProgressDialogObserver that passes the
 * details to view.editUserInfoSuccess.
 */
package com.ixvera.hanchengeducation.presenter.news;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.LoginResponse;
import com.ixvera.hanchengeducation.bean.UploadImage;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.contract.news.UpdateUserInfoContract;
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

public class UpdateUserInfoPresenter extends MVPPresenter<UpdateUserInfoContract.View> implements UpdateUserInfoContract.Presenter {
    /**
     * Holds the user token from the most recent update reply; it stays empty until a reply arrives
     * and is overwritten by each later one.
     */
    public String token = "";

    public UpdateUserInfoPresenter(BaseActivity context) {
        super(context);
    }


    @Override
    public void editUserInfo(String headImg, String userNickname, String sex, String age, String userName, String is_close_push,String grade_name,String school_id) {
        // Four steps run strictly in order, each flatMap starting only after the previous one
        // emits: compress, upload, profile update with the upload's file id, then detail fetch. An
        // exception in any step ends the chain, so no later request is sent.
        Observable.just(headImg)
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String path) throws Exception {
                        // get(path) runs the Luban compression synchronously inside map, and the
                        // resulting File feeds the upload step.
                        return Luban.with(context).load(new File(path)).get(path);
                    }
                })
                .flatMap(new Function<File, ObservableSource<ResponseBean<List<UploadImage>>>>() {
                    @Override
                    public ObservableSource<ResponseBean<List<UploadImage>>> apply(File file) throws Exception {
                        // The upload helper takes a list, so the single compressed file is wrapped
                        // in a one-element list to build the multipart parts.
                        List<File> files = new ArrayList<>();
                        files.add(file);
                        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(files);
                        return repository.uploadImage(parts).flatMap(new RxBaseFunc<List<UploadImage>>());
                    }
                }).flatMap(new Function<ResponseBean<List<UploadImage>>, ObservableSource<ResponseBean<LoginResponse>>>() {
            @Override
            public ObservableSource<ResponseBean<LoginResponse>> apply(ResponseBean<List<UploadImage>> listResponseBean) throws Exception {
                // Only the first uploaded item's id is used, matching the one file sent; an empty
                // data list throws here and ends the chain before the profile update.
                String fileIds = listResponseBean.getData().get(0).getId();
                return repository.updateUserInfo(fileIds, userNickname, sex, age, userName, is_close_push,grade_name,school_id).flatMap(new RxBaseFunc<LoginResponse>());
            }
        }).flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
            @Override
            public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                // The token is saved before the detail fetch starts, so it is already set even if
                // that fetch fails.
                token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                return repository.getUserDetail().flatMap(new RxBaseFunc<UserInfoDetails>());
            }
        }).compose(getLifecycleProvider().<ResponseBean<UserInfoDetails>>bindToLifecycle()).compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain()).subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
            @Override
            protected void success(ResponseBean<UserInfoDetails> value) {
                view.editUserInfoSuccess(value.getData());
            }
        });
    }

    @Override
    public void editUserInfo(String userNickname, String sex, String age, String userName, String is_close_push,String grade_name,String school_id) {
        // Without a new image the upload steps are skipped and null is sent as the image id,
        // leaving two requests: profile update, then user details.
        repository.updateUserInfo(null, userNickname, sex, age, userName, is_close_push,grade_name,school_id).flatMap(new RxBaseFunc<LoginResponse>()).flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
            @Override
            public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                // Here the detail request is returned as is, without the RxBaseFunc step that the
                // image overload applies to it.
                return repository.getUserDetail();
            }
        }).compose(getLifecycleProvider().<ResponseBean<UserInfoDetails>>bindToLifecycle()).compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain()).subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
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
}
