/*
 * Backs JFDHAct with three requests: a convert configuration, a convert history, and a convert
 * that takes a coin count. Each goes through RetrofitUtils, addThreadMode and a CustomObserver
 * kept in mRxManage. A successful convert tells the activity and then calls its initData, so the
 * screen reloads after each convert.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.home.JFDHAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ConverHistoryBean;
import com.jaldador.netword.bean.ConvertConfigBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

public class JFDHPresenter extends BaseActivityPresenter<JFDHAct> {


    public JFDHPresenter(JFDHAct act) {
        super(act);
    }


    public void getConvertConfig() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getConvertConfig()).subscribe(new CustomObserver<Data<ConvertConfigBean>>() {
            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onCustomNext(Data<ConvertConfigBean> configBeanData) {
                // The whole ConvertConfigBean is passed on, while the history request below passes
                // only an inner list.
                mActivity.setConvertConfig(configBeanData.data);
            }
        }));

    }


    public void getConvertHistory() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getConvertHistory()).subscribe(new CustomObserver<Data<ConverHistoryBean>>() {
            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onCustomNext(Data<ConverHistoryBean> converHistoryBeanData) {
                // Only the inner getData() list reaches setConvertHistory.
                mActivity.setConvertHistory(converHistoryBeanData.data.getData());
            }
        }));
    }


    /**
     * Clears the shared map and sends coins as the only parameter. The observer is built with
     * mActivity, unlike the two loading requests.
     */
    public void convert(int coins) {
        map.clear();
        map.put("coins", coins);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().convert(map)).subscribe(new CustomObserver<Data>(mActivity) {
            @Override
            protected void onDefeated(String message) {
                // A refused exchange is toasted by CustomObserver with the server's message.
            }

            @Override
            protected void onCustomNext(Data data) {
                // The order is toast, then convertSuccess, then initData, so the activity
                // refreshes after it has handled the success. A refused convert runs none of the
                // three.
                mActivity.showToast("兑换成功");
                mActivity.convertSuccess();
                mActivity.initData();
            }
        }));
    }
}
