/*
 * Checks the splash screen's three starts: consent shown and agreed, consent refused, and a stored
 * login token that skips consent. Agreeing must dismiss the dialog, set up the WeChat share
 * helper, open login and finish the splash. Refusing must finish it with nothing started. A token
 * must open the main screen directly and put the token into UserInfoUtil.TOKEN.
 */
package com.dortavan.msh.ui.activit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.waitFor;

import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.weight.YinShiDialog;
import com.jaldador.netword.utils.UserInfoUtil;
import com.jaldador.netword.wxutils.WxUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplActTest {

    @Test
    public void consentAgreedStartsSdksThenLogin() throws Exception {
        SplAct act = Robolectric.buildActivity(SplAct.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no stored token, the consent dialog is showing right after setup.
        assertTrue(dialog instanceof YinShiDialog && dialog.isShowing());

        dialog.findViewById(R.id.tv_next).performClick();

        assertFalse(dialog.isShowing());
        // The share helper exists once the agree button has been tapped.
        assertNotNull(WxUtil.getWeChatShareUtils());
        Intent next = nextStarted();
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        // Finishing may happen after the start of the next screen, so it is polled.
        assertTrue(waitFor(act::isFinishing));
    }

    @Test
    public void consentRefusedClosesTheApp() throws Exception {
        SplAct act = Robolectric.buildActivity(SplAct.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_dissmiss).performClick();

        assertTrue(act.isFinishing());
        // Waiting past any delayed action and then draining the main looper ensures a late start
        // would have been recorded before the check that none was.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void storedTokenSkipsConsentAndOpensMain() throws Exception {
        // commit writes synchronously, so the token is in the mss_ui preferences before the
        // activity reads them during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("mss_ui", Context.MODE_PRIVATE)
                .edit().putString("token", "tok-1").commit();
        Robolectric.buildActivity(SplAct.class).setup();

        assertNull(ShadowDialog.getLatestDialog());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tok-1", UserInfoUtil.TOKEN);
    }
}
