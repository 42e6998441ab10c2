/*
 * Requests position data for a game id and passes the result to ArcadeGameAct.setGamePositionData.
 * The failure handler is empty.
 */
package com.yp.arcadegame.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.GamePositionBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.ArcadeGameAct;

public class ArcadeGamePresenter extends BaseActivityPresenter<ArcadeGameAct> {

    public ArcadeGamePresenter(ArcadeGameAct mActivity) {
        super(mActivity);
    }

    public void getGamePosition(int id) {
        // The map is not cleared, so keys left by earlier calls on this presenter are sent along
        // with id.
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getGamePosition(map)).subscribe(new CustomObserver<Data<GamePositionBean>>() {
            @Override
            protected void onCustomNext(Data<GamePositionBean> data) {
                mActivity.setGamePositionData(data.data);
            }

            @Override
            protected void onDefeated(String error) {
            }
        }));
    }
}
