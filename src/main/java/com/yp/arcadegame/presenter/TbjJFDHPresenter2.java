/*
 * Loads the exchange settings for a TbjJFDHFragment2 and submits a coin exchange. After a
 * successful exchange it refreshes the user info and reloads the settings, so the fragment shows
 * current values.
 */
package com.yp.arcadegame.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ConvertConfigBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;
import com.yp.arcadegame.fragment.TbjJFDHFragment2;

public class TbjJFDHPresenter2 extends BaseFragmentPresenter<TbjJFDHFragment2> {
    public TbjJFDHPresenter2(TbjJFDHFragment2 tbjJFDHFragment) {
        super(tbjJFDHFragment);
    }

    public void getConvertConfig(){
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getConvertConfig()).subscribe(new CustomObserver<Data<ConvertConfigBean>>() {
            @Override
            protected void onCustomNext(Data<ConvertConfigBean> configData) {
                mFragment.setConvertConfig(configData.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    public void convert(int coins){
        // Clears the shared map first, so the request carries only "coins" and nothing left over
        // from earlier calls.
        map.clear();
        map.put("coins",coins);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().convert(map)).subscribe(new CustomObserver<Data>(mFragment){
            @Override
            protected void onDefeated(String message) {
                // A failure also calls convertSuccess, so the fragment's after-exchange step runs
                // however the request ends; only a success shows a toast.
                mFragment.convertSuccess();
            }
            @Override
            protected void onCustomNext(Data data) {
                mFragment.showToast("兑换成功");
                mFragment.convertSuccess();
                // Refreshes the user info; getConvertConfig then calls setConvertConfig again with
                // the reloaded settings.
                UserInfoUtil.getUserInfo();
                getConvertConfig();
            }
        }));
    }

}
