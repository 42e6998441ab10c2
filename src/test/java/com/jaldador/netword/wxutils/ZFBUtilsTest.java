/*
 * Runs ZFBUtils.startPayy twice with the same listener: first while PayTask's test switch says
 * unpaid, then after it is switched to paid. Each callback is recorded together with whether it
 * ran on the main looper's thread.
 */
package com.jaldador.netword.wxutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.alipay.sdk.app.PayTask;
import com.dortavan.msh.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Alipay's answer to an order, as ZFBUtils reports it to its caller on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZFBUtilsTest {

    @After
    public void unpaid() {
        // Puts PayTask's switch back to unpaid so later tests start from it.
        PayTask.setPaidForTest(false);
    }

    @Test
    public void cancelledIsReportedAsFailedAndPaidAsSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> outcomes = new CopyOnWriteArrayList<>();
        ZFBUtils.ZfbListener listener = new ZFBUtils.ZfbListener() {
            @Override
            public void paySuccess() {
                outcomes.add("paid " + (Thread.currentThread() == activity.getMainLooper().getThread()));
            }

            @Override
            public void payFial() {
                outcomes.add("failed " + (Thread.currentThread() == activity.getMainLooper().getThread()));
            }
        };

        new ZFBUtils(activity, listener).startPayy("app_id=1&biz_content={}");
        // The switch flips only after the first outcome arrives, so the first call surely ran
        // unpaid.
        assertTrue(AppTestSupport.waitFor(() -> outcomes.size() == 1));
        PayTask.setPaidForTest(true);
        new ZFBUtils(activity, listener).startPayy("app_id=1&biz_content={}");
        assertTrue(AppTestSupport.waitFor(() -> outcomes.size() == 2));

        // Checks both the order of the outcomes and that each callback ran on the main thread.
        assertEquals("[failed true, paid true]", outcomes.toString());
    }
}
