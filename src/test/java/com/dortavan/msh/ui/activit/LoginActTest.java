/*
 * Drives the login screens against a stub server started in each test, from the default data or
 * from a copy with one answer replaced. Activities are built through start, which records their
 * controllers so tearDown can destroy them; tests then tap, type and check toasts, the next
 * started intent, RequestLog lines, UserInfoUtil.TOKEN and the "mss_ui" preferences. Phone login
 * refuses each tap until its checks pass in order: number, code sent, code typed, agreement
 * ticked. WeChat login is driven by handing WXEntryActivity an auth response; a login answer with
 * user_status 0 leads to a bind-phone dialog before the main screen opens.
 */
package com.dortavan.msh.ui.activit;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.server;
import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.commonui.baseui.ActivityManager;
import com.dortavan.msh.App;
import com.dortavan.msh.AppTestSupport;
import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.RequestLog;
import static com.dortavan.msh.Taps.tap;
import com.dortavan.msh.ui.tbjgame.dialog.BindPhoneDialog;
import com.dortavan.msh.wxapi.WXEntryActivity;
import com.jaldador.netword.utils.UserInfoUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Login: by phone, by WeChat (an account that may log in, or one that must bind a phone first). */
@RunWith(RobolectricTestRunner.class)
public class LoginActTest {
    /**
     * Eleven digits; the field-check test shows that the ten-digit "1380013800" is refused.
     */
    private static final String PHONE = "13800138000";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;
    /**
     * Every controller built by start, so tearDown can close the activities this test opened.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() {
        // The activity list, token and request log are statics, so they are cleared for each test
        // to start signed out and for RequestLog.last and count to see only this test's requests.
        ActivityManager.getActivityList().clear();
        UserInfoUtil.TOKEN = null;
        RequestLog.clear();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : built) {
            // Only activities not already destroyed are closed.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // Null when a test stops before starting a server.
        if (server != null) server.stop();
    }

    @Test
    public void phoneLoginSendsCodeThenLogsInAndOpensMain() {
        server = server(null);
        LoginAct login = start(LoginAct.class, null);
        tap(login.findViewById(R.id.lin_phone_login));
        // The phone option starts PhoneLoginAct by intent; nextStarted hands that intent over to
        // be built.
        PhoneLoginAct act = start(PhoneLoginAct.class, nextStarted());

        type(act, R.id.ed_phone, PHONE);
        TextView send = act.findViewById(R.id.tv_send_sms);
        tap(send);
        assertTrue(waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // Once a code is sent the button counts down in seconds, for example "59s", and stays
        // disabled.
        assertTrue(send.getText().toString().matches("\\d+s"));
        assertFalse(send.isEnabled());
        String sms = RequestLog.last("POST /api/site/code/sms");
        // Type 2 is sent for a login code; the bind dialog below sends type 1.
        assertTrue(sms, sms.contains("\"type\":2") && sms.contains("\"mobile\":\"" + PHONE + "\""));

        type(act, R.id.ed_sms, "1234");
        ((CheckBox) act.findViewById(R.id.cb_xy)).setChecked(true);
        tap(act.findViewById(R.id.tv_next));

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("tok-mobile-10001", UserInfoUtil.TOKEN);
        // The token is kept both in memory and under "token" in the preferences.
        assertEquals("tok-mobile-10001", prefs().getString("token", null));
        String req = RequestLog.last("POST /api/user/login/mobile");
        assertTrue(req, req.contains("\"code\":\"1234\"") && req.contains("\"mobile\":\"" + PHONE + "\""));
    }

    @Test
    public void phoneLoginChecksEachFieldAndSendsNothingUntilTheyPass() {
        server = server(null);
        PhoneLoginAct act = start(PhoneLoginAct.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginAct.class).putExtra("actType", 2));
        View send = act.findViewById(R.id.tv_send_sms);
        View next = act.findViewById(R.id.tv_next);

        // Each tap fails on the first unmet check, so the toasts go: bad number, bad number again
        // (ten digits), no code sent, no code typed, agreement not ticked.
        tap(next);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(act, R.id.ed_phone, "1380013800");
        tap(send);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(act, R.id.ed_phone, PHONE);
        tap(next);
        assertEquals("请先发送验证", ShadowToast.getTextOfLatestToast());

        tap(send);
        assertTrue(waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        tap(next);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(act, R.id.ed_sms, "1234");
        tap(next);
        assertEquals("请阅读并同意相关协议", ShadowToast.getTextOfLatestToast());

        // Waits for late work so the counts include any request still on its way: only the one
        // successful code request, and no login call.
        settle(300);
        assertEquals(1, RequestLog.count("POST /api/site/code/sms"));
        assertEquals(0, RequestLog.count("POST /api/user/login/mobile"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatLoginOfAnActiveAccountStoresTheTokenAndOpensMain() {
        server = server(null);
        ((App) RuntimeEnvironment.getApplication()).initSdk2(); // as SplAct does once the user agreed
        LoginAct login = start(LoginAct.class, null);
        View wx = login.findViewById(R.id.lin_wx_login);
        tap(wx);
        // WeChat login is refused without the agreement ticked, with the same toast as phone
        // login.
        assertEquals("请阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_xy)).setChecked(true);
        // Cleared so the null check below shows the second tap raised no toast at all.
        ShadowToast.reset();
        tap(wx); // WxUtil.loginWx(): the SDK's SendAuth request to WeChat
        assertNull(ShadowToast.getTextOfLatestToast());

        // The WeChat response is handed to the entry activity directly, which finishes after
        // taking the code.
        WXEntryActivity entry = answerLogin("wx-code-1");
        assertEquals("wx-code-1", UserInfoUtil.WXCode);
        assertTrue(entry.isFinishing());

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("登录成功"));
        // The auth code goes into the access_token query, and the token and openid from its answer
        // go into the userinfo request.
        assertTrue(RequestLog.last("GET /api/sns/oauth2/access_token").contains("&code=wx-code-1&"));
        assertEquals("GET /api/sns/userinfo?access_token=wx-access-token-1&openid=wx-openid-1", RequestLog.last("GET /api/sns/userinfo"));
        assertEquals("tok-wechat-10001", UserInfoUtil.TOKEN);
        assertEquals("tok-wechat-10001", prefs().getString("token", null));
        // The union value is stored as "wx_openid" and is also what the login request sends as
        // "openid".
        assertEquals("wx-union-1", prefs().getString("wx_openid", null));
        // The refresh token is kept apart, in the "WX_SP" preferences.
        assertEquals("wx-refresh-token-1", RuntimeEnvironment.getApplication().getSharedPreferences("WX_SP", 0).getString("refresh_token", null));
        String req = RequestLog.last("POST /api/user/wechat/login");
        assertTrue(req, req.contains("\"openid\":\"wx-union-1\"") && req.contains("\"nickname\":\"微信玩家\"")
                && req.contains("\"avatar\":\"http://127.0.0.1/img/wx_avatar.png\""));
    }

    @Test
    public void weChatLoginOfANewAccountBindsAPhoneThenOpensMain() throws Exception {
        File data = AppTestSupport.copyData(tmp.newFolder());
        // The copy's WeChat login answers user_status 0 with id 20002, the account that must bind
        // a phone.
        write(data, "user/wechat/login.json", "{\"code\":200,\"message\":\"ok\",\"data\":{\"user_status\":0,\"id\":\"20002\"}}");
        server = server(data);
        start(LoginAct.class, null);
        // No WeChat tap is needed; the response is handed straight to the entry activity.
        answerLogin("wx-code-2");

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindPhoneDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(UserInfoUtil.TOKEN);
        // No token yet, in memory or stored, until the phone is bound.
        assertNull(prefs().getString("token", null));

        ((EditText) dialog.findViewById(R.id.dialog_bind_et_phone)).setText(PHONE);
        tap(dialog.findViewById(R.id.dialog_bind_send));
        assertTrue(waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // The bind dialog asks for a code of type 1.
        assertTrue(RequestLog.last("POST /api/site/code/sms").contains("\"type\":1"));
        ((EditText) dialog.findViewById(R.id.dialog_bind_et_sms)).setText("4321");
        tap(dialog.findViewById(R.id.dialog_bind_sure));

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("tok-bind-10001", UserInfoUtil.TOKEN);
        assertEquals("tok-bind-10001", prefs().getString("token", null));
        // The bind request carries the id from the login answer together with the typed code and
        // number.
        String req = RequestLog.last("POST /api/user/login/bind_mobile");
        assertTrue(req, req.contains("\"id\":\"20002\"") && req.contains("\"code\":\"4321\"")
                && req.contains("\"mobile\":\"" + PHONE + "\""));
    }

    /** WeChat answers the login request in the app's entry activity with an auth code. */
    private WXEntryActivity answerLogin(String code) {
        // Built through start so tearDown closes it with the rest.
        WXEntryActivity entry = start(WXEntryActivity.class, null);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // onResp is called as the WeChat SDK would call it with its answer.
        entry.onResp(resp);
        return entry;
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume before it is returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        built.add(c);
        return c.get();
    }

    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    private static android.content.SharedPreferences prefs() {
        // The preferences where the app keeps "token" and "wx_openid".
        return RuntimeEnvironment.getApplication().getSharedPreferences("mss_ui", Context.MODE_PRIVATE);
    }

    private static void write(File dir, String path, String json) throws Exception {
        File f = new File(dir, path);
        // Parent folders are made first, since paths like "user/wechat/login.json" may point into
        // folders the copy lacks.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
