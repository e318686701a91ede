package com.ixvera.hanchengeducation.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.ixvera.hanchengeducation.bean.UploadImage;
import com.ixvera.hanchengeducation.pop.PopSelectPhoto;
import com.ixvera.hanchengeducation.respository.api.Api;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.factory.RetrofitFactory;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.AlbumUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.SoftKeyUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UploadUtils;
import com.ixvera.hanchengeducation.utils.UriToFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 简答题适配器
 */

public class ShortInputAdapter extends PagerAdapter {
    /**
     * Used to inflate pages, load images and show toasts, and cast to an activity for permissions,
     * picking and upload.
     */
    private Context mContext;
    /**
     * Shared question list: pages write answer text and uploaded image paths back into these
     * beans.
     */
    private List<TopicTypeBean.ListBean> mBean;
    /**
     * Mode flag: 1 keeps a saved answer from locking the question; 2 shows the placeholder on
     * unanswered questions and blocks the photo picker.
     */
    private int mType = 0;
    /**
     * Returns the live list the pages write into, so the caller sees typed answers and uploaded
     * images.
     */
    public List<TopicTypeBean.ListBean> getmBean(){
        return mBean;
    }

    /**
     * Only swaps the reference; listeners on pages already built index into whichever list is
     * current when they fire.
     */
    public void refreshBean(List<TopicTypeBean.ListBean> bean) {
        mBean = bean;
    }
    public ShortInputAdapter(Context mContext, List<TopicTypeBean.ListBean> mBean) {
        this.mContext = mContext;
        this.mBean = mBean;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return mBean == null ? 0 : mBean.size();
    }

    /**
     * Read only while a page is built, so set it before the pager instantiates pages.
     */
    public void setmType(int mType) {
        this.mType = mType;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page itself as the key object, so identity
        // comparison is enough.
        return view == object;
    }

