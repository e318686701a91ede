/*
 * Base for fragments. Each time the view is created, it inflates the layout, binds views,
 * registers with RxBus, then calls initView and loadingData in that order. The RxBus registration
 * in onCreateView is matched by the unregister in onDestroyView.
 */
package com.ixvera.hanchengeducation.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.RxBus;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;

import butterknife.ButterKnife;

/**
 * Fragment的基础类
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void loadingData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a BaseActivity, otherwise this cast throws ClassCastException.
        this.context = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        RxBus.get().register(this);
        // initView runs before loadingData so that views are set up before data loading starts.
        initView();
        loadingData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }
}
