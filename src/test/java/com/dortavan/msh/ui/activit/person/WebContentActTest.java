/*
 * Tests the article screen two ways: opened from the login screen's agreement link against the
 * default server data, and opened with an article id while the server answers 401. Like the
 * settings test, it keeps its own list of built controllers and clears the static activity list
 * and request log before each test. The second test writes its own data folder through a
 * TemporaryFolder rule and points the server at it.
 */
package com.dortavan.msh.ui.activit.person;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.server;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.commonui.baseui.ActivityManager;
import com.dortavan.msh.R;
import com.dortavan.msh.RequestLog;
import static com.dortavan.msh.Taps.tap;
import com.dortavan.msh.ui.activit.LoginAct;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The agreement pages by article id, and an expired token answered to such a page's request. */
@RunWith(RobolectricTestRunner.class)
public class WebContentActTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() {
        ActivityManager.getActivityList().clear();
        RequestLog.clear();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : built) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // server is stopped without a null check, so each test must start one.
        server.stop();
    }

    @Test
    public void agreementLinkShowsTheArticleTitleAndText() {
        server = server(null);
        tap(start(LoginAct.class, null).findViewById(R.id.tv_zcxy));
        Intent next = nextStarted();
        assertEquals(WebContentAct.class.getName(), next.getComponent().getClassName());
        WebContentAct act = start(WebContentAct.class, next);

        TextView title = act.findViewById(com.android.commonui.R.id.titleText);
        assertTrue(waitFor(() -> "用户服务协议".equals(title.getText().toString())));
        String text = ((TextView) act.findViewById(R.id.web_content)).getText().toString();
        // The article arrives as HTML. The shown text must contain its words but no "<p>" tag.
        assertTrue(text, text.contains("欢迎使用本平台") && !text.contains("<p>"));
        // The registration agreement link requests article id 2.
        assertNotNull(RequestLog.last("GET /api/site/article/show?id=2"));
    }

    @Test
    public void expiredTokenClosesTheScreensAndShowsLoginWithItsToast() throws Exception {
        File data = tmp.newFolder();
        // The folder layout mirrors the endpoint path: site/article/show.json answers GET
        // /api/site/article/show, whatever id is asked for.
        new File(data, "site/article").mkdirs();
        Files.write(new File(data, "site/article/show.json").toPath(),
                "{\"code\":401,\"message\":\"Unauthorized\"}".getBytes(StandardCharsets.UTF_8));
        server = server(data);
        // Settings is opened first so the test can check that a 401 finishes every open screen,
        // not only the page that made the request.
        SettingAct settings = start(SettingAct.class, null);
        WebContentAct page = start(WebContentAct.class,
                new Intent(RuntimeEnvironment.getApplication(), WebContentAct.class).putExtra("WebContentAct", 3));

        Intent login = nextStarted();
        assertEquals(LoginAct.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("token过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing() && page.isFinishing());
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        built.add(c);
        return c.get();
    }
}
