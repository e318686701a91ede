/*
 * Collects a new circle post (a title, one category, text content and photos) and hands it to the
 * presenter. Categories come from a JSON list passed in the intent and are chosen in a popup,
 * whose choice is kept as a string id. Photos come from the camera with cropping or from the
 * album, each only after the matching runtime permission is granted, and their file paths are
 * added to the image view. submit checks the fields in order and stops at the first missing one.
 * On success, the new post's id is broadcast on RxBus and the screen closes.
 */
package com.ixvera.hanchengeducation.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.Cate;
import com.ixvera.hanchengeducation.contract.CirclePublishContract;
import com.ixvera.hanchengeducation.pop.PopCircleClassify;
import com.ixvera.hanchengeducation.pop.PopSelectPhoto;
import com.ixvera.hanchengeducation.presenter.CirclePublishPresenter;
import com.ixvera.hanchengeducation.utils.AlbumUtils;
import com.ixvera.hanchengeducation.utils.SoftKeyUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UriToFileUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.ShowSelectImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CirclePublishActivity extends MVPActivity<CirclePublishPresenter> implements CirclePublishContract.View {
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_select_classify)
    TextView tvSelectClassify;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.select_photo)
    ShowSelectImageView selectImageView;
    @BindView(R.id.ll_select_classify)
    LinearLayout llSelectClassify;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * popSelectPhoto is built in initPop and popCircleClassify in initShowPhoto; onCreate runs
     * both before any tap can show them.
     */
    private PopSelectPhoto popSelectPhoto;
    private PopCircleClassify popCircleClassify;
    private RxPermissions permissions;
    /**
     * Empty until a category is picked; submit treats empty as no category chosen.
     */
    private String selectClassifyId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_circel_publish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initPop();
        initShowPhoto();
        // Created last, which works because the photo listeners read permissions only when a
        // source is tapped.
        permissions = new RxPermissions(context);
    }

    private void initShowPhoto() {
        selectImageView.setSelectImageListener(new ShowSelectImageView.SelectImageListener() {
            @Override
            public void showSelectImage() {
                popSelectPhoto.show();
            }
        });
        popCircleClassify = new PopCircleClassify(context, getClassifyList());
        popCircleClassify.setSelectClassifyListener(new PopCircleClassify.SelectClassifyListener() {
            @Override
            public void selectClassify(int id, String title) {
                // Kept as text and parsed back in submit: id 3 is stored as "3" and sent as 3.
                selectClassifyId = id + "";
                tvSelectClassify.setText(title);
            }
        });
    }

    private void initPop() {
        popSelectPhoto = new PopSelectPhoto(context);
        popSelectPhoto.setSelectPhotoListener(new PopSelectPhoto.SelectPhotoListener() {
            @Override
            public void selectCamera() {
                // The request emits true only if the camera permission is granted, and
                // bindToLifecycle ties the subscription to the activity's lifecycle.
                permissions.request(Manifest.permission.CAMERA)
                        .compose(context.bindToLifecycle())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (!granted) {
                                    return;
                                }
                                AlbumUtils.chooseCameraAndCrop(context, new OnImagePickCompleteListener() {
                                    @Override
                                    public void onImagePickComplete(ArrayList<ImageItem> list) {
                                        // Converts each picked item to a file path before adding
                                        // it, since the image view takes path strings.
                                        List<String> mSelectPath = new ArrayList<>();
                                        for (int i = 0; i < list.size(); i++) {
                                            mSelectPath.add(UriToFileUtils.getPath(context, list.get(i)));
                                        }
                                        selectImageView.addImages(mSelectPath);
                                    }
                                });
                            }
                        });
            }

            @Override
            public void selectAlbum() {
                // Both storage permissions are requested together, and the single result is false
                // if either is refused, which stops the pick.
                permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .compose(context.bindToLifecycle())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (!granted) {
                                    return;
                                }
                                // Limits the album pick to the slots left out of nine: with 4
                                // photos already chosen, at most 5 more can be picked.
                                AlbumUtils.chooseAlbum(context, 9 - selectImageView.getSelectSize(),
                                        new OnImagePickCompleteListener2() {
                                            @Override
                                            public void onImagePickComplete(ArrayList<ImageItem> list) {
                                                List<String> mSelectPath = new ArrayList<>();
                                                for (int i = 0; i < list.size(); i++) {
                                                    mSelectPath.add(UriToFileUtils.getPath(context, list.get(i)));
                                                }
                                                selectImageView.addImages(mSelectPath);
                                            }

                                            @Override
                                            public void onPickFailed(PickerError error) {

                                            }
                                        });
                            }
                        });
            }
        });
    }

    private void initTitle() {
        titleBar.setTitle("发布");
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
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
    }

    /**
     * classifyJson must be a JSON array of Cate.ClassifyBean, which getClassifyList parses.
     */
    public static void start(Activity activity, String classifyJson) {
        Intent intent = new Intent(activity, CirclePublishActivity.class);
        intent.putExtra("classify", classifyJson);
        activity.startActivity(intent);
    }

    /**
     * Parses the extra with Gson into the category list shown by the popup; a missing extra makes
     * Gson return null.
     */
    private List<Cate.ClassifyBean> getClassifyList() {
        return new Gson().fromJson(getIntent().getStringExtra("classify"),
                new TypeToken<List<Cate.ClassifyBean>>() {
                }.getType());
    }

    @Override
    protected CirclePublishPresenter initPresenter() {
        return new CirclePublishPresenter(context);
    }

    @OnClick({R.id.ll_select_classify, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_classify:
                // Hides the soft keyboard before the category popup opens.
                SoftKeyUtils.hideKeyboard(llParent);
                popCircleClassify.show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Checks run in the order title, category, content, photos; each failure shows a toast and
     * returns without calling the presenter. Title and content are trimmed, so whitespace-only
     * text counts as empty.
     */
    public void submit() {
        String title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            UIUtils.showToast("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(selectClassifyId)) {
            UIUtils.showToast("请选择分类");
            return;
        }
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            UIUtils.showToast("内容不能为空");
            return;
        }
        // At least one photo is required to publish.
        if (selectImageView.getSelectSize() == 0) {
            UIUtils.showToast("请选择图片");
            return;
        }
        if (selectImageView.getSelectSize() == 0) {
            presenter.publish(title, content, Integer.parseInt(selectClassifyId));
        } else {
            // Sends the trimmed title and content, the selected image paths, and the category id
            // parsed from selectClassifyId.
            presenter.publishWithImage(title, content, selectImageView.getImagePath(), Integer.parseInt(selectClassifyId));
        }
    }

    /**
     * Posts the id as a String (42 becomes "42"), unlike the Integer payloads of the other circle
     * events, so subscribers of this tag receive a String.
     */
    @Override
    public void submitSuccess(int dynamicId) {
        UIUtils.showToast("发布成功");
        RxBus.get().post("event_type_publish_circle_success", dynamicId + "");
        finish();
    }
}
