/*
 * Shows the consent prompt for the service terms and privacy policy. The user must press agree or
 * close, and the choice reaches the registered OnClickListener as true or false before the dialog
 * dismisses. The constructor builds the consent paragraph and finds each bracketed document title
 * in it. Each one becomes a blue, non-underlined link that opens WebContentAct. The titles are
 * kept as a JSON array of title and url pairs and walked in a loop.
 */
package com.dortavan.msh.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.activit.person.WebContentAct;

public class YinShiDialog extends Dialog {
    /**
     * Null until setOnClickListener is called; both buttons check for null, so they still dismiss
     * without a listener.
     */
    private OnClickListener onClickListener;

    public YinShiDialog(Context context) {
        super(context);
        final Window window = getWindow();
        if (window != null) {
            //设置透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置dialog背景色深度
            window.setDimAmount(0.5f);
        }
        //点击空白处无法取消
        setCancelable(false);
        setContentView(R.layout.dialog_yin_shi);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("服务协议和隐私政策");
        TextView tv_nav = findViewById(R.id.tv_nav);

        SpannableString tv_nav_span = new SpannableString("请您务必仔细阅读，充分理解服务协议和隐私政策各条款，包括但不限于为了向您提供即时通讯，内容分享等服务，我们需要收集您设备信息和个人信息，您可以在设置中查看，管理您的授权。您可阅读《隐私政策》和《服务协议》了解详细信息，如您同意，请点击同意接受我们的服务。");
        SpannableString tv_login = new SpannableString("登录即代表同意《隐私政策》和《服务协议》");
        // Each entry holds the exact title as it appears in the text, with the brackets included,
        // since the loop matches it literally.
        JSONArray jsonArray = new JSONArray();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("title", "《隐私政策》");
        jsonObject.put("url", "file:///android_asset/yszc.html");
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("title", "《服务协议》");
        jsonObject1.put("url", "file:///android_asset/fwxy.html");

        jsonArray.add(jsonObject);
        jsonArray.add(jsonObject1);
        int jsonArraySize = jsonArray.size();
        for (int i = 0; i < jsonArraySize; i++) {
            JSONObject msgItem = jsonArray.getJSONObject(i);
            String title = msgItem.getString("title");
            // A new span is made for each title, and each span captures its own msgItem, which is
            // effectively final.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // An opaque ARGB colour replaces the default link colour, and the underline is
                    // turned off.
                    ds.setColor(0xFF3399ee);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // The title decides the page: "《隐私政策》" opens WebContentAct with 3, and any
                    // other title opens it with 2.
                    if (TextUtils.equals(msgItem.getString("title"), "《隐私政策》")) {
                        WebContentAct.jump2WebContent(context, 3);
                    } else {
                        WebContentAct.jump2WebContent(context, 2);
                    }

                }
            };
            // indexOf returns only the first match and includes the brackets, so the plain words
            // 服务协议 earlier in the text don't match "《服务协议》". Only the bracketed mention becomes a
            // link, and a title missing from the text gives -1 and is skipped.
            int indexOf = "请您务必仔细阅读，充分理解服务协议和隐私政策各条款，包括但不限于为了向您提供即时通讯，内容分享等服务，我们需要收集您设备信息和个人信息，您可以在设置中查看，管理您的授权。您可阅读《隐私政策》和《服务协议》了解详细信息，如您同意，请点击同意接受我们的服务。".indexOf(title);
            if (indexOf >= 0) {
                // The end is the start plus the title length, exclusive, so the whole title is
                // covered; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
                tv_nav_span.setSpan(clickableSpan, indexOf, indexOf + title.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            int indexOf1 = "登录即代表同意《隐私政策》和《服务协议》".indexOf(title);
            if (indexOf1 >= 0) {
                tv_login.setSpan(clickableSpan, indexOf1, indexOf1 + title.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        tv_nav.setText(tv_nav_span);
        //必须的方法，否则点击事件不响应
        tv_nav.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colour flash that LinkMovementMethod draws over a
        // pressed link.
        tv_nav.setHighlightColor(Color.TRANSPARENT);

        findViewById(R.id.tv_next).setOnClickListener(v -> {
            // Agree reports true, and the listener runs before the dialog closes.
            if (onClickListener != null) onClickListener.onClick(true);
            dismiss();
        });
        findViewById(R.id.iv_dissmiss).setOnClickListener(v -> {
            // Close reports false; the dialog cannot be cancelled any other way.
            if (onClickListener != null) onClickListener.onClick(false);
            dismiss();
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the user's choice: true for agree, false for close.
     */
    public interface OnClickListener {
        void onClick(boolean isTrue);
    }
}
