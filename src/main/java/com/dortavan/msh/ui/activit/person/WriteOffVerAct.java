/*
 * Reads the bound phone number from UserInfoUtil, shows it, and lets the user request a write-off
 * SMS to it and then confirm with the received code. Sending calls the presenter with SMS type 3
 * and at once starts a 60-second countdown on the send button. Confirming passes the trimmed code
 * to the presenter's destroy. The countdown object is replaced on each send and cancelled in
 * onDestroy.
 */
package com.dortavan.msh.ui.activit.person;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.CustomCountDownTime;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.WriteOffVerPre;
import com.jaldador.netword.utils.UserInfoUtil;

/**
 * 注销账号验证：向绑定的手机号发送验证码，输入后确认注销（user/user/destroy）。
 */
public class WriteOffVerAct extends BaseActivity<WriteOffVerPre> {

    /**
     * 短信类型：1 绑定手机 2 登录 3 注销账号
     */
    private static final int SMS_TYPE_WRITE_OFF = 3;

    @BindView(R.id.title)
    Title title;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.vcet_1)
    EditText vcet1;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSMS;

    /**
     * Set once in initView and used both for the label and as the SMS target.
     */
    private String mobile;
    private CustomCountDownTime customCountDownTime;

    @Override
    protected int setContentView() {
        return R.layout.activity_write_off_ver;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WriteOffVerPre(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("注销账号");
        // SettingAct opens write-off only for a user with a bound phone, so the user info is loaded.
        mobile = UserInfoUtil.getUserInfoBean().getMobile();
        tvPhone.setText("验证码将发送至：" + mobile);
    }

    @OnClick({R.id.tv_send_sms, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_sms:
                mPresenter.sendSMS(SMS_TYPE_WRITE_OFF, mobile);
                // The countdown starts without waiting for the SMS reply.
                startCustomTime();
                break;
            case R.id.tv_next:
                String code = vcet1.getText().toString().trim();
                // Trimming first makes a code of only spaces count as empty.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                mPresenter.destroy(code);
                break;
        }
    }

    /**
     * 获取验证码-开始60秒倒计时
     */
    public void startCustomTime() {
        if (customCountDownTime != null) {
            // Cancelling the old timer keeps two countdowns from writing to the same button.
            customCountDownTime.cancel();
        }
        // 60 * 1000 ms in 1 * 1000 ms steps gives 60 one-second ticks.
        customCountDownTime = new CustomCountDownTime(this,
                tvSendSMS, 60 * 1000, 1 * 1000,
                R.color.gray_ccc, "获取验证码", 0, 0);
        customCountDownTime.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (customCountDownTime != null) {
            customCountDownTime.cancel();
        }
    }
}
