/*
 * Shows a consecutive-day recharge offer built from a ContinuousRechargeBean whose
 * getCur_continuous() is a 1-based index into getList(), so a value of 3 selects the third item.
 * The constructor fills the price button, description and day count from that item, lists every
 * item in a grid, and starts an order request whose order_no is kept for toPay. The buy button
 * opens a PayDialog for the current item's id, while the two check images record a payment choice
 * in selectType, which toPay reads together with order_no and type.
 */
package com.dortavan.msh.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.dialog.BottomDialogAdapter;
import com.android.commonui.entity.BottomDialogEntity;
import com.luck.picture.lib.tools.ToastUtils;
import com.dortavan.msh.R;
import com.dortavan.msh.weight.adapter.ContinuousRechargeAdapter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ContinuousRechargeBean;
import com.jaldador.netword.bean.Pay1Bean;
import com.jaldador.netword.bean.PayBean;
import com.jaldador.netword.bean.RechargeOrderBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.GsonUtils;
import com.jaldador.netword.weight.PayDialog;
import com.jaldador.netword.wxutils.WxUtil;
import com.jaldador.netword.wxutils.ZFBUtils;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContinuousRechargeDialog extends Dialog {

    /**
     * -1 means no payment method picked; 1 and 2 are set by the first and second check images.
     */
    private int selectType = -1;
    private int type = 1;
    private Context context;
    private ImageView check_image_01;
    private ImageView check_image_02;
    /**
     * Filled asynchronously by getRechargeOrderData; stays null until that request succeeds.
     */
    private String order_no;
    private AppCompatActivity activity ;

    public ContinuousRechargeDialog(Context context, ContinuousRechargeBean rechargeBean) {
        super(context);
        // The context must be an AppCompatActivity, since the cast throws otherwise and its
        // fragment manager is needed to show PayDialog.
        activity = (AppCompatActivity) context;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_continuous_recharge);
        findViewById(R.id.iv_dissmiss).setOnClickListener(v -> {
            dismiss();
        });

        TextView tvNext = findViewById(R.id.tv_next);
        tvNext.setOnClickListener(v -> {
            new PayDialog(activity, 1, new BottomDialogAdapter.DialogSelectListance() {
                @Override
                public void select(BottomDialogEntity bottomDialogEntity) {

                }
            },rechargeBean.getList().get(rechargeBean.getCur_continuous()-1).getId()).show(activity.getSupportFragmentManager(),"payDialog");
        });
        // getCur_continuous() must lie between 1 and the list size, or this lookup throws before
        // the dialog finishes building.
        tvNext.setText("￥"+rechargeBean.getList().get(rechargeBean.getCur_continuous()-1).getPrice()+"立即购买");

        RecyclerView ryData = findViewById(R.id.ry_data);
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(rechargeBean.getList().get(rechargeBean.getCur_continuous()-1).getDesc1());
        // Here context is the constructor parameter, which shadows the field.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Position 6, the seventh item, spans all three columns, so items 0 to 5 fill two
                // rows of three and the seventh takes a full row.
                return i == 6 ? 3 : 1;
            }
        });
        ryData.setLayoutManager(gridLayoutManager);
        ContinuousRechargeAdapter dataAdapter = new ContinuousRechargeAdapter(rechargeBean.getCur_continuous());
        ryData.setAdapter(dataAdapter);
        dataAdapter.setNewInstance(rechargeBean.getList());

        TextView tvDay = findViewById(R.id.tv_chong_zhi_day);
        tvDay.setText(String.format("连续充值%1$d天", rechargeBean.getCan_continuous()));

        check_image_01 = findViewById(R.id.check_image_01);
        check_image_02 = findViewById(R.id.check_image_02);

        // The two listeners act as a radio pair: each checks its own image, clears the other and
        // sets selectType.
        check_image_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_image_01.setImageResource(R.mipmap.login_zhi);
                check_image_02.setImageResource(R.mipmap.login_icon_wxuan);
                selectType = 1;
            }
        });

        check_image_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_image_02.setImageResource(R.mipmap.login_zhi);
                check_image_01.setImageResource(R.mipmap.login_icon_wxuan);
                selectType = 2;
            }
        });
        // The id lookup repeats the index used above; any exception from the lookup or the request
        // setup is swallowed so the dialog still opens.
        try {
            getRechargeOrderData(rechargeBean.getList().get(rechargeBean.getCur_continuous()-1).getId());
        }catch (Exception e){

        }

    }

    /**
     * The field is only assigned here; toPay casts it to BaseActivity for ZFBUtils, so this must
     * be called with a BaseActivity before that path runs.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Asks the server to create an order for the item id and stores the returned order number; a
     * failure leaves order_no unchanged.
     */
    private void getRechargeOrderData(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitUtils.getInstance().createOrder(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomObserver<Data<RechargeOrderBean>>() {
            @Override
            protected void onCustomNext(Data<RechargeOrderBean> rechargeOrderBeanData) {
                order_no = rechargeOrderBeanData.data.getOrder_no();
            }

            @Override
            protected void onDefeated(String message) {

            }
        });
    }


    /**
     * Checks run in order: an empty order_no shows a toast and stops, selectType 2 opens a URL
     * with an ACTION_VIEW intent and stops, and an unset choice (-1) stops silently, so only
     * selectType 1 reaches the payment request.
     */
    private void toPay() {
        if (TextUtils.isEmpty(order_no)) {
            ToastUtils.s(getContext(), "订单号为空");
            return;
        }

        if (selectType == 2) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            String url="https://link.example/l/recharge"; //此处填链接
            intent.setData(Uri.parse(url));
            getContext().startActivity(intent);
            return;
        }


        if (selectType == -1) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        map.put("pay_type", selectType);
        Observable<Data<Object>> dataObservable;
        // type is 1 and not reassigned in this class, so payOrder is the endpoint used.
        if (type == 1) {
            dataObservable = RetrofitUtils.getInstance().payOrder(map);
        } else {
            dataObservable = RetrofitUtils.getInstance().payGameOrder(map);
        }
        dataObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomObserver<Data<Object>>() {
            @Override
            protected void onCustomNext(Data<Object> rechargePagerBeanData) {
                if (selectType == 2) {
                    PayBean payBean = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(rechargePagerBeanData.data), PayBean.class);
                    WxUtil.getWeChatShareUtils().wxPay(payBean.getPayInfo());
                } else {

                    // Data<Object> holds an untyped payload, so it is serialised back to JSON and
                    // parsed as Pay1Bean to read the pay info.
                    Pay1Bean payBean = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(rechargePagerBeanData.data), Pay1Bean.class);
                    new ZFBUtils((BaseActivity) context, new ZFBUtils.ZfbListener() {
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

            @Override
            protected void onDefeated(String message) {

            }
        });

    }


}
