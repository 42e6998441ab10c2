/*
 * Builds a strip of day slots from two row layouts and fills it from two separate requests fired
 * in the constructor. The sign-list reply writes each slot's coin amount. The last-sign reply sets
 * the streak and marks the signed slots. The sign button posts the sign, raises the same streak
 * counter and redraws the marks. The days field is shared by the last-sign reply and the sign
 * path, and the slot list is shared by all three.
 */
package com.dortavan.msh.ui.tbjgame.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.commonui.baseui.BaseActivity;
import com.dortavan.msh.R;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.LastSignBean;
import com.jaldador.netword.bean.SignListInfoBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Daily sign-in prompt shown by the home tab: the 7-day strip (coins per day from the sign list,
 * the streak from the last sign), and the sign button. Signing stores today's key, the same one
 * EveryTaskAct.signSuccess writes, so the prompt shows once a day.
 */
public class SignDialog extends Dialog {
    private final BaseActivity activity;
    /**
     * The day slots in order: lin_sign1's children, then lin_sign2's. Each holds the coins text,
     * the day's icon and the day label.
     */
    private final List<LinearLayout> slots = new ArrayList<>();
    private final TextView tvDay;
    private final TextView tvSign;
    /**
     * The streak count. It is 0 until getLastSign replies, and each successful sign in this dialog
     * raises it by one.
     */
    private int days;

    public SignDialog(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        final Window window = getWindow();
        if (window != null) {
            //设置透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置dialog背景色深度
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_sign);
        // The slots are collected before either request starts, so index i in both replies maps to
        // the same slot.
        addSlots(findViewById(R.id.lin_sign1));
        addSlots(findViewById(R.id.lin_sign2));
        tvDay = findViewById(R.id.tv_day);
        tvSign = findViewById(R.id.tv_sign_status);
        findViewById(R.id.skip).setOnClickListener(v -> dismiss());
        tvSign.setOnClickListener(v -> submitSign());
        getSignList();
        getLastSign();
    }

    private void addSlots(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only LinearLayout children count, so any other view placed between slots does not
            // shift the day index.
            if (child instanceof LinearLayout) {
                slots.add((LinearLayout) child);
            }
        }
    }

    private void getSignList() {
        RetrofitUtils.getInstance().getSignListInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<List<SignListInfoBean>>>() {
                    @Override
                    protected void onCustomNext(Data<List<SignListInfoBean>> data) {
                        // The loop stops at the shorter list: 5 entries fill slots 0–4, and extra
                        // entries beyond the slot count are dropped. Child 0 of each slot is cast
                        // to TextView.
                        for (int i = 0; i < data.data.size() && i < slots.size(); i++) {
                            ((TextView) slots.get(i).getChildAt(0)).setText("+" + data.data.get(i).getCoins());
                        }
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    private void getLastSign() {
        RetrofitUtils.getInstance().getLastSignInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<LastSignBean>>() {
                    @Override
                    protected void onCustomNext(Data<LastSignBean> data) {
                        // The server's streak replaces whatever days held at that moment,
                        // including a raise from a sign tap whose reply came first.
                        days = data.data.getDays();
                        setDays();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    /**
     * Marks the first days slots as signed.
     */
    private void setDays() {
        tvDay.setText("已经连续签到" + days + "天");
        // Example: days = 3 gives slots 0, 1 and 2 the signed icon on child 1, cast to ImageView,
        // and the loop caps the count at the number of slots. Icons are only set here, never
        // reset.
        for (int i = 0; i < days && i < slots.size(); i++) {
            ((ImageView) slots.get(i).getChildAt(1)).setImageResource(R.mipmap.icon_sign_ok);
        }
    }

    private void submitSign() {
        RetrofitUtils.getInstance().submitSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<SignListInfoBean>>(activity) {
                    @Override
                    protected void onCustomNext(Data<SignListInfoBean> data) {
                        // The key joins the UUID with the local date and a 1-based month. For uuid
                        // U in year Y, with Calendar.MONTH 2 and DATE 5, the key is "UY/3/5".
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        int yue = (1 + calendar.get(Calendar.MONTH));
                        int day = calendar.get(Calendar.DATE);
                        activity.putData(UserInfoUtil.getUuid() + "" + year + "/" + yue + "/" + day, "signed");
                        // After success the button is disabled, so this dialog cannot post a
                        // second sign.
                        tvSign.setEnabled(false);
                        tvSign.setText("已签到");
                        tvSign.setBackgroundResource(R.mipmap.sign_bottom_bg_1);
                        // The streak is raised locally instead of being fetched again, and then
                        // the marks are redrawn.
                        days++;
                        setDays();
                        // data.data can be null, and in that case the toast leaves out the coin
                        // amount.
                        activity.showToast(data.data == null ? "签到成功" : "签到成功，获得" + data.data.getCoins() + "金币");
                        UserInfoUtil.getUserInfo2();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }
}
