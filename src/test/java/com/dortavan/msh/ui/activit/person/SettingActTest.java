/*
 * Drives the settings screen under Robolectric with its own bookkeeping instead of a shared base
 * class. setUp empties the static activity list and the request log, start records each built
 * controller in built so tearDown can destroy whatever is still alive, and only the tests that
 * need the network start a StubServer. The tests check the two sound switches against the "mss_ui"
 * preferences, the cache size label and its clearing, logout, and the account deletion flow across
 * three screens.
 */
package com.dortavan.msh.ui.activit.person;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.server;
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
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.android.common_utils.socket.WsUtils;
import com.android.commonui.baseui.ActivityManager;
import com.dortavan.msh.R;
import com.dortavan.msh.RequestLog;
import static com.dortavan.msh.Taps.tap;
import com.dortavan.msh.ui.activit.LoginAct;
import com.jaldador.netword.utils.UserInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Settings: sound switches, cache, version; logout; account deletion. */
@RunWith(RobolectricTestRunner.class)
public class SettingActTest {
    /**
     * Stays null in tests that start no server, which is why tearDown checks it before stopping.
     */
    private StubServer server;
    /**
     * Holds controllers in start order. tearDown skips any activity already destroyed, so destroy
     * is never run on it twice.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() {
        // ActivityManager's list is static and would otherwise still hold activities from earlier
        // tests when logout and write-off finish the open screens.
        ActivityManager.getActivityList().clear();
        RequestLog.clear();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : built) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        if (server != null) server.stop();
    }

    @Test
    public void switchesStoreTheSoundsAndTheCacheIsShownAndCleared() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        // 2048 zero bytes give the label "2.0KB" (2048 / 1024 = 2.0). After clearing, the same
        // label reads "0.0KB".
        Files.write(cached.toPath(), new byte[2048]);
        SettingAct act = start(SettingAct.class, null);
        TextView size = act.findViewById(R.id.tv_buff_size);
        assertEquals("2.0KB", size.getText().toString());
        assertEquals("1.0.0", ((TextView) act.findViewById(R.id.tv_version)).getText().toString());

        // Each switch writes only its own key. Reading with a default of true and asserting false
        // proves the value false was actually stored.
        tap(act.findViewById(R.id.sw_zj));
        assertFalse(prefs().getBoolean("isAudio", true));
        assertTrue(prefs().getBoolean("isLocationAudio", true));
        tap(act.findViewById(R.id.sw_yx));
        assertFalse(prefs().getBoolean("isLocationAudio", true));

        tap(size);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(com.android.commonui.R.id.tv_sure));
        assertFalse(dialog.isShowing());
        assertFalse(cached.exists());
        assertEquals("0.0KB", size.getText().toString());
    }

    @Test
    public void logoutClearsTheSessionClosesTheSocketAndShowsLogin() throws Exception {
        server = server(null);
        // Clears the static singleton field through reflection so getInstance opens a new socket
        // to this test's server. awaitClient then confirms the connection before logout, so
        // exactly one "ws close" can be counted.
        Field ws = WsUtils.class.getDeclaredField("wsUtils"); // an earlier test's socket
        ws.setAccessible(true);
        ws.set(null, null);
        WsUtils.getInstance();
        assertTrue(server.awaitClient(5000));
        loadUser("tok-1");
        SettingAct act = start(SettingAct.class, null);

        tap(act.findViewById(R.id.tv_loginout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(com.android.commonui.R.id.tv_sure));

        assertFalse(dialog.isShowing());
        // The token is stored as an empty string, not removed. A removed key would make getString
        // return the default null.
        assertEquals("", prefs().getString("token", null));
        assertNull(UserInfoUtil.TOKEN);
        assertNull(UserInfoUtil.getUserInfoBean());
        // The socket closes asynchronously, so the count is polled with waitFor.
        assertTrue(waitFor(() -> RequestLog.count("ws close") == 1));
        Intent login = nextStarted();
        assertEquals(LoginAct.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(act.isFinishing());
    }

    @Test
    public void writeOffNeedsABoundPhoneThenDeletesTheAccountByCode() {
        server = server(null);
        loadUser("tok-1");
        SettingAct settings = start(SettingAct.class, null);
        // The bound flag is changed on the cached bean after the screen has started, so the check
        // reads that bean when the row is tapped. With 0, only a toast appears and no activity is
        // started.
        UserInfoUtil.getUserInfoBean().setIs_bangding(0);
        tap(settings.findViewById(R.id.lin_write_off));
        assertEquals("请先绑定手机号！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        UserInfoUtil.getUserInfoBean().setIs_bangding(1);
        tap(settings.findViewById(R.id.lin_write_off));
        // Robolectric does not launch started activities, so each intent taken from nextStarted is
        // built into the next screen by hand.
        WriteOffAct intro = start(WriteOffAct.class, nextStarted());
        tap(intro.findViewById(R.id.zhu_xiao_btn));
        WriteOffVerAct ver = start(WriteOffVerAct.class, nextStarted());
        assertEquals("验证码将发送至：13800138000", ((TextView) ver.findViewById(R.id.tv_phone)).getText().toString());

        tap(ver.findViewById(R.id.tv_send_sms));
        assertTrue(waitFor(() -> RequestLog.count("POST /api/site/code/sms") == 1));
        String sms = RequestLog.last("POST /api/site/code/sms");
        // The SMS request body must carry type 3 and the bound phone number that the verify screen
        // shows.
        assertTrue(sms, sms.contains("\"type\":3") && sms.contains("\"mobile\":\"13800138000\""));
        ((EditText) ver.findViewById(R.id.vcet_1)).setText("5678");
        // The four-digit code typed into vcet_1 must be sent in the destroy request's body.
        tap(ver.findViewById(R.id.tv_next));

        assertEquals(LoginAct.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(RequestLog.last("POST /api/user/user/destroy").contains("\"code\":\"5678\""));
        assertEquals("", prefs().getString("token", null));
        assertNull(UserInfoUtil.TOKEN);
        assertNull(UserInfoUtil.getUserInfoBean());
        // Deleting the account finishes every screen of the flow, not only the last one.
        assertTrue(settings.isFinishing() && intro.isFinishing() && ver.isFinishing());
    }

    /** A logged-in user, as the person tab leaves it (user/user/show: phone 13800138000 bound). */
    private void loadUser(String token) {
        // Sets the token both in memory and in the "mss_ui" preferences. getUserInfo2 then loads
        // user/user/show, so the server must already be running, and the wait holds until the bean
        // is cached.
        UserInfoUtil.TOKEN = token;
        prefs().edit().putString("token", token).commit();
        UserInfoUtil.getUserInfo2();
        assertTrue(waitFor(() -> UserInfoUtil.getUserInfoBean() != null));
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start and resume. The controller is recorded so
        // tearDown can destroy it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        built.add(c);
        return c.get();
    }

    private static SharedPreferences prefs() {
        // Uses the same file name, "mss_ui", as the stored sound flags and token the tests assert
        // on.
        return RuntimeEnvironment.getApplication().getSharedPreferences("mss_ui", Context.MODE_PRIVATE);
    }
}
