/*
 * Drives the home tab inside MainActivity using HomeTestBase helpers: startMain, until for
 * polling, answer to replace one endpoint's reply, received, tapItem and texts. startHome keeps
 * the main controller and takes the first fragment as the home tab, and the tests read its fields
 * directly. The startup dialogs come in a fixed order: the update prompt when the server's version
 * is newer, then the daily sign unless today's key is stored, then the continuous recharge offer
 * when the server allows it. Other tests cover the header, banner, ticker, zone tiles, room pages,
 * hot games, quick buttons and the message badge.
 */
package com.dortavan.msh.ui.fragment;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.commonui.ui.WebFontAct;
import com.android.commonui.ui.WebFontAct2;
import com.dortavan.msh.HomeTestBase;
import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.RequestLog;
import com.dortavan.msh.ui.activit.HomeListActivity;
import com.dortavan.msh.ui.activit.RechargeActivity;
import com.dortavan.msh.ui.activit.person.EdieUserInfoAct;
import com.dortavan.msh.ui.activit.person.EveryTaskAct;
import com.dortavan.msh.ui.activit.person.RwflAct;
import com.dortavan.msh.ui.activit.person.VipEquitiesAct;
import com.dortavan.msh.ui.fragment.person.AutonymAct;
import com.dortavan.msh.ui.tbjgame.TBJGameAct;
import com.dortavan.msh.ui.tbjgame.dialog.SignDialog;
import com.dortavan.msh.ui.tbjgame.dialog.TbjShiMingDialog;
import com.dortavan.msh.weight.ContinuousRechargeDialog;
import com.dortavan.msh.weight.TipDialog;
import com.dortavan.msh.weight.UpAppVersionDialog;
import com.jaldador.netword.bean.GameRoomBean;
import com.jaldador.netword.utils.UserInfoUtil;
import com.yp.arcadegame.ArcadeGameAct;
import com.yp.arcadegame.weight.CunChuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The home tab inside the main screen, on the server stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends HomeTestBase {
    /**
     * A format template: %s is the gold amount and %d the auth_status. It is answered to
     * user/user/show to change only those two values for the same uid 10001.
     */
    private static final String USER = "{\"code\":200,\"message\":\"ok\",\"data\":{\"uid\":10001,\"nickname\":\"玩家10001\","
            + "\"avatar\":\"\",\"info\":{\"gold\":\"%s\",\"integral\":\"200\",\"diamond\":\"50\",\"level_code\":\"1\","
            + "\"level_image\":\"\",\"auth_status\":%d}}}";

    private ActivityController<MainActivity> main;
    private HomeFragment home;

    private HomeFragment startHome() {
        main = startMain();
        // Assumes the home tab is fragment 0 of the main activity's fragment manager. The recharge
        // tab is read as fragment 2 further down.
        home = (HomeFragment) main.get().getSupportFragmentManager().getFragments().get(0);
        return home;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String todayKey() {
        Calendar c = Calendar.getInstance();
        // Joins the uid with year/month/day. One is added because Calendar months start at 0, so 1
        // June 2024 gives "100012024/6/1".
        return "10001" + c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mss_ui", Context.MODE_PRIVATE);
    }

    private static boolean shown(Class<?> dialog) {
        // Scans every dialog shown so far, not just the latest, so a dialog that a later one
        // replaced still counts.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (dialog.isInstance(d)) return true;
        return false;
    }

    @Test
    public void headerShowsTheUserAndPullOrButtonReloadsIt() throws Exception {
        startHome();
        assertTrue(until(() -> text(home.tvNickName).equals("玩家10001")));
        assertEquals(Arrays.asList("10001", "1000", "200", "50", "VIP1"), Arrays.asList(text(home.tv_id),
                text(home.tvUserGold), text(home.tv_user_ji_fen), text(home.tv_user_zuan_shi), text(home.tvVip)));

        answer("user/user/show", String.format(USER, "1500", 1));
        // Before each reload, UserInfoUtil's static getUserInfoTime is set back to 0, then the
        // reload is triggered.
        setStatic(UserInfoUtil.class, "getUserInfoTime", 0L);
        home.smartRefreshLayout.autoRefresh();
        assertTrue(until(() -> text(home.tvUserGold).equals("1500")));

        answer("user/user/show", String.format(USER, "2000", 1));
        setStatic(UserInfoUtil.class, "getUserInfoTime", 0L);
        tap(home.getView().findViewById(R.id.iVrefrsh));
        assertTrue(until(() -> text(home.tvUserGold).equals("2000")));
    }

    @Test
    public void bannerTapOpensTheArticleOrTheLink() throws Exception {
        startHome();
        assertTrue(until(() -> home.banner.getAdapter() != null && home.banner.getRealCount() == 2));

        tapBanner(0);   // link type 2: the article of id url
        assertTrue(received("GET /api/site/article/show?id=10"));
        Intent article = nextStarted();
        assertEquals(WebFontAct.class.getName(), article.getComponent().getClassName());
        assertEquals("新人福利", article.getStringExtra("title"));
        assertTrue(article.getStringExtra("nav1").startsWith("<h3>用户服务协议</h3>"));

        tapBanner(1);   // any other type: the link itself
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.com/activity", link.getDataString());
    }

    private void tapBanner(int index) throws Exception {
        ViewPager2 pager = home.banner.getViewPager2();
        // With infinite looping, the pager has an extra item before the first real one, so real
        // index 0 sits at position 1. The tap goes to the ViewPager2's inner RecyclerView, its
        // child 0.
        int position = index + (home.banner.isInfiniteLoop() ? 1 : 0);
        pager.setCurrentItem(position, false);
        tapItem((RecyclerView) pager.getChildAt(0), position);
    }

    @Test
    public void winnersTickerTellsWhoWonWhat() {
        startHome();
        assertTrue(until(() -> home.viewFlipper.getChildCount() == 2));
        assertEquals("恭喜小明在推币机1号房间获得爆机奖500分",
                text(home.viewFlipper.getChildAt(0).findViewById(R.id.tv_msg)));
        assertEquals("恭喜阿花在街机获得彩金奖120分", text(home.viewFlipper.getChildAt(1).findViewById(R.id.tv_msg)));
    }

    @Test
    public void zoneTilesOpenTheirZonesRoomLists() throws Exception {
        startHome();
        assertTrue(until(() -> texts(home.home_recycler, R.id.home_recycler_type).size() == 4));
        assertEquals(Arrays.asList("推币区", "街机区", "魔鬼城", "游乐区"), texts(home.home_recycler, R.id.home_recycler_type));
        // HomeListActivity's zone types: 1 推币区, 2 魔鬼城, 3 街机区, 4 游乐区
        int[] zones = {1, 3, 2, 4};
        // Each tile tap must start exactly one HomeListActivity whose "type" extra follows the
        // zones array, not the tile order.
        for (int i = 0; i < 4; i++) {
            tapItem(home.home_recycler, i);
            Intent next = nextStarted();
            assertEquals(HomeListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(zones[i], next.getIntExtra("type", 0));
        }
    }

    @Test
    public void roomTabsListRoomsAndTheButtonsSortAndReloadThem() throws Exception {
        startHome();
        List<String> pages = new ArrayList<>();
        // Reads the tab titles from the pager adapter in page order.
        for (int i = 0; i < home.viewPager.getAdapter().getCount(); i++) {
            pages.add(home.viewPager.getAdapter().getPageTitle(i).toString());
        }
        assertEquals(Arrays.asList("推币机", "街机", "休闲娱乐"), pages);
        GameRoomFragment coins = home.fragments.get(0);
        assertTrue(until(() -> texts(coins.ryData, R.id.tv_title).equals(Arrays.asList("推币机2号", "推币机1号"))));

        // The sort button reverses the server order to 1号 before 2号. The refresh button brings
        // back the server order.
        tap(home.getView().findViewById(R.id.iv_del_frist));
        assertEquals("数据已排序", ShadowToast.getTextOfLatestToast());
        assertTrue(until(() -> texts(coins.ryData, R.id.tv_title).equals(Arrays.asList("推币机1号", "推币机2号"))));
        tap(home.getView().findViewById(R.id.iv_del_refresh));
        assertEquals("数据已刷新", ShadowToast.getTextOfLatestToast());
        assertTrue(until(() -> texts(coins.ryData, R.id.tv_title).equals(Arrays.asList("推币机2号", "推币机1号"))));

        tapItem(coins.ryData, 0);
        Intent room = nextStarted();
        assertEquals(TBJGameAct.class.getName(), room.getComponent().getClassName());
        // The first row after refresh is 推币机2号, whose bean with id 102 is passed as the
        // serializable "data" extra.
        assertEquals(102, ((GameRoomBean.DataDTO) room.getSerializableExtra("data")).getId());

        home.viewPager.setCurrentItem(1);   // the 街机 page loads when first shown
        GameRoomFragment arcade = home.fragments.get(1);
        assertTrue(until(() -> texts(arcade.ryData, R.id.tv_title).equals(Arrays.asList("街机·三国战纪", "街机·拳皇97"))));
    }

    /** The buttons act on the page shown, also when it is shown a second time. */
    @Test
    public void roomButtonsReloadThePageShownAgain() throws Exception {
        startHome();
        // The type=2 request belongs to page 1 here. Switching away and back, then waiting 200 ms,
        // lets any reload caused by showing the page again land before the baseline count is
        // taken.
        home.viewPager.setCurrentItem(1);
        assertTrue(received("GET /api/game/room/index?type=2"));
        home.viewPager.setCurrentItem(2);
        home.viewPager.setCurrentItem(1);
        settle(200);
        int arcade = RequestLog.count("GET /api/game/room/index?type=2");

        tap(home.getView().findViewById(R.id.iv_del_refresh));
        assertEquals("数据已刷新", ShadowToast.getTextOfLatestToast());
        assertTrue(until(() -> RequestLog.count("GET /api/game/room/index?type=2") > arcade));
    }

    @Test
    public void roomPagesEnterByPageAndRoomStatus() throws Exception {
        // The answered type=3 list has a single room, and that one room is what the leisure page
        // at position 2 shows below.
        answer("game/room/index@type=3", "{\"code\":200,\"message\":\"ok\",\"data\":{\"data\":[{\"id\":301,"
                + "\"title\":\"欢乐街机\",\"model\":1,\"status\":1,\"lookerUsers\":[]}]}}");
        startHome();
        home.viewPager.setCurrentItem(1);
        GameRoomFragment arcade = home.fragments.get(1);
        assertTrue(until(() -> texts(arcade.ryData, R.id.tv_title).size() == 2));
        tapItem(arcade.ryData, 0);
        assertEquals(ArcadeGameAct.class.getName(), nextStarted().getComponent().getClassName());
        tapItem(arcade.ryData, 1);   // status 0: offline, not entered
        assertTrue(latestDialog() instanceof TipDialog);
        assertEquals("机器离线，暂时无法进入房间", text(latestDialog().findViewById(R.id.tv_time)));

        home.viewPager.setCurrentItem(2);
        GameRoomFragment leisure = home.fragments.get(2);
        assertTrue(until(() -> texts(leisure.ryData, R.id.tv_title).size() == 1));
        tapItem(leisure.ryData, 0);
        assertTrue(until(() -> "功能开发中，尽情期待".equals(ShadowToast.getTextOfLatestToast())));

        // a user whose real name is asked for (auth status 2) is sent to verify it first
        answer("user/user/show", String.format(USER, "1000", 2));
        // Reloads the user so the cached bean carries auth status 2. The same room tap then shows
        // the real-name dialog instead of the toast.
        UserInfoUtil.getUserInfo2();
        assertTrue(until(() -> UserInfoUtil.getUserInfoBean().getInfo().getAuth_status() == 2));
        tapItem(leisure.ryData, 0);
        assertTrue(latestDialog() instanceof TbjShiMingDialog);
        tap(latestDialog().findViewById(R.id.shi_ming_ren_zheng));
        assertEquals(AutonymAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void hotGamesFillTheirStrip() {
        startHome();
        assertTrue(until(() -> texts(home.home_hot_recycler, R.id.item_hot_name).size() == 3));
        // The order of the hot games is not asserted: sorted copies of both lists are compared.
        List<String> names = new ArrayList<>(texts(home.home_hot_recycler, R.id.item_hot_name));
        List<String> games = new ArrayList<>(Arrays.asList("推币机", "三国战纪", "拳皇97"));
        Collections.sort(names);
        Collections.sort(games);
        assertEquals(games, names);
    }

    @Test
    public void startupAsksForTheDailySignThenOffersContinuousRecharge() throws Exception {
        startHome();
        assertTrue(until(() -> latestDialog() instanceof SignDialog));
        assertFalse(shown(UpAppVersionDialog.class));   // the server's version code is the installed one
        Dialog sign = latestDialog();
        TextView days = sign.findViewById(R.id.tv_day);
        // The day count goes from 2 to 3 on signing, and the sign stores today's key in "mss_ui".
        assertTrue(until(() -> text(days).equals("已经连续签到2天")));

        tap(sign.findViewById(R.id.tv_sign_status));
        assertTrue(until(() -> "签到成功，获得30金币".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("已签到", text(sign.findViewById(R.id.tv_sign_status)));
        assertEquals("已经连续签到3天", text(days));
        assertTrue(prefs().contains(todayKey()));

        // Closing the sign dialog leads to the continuous recharge offer, whose button shows the
        // first price.
        tap(sign.findViewById(R.id.skip));
        assertFalse(sign.isShowing());
        assertTrue(until(() -> latestDialog() instanceof ContinuousRechargeDialog));
        assertEquals("￥6立即购买", text(latestDialog().findViewById(R.id.tv_next)));
    }

    @Test
    public void signedTodayIsNotAskedAgain() {
        // Only the stored key matters here. The sign dialog is never shown, and the recharge offer
        // appears directly.
        prefs().edit().putString(todayKey(), "signed").commit();
        startHome();
        assertTrue(until(() -> latestDialog() instanceof ContinuousRechargeDialog));
        assertFalse(shown(SignDialog.class));
    }

    @Test
    public void newerVersionPromptsTheUpdateBeforeTheSign() throws Exception {
        // Version code 2 is newer than the installed one, so the prompt comes first and cannot be
        // cancelled. can_continuous 0 means no offer after the sign.
        answer("site/data/version", "{\"code\":200,\"message\":\"ok\",\"data\":{\"code\":2,\"summary\":\"修复问题\","
                + "\"download\":\"https://dl.example/app.apk\"}}");
        answer("market/charge/continuous", "{\"code\":200,\"message\":\"ok\",\"data\":{\"can_continuous\":0,"
                + "\"cur_continuous\":1,\"list\":[{\"id\":301,\"price\":\"6\"}]}}");
        startHome();
        assertTrue(until(() -> latestDialog() instanceof UpAppVersionDialog));
        Dialog update = latestDialog();
        assertFalse(shadowOf(update).isCancelable());
        assertEquals("修复问题", text(update.findViewById(R.id.tv_nav)));
        tap(update.findViewById(R.id.tv_next));
        assertEquals("https://dl.example/app.apk", nextStarted().getDataString());
        tap(update.findViewById(R.id.tv_ke_fu));
        Intent service = nextStarted();
        assertEquals(WebFontAct2.class.getName(), service.getComponent().getClassName());
        // The customer service link opens WebFontAct2 with the user's uid in its URL.
        assertTrue(service.getStringExtra("url").contains("u_cust_id=10001"));

        tap(update.findViewById(R.id.iv_dissmiss));
        assertTrue(until(() -> latestDialog() instanceof SignDialog));
        // no offer when the server says continuous recharge is not open
        tap(latestDialog().findViewById(R.id.skip));
        assertTrue(received("GET /api/market/charge/continuous"));
        // Waits a fixed second before asserting the offer's absence, giving a late dialog time to
        // appear.
        settle(1000);
        assertFalse(shown(ContinuousRechargeDialog.class));
    }

    @Test
    public void quickButtonsOpenTheirScreens() throws Exception {
        startHome();
        assertTrue(until(() -> latestDialog() instanceof SignDialog));
        // Each entry pairs a button id with the activity it must start.
        Object[][] buttons = {
                {R.id.ll_fun_01, RechargeActivity.class}, {R.id.iv_user_add, RechargeActivity.class},
                {R.id.tvCz, RechargeActivity.class}, {R.id.ll_fun_03, RwflAct.class},
                {R.id.ll_fun_05, VipEquitiesAct.class}, {R.id.ll_fun_06, EveryTaskAct.class},
                {R.id.ll_fun_08, WebFontAct2.class},
        };
        for (Object[] b : buttons) {
            tap(home.getView().findViewById((Integer) b[0]));
            Intent next = nextStarted();
            // A missing launch is mapped to null so the assertion fails with the expected class
            // name instead of a NullPointerException.
            assertEquals(((Class<?>) b[1]).getName(), next == null ? null : next.getComponent().getClassName());
        }
        tap(home.ivAvatar);
        assertEquals(EdieUserInfoAct.class.getName(), nextStarted().getComponent().getClassName());
        tap(home.getView().findViewById(R.id.ll_fun_04));
        // Only the "poin" extra of this intent is checked, not its target class.
        assertEquals(4, nextStarted().getIntExtra("poin", 0));

        tap(home.getView().findViewById(R.id.ll_fun_07));
        Dialog stored = latestDialog();
        assertTrue(stored instanceof CunChuDialog);
        tap(home.getView().findViewById(R.id.home_cun_chu));
        // The second storage button must open a new CunChuDialog, not reuse the first one.
        assertTrue(latestDialog() instanceof CunChuDialog && latestDialog() != stored);
        tap(home.getView().findViewById(R.id.ll_fun_02));
        assertTrue(until(() -> latestDialog() instanceof ContinuousRechargeDialog));

        tap(home.getView().findViewById(R.id.lin_diamond));   // the recharge tab
        // The recharge tab shows the third fragment and hides the home tab.
        assertTrue(until(() -> main.get().getSupportFragmentManager().getFragments().get(2).isVisible()));
        assertFalse(home.isVisible());
    }

    @Test
    public void messageBadgeShowsTheCountAndZeroHidesIt() throws Exception {
        startHome();
        MainActivity act = main.get();
        // Waits until the message view has been moved out of lin_tab into a wrapper. The badge is
        // taken as that wrapper's second child.
        assertTrue(until(() -> act.getMain_message().getParent() != act.findViewById(R.id.lin_tab)));
        View badge = ((ViewGroup) act.getMain_message().getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", drawnText(badge));

        answer("site/article/nums", "{\"code\":200,\"message\":\"ok\",\"data\":{\"nums\":0}}");
        // Pausing and resuming the main screen asks for the count again. With nums 0, the badge
        // becomes GONE.
        main.pause().resume();   // back on the main screen: counted again
        assertTrue(until(() -> badge.getVisibility() == View.GONE));
    }

    /** The text the badge draws. */
    private static String drawnText(View view) {
        // Records every string passed to the four-argument drawText while the view draws itself.
        // Text drawn through other Canvas methods is not captured.
        StringBuilder drawn = new StringBuilder();
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        });
        return drawn.toString();
    }

    @Test
    public void anUpdateWhoseAddressNoAppOpensKeepsThePromptOpen() throws Exception {
        answer("site/data/version", "{\"code\":200,\"message\":\"ok\",\"data\":{\"code\":2,\"download\":\"\"}}");
        startHome();
        assertTrue(until(() -> latestDialog() instanceof UpAppVersionDialog));
        // Makes Robolectric's startActivity throw when no activity resolves the intent. The empty
        // download address then opens nothing, and the prompt must stay showing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(latestDialog().findViewById(R.id.tv_next));
        assertTrue(latestDialog().isShowing());
    }
}
