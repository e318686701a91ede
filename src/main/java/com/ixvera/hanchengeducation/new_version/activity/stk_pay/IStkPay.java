/*
 * View callbacks that receive a discussion detail bean and a success signal.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_pay;

public interface IStkPay {
    void onShowDetail(StkDiscussBean.DataBean stkDiscussBean);

    void onDisCussSuccess( );
}
