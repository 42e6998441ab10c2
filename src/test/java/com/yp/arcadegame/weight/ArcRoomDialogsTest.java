/*
 * Robolectric tests that open the screen for room 201, seat 2 on top of Arc, press the buttons
 * that open its dialogs, and check the dialog texts, the toasts and the requests that Arc records.
 * Each test builds its screen through open (the sound test builds its own), and down tears it
 * down. Some tests swap one response through Arc.data, which writes single-quoted JSON under the
 * temporary folder. The helpers fragment, pages, list and tapItem follow the order a dialog fills
 * in: show the fragment, create its child pages, fill the adapter, lay out the item. They wait at
 * each step, so no test needs fixed sleeps there.
 */
package com.yp.arcadegame.weight;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static com.yp.arcadegame.Arc.click;
import static com.yp.arcadegame.Arc.received;
import static com.yp.arcadegame.Arc.request;
import static com.yp.arcadegame.Arc.requests;
import static com.yp.arcadegame.Arc.shows;
import static com.yp.arcadegame.Arc.texts;
import static com.yp.arcadegame.Arc.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.ui.WebFontAct;
import com.jaldador.netword.utils.UserInfoUtil;
import com.jaldador.netword.weight.PayDialog;
import com.yp.arcadegame.Arc;
import com.yp.arcadegame.ArcadeGameStartAct;
import com.yp.arcadegame.R;
import com.yp.arcadegame.adapter.DanMuAdapter;
import com.yp.arcadegame.adapter.DanMuTextAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** J9-J14: the dialogs of an arcade seat screen (room 201, seat 2), opened by its buttons. */
@RunWith(RobolectricTestRunner.class)
public class ArcRoomDialogsTest {
    /**
     * Holds the response files that Arc.data writes for one test; JUnit makes a new folder for
     * each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * Set by open, or directly by soundSettingBeforeTheRoomLoads; it stays null when a test fails
     * before any screen is built.
     */
    private ActivityController<ArcadeGameStartAct> c;

    /**
     * Runs after every test, including failed ones, so the null check keeps teardown from throwing
     * when no screen was built.
     */
    @After
    public void down() {
        if (c != null) c.pause().stop().destroy();
        Arc.stop();
    }

    /**
     * A null data argument means Arc's default responses. Otherwise pass the folder returned by
     * Arc.data so one response is replaced.
     */
    private ArcadeGameStartAct open(java.io.File data) throws Exception {
        Arc.start(data);
        c = Arc.seat(201, 2);
        return c.get();
    }

