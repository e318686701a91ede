/*
 * Publishes a circle post, either text only or with images. The image path compresses the picked
 * files with Luban, uploads them as multipart parts, joins the returned image ids into a
 * comma-separated string and then sends the post with those ids. Both paths call releaseCircle
 * behind a progress dialog and give the category id to the view on success.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.UploadImage;
import com.ixvera.hanchengeducation.contract.CirclePublishContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.UploadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

import top.zibin.luban.Luban;

public class CirclePublishPresenter extends MVPPresenter<CirclePublishContract.View> implements CirclePublishContract.Presenter {

    public CirclePublishPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void publish(final String title, final String content, final int classifyId) {
        // A text-only post sends an empty image-id string.
        repository
                .releaseCircle(title, content, "", classifyId)
                .flatMap(new RxBaseFunc<ResponseBean<Object>>())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .compose(RxSchedulersHelper.<Object>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        view.submitSuccess(classifyId);
                    }
                });
    }

    @Override
    public void publishWithImage(final String title, final String content, List<String> imgPathList, final int classifyId) {
        // The steps run in strict order: compression, then upload, then the post, each flatMap
        // waiting for the step before it. A failure at any step skips the rest, so the post is not
        // sent.
        Observable.just(imgPathList)
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> pathList) throws Exception {
                        // Luban's get() compresses synchronously and returns the compressed files,
                        // one per input path.
                        return Luban.with(context).load(pathList).get();
                    }
                })
                .flatMap(new Function<List<File>, ObservableSource<ResponseBean<List<UploadImage>>>>() {
                    @Override
                    public ObservableSource<ResponseBean<List<UploadImage>>> apply(List<File> fileList) throws Exception {
                        //第二步上传图片
                        List<MultipartBody.Part> partList = UploadUtils.getUploadParams(fileList);
                        // All images go in a single upload request, and the next step reads the
                        // response list.
                        return repository.uploadImage(partList).flatMap(new RxBaseFunc<ResponseBean<List<UploadImage>>>());
                    }
                })
                .flatMap(new Function<ResponseBean<List<UploadImage>>, ObservableSource<ResponseBean<Object>>>() {
                    @Override
                    public ObservableSource<ResponseBean<Object>> apply(ResponseBean<List<UploadImage>> listResponseBean) throws Exception {
                        // Builds the string by putting a comma before each id, then drops the
                        // first character. For example, ids 7 and 9 give ",7,9", which becomes
                        // "7,9".
                        String id = "";
                        for (int i = 0; i < listResponseBean.getData().size(); i++) {
                            id += "," + listResponseBean.getData().get(i).getId();
                        }
                        String imgIds = id.substring(1, id.length());
                        return repository
                                .releaseCircle(title, content, imgIds, classifyId)
                                .flatMap(new RxBaseFunc<ResponseBean<Object>>());
                    }
                })
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        // Uses the same callback as the text-only path, with the same classifyId.
                        view.submitSuccess(classifyId);
                    }
                });
    }
}
