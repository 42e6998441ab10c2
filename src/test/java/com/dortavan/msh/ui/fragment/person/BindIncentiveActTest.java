/*
 * Tests the invitation-code binding screen against a stub server whose answers can be overridden
 * per test by files in a temporary folder. open starts the server, loads the user, launches the
 * activity and waits for its first answers. send types a code and taps next. The cases are a fresh
 * bind after a blank-code prompt, an already bound code shown read-only at launch, and a rejected
 * code that shows the server's message and a fixed tip.
 */
package com.dortavan.msh.ui.fragment.person;

import static com.dortavan.msh.AppTestSupport.server;
import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static com.dortavan.msh.PersonTestData.data;
import static com.dortavan.msh.PersonTestData.loadUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortavan.msh.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BindIncentiveActTest {
    /**
     * Endpoint whose answer tells the screen at launch whether a code is already bound.
     */
    private static final String CHECK = "user/user/check_invite";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;
    private ActivityController<BindIncentiveAct> screen;

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        server.stop();
    }

    private BindIncentiveAct open(File data) throws Exception {
        // The server has to be up and the user loaded before setup, because the screen shows the
        // user's name and asks for the bind state as it starts.
        server = server(data);
        loadUser();
        screen = Robolectric.buildActivity(BindIncentiveAct.class).setup();
        settle(500);
        return screen.get();
    }

    private static String text(BindIncentiveAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static void send(BindIncentiveAct act, String code) {
        ((EditText) act.findViewById(R.id.ed_invite_code)).setText(code);
        act.findViewById(R.id.tv_next).performClick();
    }

    @Test
    public void bindsAnInvitationCode() throws Exception {
        BindIncentiveAct act = open(null);
        assertEquals("玩家10001", text(act, R.id.incentive_name_01));
        // A single space is refused like an empty field, with a prompt and no request.
        send(act, " ");
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        send(act, "AB12CD");
        assertTrue(waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast())));
        // After a successful bind the next button is disabled, so the same screen cannot bind a
        // second time.
        assertFalse(act.findViewById(R.id.tv_next).isEnabled());
    }

    @Test
    public void boundCodeIsShown() throws Exception {
        // bind_status 1 with a code puts the screen in its bound state at launch, with the code
        // filled in and no tap needed.
        BindIncentiveAct act = open(data(tmp, CHECK, "{\"code\":200,\"message\":\"ok\",\"data\":{\"bind_status\":1,\"invite_code\":\"ZX99\"}}"));
        assertEquals("ZX99", text(act, R.id.ed_invite_code));
        assertEquals("成功", text(act, R.id.tv_next));
        assertFalse(act.findViewById(R.id.tv_next).isEnabled());
    }

    @Test
    public void rejectedCodeShowsTheFailureTip() throws Exception {
        // The bind request gets code 400. Its message is toasted as sent, while the tip under the
        // field shows a fixed hint and the button reads failure.
        BindIncentiveAct act = open(data(tmp, "user/user/superior", "{\"code\":400,\"message\":\"邀请码不存在\",\"data\":[]}"));
        send(act, "NOPE");
        assertTrue(waitFor(() -> "失败".equals(text(act, R.id.tv_next))));
        assertEquals(View.VISIBLE, act.findViewById(R.id.incentive_success_tip).getVisibility());
        assertEquals("请检查邀请码是否正确", text(act, R.id.incentive_success_tip));
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
    }
}
