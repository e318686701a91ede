/*
 * Checks the children's-schools screen opened with StudentType "0", and that tapping a child's row
 * leads to that school's detail.
 */
package com.ixvera.hanchengeducation.child;

import android.content.Intent;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.SchoolDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.mine_school.MineSchoolActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J29MySchoolsTest extends ChildTest {

    @Test
    public void j29_myChildrensSchools() {
        MineSchoolActivity mine = open(MineSchoolActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineSchoolActivity.class).putExtra("StudentType", "0"));
        // The newlines require name, grade, school, district, stage and address to appear one
        // after another, in this order, in allText's output.
        assertTrue(allText(mine).contains("王小明\n小学.二年级\n邯郸市第一小学\n丛台区\n小学\n丛台区中华北大街1号"));
        clickRow(mine, R.id.recyclerview, 0);
        // The detail screen is never built; only the started intent's target class and its
        // schoolId extra are checked.
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(SchoolDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("schoolId"));
    }
}
