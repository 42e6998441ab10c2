// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served here): a billing stand-in with
// no real payment. payV2 answers unpaid (resultStatus "6001", the user cancelled) unless a test's
// own call to setPaidForTest(true) has set it paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** Only a test's own call sets the outcome of the following payments. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paidForTest ? "" : "用户取消");
        return result;
    }
}
