/*
 * Callbacks the presenter uses to report a saved or loaded rating.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_discuss;

public interface IOrderDiscuss {
    void onDisCussSuccess();

    void onShowDiscuss(GetDiscussBean.DataDTO data);
}
