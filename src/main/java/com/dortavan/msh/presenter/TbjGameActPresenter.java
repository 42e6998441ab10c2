/*
 * Sends the room requests of the game screen and hands the results back to TBJGameAct through its
 * setters. Each method writes its parameters into the inherited map and subscribes to a
 * RetrofitUtils call. lookRoom and stopGame2 follow a successful reply with getRoomInfo, so the
 * activity receives the current room state afterwards. The map is never cleared in this class, so
 * keys such as type, src or new_version written by one call stay in it for every later request of
 * the same presenter. leaveRoom and stopGame use their own io and main-thread schedulers and are
 * not added to mRxManage.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.tbjgame.TBJGameAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.DataBean;
import com.jaldador.netword.bean.RoomLookInfo;
import com.jaldador.netword.bean.TbjGameRoomInfo;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TbjGameActPresenter extends BaseActivityPresenter<TBJGameAct> {
    public TbjGameActPresenter(TBJGameAct iView) {
        super(iView);
    }

    /**
     * Marks the room as being looked at, and fetches the room info for the same id only after that
     * request succeeds. If the first call fails, setRoomInfo never runs.
     */
    public void lookRoom(int id) {
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().lookTbjRoom(map)).subscribe(
                new CustomObserver() {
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
     * Calls the stopGame endpoint without putting src itself, then reloads the room. For example,
     * stopGame2(7, 1) sends room_id 7 and type 1 and, on success, calls getRoomInfo(7).
     */
    public void stopGame2(int roomId, int type) {
        map.put("room_id", roomId);
        map.put("type", type);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().stopGame(map)).subscribe(
                new CustomObserver<Data>() {
                    @Override
                    protected void onCustomNext(Data data) {
                        getRoomInfo(roomId);
                    }

                    @Override
                    protected void onDefeated(String message) {
                    }
                }));
    }

    /**
     * Sends the leave request and ignores both outcomes. The subscription is kept outside
     * mRxManage.
     */
    public void leaveRoom(int id) {
        map.put("id", id);
        RetrofitUtils.getInstance().leaveRoom(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver() {
                    @Override
                    protected void onCustomNext(Object o) {

                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    /**
     * Shared refresh path for lookRoom and stopGame2. The reply's data field goes to setRoomInfo
     * unchecked, so that setter receives whatever the server returned, including null.
     */
    public void getRoomInfo(int id) {
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getTbjRoomInfo(map)).
                subscribe(new CustomObserver<Data<TbjGameRoomInfo>>() {
                    @Override
                    protected void onCustomNext(Data<TbjGameRoomInfo> data) {
                        mActivity.setRoomInfo(data.data);
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

    /**
     * Adds new_version 1 next to room_id. The observer is given the activity, and only a
     * successful reply calls mActivity.startGame().
     */
    public void startGame(int roomId) {
        Log.e("开始游戏", "startGame: " + roomId);
        map.put("room_id", roomId);
        map.put("new_version", 1);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().startGame(map)).
                subscribe(new CustomObserver<Data>(mActivity) {
                    @Override
                    protected void onCustomNext(Data data) {
                        mActivity.startGame();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

    /**
     * On success the lock label is set back to 锁机. A failure leaves the label as it was.
     */
    public void stopLock(int roomId) {
        map.put("room_id", roomId);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().stopLock(map)).
                subscribe(new CustomObserver<Data>() {
                    @Override
                    protected void onCustomNext(Data data) {
                        mActivity.setTvLockText("锁机");
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

    /**
     * On success the activity updates its text through setYYText. Nothing is shown on failure.
     */
    public void storeRoom(int roomId) {
        Log.e("开始游戏", "storeRoom: " + roomId);
        map.put("room_id", roomId);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().storeRoom(map)).
                subscribe(new CustomObserver<Data>() {
                    @Override
                    protected void onCustomNext(Data data) {
                        mActivity.setYYText();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

    /**
     * Sends the cancel request for room_id. No view method is called on either outcome.
     */
    public void cancel(int roomId) {
        map.put("room_id", roomId);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().cancel(map)).
                subscribe(new CustomObserver<Data>() {
                    @Override
                    protected void onCustomNext(Data data) {

                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

    /**
     * Unlike stopGame2, this adds src Android and, on success, reloads the user info through
     * UserInfoUtil instead of the room. Like leaveRoom, its subscription is kept outside
     * mRxManage.
     */
    public void stopGame(int roomId, int type) {
        Log.e("开始游戏", "stopGame: " + roomId);
        map.put("room_id", roomId);
        map.put("type", type);
        map.put("src", "Android");
        RetrofitUtils.getInstance().stopGame(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver() {
                    @Override
                    protected void onCustomNext(Object o) {
                        UserInfoUtil.getUserInfo();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    /**
     * Passes the payload to addUser2Lin2 only when it is non-null, so an empty data field leaves
     * the view unchanged.
     */
    public void roomLookInfo(int id) {
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().roomLookInfo(map)).
                subscribe(new CustomObserver<Data<RoomLookInfo>>() {
                    @Override
                    protected void onCustomNext(Data<RoomLookInfo> dataRoomLookInfoData) {
                        RoomLookInfo data = dataRoomLookInfoData.data;
                        if (data != null) {
                            mActivity.addUser2Lin2(dataRoomLookInfoData.data);
                        }
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

    /**
     * Returns before any request when ClickUtils.canClick2(100) reports false. Otherwise the value
     * from data.data.getMingci() is passed to setTvYyView.
     */
    public void getMyMingCi(int roomId) {
        if (!ClickUtils.canClick2(100)) {
            return;
        }
        map.put("room_id", roomId);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getMyMingCi(map)).
                subscribe(new CustomObserver<Data<DataBean>>() {
                    @Override
                    protected void onCustomNext(Data<DataBean> data) {
                        mActivity.setTvYyView(data.data.getMingci());
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }
}
