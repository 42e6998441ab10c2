/*
 * Drives the recharge screen's gold list to the PayDialog that tapping its first package opens,
 * then checks each way to pay against what the server logged and what the user sees. openPayDialog
 * is the shared entry: it starts the server, opens RechargeActivity, taps the first package and
 * waits until the dialog, found by its "payDialog" tag, shows 6.00. For WeChat, recordWeChat swaps
 * WxUtil's private api for a proxy that keeps every sendReq. The api and realApi fields it fills
 * let restoreWeChat put the original back after each test. WeChat's answer is simulated by calling
 * onResp on a WXPayEntryActivity directly.
 */
package com.jaldador.netword.weight;

import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.R;
import com.android.commonui.baseui.ActivityManager;
import com.dortavan.msh.ScreenTest;
import com.dortavan.msh.ui.activit.RechargeActivity;
import com.dortavan.msh.ui.fragment.recharge.RechargeListFragment;
import com.dortavan.msh.wxapi.WXPayEntryActivity;
import com.jaldador.netword.wxutils.WxUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The pay dialog of a tapped gold package on the recharge screen, its two ways to pay and WeChat's answer. */
public class PayDialogTest extends ScreenTest {
    /**
     * Reflective handle to WxUtil's private api field and the value it held before recordWeChat
     * replaced it; realApi stays null in tests that never record, which is what restoreWeChat
     * checks.
     */
    private Field api;
    private Object realApi;

    @After
    public void restoreWeChat() throws Exception {
        if (realApi != null) api.set(WxUtil.getWeChatShareUtils(), realApi);
    }

    private PayDialog openPayDialog(File data) throws Exception {
        start(data);
        RechargeActivity act = open(RechargeActivity.class, null);
        // Of the activity's RechargeListFragments, only the one whose type argument is 0 is taken,
        // and its first row is the one tapped.
        RechargeListFragment gold = (RechargeListFragment) fragment(act, f -> f instanceof RechargeListFragment && f.getArguments().getInt("type") == 0);
        RecyclerView list = gold.getView().findViewById(com.dortavan.msh.R.id.ry_data);
        waitFor(() -> list.getChildCount() > 1);
        list.getChildAt(0).performClick();
        // One-slot array so the waitFor lambda can store the dialog it finds, since a captured
        // local must be effectively final.
        PayDialog[] dialog = new PayDialog[1];
        // The dialog counts as ready once it is found in the gold fragment's child manager, its
        // view is bound (tvMoney set) and its price reads 6.00; contentEquals compares the
        // CharSequence that getText returns.
        assertTrue(waitFor(() -> (dialog[0] = (PayDialog) gold.getChildFragmentManager().findFragmentByTag("payDialog")) != null
                && dialog[0].tvMoney != null && "6.00".contentEquals(dialog[0].tvMoney.getText())));
        return dialog[0];
    }

