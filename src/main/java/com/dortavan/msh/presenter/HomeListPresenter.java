/*
 * Drives HomeListActivity: it loads the category types, the room list for a chosen category and
 * the play history, and it enters a room. Every request goes through RetrofitUtils, addThreadMode
 * and a CustomObserver kept in mRxManage, and results go to setters on mActivity. getGameRoomList
 * translates the page's type number into a different server room type. is_enter switches on its
 * own type values to pick which game activity to open.
 */
package com.dortavan.msh.presenter;

import android.content.Intent;
import android.util.Log;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.HomeListActivity;
import com.dortavan.msh.ui.tbjgame.TBJGameAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.GameRoomBean;
import com.jaldador.netword.bean.HomeTypeBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.ArcadeGameAct;
import com.yp.arcadegame.ArcadeGameStartAct;

public class HomeListPresenter extends BaseActivityPresenter<HomeListActivity> {

    public HomeListPresenter(HomeListActivity activity) {
        super(activity);
    }


    public void getHomeType() {
        map.clear();
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getHomeType()).subscribe(new CustomObserver<Data<HomeTypeBean>>() {
            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onCustomNext(Data<HomeTypeBean> homeTypeBeanData) {
                mActivity.setHomeType(homeTypeBeanData.data);
            }
        }));
    }


    /**
     * The switch maps type 1 to 1, 2 to 4, 3 to 2 and 4 to 3. Any other value keeps the default of
     * 1, so type 7 still requests room type 1. t_type is sent unchanged alongside it.
     */
    public void getGameRoomList(int type, String t_type) {
        // Map the page type to the room type the server expects
        int roomType = 1;
        switch (type) {
            case 1:
                roomType = 1;
                break;
            case 2:
                roomType = 4;
                break;
            case 3:
                roomType = 2;
                break;
            case 4:
                roomType = 3;
                break;
        }
        map.clear();
        map.put("type", roomType);
        map.put("t_type", t_type);


        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getGameRoomList(map)).subscribe(new CustomObserver<Data<GameRoomBean>>() {
            @Override
            protected void onDefeated(String message) {
                Log.i("TAG", "111111111111111111111");
            }

            @Override
            protected void onCustomNext(Data<GameRoomBean> gameRoomBeanData) {
                // Only the inner list from getData() reaches the activity, not the whole
                // GameRoomBean.
                mActivity.setAdapterList(gameRoomBeanData.data.getData());
            }
        }));

    }


    public void getPlayHistory() {

        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getPlayHistory()).subscribe(new CustomObserver<Data<GameRoomBean.DataDTO>>() {
            @Override
            protected void onDefeated(String message) {
                Log.i("TAG", "111111111111111111111");
            }

            @Override
            protected void onCustomNext(Data<GameRoomBean.DataDTO> dataDTOData) {
                // The play history arrives as a single DataDTO and is passed on as is.
                mActivity.setPlayHistoryData(dataDTOData.data);
            }
        }));


    }


    /**
     * Sends only dataDTO's id. A screen opens only when the entry check succeeds, and a refusal
     * goes to the empty onDefeated.
     */
    public void is_enter(int type, GameRoomBean.DataDTO dataDTO) {
        map.clear();
        map.put("id", dataDTO.getId());
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().is_enter(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onCustomNext(Data data) {
                Log.e("等等的点点滴滴", "onCustomNext: " + type);
                Log.e("等等的点点滴滴", "getModel: " + dataDTO.getModel());
                // Type 1 opens TBJGameAct, and 2, 3, 5 and 6 open ArcadeGameAct, both with dataDTO
                // under "data". Values not listed, such as 0 or 7, open nothing.
                switch (type) {
                    case 1:

                        Intent intent = new Intent(mActivity, TBJGameAct.class);
                        intent.putExtra("data", dataDTO);
                        mActivity.startActivity(intent);

                        break;
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        Intent intentMj = new Intent(mActivity, ArcadeGameAct.class);
                        intentMj.putExtra("data", dataDTO);
                        mActivity.startActivity(intentMj);
                        break;
                    case 4:
                        // Type 4 depends on the room's model. Model 3 opens ArcadeGameStartAct
                        // with the room under "roomData" (not "data"), playIndex 1 and model 3.
                        // Any other model falls back to ArcadeGameAct with "data", the same as
                        // types 2, 3, 5 and 6.
                        int mode = dataDTO.getModel();
                        Log.e("等等的点点滴滴", "model: " + mode);
                        if (mode == 3) {
                            Intent startIntent = new Intent(mActivity, ArcadeGameStartAct.class);
                            startIntent.putExtra("roomData", dataDTO);
                            startIntent.putExtra("playIndex", 1);
                            startIntent.putExtra("model", 3);
                            mActivity.startActivity(startIntent);
                        } else {
                            Intent intent2 = new Intent(mActivity, ArcadeGameAct.class);
                            intent2.putExtra("data", dataDTO);
                            mActivity.startActivity(intent2);
                        }

                        break;
                }
            }
        }));
    }
}
