// Stand-in for YImagePicker (com.ypx.imagepicker.bean), not served by any registry: the members the app calls.
package com.ypx.imagepicker.bean;

public class ImageItem {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
