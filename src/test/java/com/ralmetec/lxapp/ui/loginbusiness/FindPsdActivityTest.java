/*
 * Tests password reset through FindPsdActivity. The first test comes from the login screen and
 * checks the refusal for a name and phone that don't match, and the 60-second countdown on the
 * code button. It then checks that only the new password logs in afterwards. The second test seeds
 * a known SMS code for lisi and tries a wrong code, the right one and the right one again,
 * checking the toast and the stored password after each.
 */
package com.ralmetec.lxapp.ui.loginbusiness;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralmetec.lxapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FindPsdActivityTest extends AccountTestBase {

    /** From the login screen: a code for a matching name and phone, with a countdown; the new password logs in, the old one not. */
    @Test
    public void resetPasswordBySmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget_pwd));
        Intent intent = shadowOf(login).getNextStartedActivity();
        FindPsdActivity a = Robolectric.buildActivity(FindPsdActivity.class, intent).setup().get();
        type(a, R.id.et_user, "zhangsan");
        type(a, R.id.et_phone, "13800000002");
        // The captcha code is read from the stub server's state, not from the picture.
        typeCaptcha(a);
        tapAndWait(a, R.id.tv_get_code);
        assertEquals("用户名与手机号不匹配", lastToast());

        type(a, R.id.et_phone, "13800000001");
        // The second request does not reuse the first captcha; a fresh one is fetched and typed.
        newCaptcha(a);
        TextView getCode = a.findViewById(R.id.tv_get_code);
        click(getCode);
        // The button is disabled once the code has been sent, which marks that the request got
        // through.
        waitFor(() -> !getCode.isEnabled());
        assertEquals("60s", getCode.getText().toString());
        // idleFor advances the main looper's clock, so 30 seconds of countdown run at once: 60s
        // becomes 30s, and after 30 more the button shows its first label and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // The SMS code is read from the stub server under the key sms:forget: followed by the
        // phone number.
        type(a, R.id.et_code, server.state().peekCode("sms:forget:13800000001"));
        type(a, R.id.et_pwd_1, "abc456");
        // With only the first password field filled, the submit button stays disabled.
        assertFalse(a.findViewById(R.id.tv_register).isEnabled());
        type(a, R.id.et_pwd_2, "abc456");
        tapAndWait(a, R.id.tv_register);
        assertEquals("密码修改成功", lastToast());
        assertTrue(a.isFinishing());

        // login builds a new LoginActivity for each attempt, so the two tries share no captcha or
        // screen state.
        login("13800000001", "123456");
        assertEquals("用户名或密码错误", lastToast());
        login("13800000001", "abc456");
        assertEquals("登录成功", lastToast());
    }

    /** A wrong SMS code and an already used one are refused; only the right one changes the password. */
    @Test
    public void smsCodeIsCheckedAndWorksOnce() {
        server.state().putCode("sms:forget:13800000002", "246810");
        FindPsdActivity a = Robolectric.buildActivity(FindPsdActivity.class).setup().get();
        String[] tries = {"135790", "246810", "246810"};
        String[] answers = {"短信验证码错误", "密码修改成功", "短信验证码错误"};
        type(a, R.id.et_user, "lisi");
        type(a, R.id.et_phone, "13800000002");
        typeCaptcha(a);
        type(a, R.id.et_pwd_1, "new222");
        type(a, R.id.et_pwd_2, "new222");
        for (int i = 0; i < 3; i++) {
            type(a, R.id.et_code, tries[i]);
            tapAndWait(a, R.id.tv_register);
            assertEquals(answers[i], lastToast());
            // The password changes only on the second try: it stays 123456 after the wrong code
            // and stays new222 after the code is reused.
            assertEquals(i == 0 ? "123456" : "new222", server.state().user("lisi").get("Password").getAsString());
        }
    }
}
