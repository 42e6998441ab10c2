/*
 * Tests the distributor application form. An empty submission prompts for each field in FIELDS
 * order, and a full submission locks the form under review. An application already on file locks
 * the form at launch, with the button text set by its status. The stub server reads optional
 * overrides from a temporary folder, and tearDown closes the activity and server that open created
 * last.
 */
package com.dortavan.msh.ui.fragment.person;

import static com.dortavan.msh.AppTestSupport.server;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static com.dortavan.msh.PersonTestData.click;
import static com.dortavan.msh.PersonTestData.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class FenXiaoShangActTest {
    /**
     * Form fields in prompt order; the toasts and the sample values in the tests line up with this
     * index.
     */
    private static final int[] FIELDS = {R.id.ed_name, R.id.ed_phone, R.id.ed_wei_xin, R.id.ed_card};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;
    private ActivityController<FenXiaoShangAct> screen;

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        server.stop();
    }

    private FenXiaoShangAct open(File data) {
        server = server(data);
        screen = Robolectric.buildActivity(FenXiaoShangAct.class).setup();
        return screen.get();
    }

    /**
     * Application answer with a chosen status; the tests show 0 as under review and 1 as approved.
     */
    private static String application(int status) {
        return "{\"code\":200,\"message\":\"ok\",\"data\":{\"name\":\"李四\",\"phone\":\"13900139000\",\"wechat\":\"li4\","
                + "\"cardid\":\"110101199001011234\",\"status\":" + status + "}}";
    }

    private void assertLocked(FenXiaoShangAct act, String button) {
        TextView next = act.findViewById(R.id.tv_next);
        // The button text comes from a server answer, so it is awaited first; the disabled checks
        // on the button and every field follow once it has arrived.
        assertTrue(waitFor(() -> button.equals(next.getText().toString())));
        assertFalse(next.isEnabled());
        for (int id : FIELDS) assertFalse(act.findViewById(id).isEnabled());
    }

    @Test
    public void applicationIsSentAndShownUnderReview() throws Exception {
        FenXiaoShangAct act = open(null);
        String[] values = {"李四", "13900139000", "li4", "110101199001011234"};
        for (int i = 0; i < FIELDS.length; i++) ((EditText) act.findViewById(FIELDS[i])).setText(values[i]);
        click(act.findViewById(R.id.tv_next));
        assertLocked(act, "审核中");
    }

    @Test
    public void formAsksForEachEmptyFieldInOrder() throws Exception {
        FenXiaoShangAct act = open(null);
        String[] asks = {"请输入姓名", "请输入手机号", "请输入微信号", "请输入身份证"};
        // Each pass taps with field i still empty and all earlier fields set to x, so the toast
        // names field i; on the third pass name and phone are filled and the prompt is for the
        // third field.
        for (int i = 0; i < FIELDS.length; i++) {
            click(act.findViewById(R.id.tv_next));
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
            ((EditText) act.findViewById(FIELDS[i])).setText("x");
        }
    }

    @Test
    public void applicationOnFileLocksTheForm() throws Exception {
        FenXiaoShangAct act = open(data(tmp, "user/user/finddistributor", application(0)));
        assertLocked(act, "审核中");
        assertEquals("13900139000", ((EditText) act.findViewById(R.id.ed_phone)).getText().toString());
        // The first screen and server are closed by hand because the second open overwrites both
        // fields, and tearDown closes only the last pair.
        screen.pause().stop().destroy();
        server.stop();

        act = open(data(tmp, "user/user/finddistributor", application(1)));
        assertLocked(act, "审核通过");
    }
}
