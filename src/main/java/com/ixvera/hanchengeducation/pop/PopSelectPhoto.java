/*
 * Shows a chooser pinned to the bottom of the screen with camera, album and cancel entries, and
 * passes the pick to a SelectPhotoListener supplied by the caller. The constructor routes all
 * three entries to the single onClick handler. That handler notifies the listener if one is set,
 * then always dismisses.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

public class PopSelectPhoto extends BasePopupWindow implements View.OnClickListener {

    /**
     * Optional; while it is null, a tap on camera or album only closes the popup.
     */
    private SelectPhotoListener selectPhotoListener;


    public PopSelectPhoto(Context context) {
        super(context);
        myInitView();
    }
    private void myInitView() {
        TextView tvPhotoCamera = findViewById(R.id.tv_photo_camera);
        TextView tvPhotoAlbum = findViewById(R.id.tv_photo_album);
        TextView tvPhotoCancel = findViewById(R.id.tv_photo_cancel);
        tvPhotoCamera.setOnClickListener(this);
        tvPhotoAlbum.setOnClickListener(this);
        tvPhotoCancel.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_select_photo);
    }

    @Override
    public void onClick(View v) {
        // Cancel has no case of its own and lands in default, so it only reaches the dismiss
        // below.
        switch (v.getId()) {
            case R.id.tv_photo_album://相册
                if (selectPhotoListener != null) {
                    selectPhotoListener.selectAlbum();
                }
                break;
            case R.id.tv_photo_camera://照相机
                if (selectPhotoListener != null) {
                    selectPhotoListener.selectCamera();
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * Gravity is set to bottom on every call, so the popup opens at the bottom even if other code
     * changed the gravity earlier.
     */
    public void show() {
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();
    }

    public void setSelectPhotoListener(SelectPhotoListener selectPhotoListener) {
        this.selectPhotoListener = selectPhotoListener;
    }



    public interface SelectPhotoListener {
        void selectAlbum();
        void selectCamera();
    }
}
