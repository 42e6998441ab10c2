/*
 * Loads the convert configuration for ArcJFDHFragment and submits conversions of a coin amount.
 * Both requests are wrapped by addThreadMode and registered with mRxManage. After a successful
 * convert, the presenter shows a toast, refreshes user info and reloads the configuration, so the
 * fragment shows updated figures. Failure handlers are empty, so a failed request leaves the
 * fragment as it was.
 */
package com.yp.arcadegame.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ConvertConfigBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;
import com.yp.arcadegame.weight.ArcJFDHFragment;

public class ArcJFDHPresenter extends BaseFragmentPresenter<ArcJFDHFragment> {

    public ArcJFDHPresenter(ArcJFDHFragment mFragment) {
        super(mFragment);
    }

    public void getConvertConfig() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getConvertConfig()).subscribe(new CustomObserver<Data<ConvertConfigBean>>() {
            @Override
            protected void onCustomNext(Data<ConvertConfigBean> data) {
                mFragment.setConvertConfig(data.data);
            }

            @Override
            protected void onDefeated(String error) {
            }
        }));
    }

    public void convert(int coins) {
        // The shared map is cleared so that coins is the only key sent.
        map.clear();
        map.put("coins", coins);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().convert(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
                mFragment.showToast("兑换成功");
                UserInfoUtil.getUserInfo();
                getConvertConfig();
            }

            @Override
            protected void onDefeated(String error) {
            }
        }));
    }
}
