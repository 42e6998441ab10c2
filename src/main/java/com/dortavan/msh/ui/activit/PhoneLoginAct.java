/*
 * Runs a phone-number screen in one of two modes taken from the "actType" extra. Mode 1 binds a
 * phone to the WxLoginBus in the "data" extra, and any other value logs in with phone and code.
 * Sending a code sets isSendSms and starts a 60-second countdown on tvSendSMS. The next button
 * checks the number, the sent flag, the typed code and, in mode 2 only, the agreement box before
 * handing off to the presenter. The countdown is replaced on each send and cancelled in onDestroy.
 */
package com.dortavan.msh.ui.activit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.CustomCountDownTime;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.PhoneLoginPresenter;
import com.dortavan.msh.ui.activit.person.WebContentAct;
import com.dortavan.msh.ui.tbjgame.dialog.BindPhoneDialog;
import com.jaldador.netword.eventbus.WxLoginBus;

public class PhoneLoginAct extends BaseActivity<PhoneLoginPresenter> {


    @BindView(R.id.title)
    Title title;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.lin_xy)
    LinearLayout linXY;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSMS;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.cb_xy)
    CheckBox cbXY;
    @BindView(R.id.ed_sms)
    EditText edSMS;


    private int actType = 1;//  1 绑定手机 2单纯登录

    /**
     * Set on the first accepted send press and never cleared, so one send unlocks the next button
     * for the rest of this screen's life.
     */
    private boolean isSendSms = false;
    private CustomCountDownTime customCountDownTime;


    public static void jumpPhoneLoginAct(BaseActivity baseActivity, int actType) {
        Intent intent = new Intent(baseActivity, PhoneLoginAct.class);
        intent.putExtra("actType", actType);
        baseActivity.startActivity(intent);
    }

    /**
     * With actType 1 no activity starts, and a BindPhoneDialog is shown over the caller instead.
     * Any other value starts this activity with data stored as the "data" extra.
     */
    public static void jumpPhoneLoginAct(BaseActivity baseActivity, int actType, WxLoginBus data) {

        if (actType == 1) {
            new BindPhoneDialog(baseActivity,data).show();
        } else {
            Intent intent = new Intent(baseActivity, PhoneLoginAct.class);
            intent.putExtra("actType", actType);
            intent.putExtra("data", data);
            baseActivity.startActivity(intent);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PhoneLoginPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        // A missing extra gives 1, the bind mode.
        actType = getIntent().getIntExtra("actType", 1);   // 1 绑定手机号     2 单纯的手机号登录
        title.setTitleTextContent(actType == 1 ? "手机号绑定" : "手机号登录");
        tvNext.setText(actType == 1 ? "绑定账号" : "登录账号");
        // In mode 1 the agreement row is INVISIBLE rather than GONE, so it still takes up its
        // space in the layout.
        linXY.setVisibility(actType == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick({R.id.tv_send_sms, R.id.tv_zcxy, R.id.tv_ysxy, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Only the trimmed length is counted, so any 11-character entry passes and 10 or
                // 12 characters fail. The characters are not checked to be digits.
                if (edPhone.getText().toString().trim().length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (!isSendSms) {
                    showToast("请先发送验证");
                    return;
                }
                if (TextUtils.isEmpty(edSMS.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }
                // The agreement box is required only in mode 2, which matches the row being hidden
                // in mode 1.
                if (!cbXY.isChecked() && actType == 2) {
                    showToast("请阅读并同意相关协议");
                    return;
                }

                if (actType == 1) {
                    // The WxLoginBus is read back with getSerializableExtra, so it is whatever was
                    // stored under "data", or null if nothing was.
                    mPresenter.bindPhone(edSMS.getText().toString().trim(), edPhone.getText().toString().trim(), (WxLoginBus) getIntent().getSerializableExtra("data"));
                } else {
                    mPresenter.login(edSMS.getText().toString().trim(), edPhone.getText().toString().trim());
                }
                break;

            case R.id.tv_send_sms:
                if (edPhone.getText().toString().trim().length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // The flag is set and the timer started without waiting for sendSMS to report a
                // result.
                isSendSms = true;
                mPresenter.sendSMS(actType, edPhone.getText().toString().trim());
                startTimer();

                break;
            case R.id.tv_zcxy:
                WebContentAct.jump2WebContent(this, 2);
                break;
            case R.id.tv_ysxy:
                WebContentAct.jump2WebContent(this, 3);
                break;

        }
    }

    public void startTimer() {
        startCustomTime();
    }


    /**
     * <br>----------------<br>
     * 手机登陆获取验证码-开始倒计时
     * <br>----------------<br>
     */
    public void startCustomTime() {

        // Cancelling the old timer first stops two countdowns from updating tvSendSMS at once when
        // the user sends again.
        if (customCountDownTime != null) {
            customCountDownTime.cancel();
        }

        // A total of 60 * 1000 ms with steps of 1 * 1000 ms gives sixty one-second ticks.
        customCountDownTime = new CustomCountDownTime(this,
                tvSendSMS, 60 * 1000, 1 * 1000,
                R.color.gray_ccc, "获取验证码", 0, 0);
        customCountDownTime.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown so it no longer updates tvSendSMS after the activity is destroyed.
        if (customCountDownTime != null) {
            customCountDownTime.cancel();
        }
    }
}
