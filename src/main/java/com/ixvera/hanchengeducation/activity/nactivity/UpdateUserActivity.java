/*
 * Lets the signed-in user change their avatar and nickname, and shows their bound mobile number.
 * On create it fills the avatar and nickname from locally stored user info. Tapping the avatar row
 * opens a photo pop-up. A camera or album choice first checks runtime permissions and, when they
 * are missing, shows an explanatory dialog whose confirm button makes the system request. Every
 * picking path stores the chosen image's file path in headPhotoPath and previews it. Save checks
 * the nickname and calls the presenter, whose success callback writes the returned user back to
 * storage and closes the screen.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.contract.news.UpdateUserInfoContract;
import com.ixvera.hanchengeducation.pop.PermissionDialog;
import com.ixvera.hanchengeducation.pop.PopSelectPhoto;
import com.ixvera.hanchengeducation.presenter.news.UpdateUserInfoPresenter;
import com.ixvera.hanchengeducation.utils.AlbumUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UriToFileUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Acts as the view side of the update-user contract; the presenter built in initPresenter reports
 * back through editUserInfoSuccess.
 */
public class UpdateUserActivity extends MVPActivity<UpdateUserInfoPresenter> implements UpdateUserInfoContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.iv_head_photo)
    RoundedImageView ivHeadPhoto;
    @BindView(R.id.el_name)
    EditText etNickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private PopSelectPhoto popSelectPhoto;
    /**
     * Stays empty until an image is picked, and save reads it to decide whether an avatar file is
     * sent; an empty value sends only the nickname.
     */
    private String headPhotoPath = "";
    private RxPermissions permissions;

    /**
     * Starts the screen with no extras, since everything it shows is read from stored user info.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UpdateUserActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user;
    }

    @Override
    protected UpdateUserInfoPresenter initPresenter() {
        return new UpdateUserInfoPresenter(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pop-up and its listener are built once here and reused each time the avatar row is
        // tapped.
        initPop();
        initTitleBar();
        permissions = new RxPermissions(this);
        GlideUtils.loadImage(context, UserInfoUtils.getUserInfo(context).getHeader(), ivHeadPhoto);
        // Prefilling the stored nickname means saving without editing sends the same name back.
        etNickName.setText(UserInfoUtils.getUserInfo(context).getNickname());
    }

    private void initTitleBar() {
        titleBar.setTitle("个人信息");
        // An empty right text leaves the bar with no visible right action, which matches the empty
        // right-side callbacks below.
        titleBar.setRightText("");
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }
        });
        titleBar.showLine(false);
    }

    private void initPop() {
        popSelectPhoto = new PopSelectPhoto(this);
        popSelectPhoto.setSelectPhotoListener(new PopSelectPhoto.SelectPhotoListener() {
            @Override
            public void selectCamera() {
                // Camera access alone decides between picking straight away and showing the
                // rationale dialog.
                RxPermissions permissions = new RxPermissions(UpdateUserActivity.this);
                if (permissions.isGranted(Manifest.permission.CAMERA)) {
                    onCamera();
                } else {
                    onGetCameraPermissions();
                }
            }

            @Override
            public void selectAlbum() {
                RxPermissions permissions = new RxPermissions(UpdateUserActivity.this);
                // The album path needs both storage permissions already granted to skip the
                // dialog; if either is missing the dialog is shown.
                if (permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    onSelectPhoto();
                } else {
                    onGetStoragePermissions();
                }
            }
        });
    }


    private void onSelectPhoto() {
        // The limit of 1 makes items.get(0) the only selection, and a failed pick is ignored,
        // leaving any earlier headPhotoPath in place.
        AlbumUtils.chooseAlbum(this, 1, new OnImagePickCompleteListener2() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                // Converts the picked item to a file path, which is both previewed here and later
                // uploaded on save.
                headPhotoPath = UriToFileUtils.getPath(UpdateUserActivity.this, items.get(0));
                GlideUtils.loadLocationImage(UpdateUserActivity.this, headPhotoPath, ivHeadPhoto);
            }

            @Override
            public void onPickFailed(PickerError error) {
            }
        });
    }

    //存储空间权限
    private void onGetStoragePermissions() {
        // The system permission request starts only from the dialog's sure callback.
        PermissionDialog permissionDialog = new PermissionDialog(this, "访问设备上照片、媒体内容和文件权限使用说明", "用于您选择相册中图片设置为头像功能，不授权将没办法获取到相册图片");
        permissionDialog.setChildViewClickListener(new PermissionDialog.ChildViewClickListener() {
            @Override
            public void sure() {

                RxPermissions rxPermission = new RxPermissions(UpdateUserActivity.this);
                // RxPermissions emits one combined Boolean for both permissions, which is true
                // only if both were granted. On true it runs the same one-image album pick as
                // onSelectPhoto; on false nothing happens, and the user must tap the avatar row
                // again.
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    AlbumUtils.chooseAlbum(UpdateUserActivity.this, 1, new OnImagePickCompleteListener2() {
                                        @Override
                                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                                            headPhotoPath = UriToFileUtils.getPath(UpdateUserActivity.this, items.get(0));
                                            GlideUtils.loadLocationImage(UpdateUserActivity.this, headPhotoPath, ivHeadPhoto);
                                        }

                                        @Override
                                        public void onPickFailed(PickerError error) {
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        permissionDialog.showPopupWindow();
    }


    private void onGetCameraPermissions() {
        PermissionDialog permissionDialog = new PermissionDialog(this, "拍摄照片和录制视频权限使用说明", "用于您使用相机拍摄图片设置为头像功能，授权后将前往相机拍摄，不授权将没办法使用相机拍摄图片");
        permissionDialog.setChildViewClickListener(new PermissionDialog.ChildViewClickListener() {
            @Override
            public void sure() {
                RxPermissions rxPermission = new RxPermissions(UpdateUserActivity.this);
                // Once granted, this goes straight into the same camera-and-crop flow that
                // onCamera uses when permission was already held.
                rxPermission.request(Manifest.permission.CAMERA)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    AlbumUtils.chooseCameraAndCrop(UpdateUserActivity.this, new OnImagePickCompleteListener() {
                                        @Override
                                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                                            headPhotoPath = UriToFileUtils.getPath(UpdateUserActivity.this, items.get(0));
                                            GlideUtils.loadLocationImage(UpdateUserActivity.this, headPhotoPath, ivHeadPhoto);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        permissionDialog.showPopupWindow();
    }


    /**
     * Used only when CAMERA is already granted; the cropped result replaces headPhotoPath.
     */
    private void onCamera() {
        AlbumUtils.chooseCameraAndCrop(UpdateUserActivity.this, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                headPhotoPath = UriToFileUtils.getPath(UpdateUserActivity.this, items.get(0));
                GlideUtils.loadLocationImage(UpdateUserActivity.this, headPhotoPath, ivHeadPhoto);
            }
        });
    }

    @OnClick({R.id.tv_save, R.id.rl_bind, R.id.rl_avater})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_avater:
                // Shows the camera/album choice; the permission logic lives in the pop-up listener
                // set in initPop.
                popSelectPhoto.show();
                break;
            case R.id.rl_bind:
                // The mobile number shown after returning from binding is refreshed in onResume.
                BindMobileActivity.start(this);
                break;
            case R.id.tv_save:
                String name = etNickName.getText().toString();
                // An empty nickname stops the save with a toast. A blank one of spaces still
                // passes, because isEmpty does not trim.
                if (TextUtils.isEmpty(name)) {
                    UIUtils.showToast("昵称不能为空");
                    break;
                }
                if (!TextUtils.isEmpty(headPhotoPath)) {
                    // A path containing "http" anywhere goes to the seven-argument call without a
                    // file. A local path uses the eight-argument call with the path first. For
                    // example, "/storage/emulated/0/DCIM/a.jpg" contains no "http", so it is sent
                    // as a file.
                    if (headPhotoPath.indexOf("http") > -1)
                        presenter.editUserInfo(name, "", "", "", "", "", "");
                    else
                        presenter.editUserInfo(headPhotoPath, name, "", "", "", "", "", "");
                } else
                    presenter.editUserInfo(name, "", "", "", "", "", "");
                break;
        }
    }


    @Override
    public void editUserInfoSuccess(UserInfoDetails data) {
        UIUtils.showToast("保存成功");
        // Copies the stored user signature onto the returned object before that object replaces
        // the stored user, so the signature survives the save.
        data.setUerSig(UserInfoUtils.getUserInfo(context).getUerSig());
        UserInfoUtils.saveUserInfo(context, data);
        // Stores the token held by the presenter next to the new user info; it is read after
        // editUserInfo has reported success.
        UserInfoUtils.saveUserToken(context, presenter.token);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from binding, so a newly bound
        // number appears. An empty stored mobile leaves the text unchanged, while a null one fails
        // the equals check and is passed to setText.
        if (!"".equals(UserInfoUtils.getUserInfo(context).getMobile()))
            tvPhone.setText(UserInfoUtils.getUserInfo(context).getMobile());
    }
}
