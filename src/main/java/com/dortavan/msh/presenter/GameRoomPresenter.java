/*
 * Loads game rooms for GameRoomFragment and, once the server accepts an entry request, opens the
 * matching game screen. Both requests follow the same steps: fill the inherited map, pass the
 * RetrofitUtils observable through addThreadMode, subscribe a CustomObserver and add the
 * subscription to mRxManage. Results come back in the observer callbacks, which call into
 * mFragment. Both methods clear the same map first, so one call's parameters never carry into the
 * next.
 */
package com.dortavan.msh.presenter;

import android.content.Intent;
import android.util.Log;

import com.android.common_utils.XToastUtils;
import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.GameRoomFragment;
import com.dortavan.msh.ui.tbjgame.TBJGameAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.GameRoomBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.ArcadeGameAct;

public class GameRoomPresenter extends BaseFragmentPresenter<GameRoomFragment> {


    public GameRoomPresenter(GameRoomFragment fragment) {
        super(fragment);
    }


    /**
     * Always sends type, but sends idle_first only when it is true, so a false flag leaves the key
     * out of the request instead of sending false. The whole GameRoomBean payload, not just its
     * inner list, is handed to setGameRoomData.
     */
    public void getGameRoomList(int type, boolean idle_first) {
        map.clear();
        map.put("type", type);

        if (idle_first) {
            map.put("idle_first", idle_first);
        }


        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getGameRoomList(map)).subscribe(new CustomObserver<Data<GameRoomBean>>() {
            @Override
            protected void onDefeated(String message) {
                Log.i("TAG", "111111111111111111111");
            }

            @Override
            protected void onCustomNext(Data<GameRoomBean> gameRoomBeanData) {
                mFragment.setGameRoomData(gameRoomBeanData.data);
            }
        }));

    }


    /**
     * Sends only dataDTO's id to the entry check, and a screen opens only after that call
     * succeeds. The observer is built with mFragment here, unlike the list request.
     */
    public void is_enter(int type, GameRoomBean.DataDTO dataDTO) {
        map.clear();
        map.put("id", dataDTO.getId());
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().is_enter(map)).subscribe(new CustomObserver<Data>(mFragment) {
            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onCustomNext(Data data) {

                // Type 0 opens TBJGameAct and 1 opens ArcadeGameAct, both with dataDTO as the
                // "data" extra. Type 2 only shows a toast, and any other value does nothing.
                switch (type) {
                    case 0:

                        Intent intent = new Intent(mFragment.getContext(), TBJGameAct.class);
                        intent.putExtra("data", dataDTO);
                        mFragment.startActivity(intent);

                        break;
                    case 1:

                        Intent intentMj = new Intent(mFragment.getContext(), ArcadeGameAct.class);
                        intentMj.putExtra("data", dataDTO);
                        mFragment.startActivity(intentMj);

                        break;
                    case 2:

                        XToastUtils.toast("功能开发中，尽情期待");

                        break;
                }
            }
        }));

    }
}
