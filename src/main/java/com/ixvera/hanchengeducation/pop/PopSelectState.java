/*
 * Shows a centered wheel picker over a list of strings and, on confirm, reports the chosen string
 * and its index to a ChildViewClickListener. setDate stores the options and the start index, then
 * rebuilds the wheel through mInitView. mInitView finds the views again, installs a new non-cyclic
 * adapter and attaches the listeners again. Scrolling updates the current index, but only the ok
 * button reads it back and notifies the listener; cancel just closes.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopSelectState extends BasePopupWindow {
    WheelView wheelView;
    /**
     * Starts empty, so a popup shown before any setDate call presents a wheel with no items.
     */
    List<String> mOptionsItems = new ArrayList<>();
    String currentString = "";
    int currentPostion = 0;
    ChildViewClickListener childViewClickListener;

    /**
     * Resets the index to 0 first. On a null or empty list a toast is shown, the old options stay,
     * and the wheel is rebuilt on them at index 0.
     */
    public void setDate(List<String> mOptionsItems) {
        currentPostion = 0;
        if (mOptionsItems != null && mOptionsItems.size() > 0) {
            currentPostion = currentPostion;
            this.mOptionsItems = mOptionsItems;
            currentString = mOptionsItems.get(currentPostion);
        } else {
            UIUtils.showToast("没有选项");
        }
        mInitView();

    }
    /**
     * The index must lie within the list, because it goes straight to get. On null or empty input
     * both the previous options and the previous index are kept.
     */
    public void setDate(List<String> mOptionsItems,int currentPostion) {
        if (mOptionsItems != null && mOptionsItems.size() > 0) {
            this.currentPostion = currentPostion;
            this.mOptionsItems = mOptionsItems;
           currentString = mOptionsItems.get(currentPostion);
        } else {
            UIUtils.showToast("没有选项");
        }
        mInitView();

    }

    public PopSelectState(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        mInitView();
    }

    private void mInitView() {
        wheelView = findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<>(mOptionsItems));
        wheelView.setCurrentItem(currentPostion);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The guard keeps get from being called on an empty list.
                if (mOptionsItems != null && mOptionsItems.size() > 0) {
                    currentPostion = index;
                    currentString = mOptionsItems.get(index);
                }
            }
        });
        TextView ok = findViewById(R.id.ok);
        TextView cancle = findViewById(R.id.cancle);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the lookup or the listener call is caught here, so the
                // dismiss below still runs.
                try {
                    if (mOptionsItems != null && mOptionsItems.size() > 0) {
                        // Reads the string at the stored index again, so the value sent always
                        // matches the index sent with it.
                        currentString = mOptionsItems.get(currentPostion);
                        childViewClickListener.onSelect(currentString, currentPostion);
                    }
                } catch (Exception e) {
                }
                dismiss();
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_select_type);
    }

    public void setChildViewClickListener(ChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public interface ChildViewClickListener {
        void onSelect(String value, int postion);
    }
}
