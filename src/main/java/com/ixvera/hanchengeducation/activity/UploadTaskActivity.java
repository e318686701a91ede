/*
 * Uploads homework photos from a live class after the user picks a type, school, grade and course
 * in that order. Each choice feeds the next request. The type picks private or public school
 * loading, the school id is needed to fetch grades, and the grade id and type are needed to fetch
 * courses. The course id and at least one photo are needed to submit. The presenter answers
 * through the View callbacks, which open pop-up lists or set a school directly, and the room
 * number from the intent goes with the submission.
 */
package com.ixvera.hanchengeducation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.SelectCourse;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.SelectSchool;
import com.ixvera.hanchengeducation.contract.UploadTaskContract;
import com.ixvera.hanchengeducation.pop.PopSelectCourse;
import com.ixvera.hanchengeducation.pop.PopSelectGrade;
import com.ixvera.hanchengeducation.pop.PopSelectSchool;
import com.ixvera.hanchengeducation.pop.PopSelectUploadType;
import com.ixvera.hanchengeducation.presenter.UploadTaskPresenter;
import com.ixvera.hanchengeducation.utils.AlbumUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UriToFileUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.ShowSelectImageView;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 直播课堂中上传作业：类型（校内/校外）、学校、年级、课程、照片
 */
public class UploadTaskActivity extends MVPActivity<UploadTaskPresenter> implements UploadTaskContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.select_photo)
    ShowSelectImageView selectPhoto;

    /**
     * An empty string means "not chosen yet", and the click handler uses that to block later
     * steps. type holds "1" for inside and "2" for outside and is parsed to an int when courses
     * are requested.
     */
    private String type = "", schoolId = "", gradeId = "", courseId = "";

    /**
     * roomNum is read back from the intent only at submit time.
     */
    public static void start(Context context, String roomNum) {
        Intent intent = new Intent(context, UploadTaskActivity.class);
        intent.putExtra("roomNum", roomNum);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_task;
    }

    @Override
    protected UploadTaskPresenter initPresenter() {
        return new UploadTaskPresenter(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("上传作业");
        selectPhoto.setSelectImageListener(new ShowSelectImageView.SelectImageListener() {
            @Override
            public void showSelectImage() {
                // Caps the album at 9 minus the photos already shown: with 7 picked, only 2 more
                // can be chosen.
                AlbumUtils.chooseAlbum(context, 9 - selectPhoto.getSelectSize(), new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> list) {
                        List<String> paths = new ArrayList<>();
                        for (ImageItem item : list) paths.add(UriToFileUtils.getPath(context, item));
                        selectPhoto.addImages(paths);
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                });
            }
        });
    }

    @OnClick({R.id.tv_type, R.id.tv_grade, R.id.tv_course, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reopens the type pop-up each time; a new choice starts a new school request and
            // leaves gradeId and courseId as they were.
            case R.id.tv_type:
                showSelectType();
                break;
            case R.id.tv_grade:
                // Ignored until a school has been picked.
                if (!TextUtils.isEmpty(schoolId)) presenter.getPublicGrade(schoolId);
                break;
            case R.id.tv_course:
                // gradeId can only be set from the grade pop-up, which comes after a school and
                // therefore after a type, so type is "1" or "2" here and parseInt succeeds.
                if (!TextUtils.isEmpty(gradeId)) presenter.getPublicCourse(gradeId, Integer.parseInt(type));
                break;
            case R.id.tv_submit:
                // Only the course and the photos are checked; the type, school and grade are
                // implied because a course can only be chosen after them.
                if (TextUtils.isEmpty(courseId) || selectPhoto.getSelectSize() == 0) {
                    UIUtils.showToast("请选择课程和作业照片");
                    return;
                }
                presenter.submitWork(type, schoolId, gradeId, courseId, selectPhoto.getImagePath(), getIntent().getStringExtra("roomNum"));
                break;
        }
    }

    @Override
    public void showSelectType() {
        PopSelectUploadType pop = new PopSelectUploadType(context);
        pop.setSelectTypeListener(new PopSelectUploadType.SelectTypeListener() {
            @Override
            public void selectInside() {
                type = "1";
                tvType.setText("校内");
                presenter.getPrivateSchool();
            }

            @Override
            public void selectOutside() {
                type = "2";
                tvType.setText("校外");
                presenter.getPublicSchool();
            }
        });
        pop.show();
    }

    @Override
    public void showSelectSchool(List<SelectSchool> list) {
        PopSelectSchool pop = new PopSelectSchool(context, list);
        pop.setSelectClassifyListener(new PopSelectSchool.SelectClassifyListener() {
            @Override
            public void selectClassify(String id, String name) {
                schoolId = id;
                tvSchool.setText(name);
            }
        });
        pop.show();
    }

    @Override
    public void getPublishSchoolSuccess(SelectSchool school) {
        schoolId = school.getSchoolId();
        tvSchool.setText(school.getSchoolName());
    }

    @Override
    public void showSelectGrade(List<SelectGrade> list) {
        PopSelectGrade pop = new PopSelectGrade(context, list);
        pop.setSelectClassifyListener(new PopSelectGrade.SelectClassifyListener() {
            @Override
            public void selectClassify(String id, String name) {
                gradeId = id;
                tvGrade.setText(name);
            }
        });
        pop.show();
    }

    @Override
    public void showSelectCourse(List<SelectCourse> list) {
        PopSelectCourse pop = new PopSelectCourse(context, list);
        pop.setSelectClassifyListener(new PopSelectCourse.SelectClassifyListener() {
            @Override
            public void selectClassify(String id, String title) {
                courseId = id;
                tvCourse.setText(title);
            }
        });
        pop.show();
    }

    @Override
    public void submitSuccess() {
        // Posts under "event_type_submit_success", a different tag from the task-photo screen,
        // with the literal payload "null", then closes.
        RxBus.get().post("event_type_submit_success", "null");
        finish();
    }
}
