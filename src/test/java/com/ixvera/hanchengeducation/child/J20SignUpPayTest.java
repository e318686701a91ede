/*
 * Signs the child up for clubs and activities and pays. A sign-up goes from the detail screen to
 * choosing the child to the form, whose submit writes a signups row and a club_orders row; a paid
 * club then opens the pay screen. The wx route ends through a WeChat pay response delivered to the
 * app's pay-result activity, and the zfb route ends with a failure toast. Other tests cover an
 * empty phone, a full club refused both at the detail button and at the form, and a free activity
 * that completes its order at once and then shows the saved entry.
 */
package com.ixvera.hanchengeducation.child;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.BaoMingUserInfoActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SheTuanBaoMingActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SheTuanCourseInfoActivity;
import com.ixvera.hanchengeducation.new_version.activity.choose_student.ChooseStudentActivity;
import com.ixvera.hanchengeducation.new_version.activity.order.OrderActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_pay.OrderPayActivity;
import com.ixvera.hanchengeducation.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J20SignUpPayTest extends ChildTest {

    private static SheTuanCourseInfoActivity info(int id, int type) {
        // The tests use type 2 for clubs 1 and 3 and type 1 for the free activity 4.
        return open(SheTuanCourseInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), SheTuanCourseInfoActivity.class)
                .putExtra("id", id).putExtra("type", type).putExtra("EntryId", -1));
    }

    /** Detail -> choose the child -> the form, filled with a phone and sent. */
    private static SheTuanBaoMingActivity signUp(SheTuanCourseInfoActivity info, String phone) {
        // The first child row is picked, and the form is returned so callers can check its state
        // or the activity it started.
        click(info.findViewById(R.id.tv_apply));
        ChooseStudentActivity choose = next(info, ChooseStudentActivity.class);
        clickRow(choose, R.id.recyclerview, 0);
        SheTuanBaoMingActivity form = next(choose, SheTuanBaoMingActivity.class);
        type(form, R.id.et_phone, phone);
        click(form.findViewById(R.id.tv_submit));
        settle();
        return form;
    }

    private static OrderPayActivity pay(String payId) {
        // Club 1 with type 2 is checked to cost 100.00 on the pay screen.
        OrderPayActivity pay = next(signUp(info(1, 2), "13900000009"), OrderPayActivity.class);
        assertEquals("100.00", text(pay, R.id.tv_pay_money));
        // Any id other than "wx" selects the zfb option.
        click(pay.findViewById(payId.equals("wx") ? R.id.ll_pay_wx : R.id.ll_pay_zfb));
        click(pay.findViewById(R.id.tv_pay));
        settle();
        return pay;
    }

    @Test
    public void j20_signUpAndPayByWeChat() {
        OrderPayActivity pay = pay("wx");
        JsonObject entry = server.db.find("signups", "team_id", 1);
        assertEquals("王小明 13900000009 12 122", entry.get("stuname").getAsString() + " " + entry.get("phone").getAsString() + " "
                + entry.get("grade_id").getAsString() + " " + entry.get("school_class_id").getAsString());
        // After the sign-up club 1's shengcount is checked at 4.
        assertEquals(4, row("clubs", 1).get("shengcount").getAsInt());
        // The order row is found by the entry's id read as a string.
        JsonObject order = server.db.find("club_orders", "entry_id", entry.get("id").getAsString());
        // WeChat answers the app with a pay result, delivered to the pay-result screen
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        // errCode 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = b;
        // send starts the named target activity from the application context with the bundle, so
        // the started intent is read from the application's shadow below.
        MMessageActV2.send(app, args);
        WXPayEntryActivity result = open(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue(result.isFinishing());
        // The result screen finishes itself after showing the success toast, and the pay screen
        // finishes and starts the bill list.
        assertEquals("支付成功", toast());
        assertTrue(pay.isFinishing());
        assertEquals(OrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The stored order keeps status 0, so this pay result is checked only on the client side.
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void j20_alipayAnswersNotPaid() {
        OrderPayActivity pay = pay("zfb");
        assertEquals("支付失败", toast());
        assertFalse(pay.isFinishing());
        // The only club order keeps status 0 after the failed zfb payment.
        assertEquals(0, server.db.table("club_orders").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void j20_emptyPhoneIsRefused() {
        SheTuanBaoMingActivity form = signUp(info(1, 2), "");
        assertEquals("联系方式不能为空！", toast());
        assertFalse(form.isFinishing());
        // The signups table keeps its size of 1, showing the empty phone stopped the request.
        assertEquals(1, server.db.table("signups").size());
    }

    @Test
    public void j20_fullClub() {
        SheTuanCourseInfoActivity info = info(3, 2);
        // Club 3 is full, so the apply button shows the full text and clicking it starts nothing.
        assertEquals("名额已满", text(info, R.id.tv_apply));
        click(info.findViewById(R.id.tv_apply));
        assertNull(shadowOf(info).getNextStartedActivity());
        // The form is opened directly with num "0" to check that the server also refuses a full
        // club.
        SheTuanBaoMingActivity form = open(SheTuanBaoMingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SheTuanBaoMingActivity.class)
                .putExtra("tid", "3").putExtra("title", "美术社团").putExtra("num", "0").putExtra("type", 2).putExtra("sid", "1").putExtra("studentID", "1"));
        type(form, R.id.et_phone, "13900000009");
        click(form.findViewById(R.id.tv_submit));
        settle();
        assertEquals("名额已满", toast());
        assertEquals(1, server.db.table("signups").size());
    }

    @Test
    public void j20_freeActivityIsDone() {
        // The controller is kept so the detail can be paused and resumed later to reload it.
        ActivityController<SheTuanCourseInfoActivity> ic = Robolectric.buildActivity(SheTuanCourseInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SheTuanCourseInfoActivity.class).putExtra("id", 4).putExtra("type", 1)).setup();
        settle();
        SheTuanBaoMingActivity form = signUp(ic.get(), "13900000009");
        assertEquals("报名成功", toast());
        assertTrue(form.isFinishing());
        assertNull(shadowOf(form).getNextStartedActivity());
        // The free activity's order is stored with status 1 at once and no pay screen is started.
        assertEquals(1, server.db.table("club_orders").get(0).getAsJsonObject().get("status").getAsInt());
        // Pause and resume make the detail reload, now showing the updated place count and the
        // button to view the entry.
        ic.pause().resume();
        settle();
        assertEquals("剩余19人/共50人 查看报名信息", text(ic.get(), R.id.tv_count) + " " + text(ic.get(), R.id.tv_apply));
        click(ic.get().findViewById(R.id.tv_apply));
        BaoMingUserInfoActivity mine = next(ic.get(), BaoMingUserInfoActivity.class);
        assertEquals("王小明 13900000009 二年级 2班", text(mine, R.id.et_name) + " " + text(mine, R.id.et_phone) + " "
                + text(mine, R.id.tv_class) + " " + text(mine, R.id.tv_ban));
    }
}
