/*
 * Loads the user's own rank and claims rank prizes for SuperiorUserFragment, using the same two
 * endpoints as the ranking presenter. Each request clears the inherited map before filling it.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.tbjgame.fragment.SuperiorUserFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.MyRankInfo;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

public class SuperiorUserPresener extends BaseFragmentPresenter<SuperiorUserFragment> {
    public SuperiorUserPresener(SuperiorUserFragment fragment) {
        super(fragment);
    }

    /**
     * Sends type and day_type as given and passes the rank info to setMyRankInfo. Nothing happens
     * on failure.
     */
    public void getMyRankInfo(int type, int day_type) {
        map.clear();
        map.put("type", type);
        map.put("day_type", day_type);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getMyRankInfo(map)).subscribe(new CustomObserver<Data<MyRankInfo>>() {
            @Override
            protected void onCustomNext(Data<MyRankInfo> data) {
                mFragment.setMyRankInfo(data.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    /**
     * After the claim succeeds, a toast is shown and the fragment's initData() runs again in place
     * of a refresh call. A failed claim shows nothing.
     */
    public void getMyRankPrize(int id) {
        map.clear();
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getMyRankPrize(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
                mFragment.showToast("领取成功");
                mFragment.initData();
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
}
