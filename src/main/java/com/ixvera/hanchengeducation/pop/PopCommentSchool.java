/*
 * Centred input popup for writing a comment. tv_sure reads the EditText and, if it holds text,
 * passes it to the CommentListener's submit, while tv_cancle only dismisses. Submitting neither
 * closes the popup nor clears the field, so the listener decides what happens next.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.utils.UIUtils;

import razerdp.basepopup.BasePopupWindow;

public class PopCommentSchool extends BasePopupWindow {

    TextView tv_cancle;
    TextView tv_sure;
    EditText info;
    /**
     * submit is called on this without a null check, so setCommentListener must run before the
     * user can tap confirm.
     */
    CommentListener commentListener;

    public PopCommentSchool(Context context) {
        super(context);
        mInitView();
    }

    private void mInitView() {
        info = (EditText) findViewById(R.id.info);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = info.getText().toString();
                // TextUtils.isEmpty rejects only null and zero-length text, so a comment of spaces
                // alone passes and is submitted.
                if(TextUtils.isEmpty(s)){
                    UIUtils.showToast("评价不能为空");
                    return;
                }
                // The popup stays open after this call and the typed text remains, so a second tap
                // submits the same content again.
                commentListener.submit(s);
            }
        });

    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_comment_school);
    }

    public void show() {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
    }

    public interface CommentListener {
        void submit(String content);
    }


}
