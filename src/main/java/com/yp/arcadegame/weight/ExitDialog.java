/*
 * Builds a plain dialog from dialog_exit with a transparent window background and the screen
 * behind dimmed by half. The second constructor also sets the title and relabels the tv_cannal
 * button "离开座位". In both constructors only tv_cannal gets the caller's listener. tvMsg is public
 * so the caller can update the tv_time text afterwards.
 */
package com.yp.arcadegame.weight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yp.arcadegame.R;

public class ExitDialog extends Dialog {
    public TextView tvMsg;

    public ExitDialog(Activity ac, View.OnClickListener onClickListener) {
        super(ac);
        Window window = this.getWindow();
        if (null != window) {
            // The window background is cleared so only the layout's own drawing shows around the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // 背景色半透明, 阴暗度0~1
            window.setDimAmount(0.5f);
        }
        // The content must be set before findViewById, or the lookups below find nothing.
        super.setContentView(R.layout.dialog_exit);
        tvMsg = findViewById(R.id.tv_time);

        findViewById(R.id.tv_cannal).setOnClickListener(onClickListener);

    }


    public ExitDialog(Activity ac, String titles, View.OnClickListener onClickListener) {
        super(ac);
        Window window = this.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // 背景色半透明, 阴暗度0~1
            window.setDimAmount(0.5f);
        }
        super.setContentView(R.layout.dialog_exit);
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(titles);
        ((TextView) findViewById(R.id.tv_cannal)).setText("离开座位");
        tvMsg = findViewById(R.id.tv_time);
        // The relabelled button is the same view that receives the caller's listener.
        findViewById(R.id.tv_cannal).setOnClickListener(onClickListener);

    }


}
