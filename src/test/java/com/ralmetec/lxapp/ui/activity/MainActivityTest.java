/*
 * Robolectric tests that drive MainActivity, its video feed, dialogs and tabs against the server
 * state provided by AppTestBase, plus one test of CircleProgressbar on its own. Most tests call
 * start, which logs in a seeded user and builds the activity. They then tap views, use waitFor to
 * run the main looper until the server's answers show, and check the server's tables through db().
 * The fields controller, main and feed are set by start and shared by the helpers. Tests change
 * server rows before start when a case needs different data.
 */
package com.ralmetec.lxapp.ui.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralmetec.lxapp.AppTestBase;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.http.model.SendMessagesEvent;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.fragment.HomeFragment;
import com.ralmetec.lxapp.ui.userinfo.OtherUserInfoActivity;
import com.ralmetec.lxapp.utils.SPUtil;
import com.ralmetec.lxapp.view.CircleProgressbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;

import static android.Manifest.permission.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {
    /**
     * Holds the messages of SendMessagesEvent posts received while this test is registered with
     * EventBus.
     */
    private final List<String> events = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ViewPager feed;

    /**
     * Receives events only between the register and unregister calls in tabsOverlayAndBackTwice.
     */
    @Subscribe
    public void onEvent(SendMessagesEvent e) {
        events.add(e.getMessage());
    }

    private void start(boolean grant) {
        // The login comes first so the token is already stored when the new activity sends its
        // first requests.
        loginAs("13800000001");
        // Only the version tests pass true; they need the storage and camera permissions before
        // the activity starts.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Drops any start-up intents, so getNextStartedActivity later sees only activities opened
        // by the test's taps.
        shadowOf(main).clearNextStartedActivities();
        feed = main.findViewById(R.id.vertical_pager);
    }

    private View page(int position) {
        // Feed pages carry their adapter position as their view id, so this waits until the page
        // at that position is laid out.
        waitFor(() -> feed.findViewById(position) != null);
        return feed.findViewById(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        // The latest dialog shown anywhere, which is the one the last tap opened.
        return ShadowDialog.getLatestDialog();
    }

    private void idle(long millis) {
        // Advances the main looper's clock, which runs delayed posts such as the ring's steps and
        // debounce resets.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private State db() {
        return server.state();
    }

    private JsonObject row(String table, String id) {
        return db().find(table, "id", id);
    }

    private double balance() {
        // The HD balance of seeded user 1001, read straight from the server state.
        return db().balance(db().user("1001"), "HD");
    }

    private static ShadowDownloadManager downloads() {
        // The shadow records enqueued requests without downloading anything.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class));
    }

    // System.exit is stopped by a SecurityManager
    @Test
    public void tabsOverlayAndBackTwice() {
        // isShow is static, so it keeps its value from earlier tests in the same process; it is
        // reset before the activity is built.
        HomeFragment.isShow = false;
        start(false);
        View body = main.findViewById(R.id.ll_body);
        // The first dialog shown is the loading dialog. It and the ll_body overlay both hide once
        // the first page has loaded and 200 ms have passed.
        Dialog progress = ShadowDialog.getShownDialogs().get(0);
        assertTrue(body.isShown() && progress.isShowing());
        page(0);
        idle(200);
        assertFalse(body.isShown() || progress.isShowing());

        ViewPager pager = main.findViewById(R.id.no_viewpager);
        EventBus.getDefault().register(this);
        // Taps store, task, mine and home in that order, which moves the pager to items 1, 2, 3
        // and then 0. Each tap posts one event: "0" for each of the first three tabs and "1" for
        // the return to home.
        int[] tabs = {R.id.rb_store, R.id.rb_task, R.id.rb_mine, R.id.rb_home};
        for (int i = 0; i < 4; i++) {
            click(main.findViewById(tabs[i]));
            assertEquals((i + 1) % 4, pager.getCurrentItem());
        }
        EventBus.getDefault().unregister(this);
        assertEquals(List.of("0", "0", "0", "1"), events);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the login_out toast and keeps the activity open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.login_out), lastToast());
        assertFalse(main.isFinishing());
        SecurityManager before = System.getSecurityManager();
        // The second press ends up calling System.exit. This manager turns the exitVM check into a
        // SecurityException, so the JVM survives and the catch can check that finish was called
        // before the exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission p) {
                if (p.getName().startsWith("exitVM")) {
                    throw new SecurityException();
                }
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail();
        } catch (SecurityException exit) {
            assertTrue(main.isFinishing());
        } finally {
            // The previous manager is restored so later tests run without the exit block.
            System.setSecurityManager(before);
        }
    }

    // The saved user stays when the screen is only recreated (a rotation), and goes when it finishes
    @Test
    public void savedUserOutlivesRecreation() {
        start(false);
        click(main.findViewById(R.id.rb_mine));
        // The mine tab fetches and saves the user; the wait ends once the save has landed.
        waitFor(() -> SPUtil.getUser(main) != null);
        Constants.TOKEN = "";// the recreated tabs cannot fetch and save the user again
        controller.recreate();
        assertNotNull(SPUtil.getUser(controller.get()));
        controller.get().finish();
        controller.destroy();
        // Finishing the screen for good clears the saved user.
        assertNull(SPUtil.getUser(main));
    }

    // A newer version, Switch 0
    @Test
    public void versionDialogCancelAndOk() {
        JsonObject v = db().table("version").get(0);
        // Each pass builds a new activity: the first closes the update dialog with cancel, the
        // second with OK.
        for (int button : new int[] {R.id.tv_cancel, R.id.tv_ok}) {
            start(true);
            waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
            Dialog d = dialog();
            View w = d.getWindow().getDecorView();
            // The dialog shows "V2.0.0" and the row's UpdateSummary.
            assertEquals("V2.0.0 " + v.get("UpdateSummary").getAsString(), text(w, R.id.tv_version_name) + " " + text(w, R.id.tv_update_msg));
            click(d.findViewById(button));
            assertFalse(d.isShowing());
        }
        // Only the OK pass enqueued a download. It is titled hongdou.apk, and its URI path equals
        // the row's AndroidUrl.
        assertEquals(1, downloads().getRequestCount());
        DownloadManager.Request r = downloads().getRequest(0);
        assertEquals("hongdou.apk", shadowOf(r).getTitle());
        assertEquals(v.get("AndroidUrl").getAsString(), shadowOf(r).getUri().getPath());
    }

    // Only a VersionDate above versionCode 1 acts
    @Test
    public void versionComparison() {
        JsonObject v = db().table("version").get(0);
        // Pairs of {VersionDate, Switch} written to the version row before each start.
        int[][] cases = {{1, 0}, {0, 0}, {1, 1}, {0, 1}, {2, 1}};
        for (int i = 0; i < cases.length; i++) {
            v.addProperty("VersionDate", cases[i][0]);
            v.addProperty("Switch", cases[i][1]);
            start(true);
            int answers = i + 1;
            // Each activity logs one line under this tag when its version answer arrives. Waiting
            // for the count to reach i + 1 keeps the row from changing before that answer is read.
            waitFor(() -> ShadowLog.getLogsForTag("MainActivity====").size() == answers);
        }
        // No update dialog appeared in any case, and one download started. The download can only
        // come from {2, 1}, the one case whose VersionDate is above 1, so that case downloads
        // without asking.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog));
        assertEquals(1, downloads().getRequestCount());
    }

    @Test
    public void feedRecommendedThenFollowed() {
        start(false);
        View p = page(0);
        // The first recommended page shows its title, 18 likes and 0 comments.
        assertEquals("新年烟花 18 0", text(p, R.id.tv_title) + " " + text(p, R.id.tv_zan_num) + " " + text(p, R.id.tv_comment));
        click(main.findViewById(R.id.tv_focus));
        waitFor(() -> feed.getAdapter().getCount() == 11); // 李四's
    }

    // Load more, the step back on an empty page, refresh
    @Test
    public void feedPaging() throws Exception {
        // Hiding video 1 empties the next page of the feed.
        row("videos", "1").addProperty("status", 0);
        start(false);
        page(0);
        // Item 19 is the last of the first 20, so selecting it asks for more.
        feed.setCurrentItem(19, false);
        waitForToast("没有更多了");
        row("videos", "1").addProperty("status", 1);
        // Stepping back to 18 first is needed because selecting the item that is already current
        // raises no page change. With video 1 visible again, the next page adds exactly one item,
        // giving 21.
        feed.setCurrentItem(18, false);
        feed.setCurrentItem(19, false);
        waitFor(() -> feed.getAdapter().getCount() == 21);
        assertEquals("加载成功", lastToast());

        row("videos", "24").addProperty("title", "新标题");
        // After the title change, a refresh has to reload page 0 to show it.
        feed.setCurrentItem(0, false);
        // A pull calls this after its spinner's animation, which is not drawn here
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.video_refresh))).onRefresh();
        // The count drops back to 20, so the refresh replaced the list instead of appending to it.
        waitFor(() -> feed.getAdapter().getCount() == 20 && text(page(0), R.id.tv_title).equals("新标题"));
    }

    // A page chosen before its player exists, and events from players whose pages are gone, are passed over
    @Test
    public void feedPassesOverPlayersOutsideItsList() {
        start(false);
        page(0);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Page 0's player is captured before the refresh drops it.
        TXVodPlayer gone = ReflectionHelpers.getField(home, "mTXVodPlayer");
        feed.addOnAdapterChangeListener((pager, before, after) -> {
            // A refresh has just dropped every page and its player, and laid out none yet
            int[] events = {TXLiveConstants.PLAY_EVT_PLAY_END, TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME,
                    TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, TXLiveConstants.PLAY_EVT_PLAY_BEGIN};
            for (int event : events) {
                home.onPlayEvent(gone, event, new Bundle());
            }
            pager.setCurrentItem(5, false);
        });
        // Tapping the recommended tab sets a new adapter on the pager, which fires the listener
        // above. The test passes only if neither onPlayEvent nor the early setCurrentItem throws,
        // and page 5 then shows its title.
        click(main.findViewById(R.id.tv_tui));
        assertEquals("花市", text(page(5), R.id.tv_title));
    }

    @Test
    public void likeToggles() {
        start(false);
        ImageView heart = page(0).findViewById(R.id.img_zan);
        // The server's like count is changed first, so the page shows the server's answer rather
        // than counting locally.
        row("videos", "24").addProperty("likes", 30);
        int[] hearts = {R.mipmap.icon_select_heart, R.mipmap.icon_heart_normal};
        // The first tap likes the video: 31 likes and the selected heart. The second tap unlikes
        // it: back to 30 and the plain heart.
        for (int i = 0; i < 2; i++) {
            click(heart);
            String likes = "" + (31 - i);
            waitFor(() -> text(page(0), R.id.tv_zan_num).equals(likes));
            assertEquals(hearts[i], shadowOf(heart.getDrawable()).getCreatedFromResId());
        }
        click(page(1).findViewById(R.id.img_zan));
        // Per the toast, page 1's video belongs to the logged-in user.
        assertEquals("不能给自己点赞~", lastToast());
    }

    @Test
    public void followFromFeed() {
        db().table("follows").clear();
        start(false);
        page(0);
        feed.setCurrentItem(1, false);
        // Page 0 is still laid out beside the current page 1, so its button can be tapped.
        click(page(0).findViewById(R.id.btn_follow));
        // i takes the values 0 and 2. Both of those pages hide their follow button after the one
        // follow, and the table then holds a single row.
        for (int i = 0; i < 3; i += 2) {
            int p = i;
            waitFor(() -> page(p).findViewById(R.id.btn_follow).getVisibility() == View.INVISIBLE);
        }
        assertEquals(1, db().table("follows").size());
        click(page(1).findViewById(R.id.btn_follow));
        assertEquals("不能关注自己~", lastToast());
    }

    @Test
    public void commentAndReply() {
        start(false);
        click(page(0).findViewById(R.id.img_msg));
        Dialog d = dialog();
        waitFor(() -> d.findViewById(R.id.img_comment_empty).isShown());
        RecyclerView list = d.findViewById(R.id.recyclerView);
        click(d.findViewById(R.id.tv_send_comment)); // empty: sends nothing
        // The three sends are a comment, a reply to that comment, and another comment.
        String[] texts = {"好看", "谢谢", "再看"}; // a comment, a reply to it, then a comment again
        for (int i = 0; i < 3; i++) {
            ((EditText) d.findViewById(R.id.et_msg)).setText(texts[i]);
            click(d.findViewById(R.id.tv_send_comment));
            int sent = i + 1;
            // The page's count includes the reply, so it reads 1, 2 and then 3.
            waitFor(() -> text(page(0), R.id.tv_comment).equals("" + sent));
            assertEquals(View.GONE, d.findViewById(R.id.img_comment_empty).getVisibility());
            // Lets delayed work after the send run before the list is checked.
            idle(2000);
            // The reply nests under the first comment, so there is one top-level row until the
            // third send. The oldest row holds min(sent - 1, 1) replies: 0, then 1, then 1 again
            // on the second row once the new comment sits on top.
            int comments = i < 2 ? 1 : 2;
            waitFor(() -> list.getChildCount() == comments
                    && ((ListView) list.getChildAt(comments - 1).findViewById(R.id.listView)).getCount() == Math.min(sent - 1, 1));
            // Tapping the reply area on the first comment makes the next send a reply to it.
            if (i == 0) click(list.getChildAt(0).findViewById(R.id.Rl_return));
        }
        ListView replies = list.getChildAt(1).findViewById(R.id.listView);
        // The newest comment is listed first.
        assertEquals("再看 好看", text(list.getChildAt(0), R.id.tv_comment) + " " + text(list.getChildAt(1), R.id.tv_comment));
        assertEquals("谢谢", text(replies.getAdapter().getView(0, null, replies), R.id.tv1_comment));
        // The test expects seven rows in the comments table at the end.
        assertEquals(7, db().table("comments").size());
    }

    // The next page of comments comes below the ones read, and the list stays where it was
    @Test
    public void commentsNextPageKeepsPlace() {
        // Adds 25 top-level comments to video 24, which is more than one page of 20.
        for (int i = 0; i < 25; i++) {
            db().table("comments").add(db().obj("id", db().nextId("comments"), "videoid", 24, "uid", "1002",
                    "content", "评论" + i, "commentid", 0, "addtime", 1714532400));
        }
        start(false);
        click(page(0).findViewById(R.id.img_msg));
        RecyclerView list = dialog().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        idle(100);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // The first visible row after scrolling down; the test checks it again after the next page
        // loads.
        int first = rows.findFirstVisibleItemPosition();
        assertTrue(first > 0);
        ((SmartRefreshLayout) dialog().findViewById(R.id.smart_refresh)).autoLoadMore();
        idle(2000);
        // The 5 comments left over are appended below the first 20.
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        idle(100);
        assertEquals(first, rows.findFirstVisibleItemPosition());
    }

    @Test
    public void shareAndCopy() {
        start(false);
        // The link the share sheet is expected to carry for video 24.
        String href = "http://127.0.0.1:" + server.port() + "/files/video/24.mp4";
        click(page(0).findViewById(R.id.img_share));
        click(dialog().findViewById(R.id.tv_share));
        Intent sheet = shadowOf(main).getNextStartedActivity();
        // The chooser wraps a send intent whose text is the title, a space and the link.
        assertEquals(Intent.ACTION_CHOOSER + "新年烟花 " + href,
                sheet.getAction() + ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        click(page(0).findViewById(R.id.img_share));
        click(dialog().findViewById(R.id.tv_copy));
        // A copy puts only the link on the clipboard.
        assertEquals(href, main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void giftGive() {
        // Gift 4 now costs 1000, more than the user can pay.
        row("gifts", "4").addProperty("needcoin", 1000);
        start(false);
        click(page(0).findViewById(R.id.img_das));
        Dialog d = dialog();
        RecyclerView list = d.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 4);
        assertEquals("火箭", text(list.getChildAt(3), R.id.tv_gift_name));
        // Tapping cell 3 (火箭) and sending is refused with 余额不足, and the sheet stays open. Tapping
        // cell 0 and sending succeeds and closes the sheet.
        for (int i : new int[] {3, 0}) {
            click(list.getChildAt(i));
            click(d.findViewById(R.id.tv_give));
            waitForToast(i == 3 ? "余额不足" : "赠送成功");
        }
        assertFalse(d.isShowing());
        // Only the successful gift was charged.
        assertEquals(499, balance(), 0);

        db().table("videos").remove(row("videos", "24")); // the first video is gone: a gift to it is refused
        // The earlier 赠送成功 toast is cleared so that waitForToast checks only the new send.
        ShadowToast.reset();
        click(page(1).findViewById(R.id.img_das));
        RecyclerView other = dialog().findViewById(R.id.recyclerView);
        waitFor(() -> other.getChildCount() == 4);
        click(other.getChildAt(0));
        click(dialog().findViewById(R.id.tv_give));
        waitForToast("赠送成功");
        // A gift from page 1 still goes through once video 24 is removed, and another 1 HD is
        // charged.
        assertEquals(498, balance(), 0);
    }

    @Test
    public void upVideoCameraPickerCancel() {
        start(false);
        int[] items = {R.id.tv_shoot, R.id.tv_album, R.id.tv_cancel};
        // The expected action and type for shoot, album and cancel; cancel starts nothing.
        String[] opened = {MediaStore.ACTION_VIDEO_CAPTURE + " null", Intent.ACTION_PICK + " video/*", "none"};
        for (int i = 0; i < 3; i++) {
            click(main.findViewById(R.id.img_up_video));
            Dialog d = dialog();
            click(d.findViewById(items[i]));
            // Each of the three items closes the sheet.
            assertFalse(d.isShowing());
            Intent it = shadowOf(main).getNextStartedActivity();
            assertEquals(opened[i], it == null ? "none" : it.getAction() + " " + it.getType());
        }
    }

    @Test
    public void searchUsers() {
        loginAs("13800000001");
        // SearchActivity is built on its own, after the login.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("李");
        click(search.findViewById(R.id.tv_search));
        RecyclerView list = search.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("李四", text(list.getChildAt(0), R.id.tv_name));
        click(list.getChildAt(0));
        Intent next = shadowOf(search).getNextStartedActivity();
        // The result row opens OtherUserInfoActivity, passing the user's oid 1002 in the "bundle"
        // extra.
        assertEquals(OtherUserInfoActivity.class.getName() + "1002",
                next.getComponent().getClassName() + next.getBundleExtra("bundle").getString("oid"));
    }

    @Test
    public void otherUserFollow() {
        start(false);
        click(page(0).findViewById(R.id.avatar));
        // The screen is built from the intent the avatar tap started.
        View user = Robolectric.buildActivity(OtherUserInfoActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        // The author starts with 1 fan and is shown as followed.
        assertEquals("李四 喜欢旅行和美食 粉丝 1 已关注", text(user, R.id.tv_name) + " " + text(user, R.id.tv_sign)
                + " " + text(user, R.id.tv_fans_num) + " " + text(user, R.id.tv_follow));
        // Tapping again unfollows: the button reads 关注, the fan count drops to 0 and no follow row
        // to 1002 remains.
        click(user.findViewById(R.id.tv_follow));
        waitFor(() -> text(user, R.id.tv_follow).equals("关注"));
        assertEquals("粉丝 0", text(user, R.id.tv_fans_num));
        assertTrue(db().table("follows").stream().noneMatch(f -> f.get("touid").getAsString().equals("1002")));
        // After pause and resume, page 0 shows its follow button again.
        controller.pause().resume();
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.btn_follow).getVisibility());
    }

    @Test
    public void liveOpens() {
        start(false);
        click(main.findViewById(R.id.img_live));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        View live = Robolectric.buildActivity(LiveActivity.class, next).setup().get().getWindow().getDecorView();
        assertEquals("直播", text(live, R.id.tv_title_include));
    }

    @Test
    public void watchTask() {
        // The watch task can be done twice today.
        db().table("tasks").get(0).addProperty("DailyCount", 2);
        start(false);
        TextView ring = main.findViewById(R.id.circle_progressbar);
        page(0); // its video plays and starts the countdown
        // The ring appears with 2 watches left once the first video starts playing.
        waitFor(() -> ring.isShown() && ring.getText().toString().equals("2"));
        // Each 31-second idle lets one watch finish: the first reward leaves 1, and the second
        // hides the ring.
        idle(31000);
        waitForToast("任务完成，获得1HD");
        assertEquals("1", ring.getText().toString());
        idle(31000);
        waitFor(() -> ring.getVisibility() == View.GONE);
        // The balance ends at 502 after both rewards.
        assertEquals(502, balance(), 0);
    }

    // The ring counts 1..1000 once, keeps its place when stopped
    @Test
    public void ringCountsToThousand() {
        CircleProgressbar ring = new CircleProgressbar(RuntimeEnvironment.getApplication(), null);
        List<Integer> seen = new ArrayList<>();
        // 3000 ms over 1000 steps gives 3 ms per step.
        ring.setTimeMillis(3000);
        ring.setCountdownProgressListener(7, (what, progress) -> seen.add(what * progress));
        ring.start();
        // 1500 ms gives 500 steps. Nothing moves during the 3000 ms stopped, and start picks up at
        // 501. The next 5000 ms covers the remaining 500 steps (1500 ms), and the ring stops at
        // 1000.
        idle(1500);
        ring.stop();
        idle(3000);
        ring.start();
        idle(5000);
        // reStart zeroes progress and runs another 1000 steps, so the listener sees 1 through 1000
        // twice, each value multiplied by the tag 7.
        ring.reStart();
        idle(5000);
        assertEquals(2000, seen.size());
        for (int i = 0; i < 2000; i++) {
            assertEquals(7 * (i % 1000 + 1), (int) seen.get(i));
        }
    }
}
