// Stand-in for the private ym library (com.ym.ymbasic), served by no registry: the members the app calls.
package com.ym.ymbasic.util;

import android.widget.Toast;

public class ToastUtils {
    public static void showToast(String msg) {
        Toast.makeText(UIUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
