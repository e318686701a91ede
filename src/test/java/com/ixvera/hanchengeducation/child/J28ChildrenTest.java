/*
 * Adds, refuses, edits and deletes children through the child list and the child form. Adding
 * walks every picker on the form, from name and sex through the birthday wheel dialog, area,
 * stage, a school chosen on a search screen that returns a result, grade and class, then checks
 * the stored row and the reloaded list. A rejected child opens with its remark and a
 * re-authenticate button, saves back with isauthen 1, and is then deleted through a confirm
 * dialog, leaving the list empty.
 */
package com.ixvera.hanchengeducation.child;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.StudentsInfoActivity;
import com.ixvera.hanchengeducation.new_version.activity.school_check.SchoolCheckActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListActivity;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J28ChildrenTest extends ChildTest {

    /**
     * Depth-first search for the first WheelView in a view tree, returning null when none is
     * found; it reaches the wheel of the date dialog.
     */
    private static WheelView wheel(View v) {
        if (v instanceof WheelView) return (WheelView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = wheel(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void j28_addChild() {
        // The list's controller is kept so pause and resume can reload it after the form finishes.
        ActivityController<StudentInfoListActivity> lc = Robolectric.buildActivity(StudentInfoListActivity.class).setup();
        settle();
        StudentInfoListActivity list = lc.get();
        assertTrue(allText(list).contains("王小明"));
        click(list.findViewById(R.id.tv_add));
        StudentsInfoActivity form = next(list, StudentsInfoActivity.class);
        type(form, R.id.ed_name, "王小红");
        click(form.findViewById(R.id.check_nv));
        click(form.findViewById(R.id.tv_birthday));
        Dialog d = ShadowDialog.getLatestDialog();
        // The first wheel found in the dialog is set to 2017.
        wheel(d.getWindow().getDecorView()).setValue(2017);
        // Goes up two parents from the wheel, takes their first child as the button bar and clicks
        // its third child to confirm; any change to the picker's layout breaks this path.
        click(((ViewGroup) ((ViewGroup) ((ViewGroup) wheel(d.getWindow().getDecorView()).getParent()).getParent()).getChildAt(0)).getChildAt(2));
        pickFirst(form, R.id.tv_area, R.id.ok);
        pickFirst(form, R.id.tv_jieduan, R.id.ok);
        click(form.findViewById(R.id.tv_school));
        SchoolCheckActivity check = next(form, SchoolCheckActivity.class);
        type(check, R.id.et_search, "第一");
        settle();
        clickRow(check, R.id.recyclerview, 0);
        assertTrue(check.isFinishing());
        // The form started the school screen for a result; Robolectric does not return it by
        // itself, so the school screen's result intent is handed back to the form as RESULT_OK.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        settle();
        assertEquals("邯郸市第一小学", text(form, R.id.tv_school));
        pickFirst(form, R.id.tv_class, R.id.ok);
        pickFirst(form, R.id.tv_bj, R.id.ok);
        click(form.findViewById(R.id.tv_save));
        settle();
        assertTrue(form.isFinishing());
        JsonObject c = server.db.find("children", "user_name", "王小红");
        // JsonElement.toString prints numbers without quotes, so these fields must be stored as
        // numbers; a string value would print quoted and fail the comparison.
        assertEquals("2 1 11 111 1", c.get("sex") + " " + c.get("school_id") + " " + c.get("grade_id") + " " + c.get("school_class_id") + " " + c.get("isauthen"));
        // Age is derived from the birth year and the current date, so only a lower bound is
        // checked.
        assertTrue(c.get("age").getAsInt() >= 7);
        lc.pause().resume();
        settle();
        assertTrue(allText(list).contains("王小红"));
    }

    @Test
    public void j28_emptyNameIsRefused() {
        StudentsInfoActivity form = open(StudentsInfoActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StudentsInfoActivity.class).putExtra("jump", true));
        click(form.findViewById(R.id.tv_save));
        settle();
        assertEquals("姓名不能为空", toast());
        assertFalse(form.isFinishing());
        // The children table keeps its one row, so nothing was stored.
        assertEquals(1, server.db.table("children").size());
    }

    @Test
    public void j28_rejectedChildIsEditedThenDeleted() {
        // isauthen 3 with a remark puts child 1 in the rejected state before the list loads.
        server.db.find("children", "children_id", 1).addProperty("isauthen", 3);
        server.db.find("children", "children_id", 1).addProperty("remark", "照片不清晰");
        ActivityController<StudentInfoListActivity> lc = Robolectric.buildActivity(StudentInfoListActivity.class).setup();
        settle();
        StudentInfoListActivity list = lc.get();
        clickRow(list, R.id.recyclerview, 0);
        StudentsInfoActivity form = next(list, StudentsInfoActivity.class);
        assertEquals("照片不清晰", text(form, R.id.tv_auth_remark));
        assertEquals("重新认证", text(form, R.id.tv_save));
        assertEquals("二年级 2班", text(form, R.id.tv_class) + " " + text(form, R.id.tv_bj));
        type(form, R.id.ed_name, "王明");
        click(form.findViewById(R.id.tv_save));
        settle();
        JsonObject c = server.db.find("children", "children_id", 1);
        // Saving the edit sets isauthen back to 1 along with the new name.
        assertEquals("王明 1", c.get("user_name").getAsString() + " " + c.get("isauthen"));

        clickRow(list, R.id.recyclerview, 0);
        form = next(list, StudentsInfoActivity.class);
        click(form.findViewById(R.id.tv_right));
        // requireView throws if the dialog fragment has no view yet.
        View dialog = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DeleteStudent")).requireView();
        click(dialog.findViewById(R.id.tv_sure));
        settle();
        assertEquals("删除成功", toast());
        // find returns null once the row is gone from the store.
        assertNull(server.db.find("children", "children_id", 1));
        lc.pause().resume();
        settle();
        assertTrue(allText(list).contains("暂无学生信息"));
        assertFalse(allText(list).contains("王明"));
    }
}
