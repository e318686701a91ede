/*
 * Wires UserInfoActivity's view fields and click handling to a layout through ButterKnife's Utils
 * helpers. The two-argument constructor looks up each required view by id and assigns it to the
 * activity's package-visible field. For the eight clickable views it also keeps a private
 * reference and installs a DebouncingOnClickListener that forwards to the single
 * target.onViewClicked(View). unbind() undoes this: it may be called only once, after
 * construction, and clears both the activity fields and the listeners.
 */
package com.ixvera.hanchengeducation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, and that is how a second unbind() call is
     * detected.
     */
    private UserInfoActivity target;

    /**
     * Views that received a click listener, kept so unbind() can remove the listeners;
     * rlSelectHeadView has no matching activity field.
     */
    private View rlSelectBirthdayView;
    private View etSchoolView;
    private View etGradeView;
    private View etClassView;
    private View rlSelectSexView;
    private View tvSaveView;
    private View rlCallPhoneView;
    private View rlSelectHeadView;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content must
     * already be set or the required lookups fail.
     */
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it, so each listener
     * holds the activity until unbind() detaches it.
     */
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent from source or
        // the view is not of the given class; the quoted string only names the field in that error
        // message.
        target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'ivHeadPhoto'", RoundedImageView.class);
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
        target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        View view;
        // A view that is both a field and a click source is found once with findRequiredView and
        // then cast, so one View object serves as the field, the listener host and the reference
        // kept for unbind().
        view = Utils.findRequiredView(source, R.id.rl_select_birthday, "field 'rlSelectBirthday' and method 'onViewClicked'");
        target.rlSelectBirthday = Utils.castView(view, R.id.rl_select_birthday, "field 'rlSelectBirthday'", RelativeLayout.class);
        rlSelectBirthdayView = view;
        // DebouncingOnClickListener drops a further click that arrives before its reset runs on
        // the main thread, so a quick double tap calls onViewClicked once; the activity tells the
        // sources apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_student_number, "field 'tvStudentNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_school, "field 'etSchool' and method 'onViewClicked'");
        target.etSchool = Utils.castView(view, R.id.et_school, "field 'etSchool'", TextView.class);
        etSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_grade, "field 'etGrade' and method 'onViewClicked'");
        target.etGrade = Utils.castView(view, R.id.et_grade, "field 'etGrade'", TextView.class);
        etGradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_class, "field 'etClass' and method 'onViewClicked'");
        target.etClass = Utils.castView(view, R.id.et_class, "field 'etClass'", TextView.class);
        etClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBar.class);
        view = Utils.findRequiredView(source, R.id.rl_select_sex, "field 'rlSelectSex' and method 'onViewClicked'");
        target.rlSelectSex = Utils.castView(view, R.id.rl_select_sex, "field 'rlSelectSex'", RelativeLayout.class);
        rlSelectSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llStudentNum = Utils.findRequiredViewAsType(source, R.id.ll_student_num, "field 'llStudentNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_call_phone, "field 'rlCallPhone' and method 'onViewClicked'");
        target.rlCallPhone = Utils.castView(view, R.id.rl_call_phone, "field 'rlCallPhone'", RelativeLayout.class);
        rlCallPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        // The head-photo row is bound only for clicks, so no activity field is assigned here and
        // unbind() clears only its listener.
        view = Utils.findRequiredView(source, R.id.rl_select_head, "method 'onViewClicked'");
        rlSelectHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call; this.target is cleared before anything else,
     * so a repeat call fails at once.
     */
    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields read as null, so code that runs after
        // unbinding must not rely on them.
        target.ivHeadPhoto = null;
        target.etNickName = null;
        target.etSign = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.rlSelectBirthday = null;
        target.tvStudentNumber = null;
        target.etSchool = null;
        target.etGrade = null;
        target.etClass = null;
        target.tvPhone = null;
        target.titleBar = null;
        target.rlSelectSex = null;
        target.llStudentNum = null;
        target.tvSave = null;
        target.tvWarn = null;
        target.rlCallPhone = null;
        target.ivPhone = null;

        // Removing each listener drops the anonymous object that captured target, so these views
        // no longer keep the activity reachable.
        rlSelectBirthdayView.setOnClickListener(null);
        rlSelectBirthdayView = null;
        etSchoolView.setOnClickListener(null);
        etSchoolView = null;
        etGradeView.setOnClickListener(null);
        etGradeView = null;
        etClassView.setOnClickListener(null);
        etClassView = null;
        rlSelectSexView.setOnClickListener(null);
        rlSelectSexView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        rlCallPhoneView.setOnClickListener(null);
        rlCallPhoneView = null;
        rlSelectHeadView.setOnClickListener(null);
        rlSelectHeadView = null;
    }
}
