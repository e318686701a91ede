package com.ixvera.hanchengeducation.tabs;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.MainActivity;
import com.ixvera.hanchengeducation.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The main screen and its tabs, for the tab tests. */
abstract class MainTabs extends AppTest {
    protected ActivityController<MainActivity> app;
    protected MainActivity main;

    protected void start() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        main = app.get();
        settle();
    }

    /** Leaves the app and comes back, as after another screen. */
    protected void resume() {
        // Pause then resume only; the activity is neither stopped nor recreated.
        app.pause().resume();
        settle();
    }

    /**
     * Each call consumes the started intent; with none started, getComponent() throws
     * NullPointerException.
     */
    protected String next() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the tab at a position of the bottom bar. */
    protected void tab(int position) {
        // The bar's first child holds the tab views; position counts from 0.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_main)).getChildAt(0)).getChildAt(position));
        settle();
    }

    /** The view of the fragment of that class now shown. */
    protected View shown(Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Hidden fragments are skipped; if none is visible, this fails with an AssertionError.
            if (type.isInstance(f) && !f.isHidden()) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(View root, int listId) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter()).getData();
    }
}
