// Stand-in for the Alipay SDK (com.alipay.sdk, not served here): a billing stand-in with no real
// payment. startPayy always answers payFial() unless a test has marked payments as paid through
// setPaidForTest(true).
package com.jaldador.netword.wxutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Alipay payment entry: startPayy takes the server's order string and reports the outcome to the
 * listener on the main thread.
 */
public class ZFBUtils {

    public interface ZfbListener {
        void paySuccess();

        void payFial();
    }

    private static boolean paidForTest;

    private final Activity activity;
    private final ZfbListener listener;

    public ZFBUtils(Activity activity, ZfbListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Lets a test decide the outcome of the following payments. */
    static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void startPayy(String orderInfo) {
        final boolean paid = paidForTest;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (paid) {
                    listener.paySuccess();
                } else {
                    listener.payFial();
                }
            }
        });
    }
}
