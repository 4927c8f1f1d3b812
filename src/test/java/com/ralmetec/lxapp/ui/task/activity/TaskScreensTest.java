/*
 * Covers the screens behind the Task tab: class notices, completeness, tribe referral, scroll
 * store and rules. Each screen is opened by tapping its entry on MainActivity and then building
 * the activity from the captured intent. Helpers borrowed from StoreTaskTabsTest lay lists out and
 * read their text (shown) and read a web view's URL (url). Watch awards go through
 * VideoImpl.handlerTaskAward, and the completeness ring is read after them. The main field keeps
 * the last MainActivity so that a test can pause and resume it to reload the Task tab.
 */
package com.ralmetec.lxapp.ui.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.lxapp.AppTestBase;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.activity.MainActivity;
import com.ralmetec.lxapp.ui.task.fragment.IngFragment;
import com.ralmetec.lxapp.ui.userinfo.MessageDetailActivity;
import com.ralmetec.lxapp.ui.video.model.VideoImpl;
import com.ralmetec.lxapp.view.CircleProgress;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import static com.ralmetec.lxapp.ui.fragment.StoreTaskTabsTest.shown;
import static com.ralmetec.lxapp.ui.fragment.StoreTaskTabsTest.url;
import static com.ralmetec.lxapp.ui.fragment.StoreTaskTabsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskScreensTest extends AppTestBase {
    /**
     * The last MainActivity built by open. It is null until open runs, so pausing it needs an
     * earlier open.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void login() {
        loginAs("13800000001");
    }

    /** Opens a screen from its entry on the Task tab, as the user does. */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(entry));
        // Under Robolectric a tap only records the intent, so the target activity is built from
        // that intent here.
        return Robolectric.buildActivity(screen, shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    /** Waits until the list has its adapter, then lays it out. */
    private RecyclerView list(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        waitFor(() -> list.getAdapter() != null);
        // Lays the list out so that its children exist before they are counted or clicked.
        shown(list);
        return list;
    }

    private String page(String url) throws Exception {
        // Fetches the page over HTTP and decodes it as UTF-8 so that the Chinese text can be
        // matched.
        return new String(new URL(url).openStream().readAllBytes(), "UTF-8");
    }

    /** Watch-task awards as the home feed sends them. */
    private void award(int n) {
        // handlerTaskAward needs an Activity, so a bare one is built to host it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The count lives in an array because a lambda can only capture effectively final locals.
        // The wait ends once all n callbacks have come back.
        int[] done = {0};
        for (int i = 0; i < n; i++) new VideoImpl().handlerTaskAward(host, r -> done[0]++);
        waitFor(() -> done[0] == n);
    }

    private double balance() {
        return server.state().balance(server.state().user("1001"), "HD");
    }

    private float ring() {
        // A fresh screen on each call reads the ring after the latest awards. A filled tv_accounts
        // shows that loading has finished.
        CompletenessActivity a = Robolectric.buildActivity(CompletenessActivity.class).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_accounts)).length() > 0);
        return ((CircleProgress) a.findViewById(R.id.progress)).getValue();
    }

    @Test
    public void classListOpensNoticeDetail() throws Exception {
        HDClassActivity a = open(R.id.img_classroom, HDClassActivity.class);
        RecyclerView list = list(a, R.id.recyclerView);
        assertEquals(3, list.getChildCount());
        assertTrue(shown(list).startsWith("新手入门：如何完成每日任务|2024-05-01 09:00:00|"));
        click(list.getChildAt(0));
        Intent detail = shadowOf(a).getNextStartedActivity();
        String url = url(Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get().findViewById(R.id.web));
        assertTrue(url.endsWith("/QT/NoticeF/GetNewsDetail?token=" + Constants.TOKEN + "&AppRq=1&oid=n1"));
        assertTrue(page(url).contains("每天观看视频即可完成任务"));
    }

    @Test
    public void completenessFollowsWatchAwards() {
        award(3);
        CompletenessActivity a = open(R.id.img_completeness, CompletenessActivity.class);
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_accounts)).getText().toString().equals("今日结算：3个"));
        // Three awards give 30, so each award adds ten percent.
        assertEquals(30, ((CircleProgress) a.findViewById(R.id.progress)).getValue(), 0.01);
        assertEquals(3, list(a, R.id.recycler).getChildCount());
    }

    @Test
    public void completenessPercentage() {
        // Worked through: 0 awards give 0, 5 give 50, and 10 give 100.
        assertEquals(0, ring(), 0.01);
        award(5);
        assertEquals(50, ring(), 0.01);
        award(5);
        assertEquals(100, ring(), 0.01);
    }

    @Test
    public void tribeShowsReferralQrCodeAndLink() {
        TribeActivity a = open(R.id.img_tribe, TribeActivity.class);
        waitFor(() -> ((ImageView) a.findViewById(R.id.img_qrcode)).getDrawable() != null);
        // The link is the server's base URL plus the user's ReferrCode, LX1001. That follows the
        // "LX" plus OID rule registration uses.
        assertEquals("http://127.0.0.1:" + server.port() + "/reg?code=LX1001",
                ((TextView) a.findViewById(R.id.tv_link)).getText().toString());
    }

    @Test
    public void scrollStoreDetailsAndBuying() {
        ScrollStoreActivity a = open(R.id.img_market, ScrollStoreActivity.class);
        RecyclerView list = list(a, R.id.recycler);
        assertTrue(shown(list).startsWith("初级卷轴|兑换所需 10个|总收益 12个|剩余100|购买|"));
        click(list.getChildAt(0));
        // The proportion is total income over the price: 12 / 10 gives 120.0%.
        assertEquals("卷轴等级|初级卷轴|兑换所需|10个|总收益|12个|收益比例|120.0%|活跃度|1|最多同时持有|5|有效期|30天|活跃度有效期|30天|",
                shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        click(list.getChildAt(0).findViewById(R.id.tv_buy));
        waitForToast("购买成功");
        // The first scroll costs 10, so HD falls from 500 to 490.
        assertEquals(490, balance(), 0);
        waitFor(() -> shown(list).contains("剩余99"));
        // The third scroll is expected to cost more than the 490 left, so the buy is refused and
        // the balance does not change.
        click(list.getChildAt(2).findViewById(R.id.tv_buy));
        waitForToast("余额不足");
        assertEquals(490, balance(), 0);
        // Pausing and resuming MainActivity reloads the Task tab, whose IngFragment then lists the
        // scroll just bought.
        main.pause().resume();
        waitFor(() -> shown(view(main.get().getSupportFragmentManager(), IngFragment.class)).startsWith("初级卷轴|10个|"));
    }

    @Test
    public void detailDialogProportion() {
        // Adds a fourth item with InvestCount 0 and TotalCount 5; its proportion is expected as
        // 120% with no decimal, unlike the other three.
        server.state().table("invest_items").add(server.state().obj("InvestCount", 0, "TotalCount", 5));
        RecyclerView list = list(Robolectric.buildActivity(ScrollStoreActivity.class).setup().get(), R.id.recycler);
        String[] proportion = {"120.0%", "126.0%", "120.0%", "120%"};
        for (int i = 0; i < 4; i++) {
            click(list.getChildAt(i));
            assertEquals(proportion[i], ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_proportion)).getText());
        }
    }

    @Test
    public void ruleLoadsTheRulesPage() throws Exception {
        assertTrue(page(url(open(R.id.tv_rule, RuleActivity.class).findViewById(R.id.web))).contains("每日观看视频可获得奖励"));
    }
}
