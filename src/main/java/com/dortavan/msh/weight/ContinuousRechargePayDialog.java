/*
 * Shows the payment step for one item of a consecutive recharge offer: its two descriptions, and
 * two tappable rows that mark one payment method as checked and store it in selectType. An order
 * for the item's id is requested as soon as the dialog is built, before any method is chosen, and
 * its response is not kept by this class.
 */
package com.dortavan.msh.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortavan.msh.R;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ContinuousRechargeBean;
import com.jaldador.netword.bean.RechargeOrderBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContinuousRechargePayDialog extends Dialog {

    /**
     * -1 until a row is tapped; lin_zfb sets 1 and lin_wx sets 2, the same codes
     * ContinuousRechargeDialog uses for its two check images.
     */
    private int selectType = -1;

    public ContinuousRechargePayDialog(ContinuousRechargeBean.ListDTO listDTO, Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_continuous_recharge_pay);

        findViewById(R.id.iv_dissmiss).setOnClickListener(v -> {
            dismiss();
        });

        TextView tvDesc = findViewById(R.id.tv_desc_1);
        tvDesc.setText(listDTO.getDesc1());

        TextView tvDesc2 = findViewById(R.id.tv_desc2);
        tvDesc2.setText(listDTO.getDesc2());

        LinearLayout linZfb = findViewById(R.id.lin_zfb);
        LinearLayout linWx = findViewById(R.id.lin_wx);
        ImageView ivZfb = findViewById(R.id.iv_zfb);
        ImageView ivWx = findViewById(R.id.iv_wx);
        // Each listener resets the other row's icon, so after any tap only the tapped row shows as
        // selected.
        linZfb.setOnClickListener(v -> {
            ivWx.setImageResource(R.mipmap.login_icon_wxuan);
            ivZfb.setImageResource(R.mipmap.login_zhi);
            selectType = 1;
        });
        linWx.setOnClickListener(v -> {
            ivZfb.setImageResource(R.mipmap.login_icon_wxuan);
            ivWx.setImageResource(R.mipmap.login_zhi);
            selectType = 2;
        });


        getRechargeOrderData(listDTO.getId());

    }

    /**
     * Request failures are ignored, so the dialog stays open without reporting anything.
     */
    private void getRechargeOrderData(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitUtils.getInstance().createOrder(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomObserver<Data<RechargeOrderBean>>() {
            @Override
            protected void onCustomNext(Data<RechargeOrderBean> rechargeOrderBeanData) {

            }

            @Override
            protected void onDefeated(String message) {

            }
        });
    }


}
