/*
 * Base RxJava 1 observer for network calls that unwraps Data replies and handles the shared
 * failure paths before handing results to subclasses. A constructor can bind an activity whose
 * alertDialog serves as a loading dialog; onNext and onError then use that activity for toasts,
 * and onCompleted or onError dismiss the dialog. Replies with code 200, and any value that is not
 * a Data, go to onCustomNext. Login-related codes send the user to the login screen, and other
 * codes go to onDefeated plus a long toast on the last activity. onError maps exception types to
 * fixed toasts and sends listed HTTP status codes to login.
 */
package com.jaldador.netword.queries;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseActivitySimple;
import com.android.commonui.baseui.BaseFragmentSimple;
import com.google.gson.JsonParseException;
import com.jaldador.netword.Data;
import com.jaldador.netword.callback.ClickCallBack;

import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

import rx.Observer;

/**
 * Subclasses must implement onCustomNext and onDefeated; onSubscribeCustom and onErrorCustom are
 * optional hooks that do nothing by default.
 */
public abstract class CustomObserver<T> implements Observer<T> {
    private static String TAG = "CustomObserver ";
    /**
     * Activity whose alertDialog is shown, configured and dismissed here; when it is null, toasts
     * fall back to ActivityManager's last activity.
     */
    private BaseActivitySimple baseActivity;
    /**
     * Passed to alertDialog.setCancelable; it stays false unless the two-argument constructor sets
     * it.
     */
    private boolean dialogCancelable;
    private ClickCallBack clickCallBack;
    /**
     * Only stores the activity and flag; the dialog is neither shown nor configured here.
     */
    protected CustomObserver(BaseActivitySimple baseActivity,boolean dialogCancelable){
        this.baseActivity = baseActivity;
        this.dialogCancelable = dialogCancelable;
    }