    @Test
    public void alipayGoesToTheBillingStandInWhichAnswersUnpaid() throws Exception {
        PayDialog dialog = openPayDialog(null);

        dialog.getDialog().findViewById(R.id.pay_zhi_fu_bao).performClick();

        String pay = request("POST /api/market/charge/pay");
        // The logged pay request must carry the order number and pay_type 1 for the Alipay button;
        // pay is the assertion message, so a failure prints the whole line.
        assertTrue(pay, pay.contains("\"order_no\":\"CZ202406010001\"") && pay.contains("\"pay_type\":1"));
        assertTrue(waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void weChatIsAskedWithTheServersPayInfo() throws Exception {
        List<BaseReq> sent = recordWeChat();
        // The pay answer is replaced by one with a full payInfo, so the PayReq sent to WeChat can
        // be checked field by field.
        PayDialog dialog = openPayDialog(data("market/charge/pay", "{\"code\":200,\"message\":\"ok\",\"data\":{\"payInfo\":{"
                + "\"appid\":\"wxapp\",\"partnerid\":\"1900000109\",\"prepayid\":\"wx2014102720093955\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"5K8264ILTKCH16CQ\",\"timestamp\":\"1412000000\",\"sign\":\"C380BEC2BFD727A4\"}}}"));

        dialog.getDialog().findViewById(R.id.pay_wei_xin).performClick();

        assertTrue(request("POST /api/market/charge/pay").contains("\"pay_type\":2"));
        assertTrue(waitFor(() -> !sent.isEmpty()));
        PayReq req = (PayReq) sent.get(0);
        // Joining four fields with bars gives one assertion whose failure shows all four at once.
        assertEquals("wx2014102720093955|1900000109|Sign=WXPay|C380BEC2BFD727A4",
                req.prepayId + "|" + req.partnerId + "|" + req.packageValue + "|" + req.sign);
    }

    @Test
    public void weChatCancelledAnswerClaimsNothingAndAPaidOneToastsClosesTheDialogAndReloadsTheUser() throws Exception {
        PayDialog dialog = openPayDialog(null);
        clearUserThrottle();
        // Baseline count of user reloads: the cancelled answer must leave it unchanged and the
        // paid one must raise it.
        long users = count("GET /api/user/user/show");

        WXPayEntryActivity cancelled = answerFromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL);
        // Gives any work the cancelled answer posted time to run before checking that nothing
        // happened.
        settle(300);
        assertFalse(ShadowToast.showedToast("充值成功"));
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(users, count("GET /api/user/user/show"));
        assertTrue(cancelled.isFinishing());

        WXPayEntryActivity paid = answerFromWeChat(BaseResp.ErrCode.ERR_OK);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(waitFor(() -> !dialog.isAdded()));
        assertTrue(waitFor(() -> count("GET /api/user/user/show") > users));
        assertTrue(paid.isFinishing());
    }

    @Test
    public void closedByBackItOpensAgainAndARotationRebuildsIt() throws Exception {
        PayDialog dialog = openPayDialog(null);
        FragmentManager fm = dialog.getParentFragmentManager();
        // Back cancels a dialog, and cancel is used here rather than dismiss; the same fragment is
        // then shown again on its old manager under its old tag.
        dialog.getDialog().cancel();
        assertTrue(waitFor(() -> !dialog.isAdded()));
        dialog.show(fm, "payDialog");
        assertTrue(waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing()));

        dialog.requireActivity().recreate();
        settle(300);
        // recreate builds a new activity, so the fragment and dialog are looked up again from the
        // last activity instead of through the old references.
        RechargeActivity again = (RechargeActivity) ActivityManager.getLastActivity();
        Fragment gold = fragment(again, f -> f instanceof RechargeListFragment && f.getArguments().getInt("type") == 0);
        assertTrue(((PayDialog) gold.getChildFragmentManager().findFragmentByTag("payDialog")).getDialog().isShowing());
    }

    /** WeChat hands its pay answer to the app's WXPayEntryActivity. */
    private WXPayEntryActivity answerFromWeChat(int errCode) {
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, null);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // onResp is called directly on the opened activity with a PayResp that carries only
        // errCode.
        entry.onResp(resp);
        return entry;
    }

    /** WeChat is not installed here: WxUtil's SDK api is swapped for one that keeps what is sent. */
    private List<BaseReq> recordWeChat() throws Exception {
        // initUtils runs first so getWeChatShareUtils returns the instance whose api is read and
        // replaced.
        WxUtil.initUtils(RuntimeEnvironment.getApplication());
        api = WxUtil.class.getDeclaredField("api");
        api.setAccessible(true);
        realApi = api.get(WxUtil.getWeChatShareUtils());
        List<BaseReq> sent = new CopyOnWriteArrayList<>();
        // The proxy answers sendReq by adding the request to the list and returning add's true as
        // sendReq's boolean; every other call is passed to the real api.
        api.set(WxUtil.getWeChatShareUtils(), Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") ? sent.add((BaseReq) args[0]) : method.invoke(realApi, args)));
        return sent;
    }
}
