/*
 * Drives the Mine tab against the stub server. A like row for user 1001 is added before the tab
 * opens, and then the header texts and counts are checked. The test then checks the list of own
 * videos, deleting the newest through its confirm dialog, and switching to the liked list.
 */
package com.ralmetec.lxapp.ui.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetec.lxapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MineFragmentTest extends MineTestBase {

    @Test
    public void mineTabShowsUserCountsOwnAndLikedVideos() {
        server.state().table("likes").add(server.state().obj("uid", "1001", "videoid", 2));
        View v = view(mineTab(), MineFragment.class);
        // The combined assertion below reads the header texts at once, so the wait must last until
        // the server's answer has filled them.
        waitFor(() -> text(v, R.id.tv_nickname).equals("张三") && text(v, R.id.tv_like_count).equals("115"));
        assertEquals("见习会员|1|1|作品 8|喜欢 1", text(v, R.id.tv_grade) + "|" + text(v, R.id.tv_focus_count) + "|"
                + text(v, R.id.tv_fans_count) + "|" + text(v, R.id.tv_mine_video) + "|" + text(v, R.id.tv_mine_like));

        RecyclerView rv = find(v, R.id.recycler);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 8);
        // The RecyclerView has no child rows until it is measured and laid out, so getChildAt
        // would return null without this pass.
        layout(rv);
        assertEquals("已通过|未通过", text(rv.getChildAt(0), R.id.tv_status) + "|" + text(rv.getChildAt(4), R.id.tv_status));

        click(find(rv.getChildAt(0), R.id.img_delete));//the newest: video 23
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE));
        waitForToast("删除成功");
        assertEquals(7, rv.getAdapter().getItemCount());
        // The delete must reach the server: video 23 is gone from the stub's table, not only from
        // the adapter, which now holds 7 of the 8 items.
        assertNull(server.state().find("videos", "id", "23"));

        // The liked list holds just the one like added at the start, and its row hides the delete
        // icon.
        click(find(v, R.id.tv_mine_like));
        assertEquals(1, rv.getAdapter().getItemCount());
        layout(rv);
        assertEquals(View.GONE, find(rv.getChildAt(0), R.id.img_delete).getVisibility());
    }
}
