/*
 * Shows a titled dialog whose body is caller-supplied HTML rendered in a WebView. The constructor
 * stores the title and markup, and the views exist only after onCreate inflates the layout.
 * onCreate gives the window a transparent, half-dimmed frame, wires the close icon to dismiss,
 * then calls initWebView. initWebView applies the WebView settings, wraps the markup through
 * getHtmlData, loads it and sets the title.
 */
package com.android.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.commonui.R;

public class MainGameGuiZeDialog extends Dialog {

    private Context context;
    TextView tv_title;
    WebView gui_ze_sm;
    private String title;
    private String msg;

    private DialogOnClickListener dialogOnClick;

    public MainGameGuiZeDialog(Context context, String title, String msg, DialogOnClickListener dialogOnClick) {
        super(context);
        this.context = context;
        this.dialogOnClick = dialogOnClick;
        this.msg = msg;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The transparent drawable removes the default frame so the layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_room_gui_ze);

        gui_ze_sm = findViewById(R.id.gui_ze_sm);
        tv_title = this.findViewById(R.id.tv_title);


        ImageView dialog_close = findViewById(R.id.dialog_close);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs last because initWebView needs gui_ze_sm and tv_title already bound by
        // findViewById.
        initWebView(msg);
    }

    private void initWebView(String msg) {
        WebSettings webSettings = gui_ze_sm.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBlockNetworkImage(false);
        //允许webview对文件的操作
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        // With a null base URL, relative paths in msg cannot resolve, and the data is decoded as
        // UTF-8 HTML.
        gui_ze_sm.loadDataWithBaseURL(null, getHtmlData(msg), "text/html", "utf-8", null);
        tv_title.setText(title);
    }

    /**
     * Wraps bodyHTML unescaped in a page whose viewport fixes the width to the device with zoom
     * disabled. No style limits image size, so an image wider than the screen is not scaled down
     * by this page. A null argument becomes the text null.
     */
    private String getHtmlData(String bodyHTML) {

        String head = "<head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> </head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }


}
