/*
 * Exercises the account menu screens by tapping through the activities and then reading both their
 * views and the stub server's state. The screens covered are password changes, the identity check,
 * service contacts, property wallets and bill paging, recharge through PayTask, and pay accounts.
 * The app's replies come back later, so each test waits for a condition or a toast instead of
 * asserting straight after a tap. PayTask's test result status is static and shared, so one test's
 * result would carry over into the next unless it is reset.
 */
package com.ralmetec.lxapp.ui.menu;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.ui.fragment.MineTestBase;
import com.ralmetec.lxapp.ui.loginbusiness.LoginActivity;
import com.ralmetec.lxapp.ui.menu.fragment.GradeFragment;
import com.ralmetec.lxapp.ui.menu.fragment.HongDouFragment;
import com.ralmetec.lxapp.ui.menu.payfragment.AlipayFragment;
import com.ralmetec.lxapp.ui.menu.payfragment.BandFragment;
import com.ralmetec.lxapp.view.RechargeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends MineTestBase {

    /**
     * Resets the static PayTask status after each test. The recharge tests set it, and a leftover
     * value would change how the next recharge ends.
     */
    @After
    public void unpaid() {
        PayTask.setTestResultStatus(null);
    }

    /**
     * Reads one field of a server user record as a string. A missing field gives null from Gson's
     * get, and the call then fails.
     */
    private String user(String id, String field) {
        return server.state().user(id).get(field).getAsString();
    }

    /** That entry's password screen with its SMS code and the new password typed. */
    private UpdateLoginPsdActivity passwordScreen(int entry, String codeKey, String password) {
        // Checks that the logged-in user is 13800000001, a regular member. Callers pass SMS keys
        // ending in 1001, so they rely on this user.
        UserManagerActivity account = open(R.id.tv_user_manager, UserManagerActivity.class);
        assertEquals("13800000001|普通会员", text(account, R.id.tv_phone) + "|" + text(account, R.id.tv_yz));
        click(find(account, entry));
        UpdateLoginPsdActivity a = next(account, UpdateLoginPsdActivity.class);
        // Tapping the code button asks for an SMS. The wait makes sure the server has stored the
        // code before peekCode reads it.
        click(find(a, R.id.tv_code));
        waitFor(() -> server.state().peekCode(codeKey) != null);
        type(a, R.id.et_phone_code, server.state().peekCode(codeKey));
        type(a, R.id.et_login_psd, password);
        type(a, R.id.et_login_psd_ok, password);
        return a;
    }

    @Test
    public void accountChangesLoginPassword() {
        // The code is kept and retyped for three saves: empty, then wrong, then right.
        UpdateLoginPsdActivity a = passwordScreen(R.id.tv_update_login_psd, "sms:editpwd:1001", "abc123");
        waitForToast("验证码已发送");
        // While the countdown runs, the button shows digits followed by "s" (such as 60s) instead
        // of its label.
        assertTrue(text(a, R.id.tv_code).matches("\\d+s"));
        String code = text(a, R.id.et_phone_code);
        type(a, R.id.et_phone_code, "");
        click(find(a, R.id.btn_save));
        waitForToast("请输入短信验证码");
        // Appending a digit keeps the field non-empty, so this save gets past the empty check and
        // fails on the code itself.
        type(a, R.id.et_phone_code, code + "0");
        click(find(a, R.id.btn_save));
        waitForToast("修改失败！");
        type(a, R.id.et_phone_code, code);
        click(find(a, R.id.btn_save));
        waitForToast("修改成功！");

        // After a successful change the app goes back to the login screen, where the new password
        // must work.
        LoginActivity login = next(a, LoginActivity.class);
        // The login screen loads its captcha later and keeps the EnCode in its private encode
        // field. The captcha text sits in server state under "captcha:" plus that EnCode, the key
        // GetValidateCode uses.
        waitFor(() -> ReflectionHelpers.getField(login, "encode") != null);
        type(login, R.id.et_tu_code, server.state().peekCode("captcha:" + ReflectionHelpers.getField(login, "encode")));
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_psd, "abc123");
        click(find(login, R.id.tv_login));
        waitForToast("登录成功");
    }

    @Test
    public void dealPasswordByType() {
        // The deal-password entry opens the same activity with a different title. Saving must
        // change SecondPassword and leave Password at 123456.
        UpdateLoginPsdActivity a = passwordScreen(R.id.tv_update_deal_psd, "sms:editsecpwd:1001", "112233");
        assertEquals("修改交易密码", text(a, R.id.tv_title_include));
        click(find(a, R.id.btn_save));
        waitForToast("修改成功！");
        assertEquals("112233|123456", user("1001", "SecondPassword") + "|" + user("1001", "Password"));
    }

    @Test
    public void identityIsSubmittedOnce() {
        UserManagerActivity account = open(R.id.tv_user_manager, UserManagerActivity.class);
        click(find(account, R.id.rl_Authentication));
        IdentityAuthenticationActivity a = next(account, IdentityAuthenticationActivity.class);
        type(a, R.id.et_actual_name, "张三");
        type(a, R.id.et_id_number, "110101199001011234");
        click(find(a, R.id.btn_submit));
        waitForToast("认证成功！");
        assertTrue(a.isFinishing());
        // The server now marks user 1001 as verified.
        assertEquals("true", user("1001", "IsRZ"));
        account = open(R.id.tv_user_manager, UserManagerActivity.class);
        click(find(account, R.id.rl_Authentication));
        // Once verified, the authentication row starts no screen, so identity cannot be submitted
        // a second time from the menu.
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void serviceContacts() {
        ServiceActivity a = open(R.id.tv_service, ServiceActivity.class);
        // The contacts are filled from the server reply, so the test waits for the QQ field before
        // reading the others.
        waitFor(() -> text(a, R.id.tv_qq).equals("800000001"));
        assertEquals("lx_kefu|400-000-0000", text(a, R.id.tv_wechat) + "|" + text(a, R.id.tv_phone));
    }

    @Test
    public void propertyWalletsEmptyBillFlowAndGrades() {
        PropertyActivity a = open(R.id.tv_property, PropertyActivity.class);
        View hd = view(a, HongDouFragment.class), grade = view(a, GradeFragment.class);
        assertEquals("500.0|100.0", text(hd, R.id.tv_property) + "|" + text(hd, R.id.tv_lock));
        // This user has no bill flow yet, so the empty view appears once loading ends.
        waitFor(() -> find(hd, R.id.tv_empty).getVisibility() == View.VISIBLE);
        // The grade page is filled later; its current grade name is the signal that the whole
        // table has arrived.
        waitFor(() -> text(grade, R.id.tv_mine_liveness).equals("见习会员"));
        assertEquals("1|超级会员|注册即可|15%", text(grade, R.id.tv_tui_num) + "|" + text(grade, R.id.tv_grade6) + "|"
                + text(grade, R.id.tv_condition1) + "|" + text(grade, R.id.tv_serviceCharge6));
    }

    @Test
    public void billFlowPagedByLoadingMore() {
        // Credits 25 HD entries with amounts 1 to 25 before the screen opens, which is more than
        // one page of 20.
        for (int i = 1; i <= 25; i++) server.state().credit(server.state().user("1001"), "HD", i, "奖励" + i);
        View hd = view(open(R.id.tv_property, PropertyActivity.class), HongDouFragment.class);
        RecyclerView rv = find(hd, R.id.recycler);
        // The first load holds 20 items, so pages are 20 long and 5 entries are left for later.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 20);
        layout(rv);
        // The list is newest first, so the last credit (奖励25, +25.0) heads it.
        assertEquals("奖励25|+25.0", text(rv.getChildAt(0), R.id.tv_get_type) + "|" + text(rv.getChildAt(0), R.id.tv_add_property));
        for (int more = 0; more < 2; more++) {//page 2 brings the last 5, page 3 nothing
            ((SmartRefreshLayout) find(hd, R.id.smart_refresh)).autoLoadMore();
            // Advances the main looper's clock by two seconds so that the work SmartRefreshLayout
            // posted for load-more runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The count must stay 25 after the empty third page, so that page adds nothing and
            // repeats nothing.
            waitFor(() -> rv.getAdapter().getItemCount() == 25);
        }
    }

    /**
     * Opens the property screen, taps the title bar's menu action, and returns the RechargeDialog
     * once it is the latest dialog.
     */
    private Dialog recharge() {
        click(find(open(R.id.tv_property, PropertyActivity.class), R.id.tv_menu_include));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rechargeShowsGoldOnlyWhenPaid() {
        Dialog d = recharge();
        GridView golds = find(d, R.id.gridView);
        assertEquals("500.0|3", text(d, R.id.tv_recharge) + "|" + golds.getCount());
        // Picks the second of the three amounts, which creates an order with Count 300 even though
        // this payment is cancelled.
        golds.performItemClick(null, 1, 1);
        click(find(d, R.id.btn_comment));
        // With the status reset to null, the payment ends as cancelled and the shown balance stays
        // 500.0.
        waitForToast("已取消支付");
        assertEquals("500.0|300", text(d, R.id.tv_recharge) + "|" + server.state().table("orders").get(0).get("Count"));
        // Status 9000 makes the same order end as paid.
        PayTask.setTestResultStatus("9000");
        click(find(d, R.id.btn_comment));
        waitForToast("支付成功！");
        assertEquals("300", text(d, R.id.tv_recharge));
    }

    @Test
    public void rechargeChoiceAndPayStatuses() {
        Dialog d = recharge();
        GridView golds = find(d, R.id.gridView);
        // Taps the third, first and first items. Tapping the chosen item again must leave it
        // chosen, not clear it.
        for (int position : new int[]{2, 0, 0}) golds.performItemClick(null, position, position);
        layout(golds);
        int selected = d.getContext().getColor(R.color.color_FF4906);
        // Only cell 0 carries the highlight colour; each cell's ColorDrawable is compared with
        // color_FF4906.
        for (int i = 0; i < 3; i++) assertEquals(i == 0, ((ColorDrawable) golds.getChildAt(i).getBackground()).getColor() == selected);
        // Pairs of a PayTask status and the toast it must bring up.
        String[] told = {"8000", "正在处理中", "5000", "重复请求", "6002", "网络连接出错"};
        for (int i = 0; i < told.length; i += 2) {
            PayTask.setTestResultStatus(told[i]);
            click(find(d, R.id.btn_comment));
            waitForToast(told[i + 1]);
        }
        // None of these statuses counts as paid, so the balance is unchanged. Each tap still wrote
        // an order, giving three.
        assertEquals("500.0|3", text(d, R.id.tv_recharge) + "|" + server.state().table("orders").size());
    }

    @Test
    public void payAccounts() {
        // User 1002 is used because it already has Alipay and bank details to show.
        loginAs("13800000002");
        PayAccountActivity a = open(R.id.tv_pay_account, PayAccountActivity.class);
        // The bank fragment can appear after the Alipay one, so the test waits for it before
        // reading both.
        waitFor(() -> view(a, BandFragment.class) != null);
        View ali = view(a, AlipayFragment.class), bank = view(a, BandFragment.class);
        assertEquals("李四|13800000002|工商银行|6222020200112233445", text(ali, R.id.et_nickname) + "|"
                + text(ali, R.id.et_ali_id) + "|" + text(bank, R.id.tv_bank_name) + "|" + text(bank, R.id.et_bank_id));
        type(ali, R.id.et_ali_id, "");
        click(find(ali, R.id.ti_bt_select));
        waitForToast("请输入支付宝账号");
        type(ali, R.id.et_ali_id, "ls@x.cn");
        click(find(ali, R.id.ti_bt_select));
        waitForToast("保存成功");//the bank list came first
        // Opens the bank list dialog; its item at position 1 is expected to be 建设银行.
        click(find(bank, R.id.relative_bank_name));
        ((ListView) find(ShadowDialog.getLatestDialog(), R.id.lv_bank)).performItemClick(null, 1, 1);
        type(bank, R.id.et_bank_id, "6217");
        click(find(bank, R.id.btn_save));
        // The bank save completes later, so the test waits for the server record to change.
        waitFor(() -> user("1002", "CardNumber").equals("6217"));
        assertEquals("ls@x.cn|建设银行", user("1002", "Alipay") + "|" + user("1002", "BankName"));
    }
}
