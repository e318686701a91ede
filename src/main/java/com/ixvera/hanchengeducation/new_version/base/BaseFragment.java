/*
 * Base for the newer fragments. onCreateView inflates the subclass layout without attaching it,
 * and onViewCreated binds the views, then runs initPresenter, initView and initData in that order.
 * The loading and empty swap uses BaseActivity's static helpers with this fragment's own
 * mStateView, kept separate from the host activity's.
 */
package com.ixvera.hanchengeducation.new_version.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

/**
 * 新版Fragment的基础类
 */
public abstract class BaseFragment extends Fragment {

    private TextView mStateView;

    protected abstract int getContentViewLayoutID();

    protected abstract View getLoadingTargetView();

    public abstract View getTitleView();

    public abstract void initPresenter();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initPresenter();
        initView();
        initData();
    }

    public void showLoading(String msg) {
        mStateView = BaseActivity.showState(getLoadingTargetView(), mStateView, msg, 0);
    }

    public void showEmpty(String msg, int imgRes) {
        mStateView = BaseActivity.showState(getLoadingTargetView(), mStateView, msg, imgRes);
    }

    public void hideLoading() {
        mStateView = BaseActivity.hideState(getLoadingTargetView(), mStateView);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Valid only while the fragment is attached, because it reads from the host activity.
     */
    public FragmentManager getSupportFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }
}
