/*
 * Base for the newer screens. onCreate registers the activity with two app-wide managers, inflates
 * the layout, binds views with ButterKnife, then calls initPresenter, initView and initData in
 * that order; onDestroy removes the registrations. It also provides an in-place state view:
 * showLoading and showEmpty put a centred TextView in the target view's place, and hideLoading
 * puts the target back. mStateView records which of the two is on screen, and BaseFragment reuses
 * the same static helpers.
 */
package com.ixvera.hanchengeducation.new_version.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.hanchengeducation.utils.ActivityManager;
import com.ym.ymbasic.base.BaseAppManager;
import com.ym.ymbasic.netstatus.NetUtils;

import butterknife.ButterKnife;

/**
 * 新版Activity的基础类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Non-null while the state text stands in the layout instead of the target view.
     */
    private TextView mStateView;
    private ProgressDialog mLoadingDialog;

    protected abstract int getContentViewLayoutID();

    /**
     * 加载中、空数据时被替换的视图
     */
    protected abstract View getLoadingTargetView();

    protected abstract void onNetworkConnected(NetUtils.NetType type);

    protected abstract void onNetworkDisConnected();

    public abstract View getTitleView();

    public abstract void initPresenter();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseAppManager.getInstance().addActivity(this);
        ActivityManager.getInstance().addActivity(this);
        setContentView(getContentViewLayoutID());
        // Binding must come before the init hooks, because initView uses the bound fields.
        ButterKnife.bind(this);
        initPresenter();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
        BaseAppManager.getInstance().removeActivity(this);
        ActivityManager.getInstance().removeActivity(this);
    }

    public void showLoading(String msg) {
        mStateView = showState(getLoadingTargetView(), mStateView, msg, 0);
    }

    public void showEmpty(String msg, int imgRes) {
        mStateView = showState(getLoadingTargetView(), mStateView, msg, imgRes);
    }

    public void hideLoading() {
        mStateView = hideState(getLoadingTargetView(), mStateView);
    }

    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) mLoadingDialog = new ProgressDialog(this);
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 用状态视图（文字+图片）替换目标视图
     */
    static TextView showState(View target, TextView state, String msg, int imgRes) {
        // Without a target nothing is replaced, and the current state view is returned unchanged.
        if (target == null) return state;
        if (state == null) {
            ViewGroup parent = (ViewGroup) target.getParent();
            if (parent == null) return null;
            state = new TextView(target.getContext());
            // The state view takes over the target's id, index and layout params, so lookups by
            // that id and the layout position stay the same while it is shown; for example, a
            // target at index 2 is removed and the TextView is inserted at index 2.
            state.setId(target.getId());
            state.setGravity(Gravity.CENTER);
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            parent.addView(state, index, target.getLayoutParams());
        }
        state.setText(msg);
        // The image goes above the text; 0 means no image.
        state.setCompoundDrawablesWithIntrinsicBounds(0, imgRes, 0, 0);
        return state;
    }

    /**
     * Puts the target back at the state view's index, using the state view's layout params, which
     * were the target's own. It returns null so that callers clear their field.
     */
    static TextView hideState(View target, TextView state) {
        if (state != null) {
            ViewGroup parent = (ViewGroup) state.getParent();
            int index = parent.indexOfChild(state);
            parent.removeViewAt(index);
            parent.addView(target, index, state.getLayoutParams());
        }
        return null;
    }
}
