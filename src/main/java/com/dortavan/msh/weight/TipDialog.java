/*
 * A simple message dialog. The constructor makes the window transparent over a half-dimmed
 * backdrop, loads dialog_lock and makes the cancel text dismiss the dialog. Callers fill the
 * title, message and button text through the setters or the public fields.
 */
package com.dortavan.msh.weight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dortavan.msh.R;

public class TipDialog extends Dialog {
    public TextView tvTitle, tvMsg, tvCannal;

    public TipDialog(Activity context) {
        super(context);
        final Window window = getWindow();
        if (window != null) {
            //设置透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置dialog背景色深度
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_lock);
        tvTitle = findViewById(R.id.tv_title);
        // The message goes into the view with id tv_time, which is where setString writes.
        tvMsg = findViewById(R.id.tv_time);
        tvCannal = findViewById(R.id.tv_cannal);
        tvCannal.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * A title exactly equal to "提示" is set but hidden; any other text, even an empty one, makes
     * the title visible again.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
        if (TextUtils.equals("提示", title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setString(String string) {
        tvMsg.setText(string);
    }

    public void setTvCannal(String string) {

        tvCannal.setText(string);
    }

}
