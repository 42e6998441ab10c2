/*
 * Serves as the start screen and decides where the app goes next. With no stored "token" it first
 * shows YinShiDialog. A true result from the dialog continues, and a false result closes the app.
 * With a stored token it continues directly. Continuing calls App.initSdk2, then waits about one
 * second on a background thread. It then opens LoginAct, or sets the token on UserInfoUtil and
 * opens MainActivity, and finishes this screen.
 */
package com.dortavan.msh.ui.activit;

import android.content.Intent;
import android.text.TextUtils;

import com.android.commonui.baseui.BaseActivity;
import com.dortavan.msh.App;
import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.weight.YinShiDialog;
import com.jaldador.netword.utils.UserInfoUtil;

public class SplAct extends BaseActivity {



    @Override
    protected int setContentView() {
        return R.layout.activity_spl;
    }


    @Override
    public void initView() {
        super.initView();
                // The token is read through getStringData, and both the empty string and a missing
                // value count as no token.
                if (TextUtils.isEmpty(getStringData("token"))) {
                    YinShiDialog yinShiDialog = new YinShiDialog(this);
                    yinShiDialog.setOnClickListener(new YinShiDialog.OnClickListener() {
                        @Override
                        public void onClick(boolean isIgnore) {
                            if (isIgnore) {
                                App application = (App) SplAct.this.getApplication();
                                // initSdk2 runs only after the dialog returns true, or at once
                                // when a token is already stored.
                                application.initSdk2();

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // An interrupted sleep is only printed, and the
                                            // navigation still happens.
                                            Thread.sleep(1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        //判断用户信息有没有  跳主页
                                        if (TextUtils.isEmpty(getStringData("token"))) {
                                            //没有就先登录
                                            startActivity(new Intent(SplAct.this, LoginAct.class));
                                        } else {
                                            //有就把token设置startActivity
                                            UserInfoUtil.setToken(getStringData("token"));
                                            startActivity(new Intent(SplAct.this, MainActivity.class));
                                        }
                                        // Finishing removes this screen so Back does not return to
                                        // it.
                                        finish();
                                    }
                                }).start();
                            } else {
                                // A false result closes this screen without starting any other
                                // activity or initializing the SDK.
                                finish();
                            }
                        }
                    });
                    yinShiDialog.show();
                } else {
                    App application = (App) SplAct.this.getApplication();
                    application.initSdk2();
                    // Same one-second wait and login-or-main choice as the dialog path, because
                    // the token is checked again after the wait.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            //判断用户信息有没有  跳主页
                            if (TextUtils.isEmpty(getStringData("token"))) {
                                //没有就先登录
                                startActivity(new Intent(SplAct.this, LoginAct.class));
                            } else {
                                //有就把token设置startActivity
                                UserInfoUtil.setToken(getStringData("token"));
                                startActivity(new Intent(SplAct.this, MainActivity.class));
                            }
                            finish();
                        }
                    }).start();
                }
    }

    @Override
    protected void initPresenter() {

    }
}
