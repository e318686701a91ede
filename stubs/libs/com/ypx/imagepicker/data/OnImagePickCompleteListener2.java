// Stand-in for YImagePicker (com.ypx.imagepicker.data), not served by any registry: the members the app calls.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
