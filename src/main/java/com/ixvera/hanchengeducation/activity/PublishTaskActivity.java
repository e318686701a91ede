/*
 * Submits photos for one homework task. The task arrives as a JSON string, is parsed into a
 * Mission in onCreate, and its name fills the header. The photo grid asks the album picker for
 * more images and converts each picked item to a file path. The submit button sends the mission id
 * and those paths to the presenter. On success it posts an RxBus event and closes, so screens
 * listening on that tag can react.
 */
package com.ixvera.hanchengeducation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.Mission;
import com.ixvera.hanchengeducation.contract.PublishTaskContract;
import com.ixvera.hanchengeducation.presenter.PublishTaskPresenter;
import com.ixvera.hanchengeducation.utils.AlbumUtils;
import com.ixvera.hanchengeducation.utils.GsonUtils;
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
 * 提交作业照片
 */
public class PublishTaskActivity extends MVPActivity<PublishTaskPresenter> implements PublishTaskContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.select_photo)
    ShowSelectImageView selectPhoto;

    /**
     * Parsed once in onCreate and read again on submit for its id; both the header and the
     * submission dereference it, so it must be non-null after onCreate.
     */
    private Mission mission;

    /**
     * missionJson must be the Gson form of a Mission, since onCreate parses it back with
     * GsonUtils.
     */
    public static void start(Context context, String missionJson) {
        Intent intent = new Intent(context, PublishTaskActivity.class);
        intent.putExtra("mission", missionJson);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_task;
    }

    @Override
    protected PublishTaskPresenter initPresenter() {
        return new PublishTaskPresenter(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mission = GsonUtils.getInstance().fromJson(getIntent().getStringExtra("mission"), Mission.class);
        titleBar.setTitle("提交作业");
        tvTitle.setText(mission.getTaskName());
        selectPhoto.setSelectImageListener(new ShowSelectImageView.SelectImageListener() {
            @Override
            public void showSelectImage() {
                // The album is capped at 9 minus the photos already shown: with 4 picked it allows
                // at most 5 more, so the total stays at 9.
                AlbumUtils.chooseAlbum(context, 9 - selectPhoto.getSelectSize(), new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> list) {
                        List<String> paths = new ArrayList<>();
                        // Each picked item becomes one path, in the picker's order.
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

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        // Stops before any network call when no photo is chosen.
        if (selectPhoto.getSelectSize() == 0) {
            UIUtils.showToast("请选择作业照片");
            return;
        }
        // The numeric id is turned into a string by concatenating it with "".
        presenter.submitWorkWithPhoto(mission.getId() + "", selectPhoto.getImagePath());
    }

    @Override
    public void submitSuccess() {
        // The payload is the literal text "null", and listeners match on the tag. The post comes
        // before finish so the event goes out before the screen closes.
        RxBus.get().post("event_type_submit_task_success", "null");
        finish();
    }
}