    /**
     * Left empty; pages are removed by the ViewGroup overload further down.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {

    }


    @Override
    public Object instantiateItem( ViewGroup container, final int position) {
        // A fresh layout is inflated for every page, so all state has to be restored from the bean
        // each time.
        View view = View.inflate(mContext, R.layout.item_single_short, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        EditText edittext = view.findViewById(R.id.edt_answer);
        ImageView iv_add_img = view.findViewById(R.id.iv_add_img);

        TopicTypeBean.ListBean listBean = mBean.get(position);
        if (!TextUtils.isEmpty(listBean.getUser_answer())) {
            if (mType != 1) {
                mBean.get(position).setMake(true);
            }
            // answer text and image path are joined by "-/*"
            String[] answers = listBean.getUser_answer().split("-/\\*");
            if (answers != null && answers.length>0) {
                edittext.setText(answers[0]);
                // Copies the restored text into answer_string, so an answer the user never edits
                // is still present in the bean.
                mBean.get(position).setAnswer_string(answers[0]);
                if(answers.length > 1){
                    if(!TextUtils.isEmpty(answers[1])){
                        mBean.get(position).setCustomImage(answers[1]);
                        GlideUtils.loadImage(mContext, answers[1], iv_add_img);
                    }
                }else{
                    // An answered question with no image part shows the placeholder picture.
                    if(mBean.get(position).isMake()){
                        iv_add_img.setImageResource(R.mipmap.ic_default_pic);
                    }
                }
            }else{
                if(mBean.get(position).isMake()){
                    iv_add_img.setImageResource(R.mipmap.ic_default_pic);
                }
            }
        }else{
            // No saved answer: only mode 2 shows the placeholder picture.
            if(mType == 2){
                iv_add_img.setImageResource(R.mipmap.ic_default_pic);
            }
        }
        // The watcher is added after setText, so restoring the saved text does not fire it.
        edittext.addTextChangedListener(new MyTextWatcher(position));
        // A made question cannot take focus, but clicks still reach MyOnClickListener, which shows
        // the already-answered toast.
        edittext.setFocusable(!mBean.get(position).isMake());
        edittext.setOnClickListener(new MyOnClickListener(position));
        iv_add_img.setOnClickListener(new MyShortOnClickListener(iv_add_img, position));
        // Question numbers are 1-based: position 0 shows as question 1.
        tv_title.setText("第" + (position + 1) + "题");
        // String concatenation turns a null title into the text "null" instead of failing.
        tv_content.setText(mBean.get(position).getTitle() + "");
        container.addView(view);
        return view;
    }

    /**
     * Shows the photo-source popup. Each choice asks for its permissions first and stops silently
     * if any is denied. Only the first picked item is uploaded, for the question at position, and
     * its image goes into iv_add_img.
     */
    private void initPop(ImageView iv_add_img, int position) {
        RxPermissions rxPermissionOne = new RxPermissions((FragmentActivity) mContext);
        PopSelectPhoto selectPhoto = new PopSelectPhoto(mContext);
        selectPhoto.setSelectPhotoListener(new PopSelectPhoto.SelectPhotoListener() {
            @Override
            public void selectCamera() {
                // bindToLifecycle ties the permission request to the activity's lifecycle.
                rxPermissionOne.request(Manifest.permission.CAMERA)
                        .compose(((RxFragmentActivity) mContext).bindToLifecycle())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (!aBoolean) {
                                    return;
                                }
                                AlbumUtils.chooseCameraAndCrop((Activity) mContext, new OnImagePickCompleteListener() {
                                    @Override
                                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                                        // Only the first picked item is used.
                                        String path = UriToFileUtils.getPath(mContext, items.get(0));
                                        uploadImg(path, position, iv_add_img);
                                    }
                                });
                            }
                        });
            }

            @Override
            public void selectAlbum() {
                rxPermissionOne.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .compose(((RxFragmentActivity) mContext).bindToLifecycle())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (!aBoolean) {
                                    return;
                                }
                                // The album picker is called with 1 and takes only the first
                                // returned item.
                                AlbumUtils.chooseAlbum((Activity) mContext, 1, new OnImagePickCompleteListener2() {
                                    @Override
                                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                                        String path = UriToFileUtils.getPath(mContext, items.get(0));
                                        uploadImg(path, position, iv_add_img);
                                    }

                                    @Override
                                    public void onPickFailed(PickerError error) {

                                    }
                                });
                            }
                        });
            }
        });
        selectPhoto.show();
    }

    /**
     * Uploads the file at headPhotoPath. The position and image view are captured, so the result
     * goes to the question that started the upload even if the user has paged away.
     */
    private void uploadImg(String headPhotoPath, final int position, final ImageView iv_add_img) {
        Api api = RetrofitFactory.getInstance(mContext).create(Api.class);
        List<File> files = new ArrayList<>();
        // The upload call takes a list, but this method only ever sends one file.
        files.add(new File(headPhotoPath));

        Observable<ResponseBean<List<UploadImage>>> observable = api.uploadImage(UploadUtils.getUploadParams(files))
                .flatMap(new RxBaseFunc());
        observable.compose(((RxFragmentActivity) mContext).bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<UploadImage>>>((Activity) mContext, true) {
                    @Override
                    protected void success(ResponseBean<List<UploadImage>> value) {
                        // Only the first uploaded image is used, and a null entry leaves the bean
                        // and image unchanged.
                        UploadImage image = value.getData().get(0);

                        if (image == null) {
                            return;
                        }
                        // The uploaded path goes to customImage, not into user_answer.
                        mBean.get(position).setCustomImage(image.getPath());
                        GlideUtils.loadImage(mContext, image.getPath(), iv_add_img);
                    }
                });
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added.
        container.removeView((View) object);
    }

    /**
     * Click handler for the answer box; it only informs the user that a made question is locked.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private final int position;

        public MyOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Log.d("----log----2", position + "---------");
            if (mBean.get(position).isMake()) {
                UIUtils.showToast("您已答过该题");
            }
        }
    }

    /**
     * Handles taps on the image slot: a made question previews its saved image, and an unmade one
     * opens the photo picker.
     */
    private class MyShortOnClickListener implements View.OnClickListener {
        private ImageView iv_add_img;
        private int position;

        public MyShortOnClickListener(ImageView iv_add_img, int position) {
            this.iv_add_img = iv_add_img;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Hides the keyboard opened from the answer box before a preview, toast or popup
            // appears.
            SoftKeyUtils.hideKeyboard(iv_add_img);
            if (mBean.get(position).isMake()) {
                String[] answers = mBean.get(position).getUser_answer().split("-/\\*");
                if (answers.length > 1) {
                    GlideUtils.loadImage(mContext, answers[1], iv_add_img);
                    ImagePreview.getInstance().setImage(answers[1]);
                    ImagePreviewActivity.activityStart(mContext);
                } else {
                    Toast.makeText(mContext, "未上传图片", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Mode 2 never opens the picker for an unmade question.
                if(mType == 2){
                    Toast.makeText(mContext, "未上传图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                initPop(iv_add_img, position);
            }
        }
    }

    /**
     * EditText输入监听
     */
    private class MyTextWatcher implements TextWatcher {

        private final int position;

        public MyTextWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit overwrites answer_string, while user_answer keeps the answer loaded with
            // the question.
            mBean.get(position).setAnswer_string(s.toString());
        }
    }
}
