/*
 * Drives sign-up from the login screen against the stub server. It checks that no SMS code is
 * asked for while the phone or captcha is empty, then reads the issued code from server state,
 * registers, and logs in with the new account.
 */
package com.ralmetec.lxapp.ui.loginbusiness;

import android.content.Intent;

import com.ralmetec.lxapp.R;
import com.taolei.common.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AccountTestBase {

    /** From the login screen: empty fields are named by their hint, the SMS code comes after the captcha, the new account logs in. */
    @Test
    public void registerWithSmsCodeThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_register));
        Intent intent = shadowOf(login).getNextStartedActivity();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        click(a.findViewById(R.id.tv_get_code));
        assertEquals("请输入手机号", lastToast());
        type(a, R.id.et_phone, "13900000009");
        click(a.findViewById(R.id.tv_get_code));
        assertEquals("请输入图形验证码", lastToast());
        // No code is stored under the register key yet, so no SMS was issued while the captcha
        // field was empty.
        assertNull(server.state().peekCode("sms:register:13900000009"));

        typeCaptcha(a);
        tapAndWait(a, R.id.tv_get_code);
        assertEquals("验证码已发送", lastToast());
        // Reads the code the server stored, just as a user would type it from the SMS.
        type(a, R.id.et_code, server.state().peekCode("sms:register:13900000009"));
        type(a, R.id.et_pwd_1, "abc123");
        // Clears earlier toasts so that the next assertion only sees the toast from this click.
        ShadowToast.reset();
        click(a.findViewById(R.id.tv_register));
        assertEquals("请再次输入密码", lastToast());
        type(a, R.id.et_pwd_2, "abc123");
        tapAndWait(a, R.id.tv_register);
        assertEquals("注册成功", lastToast());
        // A successful sign-up closes the register screen.
        assertTrue(a.isFinishing());

        login("13900000009", "abc123");
        assertEquals("登录成功", lastToast());
        assertEquals("13900000009", SpUtil.getInstance().getStringValue("MemberName"));
    }
}
