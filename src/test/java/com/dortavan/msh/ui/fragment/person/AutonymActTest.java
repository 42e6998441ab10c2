/*
 * Robolectric tests of the identity verification screen, backed by a stub server whose status
 * answer is written into a temporary data folder. open starts the server once per test and
 * relaunches the activity for each new status. panel reports which of the four panels shows, and
 * next fills the name and ID fields and taps next. The tests cover how status picks the panel, the
 * masked display after a passed check, prompts for blank fields, a failed face check, and that the
 * name and ID never reach standard output.
 */
package com.dortavan.msh.ui.fragment.person;

import static com.dortavan.msh.AppTestSupport.server;
import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static com.dortavan.msh.PersonTestData.click;
import static com.dortavan.msh.PersonTestData.data;
import static com.dortavan.msh.PersonTestData.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.face.api.ZIMFacade;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AutonymActTest {
    /**
     * Path under the data folder that write fills; the screen reads its status from this answer on
     * launch and again after a check.
     */
    private static final String STATUS = "user/auth/status";
    /**
     * Panel ids in order, so index i is panel i + 1; status 0 through 3 shows panels 1 through 4,
     * as the tests assert.
     */
    private static final int[] PANELS = {R.id.auto_ll_01, R.id.auto_ll_02, R.id.auto_ll_03, R.id.auto_ll_04};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;
    private ActivityController<AutonymAct> screen;
    private File data;

    @After
    public void tearDown() {
        // Puts back the face-check response code a test may have changed, since that code is
        // static and would carry into later tests.
        ZIMFacade.setResponseCode(ZIMFacade.CODE_VERIFIED);
        screen.pause().stop().destroy();
        server.stop();
    }

    private static String status(int status) {
        return "{\"code\":200,\"message\":\"ok\",\"data\":{\"status\":" + status + ",\"name\":\"张三丰\",\"cardid\":\"110101199001011234\"}}";
    }

    /** The screen on a server answering that verification status, once its first status answer is in. */
    private void open(int status) throws Exception {
        // The first call creates the server over a fresh data folder; later calls reuse it and
        // tear down the previous screen before relaunching.
        if (server == null) server = server(data = data(tmp));
        else screen.pause().stop().destroy();
        // The status answer is written before setup, so the new screen's first status request
        // already sees it.
        write(data, STATUS, status(status));
        screen = Robolectric.buildActivity(AutonymAct.class).setup();
        settle(500);
    }

    /** The number (1 to 4) of the one visible panel. */
    private int panel() {
        // Stays 0 when no panel shows and becomes -1 when a second one does; with panels 2 and 3
        // visible it goes 2, then -1, so asserting one number also catches overlap.
        int shown = 0;
        for (int i = 0; i < PANELS.length; i++) {
            if (screen.get().findViewById(PANELS[i]).getVisibility() == View.VISIBLE) shown = shown == 0 ? i + 1 : -1;
        }
        return shown;
    }

    private void next(String name, String card) throws Exception {
        ((EditText) screen.get().findViewById(R.id.ed_name)).setText(name);
        ((EditText) screen.get().findViewById(R.id.ed_card)).setText(card);
        tap(R.id.tv_next);
    }

    private void tap(int id) throws Exception {
        Thread.sleep(550); // taps closer than 500 ms are dropped
        click(screen.get().findViewById(id));
    }

    private String text(int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    @Test
    public void nameIdAndFaceCheckVerifyTheUser() throws Exception {
        open(0);
        assertEquals(1, panel());

        // Status is set to 1 before tapping next, so the status reload after the face check
        // reports the user as verified.
        write(data, STATUS, status(1));
        next("张三丰", "110101199001011234");
        assertTrue(waitFor(() -> panel() == 2));
        // The shown name keeps only its first character. The ID keeps its first three and last
        // four digits with eleven stars between, 18 characters in all.
        assertEquals("张**", text(R.id.ed_name_text));
        assertEquals("110***********1234", text(R.id.ed_card_text));
        tap(R.id.auto_to_main);
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void theVerifiedNameAndIdAreNotLogged() throws Exception {
        // Standard output goes to a UTF-8 buffer only around open, and the finally block restores
        // it so a failing launch cannot leave it redirected.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            open(1);
        } finally {
            System.setOut(out);
        }
        assertEquals(2, panel());
        String printed = log.toString("UTF-8");
        // The captured text is the failure message, showing what was printed if the name or ID
        // leaked.
        assertFalse(printed, printed.contains("张三丰") || printed.contains("110101199001011234"));
    }

    @Test
    public void statusPicksThePanel() throws Exception {
        open(2);
        assertEquals(3, panel());
        // Retry from the failed panel returns the user to the input panel without a relaunch.
        tap(R.id.auto_to_again);
        assertEquals(1, panel());
        // open on the existing server destroys this screen and relaunches it with status 3.
        open(3);
        assertEquals(4, panel());
    }

    @Test
    public void missingFieldsAndFailedFaceCheckAreTold() throws Exception {
        open(0);
        // A single space counts as a missing name; a valid ID does not stop the prompt.
        next(" ", "110101199001011234");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        next("张三丰", "");
        assertEquals("请输入身份证", ShadowToast.getTextOfLatestToast());

        // Any code other than CODE_VERIFIED makes the face check fail, and the screen stays on the
        // input panel; tearDown restores the default.
        ZIMFacade.setResponseCode(2006);
        next("张三丰", "110101199001011234");
        assertTrue(waitFor(() -> "认证失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, panel());
    }
}
