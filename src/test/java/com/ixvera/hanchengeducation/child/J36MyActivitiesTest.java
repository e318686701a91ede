/*
 * Checks that the my-activities list shows 研学旅行 but not 亲子运动会, and that tapping the first row
 * opens the course info screen with that title and the 查看报名信息 label.
 */
package com.ixvera.hanchengeducation.child;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.MySTActiveListActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SheTuanCourseInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class J36MyActivitiesTest extends ChildTest {

    @Test
    public void j36_myActivities() {
        MySTActiveListActivity mine = open(MySTActiveListActivity.class);
        assertTrue(allText(mine).contains("研学旅行"));
        assertFalse(allText(mine).contains("亲子运动会"));
        clickRow(mine, R.id.rv_list, 0);
        SheTuanCourseInfoActivity info = next(mine, SheTuanCourseInfoActivity.class);
        // Joining the two texts with a space checks the title and the apply label in a single
        // assertion.
        assertEquals("研学旅行 查看报名信息", text(info, R.id.tv_title) + " " + text(info, R.id.tv_apply));
    }
}
