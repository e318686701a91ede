/*
 * Exercises the after-school course sign-up flow: the weekly chooser StkApplyActivity, its
 * confirmation screen StkApplySubmitActivity, and the success screen. open() builds the chooser
 * for the seeded child and school 1. submit() taps apply and builds the confirmation screen from
 * the Intent the chooser started. Each test then checks toasts, started Intents, and the
 * stk_entries and stk_joins rows on the test server. Choices made on the chooser reach the
 * confirmation screen only through that Intent.
 */
package com.ixvera.hanchengeducation.stk;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.course_detail.STKCourseDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.stk_apply.StkApplyActivity;
import com.ixvera.hanchengeducation.new_version.activity.stk_apply.StkApplyResultBean;
import com.ixvera.hanchengeducation.new_version.activity.stk_apply_submit.StkApplySubmitActivity;
import com.ixvera.hanchengeducation.new_version.activity.stk_apply_submit.StkApplySubmitSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J21StkApplyTest extends StkTest {

    /**
     * Builds the chooser as its caller would, with the seeded child bean and the school id "1" as
     * extras, and runs settle() so the offers are shown.
     */
    private static StkApplyActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StkApplyActivity.class)
                .putExtra("StudentBean", child()).putExtra("SchoolID", "1");
        StkApplyActivity a = Robolectric.buildActivity(StkApplyActivity.class, intent).setup().get();
        settle();
        return a;
    }

    /**
     * If the chooser refuses to go on, getNextStartedActivity returns null and building the next
     * activity fails, so this is called only once every day has a choice.
     */
    private static StkApplySubmitActivity submit(StkApplyActivity a) {
        click(a.findViewById(R.id.tv_apply));
        Intent next = shadowOf(a).getNextStartedActivity();
        StkApplySubmitActivity s = Robolectric.buildActivity(StkApplySubmitActivity.class, next).setup().get();
        settle();
        return s;
    }

    /**
     * Keeps the seeded Monday choice, adds the first Wednesday course, and submits; both entries
     * end in status 1 and the Wednesday offer then shows one seat fewer.
     */
    @Test
    public void j21_applyForWednesdayArt() {
        StkApplyActivity a = open();
        click(a.findViewById(R.id.tv_right));
        // The rules link passes the rules text in the Gz extra.
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("Gz").contains("名额报满即止"));
        click(a.findViewById(R.id.ll_week_3));
        settle();
        RecyclerView listA = a.findViewById(R.id.rcv_kc_a);
        // The detail link of the first Wednesday row opens the course detail, which must show its
        // grades and 0 of 15 seats taken.
        click(item(listA, 0).findViewById(R.id.tv_detail));
        STKCourseDetailActivity detail = Robolectric.buildActivity(STKCourseDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        settle();
        assertTrue(allText(detail).contains("创意美术\n适用年级\n一年级,二年级\n报名人数\n0/15人"));
        click(item(listA, 0));
        // Tapping the row itself opens a detail dialog, and its confirm button records the choice.
        click(dialog(a, "StkDetailDialogFragment").findViewById(R.id.tv_sure));
        StkApplySubmitActivity s = submit(a);
        // The confirmation lists each chosen course as name, time and room on separate lines.
        assertTrue(allText(s).contains("少儿围棋\n16:40-17:40\n三楼活动室"));
        assertTrue(allText(s).contains("创意美术\n16:40-17:40\n美术教室"));
        click(s.findViewById(R.id.tv_apply));
        settle();
        Intent done = shadowOf(s).getNextStartedActivity();
        assertEquals(StkApplySubmitSuccessActivity.class.getName(), done.getComponent().getClassName());
        // Offer 12 now has an entry in status 1, and the seeded entry 21 stays in status 1.
        assertEquals(1, row("stk_entries", "school_team_id", 12).get("status").getAsInt());
        assertEquals(1, row("stk_entries", "id", 21).get("status").getAsInt());

        // the new course has taken a seat
        StkApplyActivity again = open();
        // A fresh chooser rereads the seat counts: the 15 seats less the one just taken leave 14.
        click(again.findViewById(R.id.ll_week_3));
        settle();
        assertTrue(allText(again).contains("剩余名额：14"));
    }

    /**
     * With the seeded entry and join removed nothing is chosen, so apply is refused with a toast
     * naming Monday and starts nothing. Once each of the five days is set to no course, the submit
     * goes through and a join row for child 1 is written.
     */
    @Test
    public void eachDayNeedsACourseOrNone() {
        server.db.table("stk_entries").remove(0);
        server.db.table("stk_joins").remove(0);
        StkApplyActivity a = open();
        click(a.findViewById(R.id.tv_apply));
        assertTrue(toast().startsWith("您周一没有进行选课"));
        assertNull(shadowOf(a).getNextStartedActivity());
        // ll_kc_no is the no-course option of the day currently shown, so each day is selected
        // before it is tapped.
        for (int week : new int[]{R.id.ll_week_1, R.id.ll_week_2, R.id.ll_week_3, R.id.ll_week_4, R.id.ll_week_5}) {
            click(a.findViewById(week));
            settle();
            click(a.findViewById(R.id.ll_kc_no));
        }
        StkApplySubmitActivity s = submit(a);
        // split returns one more piece than there are matches, so five days without a course give
        // a length of 6 and a count of 5.
        assertEquals(5, allText(s).split("不参与").length - 1);
        click(s.findViewById(R.id.tv_apply));
        settle();
        assertEquals(StkApplySubmitSuccessActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, row("stk_joins", "children_id", 1).get("children_id").getAsInt());
    }

    /**
     * A full offer is refused twice. The chooser refuses it with a toast and adds no dialog. The
     * server then refuses the confirmation screen built directly with offers 11 and 13.
     */
    @Test
    public void fullOfferIsRefused() {
        StkApplyActivity a = open();
        click(a.findViewById(R.id.ll_week_3));
        settle();
        RecyclerView listB = a.findViewById(R.id.rcv_kc_b);
        assertTrue(allText(a).contains("剩余名额：0"));
        click(item(listB, 0));
        assertEquals("报名人数已满", toast());
        assertNull(dialog(a, "StkDetailDialogFragment"));

        // the server checks the seats again when the choice is sent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StkApplySubmitActivity.class)
                .putExtra("StudentBean", child()).putExtra("QualityCheckID", "11,13")
                .putExtra("QualityCheck", new StkApplyResultBean());
        // This Intent bypasses the chooser, so only the server's check at submit applies; nothing
        // starts and stk_entries keeps its seeded 2 rows.
        StkApplySubmitActivity s = Robolectric.buildActivity(StkApplySubmitActivity.class, intent).setup().get();
        click(s.findViewById(R.id.tv_apply));
        settle();
        assertEquals("“篮球”报名人数已满", toast());
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals(2, server.db.table("stk_entries").size());
    }
}
