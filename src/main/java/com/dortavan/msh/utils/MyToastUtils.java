/*
 * Shows a toast through the picture library's ToastUtils, returning without showing anything when
 * the message is null or empty.
 */
package com.dortavan.msh.utils;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.tools.ToastUtils;

public class MyToastUtils {

    public static void show(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.s(context, msg);
    }
}
