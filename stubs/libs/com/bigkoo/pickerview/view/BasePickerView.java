// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview, com.contrarywind), not served by any registry: the members the app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/** A dialog with a cancel / title / submit bar over a row of wheels; submit calls returnData(). */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private final LinearLayout contentContainer;
    private final LinearLayout wheels;
    private final Dialog mDialog;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = addText(bar, options.textContentCancel, options.textColorCancel, 0);
        // The title is always empty in this stub, while Android-PickerView shows the text given
        // through its builder's setTitleText.
        addText(bar, "", options.textColorTitle, 1).setTextSize(options.textSizeTitle);
        TextView submit = addText(bar, options.textContentConfirm, options.textColorConfirm, 0);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        wheels = new LinearLayout(context);
        wheels.setBackgroundColor(options.bgColorWheel);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.addView(bar);
        contentContainer.addView(wheels);
        FrameLayout root = new FrameLayout(context);
        root.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mDialog = new Dialog(context);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(options.cancelable);
    }

    private static TextView addText(LinearLayout bar, String text, int color, int weight) {
        TextView view = new TextView(bar.getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(mPickerOptions.context);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                mPickerOptions.context.getResources().getDisplayMetrics()));
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public abstract void returnData();

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
