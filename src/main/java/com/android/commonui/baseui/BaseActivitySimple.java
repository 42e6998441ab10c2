/*
 * Base activity that subclasses extend by supplying a layout id and a presenter hook. onCreate
 * sets the layout, initialises the crash reporter once per process, registers with EventBus, binds
 * views with ButterKnife, adds itself to ActivityManager and wires an optional back view to
 * finish. It then calls initPresenter, initView, setStatusBarColor(false), initData and
 * initSavedInstanceStateView in that order, and onDestroy undoes the registration, binding and
 * list entry. Around this it offers a transparent loading dialog built in initView, toasts,
 * keyboard hiding, a private SharedPreferences file named by appName, confirm dialogs and asset
 * fonts.
 */
package com.android.commonui.baseui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.common_utils.XToastUtils;
import com.android.commonui.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.wang.avi.AVLoadingIndicatorView;
import com.xuexiang.xui.utils.StatusBarUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import qiu.niorgai.StatusBarCompat;

public abstract class BaseActivitySimple extends AppCompatActivity {
    public AlertDialog alertDialog;
    Unbinder bind;
    /**
     * Static, so it is shared by every activity in the process: the first activity created
     * initialises the crash reporter and all later ones skip it.
     */
    private static boolean BUGLY_INIT_FLAG;
    /**
     * Name of the SharedPreferences file used by every putData and getData call; setAppName must
     * run before those calls for a new name to take effect.
     */
    private String appName = "mss_ui";
    /**
     * Read by setStatusBarColor; only the value "ShopDetailActivity" selects the
     * CustomStatusBarUtil setup.
     */
    private String curActivity = "";
    /**
     * When true, which is the default, the translucent status bar path also runs
     * StatusBarUtil.setRootView.
     */
    private boolean isPadding = true;
    public String TAG;
    /**
     * Created lazily by getDisposableList and stays null until that is first called.
     */
    public List<Disposable> disposableList;
    /**
     * Assigned in onCreate and again in initData; showLongToast reads it, so toasts through it
     * work only after onCreate.
     */
    Context context;

    public boolean isSclback = true;

    public boolean isPadding() {
        return isPadding;
    }

    public void setPadding(boolean padding) {
        isPadding = padding;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setActivityTag(String curActivity) {
        this.curActivity = curActivity;
    }

    @Subscribe
    public boolean isSetFitsSystemWindows() {
        return isPadding;
    }

    @Subscribe
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The abstract setContentView() supplies the layout id. It must be set first because
        // ButterKnife.bind and findViewById(R.id.back) below look up views in it.
        setContentView(setContentView());


        if (!BUGLY_INIT_FLAG) {

            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            BUGLY_INIT_FLAG = true;
        }

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        TAG = getClass().getName();
        bind = ButterKnife.bind(this);
        ActivityManager.addActivity(this);
        context = this;
        // The back view is optional: a layout without R.id.back simply gets no handler.
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        //初始化数据的方法
        initPresenter();
        // initView creates alertDialog, so showLoadingDialog and dismissDialog work only after it;
        // initPresenter runs before it and so cannot show the loading dialog.
        initView();
        // Always called with false here, so the default is the translucent status bar; a subclass
        // wanting the other setup calls setStatusBarColor(true) later.
        setStatusBarColor(false);
        initData();
        initSavedInstanceStateView(savedInstanceState);
    }


    /**
     * Picks one of three setups. curActivity equal to "ShopDetailActivity" uses
     * CustomStatusBarUtil. Otherwise, bgWhite true calls the Activity overload. Otherwise the bar
     * is made translucent, its light or dark icons follow isBlackStatusBar, and isPadding decides
     * whether setRootView runs.
     */
    public void setStatusBarColor(boolean bgWhite) {

        //设置状态栏颜色
        if ("ShopDetailActivity".equals(curActivity)) {
            CustomStatusBarUtil.with(this).init();
        } else if (bgWhite) {
            setStatusBarColor(this);
        } else {
            StatusBarCompat.translucentStatusBar(this, true);
            if (isBlackStatusBar()) {
                StatusBarCompat.changeToLightStatusBar(this);
            } else {
                StatusBarCompat.cancelLightStatusBar(this);
            }
            if (isPadding) {
                StatusBarUtil.setRootView(this, true);

            }
        }
    }

