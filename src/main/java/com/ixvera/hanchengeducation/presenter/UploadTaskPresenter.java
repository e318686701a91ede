/*
 * Fills the school, grade and course pickers for uploading homework and submits the homework
 * itself. Each picker method sends one repository request and passes the data to its view
 * callback. submitWork chains three steps, so each runs only after the previous one emits: it
 * compresses the chosen images with Luban, uploads them as multipart parts, then submits the work
 * with the uploaded image ids joined by commas. Every request is bound to the activity lifecycle
 * and observed by an RxProgressDialogObserver built with the context and true.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.SelectCourse;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.SelectSchool;
import com.ixvera.hanchengeducation.bean.UploadImage;
import com.ixvera.hanchengeducation.contract.UploadTaskContract;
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

public class UploadTaskPresenter extends MVPPresenter<UploadTaskContract.View> implements UploadTaskContract.Presenter {
    public UploadTaskPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * The public school request yields a single SelectSchool rather than a list, so its view
     * callback differs from the private-school one.
     */
    @Override
    public void getPublicSchool() {
        repository.getPublicSchool()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SelectSchool>>(context, true) {
                    @Override
                    protected void success(ResponseBean<SelectSchool> value) {
                        view.getPublishSchoolSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getPrivateSchool() {
        repository.getPrivateSchool()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SelectSchool>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SelectSchool>> value) {
                        view.showSelectSchool(value.getData());
                    }
                });
    }

    /**
     * Grades depend on the chosen school, so this is called with that school's id after a school
     * is selected.
     */
    @Override
    public void getPublicGrade(String schoolid) {
        repository.getPublicGrade(schoolid)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SelectGrade>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SelectGrade>> value) {
                        view.showSelectGrade(value.getData());
                    }
                });
    }

    /**
     * Courses are looked up by school id and a numeric type, both forwarded unchanged to the
     * repository.
     */
    @Override
    public void getPublicCourse(String schoolid, int type) {
        repository.getPublicCourse(schoolid, type)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SelectCourse>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SelectCourse>> value) {
                        view.showSelectCourse(value.getData());
                    }
                });
    }

    /**
     * One subscription covers compression, upload and submission, so one progress dialog spans the
     * whole chain and a failure in any step ends it before submitWork is reached.
     */
    @Override
    public void submitWork(String type, String schoolId, String gradeId, String courseId, List<String> path, String roomNum) {
        //压缩图片
        Observable.just(path)
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> pathList) throws Exception {
                        // Luban's get() compresses synchronously and returns the resulting files;
                        // an IOException from it leaves apply as an error and stops the chain.
                        return Luban.with(context).load(pathList).get();
                    }
                })
                //上传图片
                .flatMap(new Function<List<File>, ObservableSource<ResponseBean<List<UploadImage>>>>() {
                    @Override
                    public ObservableSource<ResponseBean<List<UploadImage>>> apply(List<File> fileList) throws Exception {
                        List<MultipartBody.Part> params = UploadUtils.getUploadParams(fileList);
                        // RxBaseFunc is applied to the upload response here, inside the step,
                        // before its data is read by the next flatMap.
                        return repository.uploadImage(params).flatMap(new RxBaseFunc<>());
                    }
                })
                .flatMap(new Function<ResponseBean<List<UploadImage>>, ObservableSource<ResponseBean<Object>>>() {
                    @Override
                    public ObservableSource<ResponseBean<Object>> apply(ResponseBean<List<UploadImage>> listResponseBean) throws Exception {

                        // The ids are built with a leading comma that is then cut off; for
                        // uploaded ids 12 and 34 the loop gives ",12,34" and the substring gives
                        // "12,34".
                        String ids = "";
                        for (int i = 0; i < listResponseBean.getData().size(); i++) {
                            ids = ids + "," + listResponseBean.getData().get(i).getId();
                        }
                        ids = ids.substring(1, ids.length());
                        // The joined ids are sent together with the form values captured from the
                        // method parameters, and the submit response also goes through RxBaseFunc.
                        return repository.submitWork(type, schoolId, gradeId, courseId, ids, roomNum).flatMap(new RxBaseFunc<>());
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        view.submitSuccess();
                    }
                });
    }

}
