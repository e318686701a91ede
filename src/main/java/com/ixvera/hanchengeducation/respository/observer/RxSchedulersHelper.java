/*
 * Provides an ObservableTransformer for compose(): upstream work is subscribed on the io scheduler
 * and results are delivered on the Android main thread. Each call to toMain creates a new
 * transformer typed to the caller's stream.
 */
package com.ixvera.hanchengeducation.respository.observer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：io线程请求，主线程回调
 */
public final class RxSchedulersHelper {

    public static <T> ObservableTransformer<T, T> toMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn moves the upstream subscription and its work to io. observeOn moves
                // onNext, onError and onComplete downstream to the main thread, so subscribers can
                // touch views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
