/*
 * Unlike the screen beans, code here is an int, which lets RxBaseFunc test it numerically and turn
 * negative values into errors.
 */
package com.ixvera.hanchengeducation.respository.domain;

/**
 * 接口返回的统一结构 {"code":1,"msg":"","data":...}
 */
public class ResponseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
