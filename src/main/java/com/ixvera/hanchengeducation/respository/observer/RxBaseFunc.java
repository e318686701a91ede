/*
 * Maps each API response either to a pass-through observable or to an error, checking only the
 * response code. It is a raw Function returning an Observable, so it is meant for flatMap-style
 * operators, and the ApiException it emits carries the server code, which RxBaseObserver reads
 * back when reporting errors.
 */
package com.ixvera.hanchengeducation.respository.observer;

import com.ixvera.hanchengeducation.respository.domain.ResponseBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 处理接口返回：负数code（如-999未绑定）转为错误，其余原样交给调用方判断
 */
public class RxBaseFunc<T> implements Function {

    @Override
    public Object apply(Object o) {
        // The cast assumes the stream carries ResponseBean objects; any other type throws
        // ClassCastException here.
        ResponseBean bean = (ResponseBean) o;
        // Only negative codes fail: -999 becomes an ApiException with code -999 and the server's
        // msg, while 0 or positive codes pass through for the caller to check.
        if (bean.getCode() < 0) {
            return Observable.error(new ApiException(bean.getCode(), bean.getMsg()));
        }
        return Observable.just(bean);
    }

    /**
     * Unchecked, so it passes through RxJava without wrapping, and code stays public so observers
     * can branch on it.
     */
    public static class ApiException extends RuntimeException {
        public final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
