package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

/**
 *麦克风弹窗
 */
public class MikePop extends BasePopupWindow implements View.OnClickListener {

     CountDownTimer mTimer;
     SureListener sureListener;

    public MikePop(Context context) {
        super(context);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    public interface  SureListener{
        void sure();
        void refuse();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_mike_warn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                if(sureListener!=null){
                    sureListener.refuse();
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if(sureListener!=null){
                    sureListener.sure();
                }
                break;
        }
    }
    public void setSureListener(SureListener sureListener){
        this.sureListener=sureListener;
    }

    public void show(){
        initTimer();
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
    }


    private void initTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        mTimer = new CountDownTimer(30 * 1000L,  1000L) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                dismiss();
                if(sureListener!=null){
                    sureListener.refuse();
                }

            }
        };
        mTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
