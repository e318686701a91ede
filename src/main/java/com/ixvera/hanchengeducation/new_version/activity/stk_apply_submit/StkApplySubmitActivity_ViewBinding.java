/*
 * Binds the views of StkApplySubmitActivity's layout into its fields and releases them again,
 * following ButterKnife's binder pattern. The constructors look up each field's view by resource
 * ID under a root view and assign it directly into the activity's package-visible fields. unbind
 * drops the activity reference and nulls every field. Binding must happen after the layout is set,
 * and unbind may be called only once per binder.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply_submit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class StkApplySubmitActivity_ViewBinding implements Unbinder {

    /**
     * Set at construction and kept until unbind; a null value marks the bindings as already
     * cleared.
     */
    private StkApplySubmitActivity target;

    @UiThread
    public StkApplySubmitActivity_ViewBinding(StkApplySubmitActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StkApplySubmitActivity_ViewBinding(StkApplySubmitActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the ID is not found under source
        // or the view cannot be cast to the given class. The quoted field description is used in
        // that error to name the field.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        // The student profile views are looked up the same way and fill the views that
        // onShowStudentInfo writes to.
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserGradle = Utils.findRequiredViewAsType(source, R.id.tv_user_gradle, "field 'tvUserGradle'", TextView.class);
        target.tvUserSchool = Utils.findRequiredViewAsType(source, R.id.tv_user_school, "field 'tvUserSchool'", TextView.class);
        // Each of the five course slots binds four views: name, time, address and type icon. Their
        // IDs follow the tv_kc_N_* and iv_kc_N_type pattern that onShowQualityInfo fills.
        target.tvKc1Name = Utils.findRequiredViewAsType(source, R.id.tv_kc_1_name, "field 'tvKc1Name'", TextView.class);
        target.tvKc1Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_1_time, "field 'tvKc1Time'", TextView.class);
        target.tvKc1Address = Utils.findRequiredViewAsType(source, R.id.tv_kc_1_address, "field 'tvKc1Address'", TextView.class);
        target.ivKc1Type = Utils.findRequiredViewAsType(source, R.id.iv_kc_1_type, "field 'ivKc1Type'", ImageView.class);
        target.tvKc2Name = Utils.findRequiredViewAsType(source, R.id.tv_kc_2_name, "field 'tvKc2Name'", TextView.class);
        target.tvKc2Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_2_time, "field 'tvKc2Time'", TextView.class);
        target.tvKc2Address = Utils.findRequiredViewAsType(source, R.id.tv_kc_2_address, "field 'tvKc2Address'", TextView.class);
        target.ivKc2Type = Utils.findRequiredViewAsType(source, R.id.iv_kc_2_type, "field 'ivKc2Type'", ImageView.class);
        target.tvKc3Name = Utils.findRequiredViewAsType(source, R.id.tv_kc_3_name, "field 'tvKc3Name'", TextView.class);
        target.tvKc3Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_3_time, "field 'tvKc3Time'", TextView.class);
        target.tvKc3Address = Utils.findRequiredViewAsType(source, R.id.tv_kc_3_address, "field 'tvKc3Address'", TextView.class);
        target.ivKc3Type = Utils.findRequiredViewAsType(source, R.id.iv_kc_3_type, "field 'ivKc3Type'", ImageView.class);
        target.tvKc4Name = Utils.findRequiredViewAsType(source, R.id.tv_kc_4_name, "field 'tvKc4Name'", TextView.class);
        target.tvKc4Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_4_time, "field 'tvKc4Time'", TextView.class);
        target.tvKc4Address = Utils.findRequiredViewAsType(source, R.id.tv_kc_4_address, "field 'tvKc4Address'", TextView.class);
        target.ivKc4Type = Utils.findRequiredViewAsType(source, R.id.iv_kc_4_type, "field 'ivKc4Type'", ImageView.class);
        target.tvKc5Name = Utils.findRequiredViewAsType(source, R.id.tv_kc_5_name, "field 'tvKc5Name'", TextView.class);
        target.tvKc5Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_5_time, "field 'tvKc5Time'", TextView.class);
        target.tvKc5Address = Utils.findRequiredViewAsType(source, R.id.tv_kc_5_address, "field 'tvKc5Address'", TextView.class);
        target.ivKc5Type = Utils.findRequiredViewAsType(source, R.id.iv_kc_5_type, "field 'ivKc5Type'", ImageView.class);
        // The re-check and apply buttons are bound here; the activity attaches itself as their
        // click listener in initView, so binding must come first.
        target.tvCheckRenew = Utils.findRequiredViewAsType(source, R.id.tv_check_renew, "field 'tvCheckRenew'", TextView.class);
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
        // scrollView is also what the activity returns as its loading target, so it must exist in
        // the layout like every other view bound here.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        StkApplySubmitActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored reference first is what makes any later unbind call hit the check
        // above.
        this.target = null;

        // Nulling each view field lets the views be reclaimed after unbinding; any activity code
        // that touches these fields afterwards sees null.
        target.ivLeft = null;
        target.llLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.llRight = null;
        target.tvRight = null;
        target.llTitle = null;
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvUserGradle = null;
        target.tvUserSchool = null;
        target.tvKc1Name = null;
        target.tvKc1Time = null;
        target.tvKc1Address = null;
        target.ivKc1Type = null;
        target.tvKc2Name = null;
        target.tvKc2Time = null;
        target.tvKc2Address = null;
        target.ivKc2Type = null;
        target.tvKc3Name = null;
        target.tvKc3Time = null;
        target.tvKc3Address = null;
        target.ivKc3Type = null;
        target.tvKc4Name = null;
        target.tvKc4Time = null;
        target.tvKc4Address = null;
        target.ivKc4Type = null;
        target.tvKc5Name = null;
        target.tvKc5Time = null;
        target.tvKc5Address = null;
        target.ivKc5Type = null;
        target.tvCheckRenew = null;
        target.tvApply = null;
        target.scrollView = null;
    }
}