    /**
     * 是否设置深色字体  true 深色
     */
    @Subscribe
    public boolean isBlackStatusBar() {


        // Returning false makes setStatusBarColor call cancelLightStatusBar; override it to return
        // true to get changeToLightStatusBar instead.
        return false;
    }

    /**
     * 初始化SavedInstanceState页面数据的方法
     */
    @Subscribe
    public void initSavedInstanceStateView(Bundle savedInstanceState) {
    }

    /**
     * 初始化数据的方法
     */
    @Subscribe
    public void initData() {
        context = this;
    }


    // 设置布局界面
    @Subscribe
    protected abstract int setContentView();

    //加载presenter的方法
    @Subscribe
    protected abstract void initPresenter();


    @Subscribe
    public void setStatusBarColor(Activity context) {
        // The Activity parameter is ignored; the translucent status bar is always applied to this
        // activity.
        StatusBarUtils.translucent(this);
    }

    /**
     * 重新登录
     */
    @Subscribe
    public void startrepeatLogin() {
    }


    @Subscribe
    public static void setFitsSystemWindows(Activity activity, boolean isSet) {
        // Changes only the first child of the content frame, which is the root of the layout set
        // in onCreate; nothing happens when that child is absent.
        ViewGroup contentFrameLayout = activity.findViewById(android.R.id.content);
        View parentView = contentFrameLayout.getChildAt(0);
        if (parentView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            parentView.setFitsSystemWindows(isSet);
        }
    }

    @Subscribe
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Subscribe
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the three registrations made in onCreate: the ActivityManager entry, the
        // ButterKnife binding and the EventBus subscription.
        ActivityManager.removeActivity(this);
        bind.unbind();
        EventBus.getDefault().unregister(this);
    }



    @Subscribe
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    public void showToast(String toast) {
        XToastUtils.toast(toast);
    }


    public void showLongToast(String toast) {
        // Uses the context field rather than this, so it relies on onCreate having run.
        Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
    }

    //隐藏软键盘
    @Subscribe
    protected void closeKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding uses the given view's window token, so the view must be attached to a window
            // for the keyboard to close.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    //init progressdialog
    private AVLoadingIndicatorView aviloading;

    @Subscribe
    public void initView() {
        // One dialog per activity, created here and reused by showLoadingDialog and dismissDialog
        // rather than rebuilt for each show.
        alertDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.base_activity, null);
        aviloading = view.findViewById(R.id.avi);
        alertDialog.setView(view);
        Window window = alertDialog.getWindow();
        // Removing the decor padding, matching the parent width and making the background
        // transparent leaves only the loading indicator from base_activity visible.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Subscribe
    public List<Disposable> getDisposableList() {
        if (disposableList == null) {
            disposableList = new ArrayList<>();
        }
        return disposableList;
    }

    @Subscribe
    public SharedPreferences getSharedPreferences() {
        // The file name comes from appName, "mss_ui" by default, which is also the file
        // BaseFragmentSimple uses, so fragments and activities share data unless setAppName
        // changes it.
        return this.getSharedPreferences(appName, MODE_PRIVATE);
    }

    @Subscribe
    public void putData(String key, boolean value) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and returns only after the write finishes.
        editor.commit();
    }
    @Subscribe
    public void putData(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    @Subscribe
    public boolean getData(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // A missing key reads as false; use the two-argument overload for another default.
        return sharedPreferences.getBoolean(key, false);
    }

    @Subscribe
    public boolean getData(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    @Subscribe
    public String getStringData(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // A missing key returns null.
        return sharedPreferences.getString(key, null);
    }

    @Subscribe
    public void showDialog(int title, int msg, int positiveText, DialogInterface.OnClickListener positiveListener, int negativeText, DialogInterface.OnClickListener negativeListener, boolean cancelAble) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setCancelable(cancelAble)
                .show();
    }

    @Subscribe
    public void startLogin() {

    }

    @Subscribe
    public void showLoadingDialog() {
        alertDialog.show();
    }

    @Subscribe
    public void dismissDialog() {
        alertDialog.dismiss();
    }

    public void setTextViewTypeFace(int resId, String fontName) {
        // Loads the font from the assets "font/" folder, so fontName "a.ttf" reads "font/a.ttf".
        // The TextView overload below takes fontName as the full asset path, with no folder
        // prefix.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + fontName);

        TextView view = findViewById(resId);
        view.setTypeface(typeface);
    }

    public void setTextViewTypeFace(TextView view, String fontName) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "" + fontName);
        view.setTypeface(typeface);
    }

}
