/*
 * Shared setup for the Mine tab tests. Every test logs in as 13800000001 before it runs, and
 * mineTab opens MainActivity on the Mine tab and waits until the user is saved. open taps an entry
 * of MineFragment and builds the activity that the tap started. The static helpers find views in
 * an activity, dialog or view, read or set their text, and lay a view out at 1080×2400 so lists
 * create their rows.
 */
package com.ralmetec.lxapp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralmetec.lxapp.AppTestBase;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.ui.activity.MainActivity;
import com.ralmetec.lxapp.utils.SPUtil;

import org.junit.Before;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public abstract class MineTestBase extends AppTestBase {

    @Before
    public void login() {
        loginAs("13800000001");
    }

    /** MainActivity on the Mine tab once that has saved the user for the menus. */
    protected MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity starts a permission request on setup; clearing it keeps next from reading
        // that intent instead of the one a tapped entry starts.
        shadowOf(main).clearNextStartedActivities();//its permission request
        click(main.findViewById(R.id.rb_mine));
        waitFor(() -> SPUtil.getUser(main) != null);
        return main;
    }

    protected <T extends Activity> T open(int entry, Class<T> type) {
        MainActivity main = mineTab();
        click(view(main, MineFragment.class).findViewById(entry));
        // next asserts the started intent's target class before building it, so a wrong entry
        // fails with a clear mismatch rather than later.
        return next(main, type);
    }

    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    protected static View view(FragmentActivity a, Class<? extends Fragment> type) {
        // Only fragments directly under the activity's manager are searched, and the result is
        // null when none is of that type; StoreTaskTabsTest.view also descends into child
        // managers.
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(Fragment::getView)
                .findFirst().orElse(null);
    }

    protected static <V extends View> V find(Object in, int id) {
        // Taking Object lets one helper serve an Activity, a Dialog or a View; anything else is
        // cast to View and throws ClassCastException.
        return in instanceof Activity ? ((Activity) in).findViewById(id)
                : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
    }

    protected static String text(Object in, int id) {
        return ((TextView) find(in, id)).getText().toString();
    }

    protected static void type(Object in, int id, String text) {
        ((TextView) find(in, id)).setText(text);
    }

    protected static void layout(View v) {
        // EXACTLY | 1080 builds the spec by hand: the mode sits in the high bits and the size in
        // the low bits, the same value makeMeasureSpec(1080, EXACTLY) gives.
        v.measure(View.MeasureSpec.EXACTLY | 1080, View.MeasureSpec.EXACTLY | 2400);
        v.layout(0, 0, 1080, 2400);
    }
}
