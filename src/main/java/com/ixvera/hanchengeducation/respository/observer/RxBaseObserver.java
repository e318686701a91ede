/*
 * Base subscriber for API streams: each value goes to the subclass's success, and any failure is
 * reduced to an integer code plus the exception message and passed to error. By default error
 * shows the message as a toast, and subclasses override it to react to specific codes.
 */
package com.ixvera.hanchengeducation.respository.observer;

import com.ixvera.hanchengeducation.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 请求结果的基础Observer，出错时统一回调error(code, msg)
 */
public abstract class RxBaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        // -1 is the fallback for failures with no code of their own, such as a network
        // IOException.
        int code = -1;
        // An ApiException from RxBaseFunc keeps the server's negative code, and an HTTP failure
        // uses its status, so a 404 response reaches error as 404.
        if (e instanceof RxBaseFunc.ApiException) code = ((RxBaseFunc.ApiException) e).code;
        if (e instanceof HttpException) code = ((HttpException) e).code();
        error(code, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    protected abstract void success(T value);

    /**
     * Overrides can inspect code, for example the -999 case, and skip the default toast.
     */
    protected void error(int code, String errorMsg) {
        UIUtils.showToast(errorMsg);
    }
}
