package com.jaldador.netword.wxutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payment entry: startPayy hands the server's order string to the Alipay SDK off the main
 * thread and reports the outcome to the listener on the main thread ("9000" is paid).
 */
public class ZFBUtils {

    public interface ZfbListener {
        void paySuccess();

        void payFial();
    }

    private final Activity activity;
    private final ZfbListener listener;

    public ZFBUtils(Activity activity, ZfbListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void startPayy(final String orderInfo) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // payV2 blocks until the Alipay flow ends, so it must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // true lets the SDK show its own loading view.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Any status but 9000 counts as failure, including a null map or a missing key.
                final boolean paid = result != null && "9000".equals(result.get("resultStatus"));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null listener the outcome is dropped.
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
        }).start();
    }
}
