// Stand-in for iielse SwitchView (com.github.iielse.switchbutton), not served by any registry: the members the app calls.
package com.github.iielse.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * A click asks to toggle: without a listener it toggles itself; with one, the listener decides and sets the state
 * with setOpened().
 */
public class SwitchView extends Switch {
    private OnStateChangedListener listener;

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        if (listener == null) {
            super.toggle();
        } else if (isChecked()) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
    }

    public void setOpened(boolean opened) {
        setChecked(opened);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }
}
