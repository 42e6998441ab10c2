/*
 * Shows a titled dialog whose body is an HTML fragment rendered in a WebView. The constructor only
 * stores the title and markup, and nothing is inflated until onCreate. onCreate gives the window a
 * transparent, half-dimmed frame, inflates the layout and wires the close icon to dismiss. It then
 * calls initWebView, which configures the WebView, wraps the fragment through getHtmlData, loads
 * it and sets the title text.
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

public class GameGuiZeDialog extends Dialog {

    private Context context;
    TextView tv_title;
    WebView gui_ze_sm;
    private String title;
    private String msg;

    private DialogOnClickListener dialogOnClick;

    public GameGuiZeDialog(Context context, String title, String msg, DialogOnClickListener dialogOnClick) {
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
        if (window != null){
            // ColorDrawable(0) is fully transparent, so the layout's own background shows instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Darkens the content behind the dialog by half.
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
        // Must run after the findViewById calls above, because initWebView reads gui_ze_sm and
        // tv_title and would hit a null view if run earlier.
        initWebView(msg);
    }

    private void initWebView(String msg){
        WebSettings webSettings = gui_ze_sm.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBlockNetworkImage(false);
        //允许webview对文件的操作
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        //加载本地html
        gui_ze_sm.loadDataWithBaseURL(null, getHtmlData(msg), "text/html", "utf-8", null);

        tv_title.setText(title);
    }

    /**
     * Inserts bodyHTML unescaped into a full page, so its markup renders as written, and a null
     * argument becomes the literal text null. The viewport tag fits the page to the device width
     * with zoom disabled. The style caps images at the page width while keeping their aspect
     * ratio.
     */
    private String getHtmlData(String bodyHTML){

        String head = "<head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return "<html>"+head+"<body>"+bodyHTML+"</body></html>";
    }


}
