package com.ixvera.hanchengeducation.account;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.BindMobileActivity;
import com.ixvera.hanchengeducation.activity.nactivity.UpdateUserActivity;
import com.ixvera.hanchengeducation.activity.nactivity.VertifyCodeActivity;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class J10ChangeMobileTest extends AccountTest {

    @Test
    public void j10_newMobileWithItsCode() {
        loginAs("13800000001");
        UpdateUserActivity edit = start(UpdateUserActivity.class, null);
        click(edit.findViewById(R.id.rl_bind));
        BindMobileActivity bind = opened(edit, BindMobileActivity.class);
        type(bind, R.id.et_phone, "13900000003");
        click(bind.findViewById(R.id.tv_save));
        VertifyCodeActivity verify = opened(bind, VertifyCodeActivity.class);
        // The code goes to the new mobile, stored under type "5".
        String code = code("13900000003", "5");
        type(verify, R.id.et_verification_code, code + "0");
        click(verify.findViewById(R.id.tv_save));
        assertToast("验证码错误");
        // A wrong code leaves the new mobile unbound.
        assertNull(user("13900000003"));
        type(verify, R.id.et_verification_code, code);
        click(verify.findViewById(R.id.tv_save));
        await(verify::isFinishing);
        // User 1 keeps its id with the new mobile; no second account is made.
        assertEquals("1", user("13900000003").get("userId").getAsString());
        assertEquals("13900000003", UserInfoUtils.getUserInfo(app()).getMobile());
    }

    @Test
    public void mobileOfAnotherAccountRefused() {
        loginAs("13800000001");
        BindMobileActivity bind = start(BindMobileActivity.class, null);
        // A mobile already held by an account, even the current one, is refused.
        type(bind, R.id.et_phone, "13800000001");
        click(bind.findViewById(R.id.tv_save));
        assertToast("该手机号已被绑定");
    }
}
