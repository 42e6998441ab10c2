/*
 * Shows a customer support QR image and lets the user save it to the gallery. initView starts
 * getConfig, which loads the kefu_img URL from the server config into ke_fu_image on the main
 * thread. The confirm button requests camera and storage permissions when they are missing, then
 * copies whatever the image view currently draws into MediaStore. The back button only finishes
 * the activity.
 */
package com.yp.arcadegame;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.GlideUtils;
import com.android.commonui.weight.Title;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ConfigBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.presenter.KeFuPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KeFuAct extends BaseActivity<KeFuPresenter> {
    ImageView ke_fu_image;
    Title title;

    @Override
    protected void initPresenter() {
        mPresenter = new KeFuPresenter(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_ke_fu;
    }

    @Override
    public void initView() {
        super.initView();
        title = findViewById(R.id.title);
        title.setBackgroundColor(Color.TRANSPARENT);
        ke_fu_image = findViewById(R.id.ke_fu_image);
        title.setBackgroundColor(Color.TRANSPARENT);
        title.setBackVisibility(View.VISIBLE);
        findViewById(R.id.ivSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request is asynchronous and is made again for each missing
                // permission. Before Android 10 the gallery insert needs the storage permission,
                // so there the save waits for a tap once it is granted.
                String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                for (int i = 0; i < 3; i++) {
                    if (ContextCompat.checkSelfPermission(KeFuAct.this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        Log.e("=======111======", "onClick: 权限未被授权");
                        KeFuAct.this.requestPermissions(permissions, 0);
                    }
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(KeFuAct.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // The drawing cache renders the view as it appears on screen, so if the config
                // image has not loaded yet, the saved bitmap holds whatever the view currently
                // draws.
                ke_fu_image.buildDrawingCache();
                Bitmap bitmap = ke_fu_image.getDrawingCache();
                // insertImage returns null when the insert fails, so the toast appears only after
                // a successful save; a failure gives no message.
                String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "奇奇", "奇奇客服二维码");
                if (!TextUtils.isEmpty(url)) {
                    showToast("二维码已保存到相册");
                }
            }
        });
        // Started after the image view is looked up, because the response callback writes into
        // ke_fu_image.
        getConfig();
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getConfig() {
        // The request runs on an IO thread and delivers on the main thread, so the Glide call in
        // onCustomNext touches the view on the UI thread.
        RetrofitUtils.getInstance().getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<ConfigBean>>() {
                    @Override
                    protected void onCustomNext(Data<ConfigBean> bean) {
                        bean.data.getKefu();
                        GlideUtils.getInstance().showImage(KeFuAct.this, ke_fu_image, bean.data.getKefu_img());
                    }

                    // Errors are ignored. A failed request leaves the image view without the QR
                    // code, and saving then stores whatever the view draws.
                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

}
