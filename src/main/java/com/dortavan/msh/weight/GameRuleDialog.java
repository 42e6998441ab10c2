/*
 * Shows a dialog of rules whose text arrives from the server as HTML and is drawn in a WebView.
 * createView inflates the layout, wires the close icon and finds the views. initViews reads
 * webView, so it relies on createView having run first. It sets up the WebView, then requests the
 * entry with id 4 on an IO thread and loads the returned content on the main thread. The
 * subscription field links that request to onDestroy, which cancels it.
 */
package com.dortavan.msh.weight;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseDialogFragment;
import com.dortavan.msh.R;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.XyBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GameRuleDialog extends BaseDialogFragment {
    TextView tbj_rule_text;
    WebView webView;
    /**
     * Set only in initViews, and read by onDestroy to cancel the request.
     */
    Subscription subscription;

    @Override
    protected View createView() {

        View pop_tbj_rule = LayoutInflater.from(getActivity()).inflate(R.layout.pop_tbj_rule, null);
        pop_tbj_rule.findViewById(R.id.iv_dissmiss).setOnClickListener(view -> dismiss());
        tbj_rule_text = pop_tbj_rule.findViewById(R.id.tbj_rule_text);
        webView = pop_tbj_rule.findViewById(R.id.web_font);
        // A transparent colour plus alpha 0 lets the dialog's own layout show through behind the
        // HTML.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        return pop_tbj_rule;
    }

    @Override
    protected void initViews() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true); // 可任意比例缩放
        webSettings.setLoadWithOverviewMode(true); //设置WebView是否使用预览模式加载界面。
        // Images referenced by the HTML are fetched from the network, not held back.
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        HashMap<String, Object> hashMap = new HashMap<>();
        // The only request parameter; the response is a Data wrapper whose data field holds the
        // XyBean with the HTML.
        hashMap.put("id", 4);
        // Work runs on the IO scheduler, but results come back on the main thread, because the
        // WebView may only be touched there.
        subscription = RetrofitUtils.getInstance().getXy(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onCustomNext(Data<XyBean> dataXyBean) {
                        XyBean data = dataXyBean.data;
                        String content = data.getContent();
                        // With a null base URL, relative links in the HTML have nothing to resolve
                        // against; the content is read as UTF-8 text/html.
                        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                    }

                    @Override
                    protected void onDefeated(String msg) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A request still under way is dropped, so nothing loads into the closed dialog.
        subscription.unsubscribe();
    }
}
