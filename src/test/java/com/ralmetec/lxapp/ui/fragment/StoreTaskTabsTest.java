/*
 * Tests the store and task tabs of MainActivity against the stub server, and offers static helpers
 * that other tests use. view finds a fragment's view through nested fragment managers, shown lays
 * a view out and joins its visible texts, and url reads what a WebView child last loaded. The
 * store tests check the page URL the server names and that destroying the screen before a held
 * answer throws nothing. The task test seeds one running record and checks both tab lists.
 */
package com.ralmetec.lxapp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralmetec.lxapp.AppTestBase;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.ui.activity.MainActivity;
import com.ralmetec.lxapp.ui.task.fragment.EndFragment;
import com.ralmetec.lxapp.ui.task.fragment.IngFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.Reply;
import stubserver.State;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StoreTaskTabsTest extends AppTestBase {

    /** The view of the fragment of that type, nested ones too. */
    public static View view(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            // Depth-first: a fragment of the type gives its view, otherwise its child fragments
            // are searched, so the first match in manager order wins.
            View v = type.isInstance(f) ? f.getView() : view(f.getChildFragmentManager(), type);
            if (v != null) return v;
        }
        return null;
    }

    /** The texts shown under the view after a layout pass, each followed by "|". */
    public static String shown(View v) {
        v.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(2400, EXACTLY));
        v.layout(0, 0, 1080, 2400);
        return texts(v);
    }

    private static String texts(View v) {
        // Anything not VISIBLE is skipped with its whole subtree, so GONE and INVISIBLE views add
        // nothing to the result.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Example: a row whose visible TextViews read A and B gives "A|B|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        String s = "";
        // The instanceof test sits in the loop condition, so a plain View that is neither TextView
        // nor ViewGroup yields the empty string.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += texts(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    /** What the web view in that parent loaded. */
    public static String url(View parent) {
        // Only the first child is read, so the parent must hold the WebView at index 0; otherwise
        // the cast throws.
        return shadowOf((WebView) ((ViewGroup) parent).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void storeTabLoadsThePageTheServerNames() {
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_store));
        View store = view(main.getSupportFragmentManager(), StoreFragment.class);
        // Waiting until the fragment's root has a child ensures the web view is in place before
        // url reads child 0.
        waitFor(() -> ((ViewGroup) store).getChildCount() > 0);
        assertEquals("http://127.0.0.1:" + server.port() + "/store/index.html", url(store));
    }

    /** Leaving before the store's answer comes: the answer finds no screen and is dropped. */
    @Test
    public void storeLeftBeforeItsAnswer() {
        loginAs("13800000001");
        AtomicBoolean left = new AtomicBoolean();
        // The handler for the store's URL request holds its answer until the flag is set after the
        // activity has been destroyed.
        server.qt("DefaultF/GetVideoUrl", c -> {
            State db = c.state();
            synchronized (db) {// lets the other requests through while it waits
                while (!left.get()) db.wait(20);
            }
            return Reply.qt(db.obj("VideoUrl", c.baseUrl() + "/store/index.html"));
        });
        // The activity is set up, paused, stopped and destroyed in one chain, so the answer can
        // only arrive after the screen is gone.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        left.set(true);
        long deadline = System.currentTimeMillis() + 1000;
        // Waiting one second gives the released answer time to reach the app; the test passes if
        // nothing throws meanwhile.
        waitFor(() -> System.currentTimeMillis() > deadline);
    }

    @Test
    public void taskTabListsRunningAndEndedItems() {
        loginAs("13800000001");
        // The end date is 45 days after today, so the record is still running on whatever day the
        // test runs.
        String end = LocalDate.now().plusDays(45).toString();
        server.state().table("invest_records").add(server.state().obj("uid", "1001", "Name", "中级卷轴", "Price", 100,
                "StartDate", "2024-06-01", "EndDate", end, "Status", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_task));
        // The two tab labels come out in order, each followed by "|", as shown builds them.
        assertEquals("进行中|已完成|", shown(main.findViewById(R.id.xtabs)));
        String running = "中级卷轴|100个|2024-06-01 至 " + end + "|进行中|";
        // The ended list's record is not added by this test, so it comes from the stub server's
        // own data.
        waitFor(() -> shown(view(main.getSupportFragmentManager(), IngFragment.class)).equals(running)
                && shown(view(main.getSupportFragmentManager(), EndFragment.class))
                .equals("初级卷轴|10个|2024-04-01 至 2024-05-01|已完成|"));
    }
}
