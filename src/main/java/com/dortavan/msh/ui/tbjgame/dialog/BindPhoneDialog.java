/*
 * Collects a phone number and an SMS code and binds them to the WeChat openid carried by the
 * WxLoginBus event. The send button checks the number, requests a code and starts a 60-second
 * countdown on itself. The confirm button checks both fields and calls bind. When bind succeeds,
 * the returned access token is stored, the dialog closes and MainActivity opens. The countdown is
 * the only state shared between the two buttons and the dismiss listener.
 */
package com.dortavan.msh.ui.tbjgame.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.android.common_utils.CustomCountDownTime;
import com.android.commonui.baseui.BaseActivity;
import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.LoginBean;
import com.jaldador.netword.eventbus.WxLoginBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds a phone number to a new WeChat account: an SMS code, then the bind, which logs the user in
 * and opens the main screen.
 */
public class BindPhoneDialog extends Dialog {
    private final BaseActivity activity;
    private final WxLoginBus bean;
    /**
     * Null until the first send tap, and replaced by a new countdown on every later tap.
     */
    private CustomCountDownTime countDownTime;

    public BindPhoneDialog(BaseActivity activity, WxLoginBus bean) {
        super(activity);
        this.activity = activity;
        this.bean = bean;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_bind_phone);
        EditText etPhone = findViewById(R.id.dialog_bind_et_phone);
        EditText etSms = findViewById(R.id.dialog_bind_et_sms);
        TextView tvSend = findViewById(R.id.dialog_bind_send);
        tvSend.setOnClickListener(v -> {
            String mobile = etPhone.getText().toString().trim();
            // The only check is the length of the trimmed text: exactly 11 characters passes,
            // while 10 or 12 shows a toast and stops before any request is made.
            if (mobile.length() != 11) {
                activity.showToast("请输入正确的手机号");
                return;
            }
            sendSms(mobile);
            // The previous countdown is stopped before the field is overwritten, so the field only
            // ever refers to the newest one.
            if (countDownTime != null) {
                countDownTime.cancel();
            }
            // 60 * 1000 ms in 1000 ms steps gives 60 ticks. It starts as soon as sendSms fires,
            // without waiting for the server's reply.
            countDownTime = new CustomCountDownTime(activity, tvSend, 60 * 1000, 1000, R.color.gray_ccc, "获取验证码", 0, 0);
            countDownTime.start();
        });
        findViewById(R.id.dialog_bind_sure).setOnClickListener(v -> {
            String mobile = etPhone.getText().toString().trim();
            String code = etSms.getText().toString().trim();
            if (mobile.length() != 11) {
                activity.showToast("请输入正确的手机号");
                return;
            }
            if (code.isEmpty()) {
                activity.showToast("请输入验证码");
                return;
            }
            bind(mobile, code);
        });
        // Covers both ways the dialog can close, a successful bind or the user leaving, so no
        // countdown keeps running after it.
        setOnDismissListener(dialog -> {
            if (countDownTime != null) {
                countDownTime.cancel();
            }
        });
    }

    private void sendSms(String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("mobile", mobile);
        // The request runs on the io scheduler and its reply arrives on the main thread, where the
        // server's message is shown as a toast. A failure does nothing here.
        RetrofitUtils.getInstance().sendSMS(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data>() {
                    @Override
                    protected void onCustomNext(Data data) {
                        activity.showToast(data.message);
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    private void bind(String mobile, String code) {
        HashMap<String, Object> map = new HashMap<>();
        // The openid from the login event names the account to bind, together with the number and
        // code the user typed.
        map.put("id", bean.getOpenid());
        map.put("code", code);
        map.put("mobile", mobile);
        RetrofitUtils.getInstance().bindPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<LoginBean>>(activity) {
                    @Override
                    protected void onCustomNext(Data<LoginBean> data) {
                        activity.showToast("绑定成功");
                        // The token is written three ways: to the static UserInfoUtil.TOKEN, to
                        // the activity's stored data under "token", and through
                        // UserInfoUtil.setToken.
                        UserInfoUtil.TOKEN = data.data.getAccess_token();
                        activity.putData("token", data.data.getAccess_token());
                        UserInfoUtil.setToken(data.data.getAccess_token());
                        // dismiss runs the dismiss listener, which cancels the countdown, before
                        // MainActivity is started.
                        dismiss();
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }
}
