/*
 * Loads the points-exchange configuration for TbjJFDHFragment and submits exchanges. After each
 * successful exchange it reloads the configuration, so the fragment shows current values. The map
 * is cleared before each exchange, so coins is the only entry sent.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.tbjgame.fragment.TbjJFDHFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ConvertConfigBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

public class TbjJFDHPresenter extends BaseFragmentPresenter<TbjJFDHFragment> {
    public TbjJFDHPresenter(TbjJFDHFragment iView) {
        super(iView);
    }
    public void getConvertConfig() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getConvertConfig()).
                subscribe(new CustomObserver<Data<ConvertConfigBean>>() {
                    @Override
                    protected void onCustomNext(Data<ConvertConfigBean> convertConfigBeanData) {
                        mFragment.setConvertConfig(convertConfigBeanData.data);
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

    /**
     * convertSuccess runs on both failure and success, so the fragment's follow-up after an
     * attempt happens either way. For example, convert(100) sends coins 100; if accepted, it
     * toasts, refreshes the user info and calls getConvertConfig again.
     */
    public void convert(int integral) {
        map.clear();
        map.put("coins", integral);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().convert(map)).
                subscribe(new CustomObserver<Data>(mFragment) {

                    @Override
                    protected void onDefeated(String message) {
                        mFragment.convertSuccess();
                    }

                    @Override
                    protected void onCustomNext(Data data) {
                        mFragment.showToast("兑换成功");

                        mFragment.convertSuccess();
                        UserInfoUtil.getUserInfo();
                        getConvertConfig();
                    }
                }));
    }
}
