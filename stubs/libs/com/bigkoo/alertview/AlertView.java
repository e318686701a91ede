// Stand-in for AlertView 1.0.3 (com.bigkoo.alertview), not served by any registry: the members the app calls.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An AlertDialog: cancel is the negative button (position -1), the destructive and then the other
 * buttons follow as positive and neutral (positions 0 and 1).
 */
public class AlertView {
    private final AlertDialog mDialog;

    public enum Style {
        Alert
    }

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener onItemClickListener) {
        List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg);
        if (cancel != null) {
            builder.setNegativeButton(cancel, (d, w) -> click(onItemClickListener, -1));
        }
        if (items.size() > 0) {
            builder.setPositiveButton(items.get(0), (d, w) -> click(onItemClickListener, 0));
        }
        if (items.size() > 1) {
            builder.setNeutralButton(items.get(1), (d, w) -> click(onItemClickListener, 1));
        }
        mDialog = builder.create();
    }

    private void click(OnItemClickListener listener, int position) {
        if (listener != null) {
            listener.onItemClick(this, position);
        }
    }

    public void show() {
        mDialog.show();
    }
}
