/*
 * Bottom-anchored popup that shows an answer analysis text, a close button and an add button whose
 * action the caller supplies. The constructor fills in the text and wires close.
 * setOnclickCallback attaches the add action and setShowAdd greys out or hides the add button;
 * both act on views that already exist, so they work at any time after construction.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

public class PopAnswerAnalysis extends BasePopupWindow {


    private Context context ;
    TextView tvCancel,tvAnalysis,tvAdd ;

    public PopAnswerAnalysis(Context context, String answerAnalysis) {
        super(context);
        this.context = context ;
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvAnalysis = (TextView) findViewById(R.id.tv_analysis);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvAnalysis.setText(answerAnalysis+"");
    }

    public void setOnclickCallback(OnClickListener onclickCallback) {
        tvAdd.setOnClickListener(onclickCallback);
    }

    /**
     * "1" disables the add button and gives it a grey background and text. "2" removes it from the
     * layout. Any other value, null included, leaves it unchanged, and no branch undoes an earlier
     * call.
     */
    public void setShowAdd(String isAdd) {
        if ("1".equals(isAdd)) {
            tvAdd.setEnabled(false);
            tvAdd.setBackgroundResource(R.drawable.shape_25radius_bfbfbf);
            tvAdd.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else if ("2".equals(isAdd)) {
            tvAdd.setVisibility(View.GONE);
        }
    }

    public void show() {
        setPopupGravity(android.view.Gravity.BOTTOM);
        showPopupWindow();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_answer_analysis);
    }

}
