package com.ralmetec.lxapp.ui.loginbusiness;

import android.app.Activity;
import android.widget.EditText;

import com.ralmetec.lxapp.AppTestBase;
import com.ralmetec.lxapp.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** The account screens' steps as a user takes them; the captcha's code is read where its picture would show it. */
abstract class AccountTestBase extends AppTestBase {

    void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view that asks the server, and waits for the toast of the answer. */
    void tapAndWait(Activity a, int id) {
        // Without the reset, an earlier toast would end the wait before this tap's answer.
        ShadowToast.reset();
        click(a.findViewById(id));
        waitFor(() -> ShadowToast.shownToastCount() > 0);
    }

    String enCode(Activity a) {
        // The key field is called "encode" in LoginActivity and "enCode" in the other screens.
        return ReflectionHelpers.getField(a, a instanceof LoginActivity ? "encode" : "enCode");
    }

    /** Types the code of the captcha the screen shows. */
    String typeCaptcha(Activity a) {
        // The key is null until the server's captcha answer arrives.
        waitFor(() -> enCode(a) != null);
        String code = server.state().peekCode("captcha:" + enCode(a));
        type(a, R.id.et_tu_code, code);
        return code;
    }

    /** Taps the picture for a new captcha and types its code. */
    String newCaptcha(Activity a) {
        String old = enCode(a);
        click(a.findViewById(R.id.img_tu_code));
        // old must not be null here; the wait ends once the server has issued a different key.
        waitFor(() -> !old.equals(enCode(a)));
        return typeCaptcha(a);
    }

    /**
     * Returns once the answer's toast shows, whether the login was accepted or not.
     */
    LoginActivity login(String phone, String psd) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_psd, psd);
        typeCaptcha(a);
        tapAndWait(a, R.id.tv_login);
        return a;
    }

    String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }
}
