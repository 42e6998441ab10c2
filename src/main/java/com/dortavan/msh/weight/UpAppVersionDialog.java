/*
 * Builds an update prompt from an AppVersionCodeBean and the current version string, all within
 * the constructor, so the bean must be non-null when it is passed. The close icon dismisses the
 * prompt, and the service item hands off to BusinessUtils2.jumpServiceAct. The confirm button
 * opens the bean's download address with an ACTION_VIEW intent.
 */
package com.dortavan.msh.weight;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.dortavan.msh.R;
import com.yp.arcadegame.utils.BusinessUtils2;
import com.jaldador.netword.bean.AppVersionCodeBean;

public class UpAppVersionDialog extends Dialog {

    public UpAppVersionDialog(Context context, AppVersionCodeBean appVersionCodeBean, String version) {
        super(context);
        final Window window = getWindow();
        if (window != null) {
            //设置透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置dialog背景色深度
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_upapp);
        findViewById(R.id.iv_dissmiss).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ke_fu).setOnClickListener(v -> {
            BusinessUtils2.jumpServiceAct(getContext());
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tv_nav = findViewById(R.id.tv_nav);
        String summary = appVersionCodeBean.getSummary();
        // TextUtils.isEmpty treats null and "" alike; for example, a null summary with version
        // "1.2" shows "当前版本：1.2".
        if (TextUtils.isEmpty(summary)) {
            tv_nav.setText("当前版本："+version);
        } else {
            tv_nav.setText(summary);
        }
        // The prompt is not dismissed after the intent is sent, so it is still showing when the
        // user comes back.
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            Intent intent = new Intent();
            // No app is named, so the scheme of the parsed URI decides which app the system
            // offers.
            intent.setAction(Intent.ACTION_VIEW);
            // If getDownload() is empty or no app handles the URI, startActivity throws
            // ActivityNotFoundException; the prompt then just stays open.
            intent.setData(Uri.parse(appVersionCodeBean.getDownload()));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }

        });
    }
}
