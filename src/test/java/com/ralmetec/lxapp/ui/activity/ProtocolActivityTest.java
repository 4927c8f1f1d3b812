/*
 * Checks the app's first screen under Robolectric. The launcher intent must resolve to
 * ProtocolActivity, and its agreement text must carry two clickable names. Each name starts
 * ProtocolDetailActivity with a title and a web page whose URL ends in the matching oid. Both of
 * its buttons must start LoginActivity. Each detail intent is built into a real activity, so the
 * title view and the loaded URL (through StoreTaskTabsTest.url) are read from the opened page
 * itself.
 */
package com.ralmetec.lxapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ralmetec.lxapp.AppTestBase;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.ui.fragment.StoreTaskTabsTest;
import com.ralmetec.lxapp.ui.loginbusiness.LoginActivity;
import com.ralmetec.lxapp.ui.loginbusiness.ProtocolDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProtocolActivityTest extends AppTestBase {

    /** Started from the manifest's LAUNCHER: two linked names open their agreement; "OK" and "cancel" lead to login. */
    @Test
    public void launcherShowsAgreementWithLinksAndOkLeadsToLogin() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match, so the assertion below fails if another activity comes
        // first for the launcher category; get throws when no activity matches at all.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        assertEquals(ProtocolActivity.class.getName(), info.activityInfo.name);
        // The same launch intent is passed, so the activity starts as it would from the home
        // screen.
        Activity activity = Robolectric.buildActivity(ProtocolActivity.class, launch).setup().get();

        TextView text = activity.findViewById(R.id.tv_protocol);
        Spanned spanned = (Spanned) text.getText();
        // The loop relies on the spans coming back in text order, since links[0] is checked
        // against the first name and links[1] against the second.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] names = {"《用户协议》", "《隐私协议》"};
        String[] titles = {"用户协议", "隐私协议"};
        String[] oids = {"user_agreement", "privacy_agreement"};
        for (int i = 0; i < 2; i++) {
            assertEquals(names[i], spanned.subSequence(spanned.getSpanStart(links[i]), spanned.getSpanEnd(links[i])).toString());
            // onClick is called directly rather than through a touch, so only the span's own
            // action is tested; getNextStartedActivity then pops the intent it started.
            links[i].onClick(text);
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProtocolDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(titles[i], detail.getStringExtra("title"));
            Activity page = Robolectric.buildActivity(ProtocolDetailActivity.class, detail).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_title_include)).getText().toString());
            // endsWith ties each page to its own agreement: the first link must load a URL ending
            // oid=user_agreement, the second one ending oid=privacy_agreement.
            assertTrue(StoreTaskTabsTest.url(page.findViewById(R.id.web)).endsWith("oid=" + oids[i]));
        }

        click(activity.findViewById(R.id.tv_ok));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Each getNextStartedActivity call consumes one intent, so this check sees only what
        // cancel started, not the earlier one from OK.
        click(activity.findViewById(R.id.tv_cancel));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
