package com.ixvera.hanchengeducation.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUtils {

    /**
     * 图片文件转成上传的表单
     */
    public static List<MultipartBody.Part> getUploadParams(List<File> files) {
        // Each file becomes one part under the same field name "file[]", so the server gets them
        // as one array; an empty list gives no parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            parts.add(MultipartBody.Part.createFormData("file[]", file.getName(), body));
        }
        return parts;
    }
}