    /**
     * Binds the fragment's host activity only when it is a BaseActivitySimple and, if that
     * activity's dialog exists and is hidden, shows it.
     */
    protected CustomObserver(BaseFragmentSimple baseFragment){
        if (baseFragment.getActivity() instanceof BaseActivitySimple){
            baseActivity = (BaseActivitySimple) baseFragment.getActivity();
        }
        dialogCancelable = dialogCancelable;
        if (baseActivity !=null&& baseActivity.alertDialog!=null && !baseActivity.alertDialog.isShowing()) {
            // runOnUiThread runs the dialog calls on the main thread whether or not the
            // constructor runs there.
            baseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    baseActivity.alertDialog.setCancelable(dialogCancelable);
                    baseActivity.alertDialog.show();
                }
            });
        }
    }

    /**
     * Unlike the fragment and isShow constructors, this one only sets the dialog's cancelability
     * and never shows it.
     */
    protected CustomObserver(BaseActivitySimple baseActivity){
        if (baseActivity !=null) {
            this.baseActivity = baseActivity;
        }
        if (baseActivity !=null&& baseActivity.alertDialog!=null && !baseActivity.alertDialog.isShowing()){
            baseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    baseActivity.alertDialog.setCancelable(dialogCancelable);
                }
            });

        }

    }

    /**
     * isShow works as a flag: 1 also shows the dialog, and any other value only sets its
     * cancelability.
     */
    protected CustomObserver(BaseActivitySimple baseActivity,int isShow){
        if (baseActivity !=null) {
            this.baseActivity = baseActivity;
        }
        if (baseActivity !=null&& baseActivity.alertDialog!=null && !baseActivity.alertDialog.isShowing()){
            baseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    baseActivity.alertDialog.setCancelable(dialogCancelable);
                    if (isShow==1){
                        baseActivity.alertDialog.show();
                    }
                }
            });

        }

    }

    /**
     * No activity is bound, so dialog handling is skipped and error toasts use the last activity.
     */
    protected CustomObserver(ClickCallBack clickCallBack){
        this.clickCallBack = clickCallBack;
    }

    protected CustomObserver(){

    }

    /**
     * Forwards to onSubscribeCustom so a subclass can keep the Disposable.
     */
    public void onSubscribe(Disposable disposable) {
        onSubscribeCustom(disposable);
    }

    protected void onSubscribeCustom(Disposable disposable) {
    }

    @Override
    public void onNext(final T t) {
        if (t != null && t instanceof Data) {
            final Data data = (Data) t;
            Log.e("OKHttp--",data.toString());
            Log.e("OKHttp--","----" + data.code);
            // 200 is the only code that reaches onCustomNext for a Data reply.
            if (data != null && data.code == 200) {
                onCustomNext(t);
            } else if (data != null && 401 == data.code ||200203==data.code||200201==data.code) {
                Log.e("OKHttp--","--11--");
                Context context = toastContext();
                ActivityManager.jump2LoginActivity();
                Toast.makeText(context, "token\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", Toast.LENGTH_SHORT).show();
            } else if (200112 == data.code) {
                Log.e("OKHttp--","--222--" + data.message);
                Log.e("OKHttp--","--+++--" + data.code);
                Context context = toastContext();
                ActivityManager.jump2LoginActivity();
                Toast.makeText(context, ""+data.message, Toast.LENGTH_SHORT).show();
            } else {
                Log.e("OKHttp--","--33333--");
                // For any other code the subclass receives the message first, then the last
                // activity shows it as a long toast on its UI thread.
                onDefeated(data.message);
                // Any exception from finding the last activity or posting the toast is caught and
                // ignored, so onNext returns normally.
                try {
                    if (ActivityManager.getLastActivity() != null) {
                        ActivityManager.getLastActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ActivityManager.getLastActivity().showLongToast(data.message);
                            }
                        });
                    }

                }catch (Exception e){

                }
            }
        } else {
            // Values that are not Data, including null, are passed on without any code check.
            onCustomNext(t);
        }
    }

    protected abstract void onCustomNext(final T t);

    protected abstract void onDefeated(String message);

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed first and the subclass hook runs next, before any toast is
        // chosen.
        dismissDialog();
        onErrorCustom(e);
        Log.e(TAG, "onError: " + e.toString());
        // With a bound activity, JSON parse, timeout and connection errors each get their own
        // fixed toast; other errors are only logged.
        if (baseActivity != null) {
            if (e instanceof JsonParseException) {
                Toast.makeText(baseActivity, "\u8fd4\u56de\u6570\u636eJson\u89e3\u6790\u9519\u8bef", Toast.LENGTH_LONG).show();

            } else if (e instanceof  TimeoutException || e instanceof SocketTimeoutException) {
                Toast.makeText(baseActivity, "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6", Toast.LENGTH_LONG).show();
            } else if (e instanceof InterruptedIOException || e instanceof SocketException || e instanceof UnknownHostException) {
                Toast.makeText(baseActivity, "\u7f51\u7edc\u8fde\u63a5\u9519\u8bef", Toast.LENGTH_LONG).show();
            } else {
                Log.e("OKHttp--","e="+e.toString());
                Log.i(TAG, e.toString());
            }
        } else {
            // Without one, the last activity shows the toasts, and nothing is shown when there is
            // no last activity or the error is a JSON parse error.
            if (ActivityManager.getLastActivity()==null||e instanceof JsonParseException){

            }else {
                if (e instanceof  TimeoutException || e instanceof SocketTimeoutException) {
                    Toast.makeText(ActivityManager.getLastActivity(), "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6", Toast.LENGTH_LONG).show();
                } else if (e instanceof InterruptedIOException || e instanceof SocketException || e instanceof UnknownHostException) {
                    Toast.makeText(ActivityManager.getLastActivity(), "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_LONG).show();
                } else {
                    Log.i("OKHttp--ppp",""+e.toString());
                }
            }
        }

        // This runs after the toast choice above: an HTTP status of 401 or one of the listed
        // custom codes also sends the user to login.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 401||200203==httpException.code()||200112==httpException.code()||200201==httpException.code()) {
                try {
                    Toast.makeText(toastContext(), "token\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", Toast.LENGTH_SHORT).show();
                    ActivityManager.jump2LoginActivity();
                }catch (Exception e1){

                }
            }
        }
    }

    protected void onErrorCustom(Throwable e) {
    }

    /**
     * The context of a login toast: the given activity, else the last one (taken before the jump
     * to login finishes it), else the application.
     */
    private Context toastContext() {
        if (baseActivity != null) return baseActivity;
        return ActivityManager.getLastActivity() != null ? ActivityManager.getLastActivity() : ActivityManager.getApplication();
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    /**
     * Acts only on a live activity whose dialog is showing; onError and onCompleted both call it,
     * so a second call does nothing.
     */
    private void dismissDialog() {
        if (baseActivity != null && !baseActivity.isDestroyed()) {
            if (baseActivity != null && baseActivity.alertDialog != null) {
                if (baseActivity.alertDialog != null && baseActivity.alertDialog.isShowing()) {
                    baseActivity.alertDialog.dismiss();
                }
            }

        }
    }
}