    /** The view of the dialog fragment the button opened. */
    private View fragment(int button, String tag) {
        // A DialogFragment's show only commits a transaction; without executing pending
        // transactions, findFragmentByTag would still return null and the cast chain below would
        // throw.
        click(c.get().findViewById(button));
        c.get().getSupportFragmentManager().executePendingTransactions();
        // The dialog window's decor view is returned so findViewById and texts reach every view in
        // the dialog.
        return ((DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** The pages of the dialog fragment with that tag, once created. */
    private List<Fragment> pages(String tag) {
        FragmentManager fm = ((DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag(tag)).getChildFragmentManager();
        // Waits for at least two pages and for the first page's view, because danmu reads pages 0
        // and 1 and recharge reads page 0.
        assertTrue(waitFor(() -> fm.getFragments().size() > 1 && fm.getFragments().get(0).getView() != null));
        return fm.getFragments();
    }

    /** The page's list, once it has items. */
    private static RecyclerView list(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.ry_data);
        // More than one item is required; tapItem separately waits until the position it taps has
        // a view holder.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 1));
        return list;
    }

    private static void tapItem(RecyclerView list, int n) {
        // findViewHolderForAdapterPosition returns null until that item is laid out, so the holder
        // is awaited before clicking.
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(n) != null));
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    private static List<String> barrages() {
        // Arc.LOG keeps lines in the order they were logged, so index 0 is the first barrage sent.
        return Arc.LOG.stream().filter(l -> l.startsWith("ws <- {\"type\":\"barrage\"")).collect(Collectors.toList());
    }

    @Test
    public void danmuSendsAPickWithATwoMinuteLimitPerTab() throws Exception {
        open(null);
        fragment(R.id.iv_danmu, "DanmuDialog");
        // Each pages call waits again; by the second call the condition already holds.
        RecyclerView pics = list(pages("DanmuDialog").get(0)), phrases = list(pages("DanmuDialog").get(1));
        assertTrue(pics.getAdapter() instanceof DanMuAdapter && phrases.getAdapter() instanceof DanMuTextAdapter);
        tapItem(pics, 0);
        tapItem(pics, 1);
        assertEquals("发送过快，2分钟发送一次", ShadowToast.getTextOfLatestToast());
        tapItem(phrases, 0);
        assertTrue(waitFor(() -> barrages().size() == 2));
        assertEquals("ws <- {\"type\":\"barrage\",\"room_id\":201,\"uid\":10001,\"barrage_id\":1}", barrages().get(0));
        // The second message is the phrase pick, whose barrage_id is 3.
        assertTrue(barrages().get(1).endsWith("\"barrage_id\":3}"));
    }

    @Test
    public void rechargeInTheRoomPaysAChosenPackage() throws Exception {
        open(null);
        UserInfoUtil.getRechargeConfig();
        // The recharge config is loaded and awaited before the button is pressed, so the dialog
        // opens with it already present for the VIP text checked next.
        assertTrue(waitFor(() -> UserInfoUtil.getRechargeConfigBean() != null));
        View root = fragment(R.id.room_coin_add, "rechargeDialog2");
        assertEquals("您当前为VIP1等级，充值金币和钻石额外赠送5%", ((TextView) root.findViewById(R.id.tbj_recharge_text)).getText().toString());
        Fragment gold = pages("rechargeDialog2").get(0);
        tapItem(list(gold), 0);

        // A recorded request is "method path body". split with limit 3 keeps the whole body as
        // part 2: "POST /api/market/charge/order {\"id\":101}" gives "{\"id\":101}".
        assertEquals("{\"id\":101}", request("POST /api/market/charge/order").split(" ", 3)[2]);
        // The pay dialog belongs to the gold page's child fragment manager, not to the activity's.
        PayDialog pay = (PayDialog) gold.getChildFragmentManager().findFragmentByTag("payDialog");
        View payRoot = pay.getDialog().getWindow().getDecorView();
        // The price 6.00 is awaited before paying, so the clicks act on a filled dialog.
        assertTrue(waitFor(() -> texts(payRoot).contains("6.00")));
        payRoot.findViewById(com.android.commonui.R.id.lin_zfb).performClick();
        payRoot.findViewById(com.android.commonui.R.id.tv_next).performClick();
        // Choosing lin_zfb and then tv_next sends the pay request with pay_type 1.
        assertTrue(request("POST /api/market/charge/pay").contains("\"pay_type\":1"));
        pay.dismiss();
    }

    /** 立即充值 pays the package chosen last; the agreement link opens article 8. */
    @Test
    public void rechargeNowPaysTheChosenPackageAndTheAgreementOpens() throws Exception {
        open(null);
        fragment(R.id.lin_recharge, "rechargeDialog2");
        Fragment gold = pages("rechargeDialog2").get(0);
        tapItem(list(gold), 2);
        assertTrue(received("POST /api/market/charge/order"));
        ((DialogFragment) gold.getChildFragmentManager().findFragmentByTag("payDialog")).dismiss();

        // With the pay dialog closed, 立即充值 orders again the package last tapped at position 2, so
        // the second order body is {"id":103}.
        gold.getView().findViewById(R.id.recharge_chong_zhi).performClick();
        // Uses waitFor because the second order may not be recorded yet when performClick returns.
        assertTrue(waitFor(() -> requests("POST /api/market/charge/order").size() == 2));
        assertEquals("{\"id\":103}", requests("POST /api/market/charge/order").get(1).split(" ", 3)[2]);
        assertTrue(received("POST /api/market/charge/pay"));

        gold.getView().findViewById(R.id.pay_xie_yi).performClick();
        assertTrue(received("GET /api/site/article/show?id=8"));
        // nextStarted gives the next Intent the app started; the agreement link opens WebFontAct
        // after fetching article 8.
        assertEquals(WebFontAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void storedRewardsAndActivityPackages() throws Exception {
        // This gold.json holds a single activity package, id 201 at 9.90. The activity list below
        // shows only it, and ordering it sends {"id":201}.
        open(Arc.data(dir.getRoot(), "market/charge/gold.json", "{'code':200,'message':'ok','data':["
                + "{'id':201,'charge_type':2,'coins':'1000','price':'9.90','desc1':'','desc2':'30','title':'活动','image':'','m_coins':''}]}"));
        View root = fragment(R.id.room_coin_add, "rechargeDialog2");
        // The stored-rewards view is a plain Dialog, not a fragment, so it is read from
        // ShadowDialog.getLatestDialog.
        click(root.findViewById(R.id.recharge_cun_chu));
        Dialog stored = ShadowDialog.getLatestDialog();
        shows(stored.getWindow().getDecorView(), "上周充值100.00元，可领取");
        assertTrue(texts(stored.getWindow().getDecorView()).contains("本周充值30.00元下周可领取15金币"));
        click(stored.findViewById(R.id.cun_chu_text_03));
        assertTrue(toasted("领取成功"));
        // Claiming last week's reward toasts 领取成功 and closes the dialog.
        assertFalse(stored.isShowing());

        // This button sits on the seat screen itself, outside the recharge dialog.
        click(c.get().findViewById(R.id.room_recharge_huo_dong));
        Dialog packs = ShadowDialog.getLatestDialog();
        RecyclerView list = packs.findViewById(R.id.huo_dong_recycler);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(texts(list).contains("￥9.90"));
        tapItem(list, 0);
        // Compares the whole recorded line, path plus body, so only an order for package 201
        // matches.
        assertTrue(waitFor(() -> requests("POST /api/market/charge/order").contains("POST /api/market/charge/order {\"id\":201}")));
    }

    @Test
    public void pointsExchangeConvertsUpToTheMaximum() throws Exception {
        open(null);
        View root = fragment(R.id.room_ji_fen, "jiFenDuiHuanDialog");
        // The ratio of 10.0 points per coin and 200 points give 200 / 10 = 20 coins at most.
        // jfdh_all fills in that 20, and the convert body sends coins 20.
        shows(root, "积分兑换比例为10.0:1,可兑换20金币");
        assertTrue(texts(root).contains("200"));
        click(root.findViewById(R.id.jfdh_all));
        assertEquals("20", ((TextView) root.findViewById(R.id.ed_nav)).getText().toString());
        click(root.findViewById(R.id.tv_next));
        assertTrue(request("POST /api/user/coins/convert").endsWith("{\"coins\":20}"));
        assertTrue(toasted("兑换成功"));
    }

    /** More than the maximum is not sent; a refused exchange tells the server's reason, never "兑换成功". */
    @Test
    public void pointsExchangeRefusals() throws Exception {
        // The convert response is replaced by code 400 with message 积分不足, so the server refuses
        // the exchange.
        open(Arc.data(dir.getRoot(), "user/coins/convert.json", "{'code':400,'message':'积分不足','data':null}"));
        View root = fragment(R.id.room_ji_fen, "jiFenDuiHuanDialog");
        shows(root, "积分兑换比例为10.0:1,可兑换20金币");
        ((TextView) root.findViewById(R.id.ed_nav)).setText("21");
        click(root.findViewById(R.id.tv_next));
        assertEquals("所输入大于可兑换数量", ShadowToast.getTextOfLatestToast());

        ((TextView) root.findViewById(R.id.ed_nav)).setText("5");
        click(root.findViewById(R.id.tv_next));
        assertTrue(received("POST /api/user/coins/convert"));
        assertTrue(toasted("积分不足"));
        // Leaves 500 ms for any late success toast before checking that none appeared.
        settle(500);
        assertFalse(ShadowToast.showedToast("兑换成功"));
        // Only the request for 5 was sent: the refused 21 never went out, and the failure did not
        // trigger a retry.
        assertEquals(1, requests("POST /api/user/coins/convert").size());
    }

    /** A number longer than an int is more than can be converted. */
    @Test
    public void pointsExchangeRefusesAnOverlongNumber() throws Exception {
        open(null);
        View root = fragment(R.id.room_ji_fen, "jiFenDuiHuanDialog");
        shows(root, "积分兑换比例为10.0:1,可兑换20金币");
        ((TextView) root.findViewById(R.id.ed_nav)).setText("99999999999");
        click(root.findViewById(R.id.tv_next));
        assertEquals("所输入大于可兑换数量", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("POST /api/user/coins/convert").isEmpty());
    }

    @Test
    public void faultReportSendsTheChosenReason() throws Exception {
        open(null);
        View root = fragment(R.id.lin_wei_xiu, "wxDialog");
        // Opening the fault dialog fetches its reason list, which holds four reasons.
        assertTrue(received("POST /api/game/play/fix_list"));
        RecyclerView reasons = root.findViewById(R.id.ry_data);
        assertTrue(waitFor(() -> reasons.getAdapter().getItemCount() == 4));
        tapItem(reasons, 1);
        click(root.findViewById(R.id.tv_next));
        // The trailing space keeps this key apart from POST /api/game/play/fix_list, which starts
        // the same way.
        String fix = request("POST /api/game/play/fix ");
        assertTrue(fix, fix.contains("\"reason\":\"画面卡顿\"") && fix.contains("\"room_id\":201") && fix.contains("\"position\":2"));
        assertTrue(toasted("提交成功"));
        // After a successful submit the dialog view is no longer shown.
        assertFalse(root.isShown());
    }

    /** The fault report comes back after the screen is recreated and still sends its room and seat. */
    @Test
    public void faultReportSurvivesRecreation() throws Exception {
        open(null);
        fragment(R.id.lin_wei_xiu, "wxDialog");
        // recreate destroys and rebuilds the activity. The FragmentManager restores wxDialog under
        // the same tag, and pending transactions are executed again before the lookup.
        c.recreate();
        c.get().getSupportFragmentManager().executePendingTransactions();
        View root = ((DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("wxDialog")).getDialog().getWindow().getDecorView();
        RecyclerView reasons = root.findViewById(R.id.ry_data);
        assertTrue(waitFor(() -> reasons.getAdapter().getItemCount() == 4));
        tapItem(reasons, 1);
        click(root.findViewById(R.id.tv_next));
        String fix = request("POST /api/game/play/fix ");
        // The restored dialog still sends room 201 and position 2, even though no button press
        // reopened it.
        assertTrue(fix, fix.contains("\"room_id\":201") && fix.contains("\"position\":2"));
    }

    /** Turning the room's sound off before the room has loaded is kept, not a crash. */
    @Test
    public void soundSettingBeforeTheRoomLoads() throws Exception {
        // The room-show response for room 201, seat 2 is a 400, so the room never loads.
        Arc.start(Arc.data(dir.getRoot(), "game/room/show@id=201&position=2.json", "{'code':400,'message':'房间不存在','data':null}"));
        // The screen is built directly from Intent extras instead of through Arc.seat. setup runs
        // create, start and resume.
        c = Robolectric.buildActivity(ArcadeGameStartAct.class, new Intent().putExtra("roomData", Arc.room(201, 0))
                .putExtra("playIndex", 2).putExtra("model", 2)).setup();
        assertTrue(received("GET /api/game/room/show"));
        // Gives the failed room reply time to be handled before the settings button is pressed.
        settle(300);
        click(c.get().findViewById(R.id.lin_setting));
        ((Switch) ShadowDialog.getLatestDialog().findViewById(R.id.sw_zj)).performClick();
        // getData defaults to true here, so false means the switch wrote isAudio off.
        assertFalse(c.get().getData("isAudio", true));
    }

    /** The rules show article 26; each setting switch shows its saved state and saves a change. */
    @Test
    public void rulesAndSettings() throws Exception {
        ArcadeGameStartAct act = open(null);
        // Opening the screen already fetches article 26, which is the rules text.
        assertTrue(received("GET /api/site/article/show?id=26"));
        settle(300);
        click(act.findViewById(R.id.lin_sm));
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("游戏规则", ((TextView) rules.findViewById(com.android.commonui.R.id.tv_title)).getText().toString());
        WebView page = rules.findViewById(com.android.commonui.R.id.gui_ze_sm);
        // The Robolectric shadow keeps the last loadDataWithBaseURL call, and its data holds the
        // rules page text.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("用户服务协议"));
        rules.dismiss();

        click(act.findViewById(R.id.lin_setting));
        Dialog settings = ShadowDialog.getLatestDialog();
        Switch sound = settings.findViewById(R.id.sw_yx), audio = settings.findViewById(R.id.sw_zj);
        // With nothing saved yet, all three switches start on.
        assertTrue(sound.isChecked() && audio.isChecked() && ((Switch) settings.findViewById(R.id.sw_longc)).isChecked());
        sound.performClick();
        audio.performClick();
        // Each switch saves as soon as it is clicked, before tv_sure. Both keys read false despite
        // a default of true, so both were written.
        assertFalse(act.getData("isLocationAudio", true) || act.getData("isAudio", true));
        settings.findViewById(R.id.tv_sure).performClick();

        // Reopening the dialog must show the saved off states, not the defaults.
        click(act.findViewById(R.id.lin_setting));
        settings = ShadowDialog.getLatestDialog();
        assertFalse(((Switch) settings.findViewById(R.id.sw_yx)).isChecked());
        assertFalse(((Switch) settings.findViewById(R.id.sw_zj)).isChecked());
    }

    @Test
    public void jackpotBoardListsTheRoomWinners() throws Exception {
        open(null);
        View root = fragment(R.id.lin_bj, "arcManitoDialog");
        // The board sends four winner-list requests, one each for types 7, 4, 5 and 6, and every
        // one carries room_id=201.
        assertTrue(waitFor(() -> requests("GET /api/game/winner/lists").size() == 4));
        for (String type : new String[]{"type=7", "type=4", "type=5", "type=6"}) {
            assertTrue(type, requests("GET /api/game/winner/lists").stream().anyMatch(r -> r.contains(type) && r.contains("room_id=201")));
        }
        shows(root, "8800分");
        List<String> shown = texts(root);
        // The list is passed as the assertion message, so a failure prints every text on the
        // board.
        assertTrue(shown.toString(), shown.contains("幸*星") && shown.contains("500币") && shown.contains("领取奖励"));
    }

    /** A winner without a nickname is listed with an empty name. */
    @Test
    public void jackpotBoardListsAWinnerWithoutANickname() throws Exception {
        // A single winner with an empty nickname and avatar; the board must still render that
        // row's 8800分.
        open(Arc.data(dir.getRoot(), "game/winner/lists.json", "{'code':200,'message':'ok','data':{'data':[{'uid':10002,'status':2,"
                + "'amount':'8800','reward_amount':'500','user_info':{'avatar':'','nickname':''}}]}}"));
        View root = fragment(R.id.lin_bj, "arcManitoDialog");
        shows(root, "8800分");
    }
}
