/*
 * Dialog that loads stored-coin info as soon as it is built and fills four text views. The sz part
 * of the response drives the claim line and its button, and the bz part fills the last line. If
 * the sz coins are not yet claimed, tapping the button sends a claim request. A successful claim
 * shows a toast and closes the dialog. A failed request in either step changes nothing.
 */
package com.yp.arcadegame.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.commonui.baseui.BaseActivitySimple;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.CunChuBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CunChuDialog extends Dialog {

    TextView cun_chu_text_01,cun_chu_text_02,cun_chu_text_03,cun_chu_text_04;

    private BaseActivitySimple baseActivity;

    /**
     * @param context 须为 BaseActivitySimple
     */
    public CunChuDialog(@NonNull Context context) {
        super(context);


        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_cun_chu);

        // Any other Context type makes this cast throw ClassCastException.
        baseActivity = (BaseActivitySimple) context;

        cun_chu_text_01 = findViewById(R.id.cun_chu_text_01);
        cun_chu_text_02 = findViewById(R.id.cun_chu_text_02);
        cun_chu_text_03 = findViewById(R.id.cun_chu_text_03);
        cun_chu_text_04 = findViewById(R.id.cun_chu_text_04);
        //存储信息
        cz_cchu();
        //关闭
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CunChuDialog.this.dismiss();
            }
        });

    }


    /**
     * 存储信息
     */
    private void cz_cchu(){
        RetrofitUtils.getInstance().cz_cchu().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<CunChuBean>>() {
                    @Override
                    protected void onCustomNext(Data<CunChuBean> cunChuBeanData) {
                        // The first three text views come from sz: the paid amount, the coin count
                        // and the claim state. The fourth comes only from bz.
                        CunChuBean.SzBean results_sz = cunChuBeanData.data.getSz();
                        CunChuBean.BzBean results_bz = cunChuBeanData.data.getBz();

                        cun_chu_text_01.setText("上周充值"+results_sz.getPay_price()+"元，可领取");
                        cun_chu_text_02.setText(results_sz.getCoins()+"");

                        // When is_tq is 1, no click listener is set, so tapping the label does
                        // nothing.
                        if (results_sz.getIs_tq()==1){//已领取
                            cun_chu_text_03.setText("已领取");
                        }else {
                            cun_chu_text_03.setText("立刻领取");
                            cun_chu_text_03.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // With zero coins only a toast is shown and no claim request
                                    // is sent.
                                    if (results_sz.getCoins() == 0) {
                                        if (baseActivity != null) {
                                            baseActivity.showToast("没有可领取金币");
                                        }
                                    }else{
                                        tq_cchu();
                                    }
                                }
                            });
                        }

                        cun_chu_text_04.setText("本周充值"+results_bz.getPay_price()+"元下周可领取"+results_bz.getCoins()+"金币");
                    }

                    @Override
                    protected void onDefeated(String msg) {

                    }
            });
    }

    /**
     * 领取金币
     */
    private void tq_cchu(){
        // On success this toasts and closes the dialog. On failure the dialog stays open with the
        // claim button still active.
        RetrofitUtils.getInstance().tq_cchu().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data>() {
                    @Override
                    protected void onCustomNext(Data data) {
                        if (baseActivity != null) {
                            baseActivity.showToast("领取成功");
                        }
                        CunChuDialog.this.dismiss();
                    }

                    @Override
                    protected void onDefeated(String msg) {

                    }
                });
    }

}
