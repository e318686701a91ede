package com.ixvera.hanchengeducation;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

import java.util.List;

/** The main screen and its tabs, for the tab tests. */
abstract class MainTabs extends AppTest {
    protected MainActivity main;

    protected MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Taps the tab at a position of the bottom bar. */
    protected void tab(int position) {
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_main)).getChildAt(0)).getChildAt(position));
        settle();
    }

    /** The view of the fragment of that class now shown. */
    protected View shown(Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(View root, int listId) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter()).getData();
    }
}
