// Stand-in for YImagePicker (com.ypx.imagepicker.bean), not served by any registry: the members the app calls.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL
}
