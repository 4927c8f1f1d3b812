/*
 * Tests LoginActivity against the stub server. The first test checks the captcha and the login
 * button, and that a remembered first login stores the token and member fields in SpUtil and
 * Constants. That login leads through GuideActivity and Guide2Activity to MainActivity, while a
 * second login with the saved phone and password goes straight to main. The second test checks
 * refused passwords and captchas, that an empty captcha is stopped before any request, and that
 * logging in as another user replaces the stored identity.
 */
package com.ralmetec.lxapp.ui.loginbusiness;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.activity.Guide2Activity;
import com.ralmetec.lxapp.ui.activity.GuideActivity;
import com.ralmetec.lxapp.ui.activity.MainActivity;
import com.taolei.common.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AccountTestBase {

    /** Captcha on open and on tap; a remembered first login stores the user and walks both guide pages, a later one goes to main. */
    @Test
    public void loginStoresUserShowsGuideOnceAndRemembersPassword() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ImageView picture = a.findViewById(R.id.img_tu_code);
        // The picture is set from the first captcha answer; newCaptcha then checks that tapping it
        // loads a different code.
        waitFor(() -> picture.getDrawable() != null);
        newCaptcha(a);
        type(a, R.id.et_phone, "13800000001");
        // The login button stays disabled until both phone and password are typed.
        assertFalse(a.findViewById(R.id.tv_login).isEnabled());
        type(a, R.id.et_psd, "123456");
        assertTrue(a.findViewById(R.id.tv_login).isEnabled());
        ((CheckBox) a.findViewById(R.id.cb_save_psd)).setChecked(true);
        tapAndWait(a, R.id.tv_login);

        assertEquals("登录成功", lastToast());
        String token = SpUtil.getInstance().getStringValue("token");
        // The token saved in preferences must equal the one in Constants and must map back to user
        // 1001 on the server.
        assertEquals(token, Constants.TOKEN);
        assertEquals("1001", server.state().userByToken(token).get("OID").getAsString());
        assertEquals("1001", SpUtil.getInstance().getStringValue("MemberOID"));
        assertEquals("zhangsan", SpUtil.getInstance().getStringValue("MemberName"));
        assertEquals("1001 zhangsan", Constants.USERID + " " + Constants.USERPNAME);
        Intent guide = shadowOf(a).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        click(page.findViewById(R.id.guide_next));
        Intent guide2 = shadowOf(page).getNextStartedActivity();
        assertEquals(Guide2Activity.class.getName(), guide2.getComponent().getClassName());
        page = Robolectric.buildActivity(Guide2Activity.class, guide2).setup().get();
        click(page.findViewById(R.id.guide2_next));
        // next pops the intent Guide2Activity started; MainActivity itself is not built.
        assertEquals(MainActivity.class.getName(), next(page));

        // The new LoginActivity shows the saved phone and password because the box was checked,
        // and this second login skips the guides.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.et_psd)).getText().toString());
        typeCaptcha(again);
        tapAndWait(again, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), next(again));
    }

    /** Refusals keep the screen and the first-login guide; a captcha is used up by any check; an empty one sends nothing. */
    @Test
    public void refusedLoginsStayAndCaptchaWorksOnce() {
        LoginActivity a = login("13800000001", "654321");
        assertEquals("用户名或密码错误", lastToast());
        // The code is kept so the same captcha can be retried after a wrong attempt.
        String code = newCaptcha(a);
        type(a, R.id.et_psd, "123456");
        // The code with a 0 appended is refused, and the right code typed next is refused too,
        // because the wrong attempt already used it.
        type(a, R.id.et_tu_code, code + "0");
        tapAndWait(a, R.id.tv_login);
        assertEquals("验证码错误", lastToast());
        type(a, R.id.et_tu_code, code);
        tapAndWait(a, R.id.tv_login);
        assertEquals("验证码错误", lastToast());

        newCaptcha(a);
        // An empty captcha field is stopped before any request, so tapAndWait is not used and the
        // toast is read right after the click.
        type(a, R.id.et_tu_code, "");
        ShadowToast.reset();
        click(a.findViewById(R.id.tv_login));
        assertEquals("请输入图形验证码", lastToast());
        // The captcha is still on the server, so no check consumed it.
        assertNotNull(server.state().peekCode("captcha:" + enCode(a)));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());

        type(a, R.id.et_phone, "13800000002");//another user: the identity follows the login
        typeCaptcha(a);
        tapAndWait(a, R.id.tv_login);
        // This is lisi's first accepted login, so it leads to the guide and not to main.
        assertEquals(GuideActivity.class.getName(), next(a));
        assertEquals("1002 lisi", Constants.USERID + " " + Constants.USERPNAME);
    }
}
