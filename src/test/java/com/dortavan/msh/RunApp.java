package com.dortavan.msh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.common_utils.socket.WsUtils;
import com.dortavan.msh.ui.activit.SplAct;
import com.dortavan.msh.wxapi.WXEntryActivity;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.wxutils.BuildConfig;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/**
 * The start: plays the phone's part. Starts the server stand-in, points the app at it, launches
 * SplAct as the launcher does, starts every activity the app asks for, prints each screen, and
 * plays the steps of -Dsteps=FILE (tap NAME[#N] | type NAME TEXT | back | wait MS | push JSON |
 * wechat auth CODE | wechat pay | wechat share | relaunch).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private StubServer server;

    @Test
    public void run() throws Exception {
        server = StubServer.start();
        RetrofitUtils.baseUrl = server.baseUrl();
        WsUtils.wsUrl = server.wsUrl();
        WXEntryActivity.wxApiUrl = server.baseUrl();
        launch();
        print("start");
        String file = System.getProperty("steps");
        // The steps file is optional. Without it, only the start screen is printed.
        List<String> steps = file == null || file.isEmpty() ? Collections.<String>emptyList() : Files.readAllLines(Paths.get(file));
        for (String step : steps) {
            step = step.trim();
            if (step.isEmpty() || step.startsWith("#")) continue;
            // At most 3 parts, so the third keeps its spaces: "type name hello world" types "hello
            // world". For tap, p[1] and p[2] are joined again, so "tap Log in" looks for the text
            // "Log in".
            String[] p = step.split(" ", 3);
            switch (p[0]) {
                case "tap": tap(p.length > 2 ? p[1] + " " + p[2] : p[1]); break;
                // A type step with no text clears the field.
                case "type": ((EditText) find(p[1])).setText(p.length > 2 ? p[2] : ""); break;
                case "back": back(); break;
                case "wait": settle(Long.parseLong(p[1])); break;
                // substring(5) drops "push " and keeps the JSON intact, spaces included.
                case "push": server.push(step.substring(5)); break;
                case "wechat": wechat(p[1], p.length > 2 ? p[2] : null); break;
                case "relaunch": relaunch(); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            // 1.5 s after each step lets network answers, timers and started activities land
            // before the screen is printed.
            settle(1500);
            print(step);
        }
        server.stop();
    }

    /** Launches SplAct as the launcher does. */
    private void launch() throws InterruptedException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        launch.setClass(RuntimeEnvironment.getApplication(), SplAct.class);
        // setup() runs create, start and resume, as a real launch does.
        stack.add(Robolectric.buildActivity(SplAct.class, launch).setup());
        settle(1500);
    }

    /** Finishes every screen and launches again; the app's stored preferences stay. */
    private void relaunch() throws InterruptedException {
        // Finished screens are dropped by follow(). ShadowDialog.reset forgets old dialogs, so
        // topDialog can't return one from a closed screen.
        for (ActivityController<? extends Activity> c : stack) c.get().finish();
        follow();
        ShadowDialog.reset();
        launch();
    }

    /**
     * Plays the WeChat app's answer (auth CODE | pay | share) the way WeChat sends it: through the
     * SDK's message channel to the app's entry activity. A pay answer is always unpaid (cancelled).
     */
    private void wechat(String what, String code) {
        BaseResp resp;
        String entry = "WXEntryActivity";
        switch (what) {
            case "auth": SendAuth.Resp auth = new SendAuth.Resp(); auth.code = code; auth.state = "wechat_login"; resp = auth; break;
            // A pay answer goes to WXPayEntryActivity; auth and share answers go to
            // WXEntryActivity.
            case "pay": resp = new PayResp(); resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL; entry = "WXPayEntryActivity"; break;
            case "share": resp = new SendMessageToWX.Resp(); break;
            default: throw new IllegalArgumentException("unknown wechat answer: " + what);
        }
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // The entry activity lives in the app package's wxapi subpackage.
        args.targetClassName = args.targetPkgName + ".wxapi." + entry;
        args.content = "weixin://sendresp?appid=" + BuildConfig.WEIXIN_APP_ID;
        args.bundle = bundle;
        args.launchMode = 0; // a plain startActivity, not through a PendingIntent
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
    }

    /** Lets the main looper, background work and timers run for about ms of real time. */
    private void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
        }
    }

    /** Starts the activities the app asked for and drops the finished ones. */
    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                // With CLEAR_TASK, every screen is finished first. The loop below then drops them
                // from the stack.
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    for (ActivityController<? extends Activity> c : stack) c.get().finish();
                }
                // A failure is printed, not thrown, so one screen that can't start doesn't end the
                // run.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The current top is paused and stopped, as when a new activity covers it.
                if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
                stack.add(Robolectric.buildActivity(cls, next).setup());
            } catch (Exception e) {
                System.out.println("[app] cannot start " + next + ": " + e);
            }
        }
        // Walks backwards so removals don't shift the indices still to visit. If the removed one
        // was the top (i equals the new size) and one lies below it, that one is resumed.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                c.pause().stop().destroy();
                if (i == stack.size() && i > 0) stack.get(i - 1).start().resume();
            }
        }
    }

    private View root() {
        // A showing dialog covers the activity, so names are looked up in the dialog first.
        Dialog d = topDialog();
        if (d != null) return d.getWindow().getDecorView();
        if (stack.isEmpty()) throw new IllegalStateException("the app has closed");
        return stack.get(stack.size() - 1).get().getWindow().getDecorView();
    }

    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    private void tap(String name) {
        // "list#2" taps item 2. A name starting with '#' (hash at 0) is treated as a plain name.
        int hash = name.lastIndexOf('#');
        if (hash > 0) {
            View list = find(name.substring(0, hash));
            int n = Integer.parseInt(name.substring(hash + 1));
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView.performClick();
            } else {
                ListView lv = (ListView) list;
                // getChildAt counts laid-out children, so n matches the adapter position only
                // while the list is scrolled to its top.
                lv.performItemClick(lv.getChildAt(n), n, lv.getItemIdAtPosition(n));
            }
        } else {
            find(name).performClick();
        }
    }

    private void back() {
        Dialog d = topDialog();
        if (d != null) d.onBackPressed();
        else stack.get(stack.size() - 1).get().onBackPressed();
    }

    private View find(String name) {
        View v = find(root(), name);
        if (v == null) throw new IllegalArgumentException("no visible view " + name);
        return v;
    }

    private View find(View v, String name) {
        if (hidden(v)) return null;
        // A view matches by resource id name or by its exact text. The search is depth-first, so
        // the first match in child order wins.
        if (name.equals(idName(v)) || (v instanceof TextView && name.equals(((TextView) v).getText().toString()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), name);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Not on screen: not shown, or a page of a ViewPager other than its current item's. */
    private static boolean hidden(View v) {
        if (!v.isShown()) return true;
        // Decor views of a ViewPager, such as its tabs, are always on screen.
        if (!(v.getParent() instanceof ViewPager) || ((ViewPager.LayoutParams) v.getLayoutParams()).isDecor) return false;
        ViewPager pager = (ViewPager) v.getParent();
        // A page is current when its left edge equals item × (width + margin). For example, width
        // 1080, margin 0 and item 2 give left 2160.
        return v.getLeft() != pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
    }

    private static String idName(View v) {
        try {
            // Ids ≤ 0 (View.NO_ID is -1) have no name. An id without a resource entry makes the
            // lookup throw, which also yields null.
            return v.getId() <= 0 ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private void print(String step) {
        System.out.println("==== after: " + step);
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            return;
        }
        System.out.println("activity: " + stack.get(stack.size() - 1).get().getClass().getName());
        printViews(stack.get(stack.size() - 1).get().getWindow().getDecorView(), "  ");
        Dialog d = topDialog();
        if (d != null) {
            System.out.println("dialog: " + d.getClass().getName());
            printViews(d.getWindow().getDecorView(), "  ");
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    private void printViews(View v, String indent) {
        if (hidden(v)) return;
        String id = idName(v);
        String text = null;
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            // An empty field shows its hint instead.
            text = e.getText().length() > 0 ? "\"" + e.getText() + "\"" : "hint \"" + e.getHint() + "\"";
        } else if (v instanceof TextView) {
            text = "\"" + ((TextView) v).getText() + "\"";
        } else if (v.getContentDescription() != null) {
            text = "(" + v.getContentDescription() + ")";
        }
        // CompoundButton is a TextView, so text is always set by this point.
        if (v instanceof CompoundButton) text += ((CompoundButton) v).isChecked() ? " [x]" : " [ ]";
        // length > 2 drops empty text, which is just the two quotes. Such a view is not printed,
        // but its children still are.
        if (id != null || (text != null && text.length() > 2)) {
            System.out.println(indent + v.getClass().getSimpleName() + (id == null ? "" : " #" + id) + (text == null ? "" : " " + text));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printViews(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
