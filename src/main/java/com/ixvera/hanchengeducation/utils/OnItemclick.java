/*
 * Single-method callback with no arguments and no return value, so a lambda can be used for it.
 */
package com.ixvera.hanchengeducation.utils;

public interface OnItemclick {
    void onItem();
}
