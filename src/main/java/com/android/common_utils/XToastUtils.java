/*
 * Static toast helpers for normal, error, success, info and warning toasts. Each one draws its
 * Context from XUI.getContext(), so callers never pass one and XUI must already hold an
 * application context. A static initializer sets the shared toast configuration once, when the
 * class is first touched. Every kind comes as a text or string-resource overload, each with an
 * optional duration.
 */
package com.android.common_utils;

import androidx.annotation.StringRes;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

/**
 * 描    述：Toast统一管理类
 */
public final class XToastUtils {

    static {
        // Runs once, before the first toast of any kind, and changes the toast widget's global
        // Config rather than anything per call. Alpha 200 of 255 makes toasts slightly
        // translucent, and allowQueue(false) turns off the queue option.
        XToast.Config.get()
                .setAlpha(200)
                .setToastTypeface(XUI.getDefaultTypeface())
                .allowQueue(false);
    }

    /**
     * Throwing here blocks instantiation even through reflection, which a private constructor
     * alone would not.
     */
    private XToastUtils() {
        //避免外部初始化
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void toast(CharSequence message){
        // The text is shown with the widget's default duration; the two-argument overloads below
        // take an explicit one.
        XToast.normal(XUI.getContext(), message).show();
    }
    public static void toast(@StringRes int resId){
        XToast.normal(XUI.getContext(), resId).show();
    }

    public static void toast(CharSequence message,int duration){
        // The duration passes through unchanged, so it must be a value the toast widget accepts.
        XToast.normal(XUI.getContext(), message,duration).show();
    }
    public static void toast(@StringRes int resId,int duration){
        XToast.normal(XUI.getContext(), resId,duration).show();
    }

    public static void error(CharSequence message){
        XToast.error(XUI.getContext(), message).show();
    }
    public static void error(Exception e){
        // Shows e.getMessage(), which is null for exceptions built without a message.
        XToast.error(XUI.getContext(), e.getMessage()).show();
    }
    public static void error(@StringRes int resId){
        XToast.error(XUI.getContext(), resId).show();
    }

    public static void error(CharSequence message,int duration){
        XToast.error(XUI.getContext(), message,duration).show();
    }
    public static void error(@StringRes int resId,int duration){
        XToast.error(XUI.getContext(), resId,duration).show();
    }

    public static void success(CharSequence message){
        XToast.success(XUI.getContext(), message).show();
    }
    public static void success(@StringRes int resId){
        XToast.success(XUI.getContext(), resId).show();
    }

    public static void success(CharSequence message,int duration){
        XToast.success(XUI.getContext(), message,duration).show();
    }
    public static void success(@StringRes int resId,int duration){
        XToast.success(XUI.getContext(), resId,duration).show();
    }

    public static void info(CharSequence message){
        XToast.info(XUI.getContext(), message).show();
    }
    public static void info(@StringRes int resId){
        XToast.info(XUI.getContext(), resId).show();
    }

    public static void info(CharSequence message,int duration){
        XToast.info(XUI.getContext(), message,duration).show();
    }
    public static void info(@StringRes int resId,int duration){
        XToast.info(XUI.getContext(), resId,duration).show();
    }

    public static void warning(CharSequence message){
        XToast.warning(XUI.getContext(), message).show();
    }
    public static void warning(@StringRes int resId){
        XToast.warning(XUI.getContext(), resId).show();
    }

    public static void warning(CharSequence message,int duration){
        XToast.warning(XUI.getContext(), message,duration).show();
    }
    public static void warning(@StringRes int resId,int duration){
        XToast.warning(XUI.getContext(), resId,duration).show();
    }
}
