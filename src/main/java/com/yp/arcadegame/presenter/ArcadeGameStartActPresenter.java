/*
 * Sends the room and game requests for ArcadeGameStartAct through lookRoom, leaveRoom,
 * getRoomInfo, startGame, stopLock, storeRoom, cancel and stopGame. Each method writes its
 * parameter into the shared map, wraps the request with addThreadMode and registers it with
 * mRxManage. lookRoom chains into getRoomInfo on success, getRoomInfo passes its result to the
 * activity, and startGame calls back into the activity. The other requests discard their results,
 * and every failure handler is empty. Only storeRoom and cancel clear the map first; the rest add
 * to whatever it already holds.
 */
package com.yp.arcadegame.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.TbjGameRoomInfo;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.ArcadeGameStartAct;

public class ArcadeGameStartActPresenter extends BaseActivityPresenter<ArcadeGameStartAct> {
    public ArcadeGameStartActPresenter(ArcadeGameStartAct mActivity) {
        super(mActivity);
    }

    public void lookRoom(int id) {
        // The map is not cleared, so a room_id from an earlier call stays in this request
        // alongside id.
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().lookTbjRoom(map)).subscribe(new CustomObserver() {
            @Override
            protected void onCustomNext(Object o) {
                // Room info is fetched only after the look request succeeds, so setRoomInfo never
                // runs after a failed look.
                getRoomInfo(id);
            }

            @Override
            protected void onDefeated(String error) {

            }
        }));
    }

    public void leaveRoom(int id) {
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().leaveRoom(map)).subscribe(new CustomObserver() {
            @Override
            protected void onCustomNext(Object o) {

            }

            @Override
            protected void onDefeated(String error) {

            }
        }));
    }

    public void getRoomInfo(int id) {
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getTbjRoomInfo(map)).subscribe(new CustomObserver<Data<TbjGameRoomInfo>>() {
            @Override
            protected void onCustomNext(Data<TbjGameRoomInfo> data) {
                mActivity.setRoomInfo(data.data);
            }

            @Override
            protected void onDefeated(String error) {

            }
        }));
    }

    public void startGame(int roomId) {
        map.put("room_id", roomId);
        // Unlike the other observers, this one is given the activity. mActivity.startGame runs
        // only after the start request succeeds.
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().startGame(map)).subscribe(new CustomObserver<Data>(mActivity) {
            @Override
            protected void onCustomNext(Data data) {
                mActivity.startGame();
            }

            @Override
            protected void onDefeated(String error) {

            }
        }));
    }

    public void stopLock(int roomId) {
        map.put("room_id", roomId);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().stopLock(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {

            }

            @Override
            protected void onDefeated(String error) {

            }
        }));
    }

    public void storeRoom(int roomId) {
        // Clearing first makes room_id the only key sent, unlike stopLock and stopGame, which add
        // to the existing map.
        map.clear();
        map.put("room_id", roomId);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().storeRoom(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
            }

            @Override
            protected void onDefeated(String error) {

            }
        }));
    }

    public void cancel(int roomId) {
        map.clear();
        map.put("room_id", roomId);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().cancel(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {

            }

            @Override
            protected void onDefeated(String error) {

            }
        }));
    }

    public void stopGame(int roomId) {
        map.put("room_id", roomId);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().stopGame(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {

            }

            @Override
            protected void onDefeated(String error) {

            }
        }));
    }
}
