/*
 * Bottom payment dialog that creates an order as soon as its views are wired, counts down the time
 * left to pay, then sends a pay request for the chosen method and hands the returned pay data to
 * WxUtil or ZFBUtils. The constructor's type picks both the create-order call and the pay
 * endpoint. createView must run before initViews, because initViews uses the views it binds. The
 * create-order response supplies order_no and starts the timer, and toPay and the tvNext button
 * both read order_no and selectType. Every dismiss, including one triggered by a WxPayBus event,
 * cancels the countdown.
 */
package com.jaldador.netword.weight;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.R;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.baseui.BaseDialogFragment;
import com.android.commonui.dialog.BottomDialogAdapter;
import com.android.commonui.ui.WebFontAct;
import com.luck.picture.lib.tools.ToastUtils;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.Pay1Bean;
import com.jaldador.netword.bean.PayBean;
import com.jaldador.netword.bean.RechargeContralOrderBean;
import com.jaldador.netword.bean.RechargeOrderBean;
import com.jaldador.netword.eventbus.WxPayBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.GsonUtils;
import com.jaldador.netword.utils.UserInfoUtil;
import com.jaldador.netword.wxutils.WxUtil;
import com.jaldador.netword.wxutils.ZFBUtils;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayDialog extends BaseDialogFragment {
    /**
     * Static, so every PayDialog instance shares this pool. Each dialog schedules one repeating
     * tick on it and cancels that tick in dismiss.
     */
    public static ScheduledExecutorService scheduledExecutor = new ScheduledThreadPoolExecutor(16);
    /**
     * This dialog's countdown, cancelled when it is dismissed.
     */
    private ScheduledFuture timerTask;
    ImageView ivZFB, ivWx, pay_zhi_fu_bao, pay_wei_xin, pay_check;
    LinearLayout linZFB, linWX;
    TextView tvMoney, pay_xie_yi;
    TextView tvTime;
    TextView tvNext;
    Activity context;
    RecyclerView rySelect;
    BottomDialogAdapter adapter;
    private View.OnClickListener photoListener;
    private View.OnClickListener listListener;
    private boolean isOnClickOutSide = true;
    /**
     * -1 means no method is chosen and blocks paying. 1 takes the ZFBUtils path and 2 the WxUtil
     * path. The value is also sent as pay_type.
     */
    private int selectType = -1;
    /**
     * Seconds left to pay, 1800 (30 minutes). Each tick decrements before it displays, so the
     * first value shown is 1799, formatted as 00:29:59.
     */
    private int time = 1 * 60 * 30;
    /**
     * 1 selects createOrder then payOrder, and 2 selects createContractOrder then payGameOrder.
     * Any other value creates no order, and its pay requests go to payGameOrder.
     */
    private int type;
    /**
     * Switches the layout to layout_bottom2, so it only has an effect when set before createView
     * runs.
     */
    private boolean isJieJi = false;
    /**
     * Filled from the create-order response. Pay requests send it, so they rely on that response
     * having arrived.
     */
    private String order_no;

    /**
     * For the system, which rebuilds a shown dialog after a rotation or a process restore.
     */
    public PayDialog() {
    }

    /**
     * Keeps the activity for the timer's UI-thread posting, the order kind, the listener toPay
     * notifies, and the id sent when creating the order.
     */
    public PayDialog(Activity context, int type, BottomDialogAdapter.DialogSelectListance listance, int id) {
        this.context = context;
        this.listance = listance;
        this.type = type;
        this.id = id;
    }

    /**
     * Same as above, plus the room_id that type 2 orders send.
     */
    public PayDialog(Activity context, int type, BottomDialogAdapter.DialogSelectListance listance, int id, int roomId) {
        this.context = context;
        this.listance = listance;
        this.type = type;
        this.id = id;
        this.roomId = roomId;
    }

    public void setJieJi(boolean jieJi) {
        isJieJi = jieJi;
    }

    /**
     * State of the agreement checkbox, on by default. toPay refuses to pay while it is false.
     */
    boolean isCheck = true;

    private void startTimer() {
        // Runs on a pool thread every 1000 ms with no initial delay, so the first tick fires at
        // once. The UI work is posted to the activity's main thread because tvTime may only be
        // touched there.
        timerTask = scheduledExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        time--;
                        tvTime.setText("剩余支付时间：" + timeConversion(time));
                    }
                });

            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    @Override
    public void dismiss() {
        // Cancels with interruption allowed and clears the field, so later ticks stop updating
        // tvTime and a second dismiss skips the cancel.
        super.dismiss();
        if (timerTask != null) {
            timerTask.cancel(true);
            timerTask = null;
        }
    }

    int id;
    private int roomId;

    @Override
    protected View createView() {
        int layoutId = R.layout.layout_bottom;
        if (isJieJi) {
            layoutId = R.layout.layout_bottom2;
        }
        View view = LayoutInflater.from(getActivity()).inflate(layoutId, null);
        // With isOnClickOutSide true, its initial value, the close icon dismisses. With false, the
        // icon would get no listener.
        view.findViewById(R.id.iv_dissmiss).setOnClickListener(isOnClickOutSide ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        } : null);
        // Bound here because initViews wires these fields and would fail on nulls.
        tvMoney = view.findViewById(R.id.tv_money);
        tvTime = view.findViewById(R.id.tv_time);
        tvNext = view.findViewById(R.id.tv_next);
        linZFB = view.findViewById(R.id.lin_zfb);
        linWX = view.findViewById(R.id.lin_wx);
        ivZFB = view.findViewById(R.id.iv_zfb);
        ivWx = view.findViewById(R.id.iv_wx);
        pay_zhi_fu_bao = view.findViewById(R.id.pay_zhi_fu_bao);
        pay_wei_xin = view.findViewById(R.id.pay_wei_xin);
        pay_check = view.findViewById(R.id.pay_check);
        pay_xie_yi = view.findViewById(R.id.pay_xie_yi);
        return view;
    }

    @Override
    protected void initViews() {
        // Tapping either pay icon picks the method and pays at once through toPay. The lin rows
        // below only change the selection.
        pay_zhi_fu_bao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 1;
                toPay();
            }
        });

        pay_wei_xin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 2;
                toPay();
            }
        });

        pay_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheck = !isCheck;
                pay_check.setImageResource(isCheck ? R.mipmap.icon_checked : R.mipmap.icon_clock_in);
            }
        });


        pay_xie_yi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoUtil.getXy1(getActivity(), 8);
            }
        });
        // Selects without paying. The chosen row's icon gets icon_unchecked and the other gets
        // icon_clock_in, and selectType is kept for a later tvNext tap.
        linZFB.setOnClickListener(view -> {
            ivWx.setImageResource(R.mipmap.icon_clock_in);
            ivZFB.setImageResource(R.mipmap.icon_unchecked);
            selectType = 1;
        });
        linWX.setOnClickListener(view -> {
            ivZFB.setImageResource(R.mipmap.icon_clock_in);
            ivWx.setImageResource(R.mipmap.icon_unchecked);
            selectType = 2;
        });
        // On success the price is shown, tvNext is revealed, order_no is stored and the countdown
        // starts. A failure leaves tvNext as the layout set it and the timer unstarted.
        if (type == 1) {

            HashMap<String, Object> map = new HashMap<>();
            map.put("id", this.id);
            RetrofitUtils.getInstance().createOrder(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomObserver<Data<RechargeOrderBean>>() {
                        @Override
                        protected void onCustomNext(Data<RechargeOrderBean> rechargeOrderBeanData) {
                            tvMoney.setText(rechargeOrderBeanData.data.getCharge_price());
                            tvNext.setVisibility(View.VISIBLE);
                            order_no = rechargeOrderBeanData.data.getOrder_no();
                            startTimer();
                        }

                        @Override
                        protected void onDefeated(String error) {

                        }
                    });
        } else if (type == 2) {
            // Type 2 also sends room_id and shows the contract price instead of the charge price.
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("room_id", roomId);
            RetrofitUtils.getInstance().createContractOrder(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomObserver<Data<RechargeContralOrderBean>>() {
                        @Override
                        protected void onCustomNext(Data<RechargeContralOrderBean> rechargeOrderBeanData) {
                            tvMoney.setText(rechargeOrderBeanData.data.getContract_price());
                            tvNext.setVisibility(View.VISIBLE);
                            order_no = rechargeOrderBeanData.data.getOrder_no();
                            startTimer();
                        }

                        @Override
                        protected void onDefeated(String error) {

                        }
                    });

        }

        // Pays with whichever method the rows selected. Unlike toPay, it leaves the dialog open
        // and does not notify listance.
        tvNext.setOnClickListener(view -> {
            if (selectType == -1) return;
            Observable<Data<Object>> observable = null;
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_no", order_no);
            map.put("pay_type", selectType);
            // Only type 1 uses payOrder; every other type goes to payGameOrder.
            if (type == 1) {
                observable = RetrofitUtils.getInstance().payOrder(map);
            } else {
                observable = RetrofitUtils.getInstance().payGameOrder(map);
            }
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomObserver<Data<Object>>() {
                @Override
                protected void onCustomNext(Data<Object> o) {
                    if (selectType == 2) {
                        // The request is typed Data<Object>, so o.data is serialised back to JSON
                        // and parsed into the bean that matches the chosen method.
                        PayBean payBean = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(o.data), PayBean.class);
                        WxUtil.getWeChatShareUtils().wxPay(payBean.getPayInfo());
                    } else {
                        Pay1Bean payBean = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(o.data), Pay1Bean.class);
                        String payInfo = payBean.getPayInfo();
                        // A payInfo that holds an HTML form is opened as a page in WebFontAct. Any
                        // other payInfo, including an empty or null one, goes to
                        // ZFBUtils.startPayy.
                        if (!TextUtils.isEmpty(payInfo) && payInfo.contains("<form")) {
                            WebFontAct.jump2WebFontAct1(getContext(), "支付宝支付", payInfo);
                        } else {
                            // Casts the host activity to BaseActivity, so this path requires the
                            // dialog to be shown from one.
                            new ZFBUtils((BaseActivity) getActivity(), new ZFBUtils.ZfbListener() {
                                @Override
                                public void paySuccess() {
                                    Log.i("TAG", "支付成功");
                                }

                                @Override
                                public void payFial() {

                                }
                            }).startPayy(payBean.getPayInfo());
                        }

                    }
                }

                @Override
                protected void onDefeated(String error) {
                }
            });
        });
    }

    /**
     * Used by both pay icons. It checks the agreement, requests payment for order_no with the
     * selected method, hands on the pay data, tells listance and dismisses.
     */
    private void toPay() {
        if (!isCheck) {
            ToastUtils.s(getContext(), "请阅读并同意《用户充值协议》");
            return;
        }
        if (selectType == -1) return;
        Observable<Data<Object>> observable = null;
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        map.put("pay_type", selectType);
        if (type == 1) {
            observable = RetrofitUtils.getInstance().payOrder(map);
        } else {
            observable = RetrofitUtils.getInstance().payGameOrder(map);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomObserver<Data<Object>>() {
            @Override
            protected void onCustomNext(Data<Object> o) {
                if (selectType == 2) {
                    PayBean payBean = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(o.data), PayBean.class);
                    WxUtil.getWeChatShareUtils().wxPay(payBean.getPayInfo());
                } else {
                    Pay1Bean payBean = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(o.data), Pay1Bean.class);
                    // Here every non-2 result goes straight to ZFBUtils with no form check, and
                    // the host is cast to AppCompatActivity rather than BaseActivity.
                    new ZFBUtils((AppCompatActivity) getActivity(), new ZFBUtils.ZfbListener() {
                        @Override
                        public void paySuccess() {
                            Log.i("TAG", "支付成功");
                        }

                        @Override
                        public void payFial() {
                            // The try guards the toast, which may run after the dialog has been
                            // dismissed below, when the fragment may no longer have a context.
                            try {
                                ToastUtils.s(getContext(), "支付失败");
                            } catch (Exception e) {

                            }

                        }
                    }).startPayy(payBean.getPayInfo());
                }
                // listance hears of the payment right after it starts, before any result, and
                // always with null.
                if (listance != null) {
                    listance.select(null);
                }
                // Dismissing here also cancels the countdown.
                dismiss();
            }
            @Override
            protected void onDefeated(String error) {
            }
        });
    }

    /**
     * Ignores its argument and only dismisses, which also stops the timer.
     */
    public void jumpRechargeFragment(WxPayBus wxPayBus) {
        dismiss();
    }

    public void setPhotoListener(View.OnClickListener photoListener) {
        this.photoListener = photoListener;
    }

    public void setListListener(View.OnClickListener listListener) {
        this.listListener = listListener;
    }


    /**
     * Formats a number of seconds as HH:mm:ss.
     */
    public static String timeConversion(int time) {
        int hours, minutes, seconds;
        // Example 3725: hours is 1, and the remainder 125 gives minutes 2 and seconds 5, so the
        // result is 01:02:05. Exactly 7200 takes the else branch below and gives 02:00:00.
        if (time >= 3600) {
            hours = time / 3600;
            if (time % 3600 != 0) {
                if (time % 3600 >= 60) {
                    minutes = (time % 3600) / 60;
                    if (time % 3600 % 60 != 0) {
                        seconds = time % 3600 % 60;
                    } else {
                        seconds = 0;
                    }
                } else {
                    minutes = 0;
                    seconds = time % 3600;
                }
            } else {
                minutes = 0;
                seconds = 0;
            }
        } else {
            // Under an hour, 1799 gives minutes 29, seconds 59 and hours 0, so the result is
            // 00:29:59.
            minutes = time / 60;
            if (time % 60 != 0) {
                seconds = time % 60;
            } else {
                seconds = 0;
            }
            hours = 0;
        }
        // Each part under 10 gets a leading zero. Hours of 100 or more print in full, so 360000
        // gives 100:00:00.
        return (hours < 10 ? ("0" + hours) : (hours)) + ":" + (minutes < 10 ? ("0" + minutes) : (minutes)) + ":" + (seconds < 10 ? ("0" + seconds) : (seconds));

    }

    /**
     * Notified by toPay with null once a payment starts. Only the constructors set it.
     */
    BottomDialogAdapter.DialogSelectListance listance;

    /**
     * EventBus calls this on the main thread for each posted WxPayBus while this instance is
     * registered, closing the dialog and stopping its timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissDialog(WxPayBus wxPayBus) {
        dismiss();
    }


}
