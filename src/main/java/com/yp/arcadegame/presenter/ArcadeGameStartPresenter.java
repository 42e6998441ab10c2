/*
 * Drives one arcade game room screen by sending room requests through RetrofitUtils and passing
 * each reply back to the ArcadeGameStartAct. Each request is built in the inherited map, which
 * these methods fill with an "id" or "room_id" and, for most calls, playIndex as "position",
 * without clearing it first. Most calls run through addThreadMode and are registered in mRxManage,
 * but leaveRoom and stopGame choose their own threads and are not registered. lookRoom, storeRoom
 * and cancel each reload the room through getRoomInfo when they succeed.
 */
package com.yp.arcadegame.presenter;

import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseActivityPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.DataBean;
import com.jaldador.netword.bean.GamePositionBean;
import com.jaldador.netword.bean.RoomLookInfo;
import com.jaldador.netword.bean.TbjGameRoomInfo;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.ArcadeGameStartAct;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArcadeGameStartPresenter extends BaseActivityPresenter<ArcadeGameStartAct> {
    /**
     * Seat sent as "position"; it stays 0 until setPlayIndex is called, so set it before any
     * request that sends a position.
     */
    private int playIndex;

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public ArcadeGameStartPresenter(ArcadeGameStartAct arcadeGameStartAct) {
        super(arcadeGameStartAct);
    }

    /**
     * Registers as a viewer of room id. The reply body is ignored: a success just triggers
     * getRoomInfo for the same id, and a failure is dropped silently.
     */
    public void lookRoom(final int id) {
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().lookTbjRoom(map)).subscribe(new CustomObserver() {
            @Override
            protected void onCustomNext(Object o) {
                getRoomInfo(id);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    /**
     * Sends the leave request on the io scheduler and delivers on the main thread. The
     * subscription is not added to mRxManage, and both outcomes are ignored.
     */
    public void leaveRoom(int id) {
        map.put("id", id);
        map.put("position", playIndex);
        RetrofitUtils.getInstance().leaveRoom(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Object>() {
                    @Override
                    protected void onCustomNext(Object o) {
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    /**
     * Hands the reply's data to setRoomInfo; a failure leaves the screen unchanged.
     */
    public void getRoomInfo(int id) {
        map.put("id", id);
        map.put("position", playIndex);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getTbjRoomInfo(map)).subscribe(new CustomObserver<Data<TbjGameRoomInfo>>() {
            @Override
            protected void onCustomNext(Data<TbjGameRoomInfo> t) {
                mActivity.setRoomInfo(t.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    /**
     * This is the only room call that reports a failure, showing the server message as a toast; a
     * success tells the activity to start the game.
     */
    public void startGame(int roomId) {
        map.put("room_id", roomId);
        map.put("position", playIndex);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().startGame(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onDefeated(String message) {
                mActivity.showToast(message);
            }

            @Override
            protected void onCustomNext(Data data) {
                mActivity.startGame();
            }
        }));

    }


    /**
     * On success the room is reloaded through getRoomInfo(id), which puts "id", so the map then
     * carries both "room_id" and "id".
     */
    public void storeRoom(final int id) {
        map.put("position", playIndex);
        map.put("room_id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().storeRoom(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
                getRoomInfo(id);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }


    /**
     * Follows the same flow as storeRoom against the cancel endpoint: on success getRoomInfo(id)
     * refreshes the room, and failures are ignored.
     */
    public void cancel(final int id) {
        map.put("room_id", id);
        map.put("position", playIndex);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().cancel(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
                getRoomInfo(id);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    /**
     * Like leaveRoom, the stop request picks its own threads, is left out of mRxManage and ignores
     * the reply.
     */
    public void stopGame(int roomId) {
        map.put("room_id", roomId);
        map.put("position", playIndex);
        RetrofitUtils.getInstance().stopGame(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Object>() {
                    @Override
                    protected void onCustomNext(Object o) {

                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    /**
     * Puts only "id"; any "position" put by an earlier call is not removed here. The reply's data
     * goes to setGamePositionData.
     */
    public void getGamePosition(int id){
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getGamePosition(map)).subscribe(new CustomObserver<Data<GamePositionBean>>() {
            @Override
            protected void onCustomNext(Data<GamePositionBean> gamePositionBeanData) {
                mActivity.setGamePositionData(gamePositionBeanData.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    public void roomLookInfo(int id){
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().roomLookInfo(map)).subscribe(new CustomObserver<Data<RoomLookInfo>>() {
            @Override
            protected void onCustomNext(Data<RoomLookInfo> roomLookInfoData) {
                RoomLookInfo roomLookInfo = roomLookInfoData.data;
                // Only a non-null body reaches addUser2Lin2, so an empty reply changes nothing on
                // screen.
                if(roomLookInfo !=null)
                    mActivity.addUser2Lin2(roomLookInfo);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    public void getMyMingCi(int roomId) {
        // Returns early, with no request sent, when ClickUtils.canClick2(100) answers false.
        if (!ClickUtils.canClick2(100)) {
            return;
        }
        map.put("room_id", roomId);
        map.put("position", playIndex);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getMyMingCi(map))
                .subscribe(new CustomObserver<Data<DataBean>>() {
                    @Override
                    protected void onCustomNext(Data<DataBean> dataBeanData) {
                        mActivity.setTvYyView(dataBeanData.data.getMingci());
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }
}
