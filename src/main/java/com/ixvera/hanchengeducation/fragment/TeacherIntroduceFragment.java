/*
 * Shows a course teacher's avatar, name, remark and a vertical list of photos, taking all of it
 * from the host activity's course details rather than from its own request. The base fragment
 * supplies the layout id, the presenter and the view setup. Tapping a photo opens a large-image
 * viewer over the whole photo list.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.CourseIntroduceActivity;
import com.ixvera.hanchengeducation.base.fragment.MVPFragment;
import com.ixvera.hanchengeducation.contract.TeacherIntroduceContract;
import com.ixvera.hanchengeducation.presenter.TeacherIntroducePresenter;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.ShowBigImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class TeacherIntroduceFragment extends MVPFragment<TeacherIntroducePresenter> implements TeacherIntroduceContract.View {

    @BindView(R.id.iv_user_head)
    RoundedImageView ivUserHead;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    /**
     * Takes no arguments because the teacher data is read from the host activity in initView, not
     * from a bundle.
     */
    public static TeacherIntroduceFragment newInstance() {
        return new TeacherIntroduceFragment();
    }

    @Override
    protected TeacherIntroducePresenter initPresenter() {
        return new TeacherIntroducePresenter(context);
    }

    @Override
    protected void initView() {
        // Requires being attached to a CourseIntroduceActivity whose course details already hold a
        // teacher; the cast fails for any other host.
        CourseIntroduceActivity parent = (CourseIntroduceActivity) getActivity();
        GlideUtils.loadImage(context, parent.getCourseDetails().getTeacher().getHead_img(), ivUserHead);
        tvTeacherName.setText(parent.getCourseDetails().getTeacher().getName());
        tvRemark.setText(parent.getCourseDetails().getTeacher().getRemark());
        rvPhoto.setLayoutManager(new LinearLayoutManager(context));
        // Each item is one image URL string from the teacher's image list, loaded into the row's
        // ImageView.
        BaseQuickAdapter<String, BaseViewHolder> photoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_teacher_photo, parent.getCourseDetails().getTeacher().getImages()) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                ImageView ivPhoto = holder.getView(R.id.iv_img);
                GlideUtils.loadImage(context, s, ivPhoto);
            }
        };
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the full URL list with the tapped index so the viewer opens at that
                // photo; for example, tapping the third row opens at position 2.
                ShowBigImageUtils.showBigImage(context, photoAdapter.getData(),position);
            }
        });
        rvPhoto.setAdapter(photoAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_introduce;
    }

    @Override
    protected void loadingData() {

    }
}
