/*
 * Tests the fee calculator for school 1: the option groups loaded from the backend, the total
 * shown after a choice is saved, and the result panel staying hidden for a refused request.
 */
package com.ixvera.hanchengeducation;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.ixvera.hanchengeducation.activity.nactivity.FeiYongJisuanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class J17FeeCalculatorTest extends AppTest {

    /** The calculator as school 1's detail opens it. */
    private static FeiYongJisuanActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FeiYongJisuanActivity.class).putExtra("schoolId", "1");
        FeiYongJisuanActivity a = Robolectric.buildActivity(FeiYongJisuanActivity.class, i).setup().get();
        settle();
        return a;
    }

    /**
     * Returns the option-th label in the LabelsView of the group-th row of tv_list.
     */
    private static View option(FeiYongJisuanActivity a, int group, int option) {
        LabelsView labels = ((ViewGroup) a.findViewById(R.id.tv_list)).getChildAt(group).findViewById(R.id.lable);
        return labels.getChildAt(option);
    }

    @Test
    public void chosenOptionsAddUp() {
        FeiYongJisuanActivity a = open();
        // Each group heading comes before its options: 年级 with two grades, and 住宿 with 走读 and 住宿.
        assertTrue(allText(a).contains("年级\n一年级\n二年级\n住宿\n走读\n住宿"));
        // the first option of each group is chosen at first
        click(a.findViewById(R.id.tv_save));
        settle();
        assertEquals("￥3000", ((TextView) a.findViewById(R.id.jis_price)).getText().toString());
        // Choosing 二年级 and 住宿, the second option of each group, raises the total from ￥3000 to
        // ￥4700.
        click(option(a, 0, 1));
        click(option(a, 1, 1));
        click(a.findViewById(R.id.tv_save));
        settle();
        assertEquals("￥4700", ((TextView) a.findViewById(R.id.jis_price)).getText().toString());
    }

    @Test
    public void groupLeftUnchosenIsRefused() {
        FeiYongJisuanActivity a = open();
        // Calls the presenter directly with "1" and "12", skipping the labels; the result panel
        // jis_lay must stay hidden.
        a.presenter.publishData("1", "12");
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.jis_lay).getVisibility());
    }
}
