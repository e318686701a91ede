// Stand-in for XXPermissions 13.x (com.hjq.permissions), not served by any registry: the members the app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
