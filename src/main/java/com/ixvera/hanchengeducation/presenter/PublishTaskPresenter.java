/*
 * Submits a task with attached photos as one chained sequence. It compresses the local image
 * paths, uploads the compressed files as multipart parts, joins the ids returned by the upload
 * into a comma-separated string and sends them with the task id. Each step starts only after the
 * previous one emits, so a failure at any stage ends the chain before the later requests are made.
 * Only the final submission reaches the view, through submitSuccess.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.UploadImage;
import com.ixvera.hanchengeducation.contract.PublishTaskContract;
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

public class PublishTaskPresenter extends MVPPresenter<PublishTaskContract.View> implements PublishTaskContract.Presenter {
    public PublishTaskPresenter(BaseActivity context) {
        super(context);
    }


    @Override
    public void submitWorkWithPhoto(String id, List<String> photoList) {

        //上传
        Observable.just(photoList)

                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> pathList) throws Exception {

                        // Luban compresses the images synchronously through get() and returns them
                        // as a list of files, so the upload step works on compressed copies rather
                        // than on the original paths.
                        return Luban.with(context).load(pathList).get();
                    }
                }).flatMap(new Function<List<File>, ObservableSource<ResponseBean<List<UploadImage>>>>() {

            @Override
            public ObservableSource<ResponseBean<List<UploadImage>>> apply(List<File> photoList) throws Exception {

                List<MultipartBody.Part> params = UploadUtils.getUploadParams(photoList);
                // The upload response passes through RxBaseFunc before the next step reads its
                // data.
                return repository.uploadImage(params).flatMap(new RxBaseFunc<List<UploadImage>>());
            }
        }).flatMap(new Function<ResponseBean<List<UploadImage>>, ObservableSource<ResponseBean<Object>>>() {

            @Override
            public ObservableSource<ResponseBean<Object>> apply(ResponseBean<List<UploadImage>> listResponseBean) throws Exception {

                // Ids are built with a leading comma and then trimmed. For uploaded ids 5 and 9
                // the loop yields ",5,9", and substring(1) gives "5,9". The trim needs at least
                // one id in the upload result.
                String ids = "";
                for (int i = 0; i < listResponseBean.getData().size(); i++) {
                    ids += "," + listResponseBean.getData().get(i).getId();
                }

                String final_ids = ids.substring(1, ids.length());

                // The task id is the method parameter captured by the inner class, and the submit
                // response also passes through RxBaseFunc.
                return repository.submitTask(id, final_ids).flatMap(new RxBaseFunc<Object>());
            }
        }).compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle()).compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        // Only success is handled here, so failures from any of the three stages
                        // go to the base observer's error handling.
                        view.submitSuccess();
                    }

                });


    }

}
