/*
 * Adds an optional modal loading dialog to the base observer: the dialog is shown when the
 * subscription starts and closed on completion or error. onNext is inherited unchanged, so the
 * dialog stays open until the stream finishes.
 */
package com.ixvera.hanchengeducation.respository.observer;

import android.app.Activity;
import android.app.ProgressDialog;

import io.reactivex.disposables.Disposable;

/**
 * 请求时显示进度框的Observer
 */
public abstract class RxProgressDialogObserver<T> extends RxBaseObserver<T> {

    private ProgressDialog dialog;

    /**
     * The dialog exists only when showDialog is true; otherwise the field stays null and every
     * show and dismiss call is skipped.
     */
    public RxProgressDialogObserver(Activity activity, boolean showDialog) {
        if (showDialog) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (dialog != null) dialog.show();
    }

    @Override
    public void onError(Throwable e) {
        // Closed before super.onError so the error toast is not shown underneath a still-open
        // dialog.
        dismiss();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    /**
     * The isShowing check makes a repeated dismiss harmless.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
