/*
 * Settings screen. Two switches mirror stored boolean flags, and two text views show the app
 * version and the cache size. Tapped rows open a cache-clear confirmation, web content pages, an
 * account write-off screen or a logout confirmation. Switch state is read through getData with a
 * default of true and written back through putData on every change. Both dialogs are built anew on
 * each tap and kept in fields so their own callbacks can dismiss them. Logout clears the stored
 * token, the socket connection and the cached user info before moving to the login screen.
 */
package com.dortavan.msh.ui.activit.person;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.BusinessUtils;
import com.android.common_utils.socket.WsUtils;
import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.GameCommDialog;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.jaldador.netword.utils.UserInfoUtil;

public class SettingAct extends BaseActivity {

    @BindView(R.id.title)
    Title title;
    /**
     * Bound to sw_zj and tied to the isAudio key. The field name, the id and the key all differ,
     * so follow the key when changing what is stored.
     */
    @BindView(R.id.sw_zj)
    Switch swSY;
    @BindView(R.id.sw_yx)
    Switch swYX;
    @BindView(R.id.tv_buff_size)
    TextView tvBuffSize;
    @BindView(R.id.tv_version)
    TextView tvVerisn;

    /**
     * Cache-clear confirmation. It is replaced on every tap of the cache-size text and dismissed
     * from its own callbacks.
     */
    GameCommDialog commDialog;

    @Override
    protected int setContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        super.initView();

        title.setTitleTextContent("系统设置");
        title.setBackgroundColor(Color.TRANSPARENT);

        // Both flags default to true, so the switches show as on when nothing has been stored yet.
        swSY.setChecked(getData("isAudio", true));
        swYX.setChecked(getData("isLocationAudio", true));
        // Listeners are attached after setChecked, so restoring the saved state does not write it
        // straight back.
        swSY.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                putData("isAudio", isChecked);
            }
        });

        swYX.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                putData("isLocationAudio", isChecked);
            }
        });

        tvVerisn.setText(BusinessUtils.getVersionName(this));

        // getTotalCacheSize can throw. On failure the text keeps whatever the layout set, and the
        // screen still opens.
        try {
            tvBuffSize.setText(BusinessUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.lin_fwxy, R.id.lin_yang, R.id.lin_ysxy, R.id.tv_buff_size, R.id.tv_loginout, R.id.lin_write_off})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_buff_size:
                // onClick clears the cache and then reads its size again, so the text shows the
                // new size. If either step throws, the dialog is still dismissed.
                commDialog = new GameCommDialog(this, new GameCommDialog.DialogOnClick() {
                    @Override
                    public void onClick() {
                        try {
                            BusinessUtils.clearAllCache(SettingAct.this);
                            tvBuffSize.setText(BusinessUtils.getTotalCacheSize(SettingAct.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        commDialog.dismiss();
                    }

                    @Override
                    public void onCancelBtn() {
                        commDialog.dismiss();
                    }
                }, "提示", "确定要清除缓存？", "取消", "确定");
                commDialog.show();
                break;
            case R.id.lin_fwxy:
                //服务协议
                WebContentAct.jump2WebContent(this, 2);

                break;
            case R.id.lin_ysxy:
                // The number passed to WebContentAct.jump2WebContent decides which page is
                // shown; each row must keep its own number.
                WebContentAct.jump2WebContent(this, 3);

                break;
            case R.id.lin_yang:
                WebContentAct.jump2WebContent(this, 12);
                break;
            case R.id.lin_write_off:
                // Write-off is allowed only when the user's binding flag equals 1. Any other
                // value, such as 0, shows a toast instead of opening the screen.
                if (UserInfoUtil.getUserInfoBean().getIs_bangding()==1){
                    startActivity(new Intent(this,WriteOffAct.class));

                }else {
                    showToast("请先绑定手机号！");
                }

                break;
            case R.id.tv_loginout:
                exitDialog = new GameCommDialog(this, new GameCommDialog.DialogOnClick() {
                    @Override
                    public void onClick() {
                        // The dialog is dismissed first. Then the token is overwritten with an
                        // empty string, the socket is closed and the user info is cleared. By the
                        // time the login screen opens, all three pieces of session state are
                        // reset.
                        exitDialog.dismiss();
                        //清数据
                        putData("token", "");
                        WsUtils.getInstance().closeConnect();
                        UserInfoUtil.clearUserInfo();
                        ActivityManager.jump2LoginActivity();
                    }

                    @Override
                    public void onCancelBtn() {

                    }
                }, "提示", "确认要退出登录么？", "取消", "确定");
                exitDialog.show();
                break;
        }
    }

    /**
     * Logout confirmation, created on each tap of tv_loginout and referenced by its own onClick to
     * dismiss it.
     */
    GameCommDialog exitDialog;


}
