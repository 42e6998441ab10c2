/*
 * Robolectric tests of the person tab on the main screen, each run against a StubServer fed from a
 * data folder that a test can edit between requests. openTab starts the server, resets the user
 * and opens the main screen. It switches to the person tab and waits until the VIP card shows its
 * target. The tests then read labels, tap rows and buttons and check the started activity, toast
 * or dialog. They cover the user and VIP card, the card theme per level, menu navigation and phone
 * and identity checks, plus welfare-code redemption and a server refusal.
 */
package com.dortavan.msh.ui.fragment;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.server;
import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static com.dortavan.msh.PersonTestData.click;
import static com.dortavan.msh.PersonTestData.data;
import static com.dortavan.msh.PersonTestData.freshUser;
import static com.dortavan.msh.PersonTestData.replace;
import static com.dortavan.msh.PersonTestData.shown;
import static com.dortavan.msh.PersonTestData.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.ui.WebFontAct;
import com.android.commonui.ui.WebFontAct2;
import com.android.commonui.weight.EditDialog;
import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.activit.home.IncentiveAct;
import com.dortavan.msh.ui.activit.home.MessageManagerAct;
import com.dortavan.msh.ui.activit.person.EdieUserInfoAct;
import com.dortavan.msh.ui.activit.person.EveryTaskAct;
import com.dortavan.msh.ui.activit.person.FeedBackAct;
import com.dortavan.msh.ui.activit.person.MyBillAct;
import com.dortavan.msh.ui.activit.person.MyJiangPinAct;
import com.dortavan.msh.ui.activit.person.RwflAct;
import com.dortavan.msh.ui.activit.person.SettingAct;
import com.dortavan.msh.ui.activit.person.VipEquitiesAct;
import com.dortavan.msh.ui.fragment.person.AutonymAct;
import com.dortavan.msh.ui.fragment.person.BindIncentiveAct;
import com.dortavan.msh.ui.fragment.person.FenXiaoShangAct;
import com.dortavan.msh.ui.tbjgame.dialog.BindPhoneDialog;
import com.dortavan.msh.ui.tbjgame.dialog.ShiMingAlreadyDialog;
import com.dortavan.msh.ui.tbjgame.dialog.ShiMingDialog;
import com.jaldador.netword.utils.UserInfoUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

