/*
 * Shows one piece of content picked by intent extras: a remote page ("url"), an app asset
 * ("fileName"), a full HTML string ("nav"), an HTML body fragment ("nav1") or an image
 * ("img_url"). Unlike WebFontAct, it applies the fit-to-width settings to remote pages, it
 * swallows links containing "ComplaintPage", and it lets remote pages open a file chooser. The
 * chooser's callback is kept in fileUploadCallback between onShowFileChooser and onActivityResult,
 * which answers it for request code 1. Precedence is "nav", "nav1", "url", "fileName", then the
 * image.
 */
package com.android.commonui.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.android.commonui.R;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.GlideUtils;
import com.android.commonui.weight.Title;

public class WebFontAct2 extends BaseActivity {
    Title title;
    WebView wb;
    ImageView ivShow;
    /**
     * A remote page gets wide-viewport settings, link filtering and file upload support.
     */
    public static void jump2WebUrlAct(Context context, String title, String url){
        Intent in = new Intent(context, WebFontAct2.class);
        in.putExtra("title", title);
        in.putExtra("url", url);
        context.startActivity(in);
    }
    public static void jump2WebFileAct(Context context, String title, String fileName){
        Intent in = new Intent(context, WebFontAct2.class);
        in.putExtra("title", title);
        in.putExtra("fileName", fileName);
        context.startActivity(in);
    }
    public static void jump2WebFontAct(Context context,String title,String nav){
        Intent in=new Intent(context,WebFontAct2.class);
        in.putExtra("title",title);
        in.putExtra("nav",nav);
        context.startActivity(in);
    }
    /**
     * The fragment is wrapped by getHtmlData, and links starting with "alipay" are handed to an
     * external app.
     */
    public static void jump2WebFontAct1(Context context,String title,String nav1){
        Intent in=new Intent(context,WebFontAct2.class);
        in.putExtra("title",title);
        in.putExtra("nav1",nav1);
        context.startActivity(in);
    }
    /**
     * The image goes through GlideUtils, and the WebView is hidden.
     */
    public static void jump2WebImageAct(Context context,String title,String imgUrl){
        Intent in=new Intent(context,WebFontAct2.class);
        in.putExtra("title",title);
        in.putExtra("img_url",imgUrl);
        context.startActivity(in);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int setContentView() {
        // A separate layout, which must still provide the ids title, wb and iv_show.
        return R.layout.activity_web_font2;
    }

    @Override
    public void initView() {
        super.initView();
        title = findViewById(R.id.title);
        wb = findViewById(R.id.wb);
        ivShow = findViewById(R.id.iv_show);
        title.setTitleTextContent(getIntent().getStringExtra("title"));
        title.setBackgroundColor(Color.TRANSPARENT);
        // TextUtils.isEmpty treats null and "" alike, so an empty extra falls through to the next
        // check.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("fileName"))
                || !TextUtils.isEmpty(getIntent().getStringExtra("nav1"))
                || !TextUtils.isEmpty(getIntent().getStringExtra("nav"))
                || !TextUtils.isEmpty(getIntent().getStringExtra("url"))){
            wb.getSettings().setJavaScriptEnabled(true);
            // Here the fit-to-width and file-access settings apply to "url" pages, not to
            // fragments.
            if(!TextUtils.isEmpty(getIntent().getStringExtra("url"))){
                WebSettings setting = wb.getSettings();
                setting.setJavaScriptCanOpenWindowsAutomatically(true);
                setting.setUseWideViewPort(true);
                setting.setLoadWithOverviewMode(true);
                setting.setBlockNetworkImage(false);
                setting.setAllowFileAccessFromFileURLs(false);
                setting.setAllowUniversalAccessFromFileURLs(false);
            }
            // When several extras are set, only the first non-empty one in this chain is loaded.
            if(!TextUtils.isEmpty(getIntent().getStringExtra("nav"))){
                wb.setBackgroundColor(Color.TRANSPARENT);
                wb.getBackground().setAlpha(0);
                String data = getIntent().getStringExtra("nav");
                // A null base URL gives the HTML no origin for resolving relative links.
                wb.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            }else if(!TextUtils.isEmpty(getIntent().getStringExtra("nav1"))){
                wb.setBackgroundColor(Color.TRANSPARENT);
                wb.getBackground().setAlpha(0);
                wb.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                        System.out.println("aaaaaaaaaaaa:" + url);
                        // A URL starting with "alipay" is opened by another app through
                        // ACTION_VIEW.
                        if (url.startsWith("alipay")) {// 支付宝支付
                            // 启动支付宝App支付

                            final Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));

                            try {
                                // The flag is set before startActivity, so it stays true even if
                                // no app handles the link.
                                IS_TO_PAY = true;
                                startActivity(intent);
                                // The activity closes 2000 ms after the hand-off.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2000);
                            } catch (ActivityNotFoundException e) {
                            }
                        } else {
                            view.loadUrl(url);
                        }
                        return true;
                    }
                });
                wb.loadDataWithBaseURL(null,  getHtmlData(getIntent().getStringExtra("nav1")), "text/html", "utf-8", null);
            }
            else if(!TextUtils.isEmpty(getIntent().getStringExtra("url"))){
                wb.loadUrl(getIntent().getStringExtra("url"));
                wb.setWebViewClient(new WebViewClient() {
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A match anywhere in the URL cancels the navigation: returning true
                        // without loading leaves the current page, e.g. ".../ComplaintPage?id=1"
                        // does nothing.
                        if(!url.contains("ComplaintPage")){
                            view.loadUrl(url);
                        }
                        return true;
                    }
                });
                // The chrome client is set only on this branch, so file inputs work only on remote
                // pages.
                wb.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                        // The callback is stored for onActivityResult. A second chooser request
                        // replaces any callback still pending.
                        fileUploadCallback = filePathCallback;
                        Intent intent = null;
                        // Android 5.0+，由FileChooserParams构造选择文件的Intent
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            intent = fileChooserParams.createIntent();
                        }
                        // If the chooser cannot start, the stored callback is dropped and false is
                        // returned, so the WebView knows no chooser is shown.
                        try {
                            // Request code 1 must match the check in onActivityResult.
                            startActivityForResult(intent, 1);
                        } catch (Exception e) {
                            // 无法打开选择文件的界面
                            fileUploadCallback = null;
                            return false;
                        }
                        return true;
                    }
                });
            } else if(!TextUtils.isEmpty(getIntent().getStringExtra("fileName"))){
                String url = "file:///android_asset/" + getIntent().getStringExtra("fileName");
                wb.loadUrl(url);
                wb.setWebViewClient(new WebViewClient() {
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
            }
        }
        else if(!TextUtils.isEmpty(getIntent().getStringExtra("img_url"))){
            wb.setVisibility(View.GONE);
            ivShow.setVisibility(View.VISIBLE);
            String uri = getIntent().getStringExtra("img_url");
            GlideUtils.getInstance().showImage(this, ivShow, uri);
        }
    }

    /**
     * Answers the pending chooser callback once. A picked file yields a one-element Uri array, and
     * a cancel or an empty result yields null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Results that arrive with no pending request are ignored.
            if (null == fileUploadCallback) return;
            String result = data == null || resultCode != RESULT_OK ? null : data.getDataString();
            if (result != null) {
                fileUploadCallback.onReceiveValue(new Uri[]{Uri.parse(result)});
            } else {
                fileUploadCallback.onReceiveValue(null);
            }
            // Cleared so a later result cannot reach a callback that has already been answered.
            fileUploadCallback = null;
        }
    }

    /**
     * Set only between a chooser request and its result, and null otherwise.
     */
    private ValueCallback<Uri[]> fileUploadCallback;
    /**
     * Static and shared by all instances. Nothing here resets it.
     */
    public static boolean IS_TO_PAY = false;
    /**
     * Wraps a body fragment in a page whose viewport fixes the scale to device width with zoom
     * off, and whose style caps images at 100% width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}" +
                "</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