/**
 * Fields are set by openTab and released in tearDown; each test calls openTab once.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {
    /**
     * Data key of the VIP level reply, which tests overwrite to drive the card.
     */
    private static final String LEVEL = "user/info/level";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;
    private ActivityController<MainActivity> main;
    private PersonFragment tab;

    /**
     * Runs the activity down its lifecycle and stops the server; either may be null if openTab
     * failed early.
     */
    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
        if (server != null) server.stop();
    }

    /** The main screen on that data (null: the stand-in's own) as after login, on its person tab once the VIP card is filled. */
    private void openTab(File data) throws Exception {
        // Starts the server on the given data folder.
        server = server(data);
        freshUser();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_person).performClick();
        // Keeps the last PersonFragment the manager holds; text, tap and tapRow all read its view.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonFragment) tab = (PersonFragment) f;
        }
        settle(300);
        // The target label starts with "/" once the level reply has been applied, so tests start
        // from a filled card.
        assertTrue(waitFor(() -> text(R.id.vip_level_value_02).startsWith("/")));
    }

    private String text(int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    private void tap(int id) throws Exception {
        click(tab.getView().findViewById(id));
    }

    /**
     * Searches only rows the RecyclerView has laid out, matching the exact title; otherwise it
     * fails the test.
     */
    private void tapRow(String title) {
        RecyclerView rows = tab.getView().findViewById(R.id.recycleView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Class name of the next activity the app started.
     */
    private String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndVipCardAndRefreshesOnPull() throws Exception {
        File data = data(tmp);
        openTab(data);

        assertEquals("玩家10001", text(R.id.tv_nickname));
        assertEquals("10001", text(R.id.tv_uuid));
        assertEquals("1000", text(R.id.tv_user_jb));
        assertEquals("50", text(R.id.tv_user_zs));
        assertEquals("200", text(R.id.tv_user_jf));
        assertEquals("VIP1", text(R.id.tv_vip_level));
        assertEquals("VIP 1", text(R.id.vip_level_text));
        assertEquals("100", text(R.id.vip_level_money));
        assertEquals("元升至VIP2", text(R.id.vip_level_next));
        // The "/" target label and the remaining amount both come from the level reply: 100 still
        // needed, reaching VIP2.
        assertEquals("/100", text(R.id.vip_level_value_02));
        assertEquals("再充值100元升级到VIP2", text(R.id.tv_need_money));

        // Raises the gold in the user reply from 1000 to 1500, so a reload must show the new
        // value.
        replace(data, "user/user/show", "\"gold\":\"1000\"", "\"gold\":\"1500\"");
        freshUser();
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.smart)).autoRefresh();
        assertTrue(waitFor(() -> text(R.id.tv_user_jb).equals("1500")));
    }

    @Test
    public void vipProgressReadsDecimalAmounts() throws Exception {
        // The next level amount comes as the string "300.00", while the current amount is a plain
        // number.
        openTab(data(tmp, LEVEL, "{\"code\":200,\"message\":\"ok\",\"data\":{\"level_need\":\"150\",\"charge\":\"150\","
                + "\"now_level\":{\"amount\":500,\"coins\":620,\"code\":7},\"next_level\":{\"title\":\"VIP8\",\"amount\":\"300.00\"}}}"));

        // "300.00" is shown as "300", without the decimals.
        assertEquals("/300", text(R.id.vip_level_value_02));
        assertEquals("500", text(R.id.vip_level_value_01));
        assertEquals("150", text(R.id.vip_level_money));
        assertEquals("元升至VIP8", text(R.id.vip_level_next));
        assertEquals("再充值150元升级到VIP8", text(R.id.tv_need_money));
        // Charged 150 of 300: the bar is half the frame.
        View frame = tab.getView().findViewById(R.id.vip_level_frame_view_01);
        View bar = tab.getView().findViewById(R.id.vip_level_frame_view_02);
        assertTrue(frame.getWidth() > 0);
        // Charged 150 of 300, so the bar width is frame width / 2.
        assertEquals(frame.getWidth() / 2, bar.getLayoutParams().width);
    }

    @Test
    public void cardThemeFollowsTheLevelTier() throws Exception {
        File data = data(tmp);
        openTab(data);
        // Pairs of level and expected colour tier: 5→5, 6→10, 11→15, 20→20, 21→25, each the level
        // rounded up to a multiple of five.
        int[][] levelAndTier = {{5, 5}, {6, 10}, {11, 15}, {20, 20}, {21, 25}};
        Context c = RuntimeEnvironment.getApplication();
        for (int[] lt : levelAndTier) {
            // Each pass rewrites the level reply, then asks for it again, so the card redraws with
            // that level.
            write(data, LEVEL, "{\"code\":200,\"message\":\"ok\",\"data\":{\"level_need\":\"10\",\"charge\":\"0\","
                    + "\"now_level\":{\"amount\":0,\"coins\":0,\"code\":" + lt[0] + "},\"next_level\":{\"title\":\"V\",\"amount\":\"10\"}}}");
            UserInfoUtil.getUserLevelInfo();
            assertTrue(waitFor(() -> text(R.id.vip_level_text).equals("VIP " + lt[0])));
            String tier = "deng_ji_color_" + lt[1] + "_";
            // Tier colours are looked up by name, deng_ji_color_<tier>_1 for the level text and _2
            // for the value text.
            int main = ContextCompat.getColor(c, c.getResources().getIdentifier(tier + 1, "color", c.getPackageName()));
            int value = ContextCompat.getColor(c, c.getResources().getIdentifier(tier + 2, "color", c.getPackageName()));
            assertEquals("level " + lt[0], main, ((TextView) tab.getView().findViewById(R.id.vip_level_text)).getCurrentTextColor());
            assertEquals("level " + lt[0], value, ((TextView) tab.getView().findViewById(R.id.vip_level_value_01)).getCurrentTextColor());
        }
        // The next level title in the data is "V", yet after level 21 the card shows the max-level
        // text instead.
        assertEquals("元升至满级", text(R.id.vip_level_next));
    }

    @Test
    public void menuRowsAndButtonsOpenTheirScreens() throws Exception {
        openTab(null);
        // Pairs of menu row title and the activity it must start; the title is also the failure
        // message.
        Object[][] rows = {{"申请分销商", FenXiaoShangAct.class}, {"我的账单", MyBillAct.class}, {"在线客服", WebFontAct2.class},
                {"邀请奖励", IncentiveAct.class}, {"绑定邀请码", BindIncentiveAct.class}, {"我要反馈", FeedBackAct.class}};
        for (Object[] row : rows) {
            tapRow((String) row[0]);
            assertEquals((String) row[0], ((Class<?>) row[1]).getName(), started());
        }
        // Pairs of button id and the activity it must start.
        Object[][] buttons = {{R.id.lin_edit_info, EdieUserInfoAct.class}, {R.id.lin_bill, MyBillAct.class},
                {R.id.lin_fen_xiao_shang, FenXiaoShangAct.class}, {R.id.lin_feed_back, FeedBackAct.class},
                {R.id.lin_bind_incentive, BindIncentiveAct.class}, {R.id.lin_setting, SettingAct.class},
                {R.id.ll_every_task, EveryTaskAct.class}, {R.id.iv_vip_equities, VipEquitiesAct.class},
                {R.id.lin_yxsm, WebFontAct.class}, {R.id.lin_jiang_pin, MyJiangPinAct.class}, {R.id.lin_yqjl, IncentiveAct.class},
                {R.id.lin_xiao_xi, MessageManagerAct.class}, {R.id.iv_rwfl, RwflAct.class}, {R.id.lin_ol_kf, WebFontAct2.class}};
        for (Object[] b : buttons) {
            tap((Integer) b[0]);
            assertEquals(((Class<?>) b[1]).getName(), started());
        }
        tap(R.id.lin_cj);
        // This entry only shows a toast and starts nothing.
        assertEquals("开发中", ShadowToast.getTextOfLatestToast());
        tapRow("绑定手机");
        // The default user is already bound, so this row only shows a toast.
        assertEquals("已经绑定手机号！", ShadowToast.getTextOfLatestToast());
        tap(R.id.lin_smrz);
        // The default user is already verified, so the verified dialog opens instead of the verify
        // dialog.
        assertTrue(shown(ShiMingAlreadyDialog.class) != null);

        // The recharge button switches the main screen to its recharge tab instead of starting an
        // activity.
        tap(R.id.ll_re_charge);
        assertTrue(waitFor(() -> tab.isHidden()));
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            // Afterwards only the RechargeFragment is visible; every other fragment, this tab
            // included, is hidden.
            assertEquals(f instanceof RechargeFragment, !f.isHidden());
        }
    }

    @Test
    public void unverifiedUnboundUserIsSentToVerifyAndBindPhone() throws Exception {
        File data = data(tmp);
        // Marks the user as unverified and without a bound phone.
        replace(data, "user/user/show", "\"auth_status\":1", "\"auth_status\":0", "\"is_bangding\":1", "\"is_bangding\":0");
        openTab(data);

        tapRow("实名认证");
        ShiMingDialog dialog = shown(ShiMingDialog.class);
        dialog.findViewById(R.id.shi_ming_ren_zheng).performClick();
        assertEquals(AutonymAct.class.getName(), started());
        // Choosing to verify starts AutonymAct and closes the dialog.
        assertFalse(dialog.isShowing());

        tap(R.id.lin_bind_phone);
        // With no stored WeChat openid, binding is refused with this toast.
        assertEquals("微信参数openid为空", ShadowToast.getTextOfLatestToast());
        // Stores an openid in the "mss_ui" preferences, where the bind check reads it, so the next
        // attempt opens the dialog.
        main.get().getSharedPreferences("mss_ui", Context.MODE_PRIVATE).edit().putString("wx_openid", "ox-1").commit();
        Thread.sleep(550);
        tapRow("绑定手机");
        assertTrue(shown(BindPhoneDialog.class) != null);
    }

    @Test
    public void welfareCodeIsRedeemed() throws Exception {
        openTab(null);
        tapRow("福利兑换");
        EditDialog dialog = shown(EditDialog.class);
        EditText code = dialog.findViewById(com.android.commonui.R.id.ed_nav);
        assertEquals("请输入兑换码", code.getHint().toString());
        dialog.findViewById(com.android.commonui.R.id.tv_next).performClick();
        // An empty code is rejected on the client with a toast.
        assertEquals("请输入福利兑换码!", ShadowToast.getTextOfLatestToast());

        tap(R.id.lin_fu_li);
        dialog = shown(EditDialog.class);
        ((EditText) dialog.findViewById(com.android.commonui.R.id.ed_nav)).setText(" FL2024 ");
        dialog.findViewById(com.android.commonui.R.id.tv_next).performClick();
        assertTrue(waitFor(() -> "兑换成功，获得100金币".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A request with no activity of its own that the server refuses for the login still tells the user why. */
    @Test
    public void welfareCodeOfAnAccountLoggedInElsewhereGoesToLoginWithTheServersMessage() throws Exception {
        // The redeem reply carries code 200112 and the reason, with no data.
        openTab(data(tmp, "user/user/redeem_code", "{\"code\":200112,\"message\":\"您的账号已在另一台设备登录\"}"));
        tap(R.id.lin_fu_li);
        EditDialog dialog = shown(EditDialog.class);
        ((EditText) dialog.findViewById(com.android.commonui.R.id.ed_nav)).setText("FL2024");
        dialog.findViewById(com.android.commonui.R.id.tv_next).performClick();
        // That code sends the user to the login screen.
        assertEquals("com.dortavan.msh.ui.activit.LoginAct", started());
        // The server's own message is shown as the toast.
        assertEquals("您的账号已在另一台设备登录", ShadowToast.getTextOfLatestToast());
    }
}
