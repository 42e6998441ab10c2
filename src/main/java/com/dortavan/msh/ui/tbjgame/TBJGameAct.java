/*
 * Runs the screen for one coin-pusher room passed in the intent. initView reads the saved settings
 * and sends every button to onClick, and initData has the presenter look up the room. The answer
 * enters through setRoomInfo, where checkRoomState picks the controls for the player, a free room
 * or a taken room. Actions go out through sendControl or presenter requests, and results come back
 * as main-thread EventBus events, most ignored unless they name roomID. Three static futures hold
 * the idle, lock and turn countdowns, and each start cancels the one before it.
 */
package com.dortavan.msh.ui.tbjgame;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.common_utils.ClickUtils;
import com.android.common_utils.socket.WsUtils;
import com.android.common_utils.socket.bean.BarrageEvent;
import com.android.common_utils.socket.bean.ContractEndBus;
import com.android.common_utils.socket.bean.FailMsgEvent;
import com.android.common_utils.socket.bean.JieSuanEvent;
import com.android.common_utils.socket.bean.RewardBus;
import com.android.common_utils.socket.bean.TbjCoinEvent;
import com.android.common_utils.socket.bean.TbjCoinLookerEvent;
import com.android.common_utils.socket.bean.TbjLockEvent;
import com.android.common_utils.socket.bean.TbjReserveBean;
import com.android.common_utils.socket.bean.UpRoomInfoEvent;
import com.android.common_utils.socket.bean.WeiGuanInfoEvent;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.dialog.DialogOnClickListener;
import com.android.commonui.dialog.GameJieSuanDialog;
import com.android.commonui.dialog.GameTiSiDialog;
import com.android.commonui.utils.TRTCCloudUtils;
import com.android.commonui.weight.DanmuView;
import com.android.commonui.weight.GameCommDialog;
import com.android.commonui.weight.GlideUtils;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.TbjGameActPresenter;
import com.dortavan.msh.ui.tbjgame.dialog.DanmuDialog;
import com.dortavan.msh.ui.tbjgame.dialog.TbjBjDialog;
import com.dortavan.msh.ui.tbjgame.dialog.TbjLockDialog;
import com.dortavan.msh.ui.tbjgame.dialog.TbjRankDialog;
import com.dortavan.msh.ui.tbjgame.dialog.TbjRechargeDialog;
import com.dortavan.msh.ui.tbjgame.dialog.TbjSettingDialog;
import com.dortavan.msh.ui.tbjgame.fragment.ManitoDialog;
import com.dortavan.msh.ui.tbjgame.utils.MediaUtils;
import com.dortavan.msh.utils.ViewUtils;
import com.dortavan.msh.weight.ContractEndDialog;
import com.dortavan.msh.weight.GameRuleDialog;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.Barrage;
import com.jaldador.netword.bean.ConfigBean;
import com.jaldador.netword.bean.DanMuBean;
import com.jaldador.netword.bean.GameRoomBean;
import com.jaldador.netword.bean.RoomLookInfo;
import com.jaldador.netword.bean.TbjGameRoomInfo;
import com.jaldador.netword.eventbus.GetNewUserInfoBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.GsonUtils;
import com.jaldador.netword.utils.UserInfoUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yp.arcadegame.bean.GameControlSsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The coin-pusher room: live video of the machine, start, coins and settling for the player,
 * the reservation queue, lock and contract, prizes, danmu and the in-room dialogs. Machine
 * control goes over the websocket as ss_control messages; room changes come back as socket
 * events. Scheduled tasks run on the shared WsUtils executor, so their UI work goes through
 * runOnUiThread.
 */
public class TBJGameAct extends BaseActivity<TbjGameActPresenter> {
    /**
     * Live sound, local effect sounds (read by MediaUtils) and flying danmu; stored under
     * "isAudio", "isLocationAudio" and "isOpenDanmu".
     */
    public static boolean AudioFlag = true, AudioLocationFlag = true, DanmuFlag = true;

    /**
     * All three futures are static, so at most one of each runs in the process; each end method
     * cancels with interruption and clears the field.
     */
    private static ScheduledFuture subscribeTask;//预约任务
    private static ScheduledFuture lockTask;//锁机/包机倒计时
    private static ScheduledFuture coinTask;//无操作倒计时

    /**
     * A coin pusher has one seat; every control message carries it.
     */
    private final int playIndex = 1;
    /**
     * Taken from the room in the intent; every request, control message and room filter uses it.
     */
    private int roomID;
    GameRoomBean.DataDTO gameRoomBean;
    /**
     * Latest room info from setRoomInfo; it stays null until the first answer, which touBi and
     * finishSure check for.
     */
    TbjGameRoomInfo mData;
    TRTCCloudUtils mTrtcCloudUtils;
    MediaUtils mediaUtils;
    GameCommDialog exitDialog;
    ObjectAnimator prizeAnimator;

    /**
     * 1: the machine is free and lin_yy starts play; 2: it is taken and lin_yy reserves or
     * cancels the reservation.
     */
    private int roomStoreType;
    /**
     * Last known gold as an int, from cached user info or a TbjCoinEvent; a value that does not
     * parse becomes 0, and then every coin is refused.
     */
    private int gold = 0;
    /**
     * Coins per press of tbj_tou_bi, chosen with tv_tb_1/3/5.
     */
    private int coinNum = 1;
    /**
     * Seconds left before an idle player is settled; each control message resets it to the
     * user's room_delay.
     */
    private int timer = 0;
    /**
     * Seconds left on the lock or contract shown in room_suo_ji_time; lockTask lowers it once per
     * second.
     */
    private int lockSecond = 0;
    /**
     * True only while this user holds a lock; it decides whether tv_lock unlocks or opens
     * TbjLockDialog.
     */
    private boolean isLock = false;
    /**
     * Set in onStop and cleared in onResume after reloading, so the first resume does not reload.
     */
    private boolean isOnStop = false;

    RelativeLayout rlBack;
    TXCloudVideoView videoView;
    TextView tvRoomName;
    TextView gameState;
    TextView tvNotice;
    LinearLayout linUsers;
    TextView tvUsersNub;
    LinearLayout linUserState;
    ImageView ivPlayUserAvatar;
    TextView tvUserName;
    LinearLayout linYY;
    TextView tvRoomState;
    TextView tvYy;
    LinearLayout linTb;
    TextView tbjTouBi;
    TextView tvLock;
    TextView roomSuoJiTime;
    LinearLayout linLeftPlay;
    LinearLayout rlTimer;
    TextView tvTimer;
    TextView tvRoomSetting02;
    TextView tvRoomSetting03;
    TextView tvWinCoin;
    ImageView tbjRoomImage;

    @Override
    protected void initPresenter() {
        mPresenter = new TbjGameActPresenter(this);
    }

    @Override
    protected int setContentView() {
        // Keeps the screen on during a long game and hides the status bar over the video.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_tbjgame;
    }

    @Override
    public void initView() {
        super.initView();
        mediaUtils = new MediaUtils(this);
        // The three switches are read from the saved settings each time the screen is built, and
        // default to on.
        AudioFlag = getData("isAudio", true);
        AudioLocationFlag = getData("isLocationAudio", true);
        DanmuFlag = getData("isOpenDanmu", true);
        // The room lists pass the room as "data".
        gameRoomBean = (GameRoomBean.DataDTO) getIntent().getSerializableExtra("data");
        // The intent must carry the room under "data", because its id is read straight away.
        roomID = gameRoomBean.getId();

        rlBack = findViewById(R.id.rl_back);
        videoView = findViewById(R.id.video_view);
        tvRoomName = findViewById(R.id.tv_room_name);
        gameState = findViewById(R.id.game_state);
        tvNotice = findViewById(R.id.tv_notice);
        linUsers = findViewById(R.id.lin_users);
        tvUsersNub = findViewById(R.id.tv_users_nub);
        linUserState = findViewById(R.id.lin_user_state);
        ivPlayUserAvatar = findViewById(R.id.iv_play_user_avatar);
        tvUserName = findViewById(R.id.tv_user_name);
        linYY = findViewById(R.id.lin_yy);
        tvRoomState = findViewById(R.id.tv_room_state);
        tvYy = findViewById(R.id.tv_yy_count);
        linTb = findViewById(R.id.lin_tb);
        tbjTouBi = findViewById(R.id.tbj_tou_bi);
        tvLock = findViewById(R.id.tv_lock);
        roomSuoJiTime = findViewById(R.id.room_suo_ji_time);
        linLeftPlay = findViewById(R.id.lin_left_play);
        rlTimer = findViewById(R.id.rl_timer);
        tvTimer = findViewById(R.id.tv_timer);
        tvRoomSetting02 = findViewById(R.id.tv_room_setting_02);
        tvRoomSetting03 = findViewById(R.id.tv_room_setting_03);
        tvWinCoin = findViewById(R.id.tv_win_coin);
        tbjRoomImage = findViewById(R.id.tbj_room_image);

        // "back" leaves through finishSure, replacing the plain finish the base class sets.
        findViewById(R.id.back).setOnClickListener(this::onClick);
        linYY.setOnClickListener(this::onClick);
        tbjTouBi.setOnClickListener(this::onClick);
        findViewById(R.id.tbj_jia_bei).setOnClickListener(this::onClick);
        findViewById(R.id.tv_tb_1).setOnClickListener(this::onClick);
        findViewById(R.id.tv_tb_3).setOnClickListener(this::onClick);
        findViewById(R.id.tv_tb_5).setOnClickListener(this::onClick);
        tvLock.setOnClickListener(this::onClick);
        findViewById(R.id.tv_bj).setOnClickListener(this::onClick);
        linLeftPlay.setOnClickListener(this::onClick);
        findViewById(R.id.lin_danmu).setOnClickListener(this::onClick);
        findViewById(R.id.lin_rank_top).setOnClickListener(this::onClick);
        findViewById(R.id.lin_jl).setOnClickListener(this::onClick);
        findViewById(R.id.lin_gz).setOnClickListener(this::onClick);
        findViewById(R.id.lin_setting).setOnClickListener(this::onClick);
        findViewById(R.id.room_coin_add).setOnClickListener(this::onClick);
        findViewById(R.id.room_ji_fen).setOnClickListener(this::onClick);

        // Fills gold and the balance labels from cached user info before any room data arrives.
        showUserBalance();
    }

    /**
     * Called again from onResume after onStop, so the room and notice reload when the screen
     * comes back.
     */
    @Override
    public void initData() {
        super.initData();
        // The presenter answers through setRoomInfo, which builds the rest of the screen.
        mPresenter.lookRoom(roomID);

        // The room notice is fetched on its own; a failure leaves the old notice in place.
        RetrofitUtils.getInstance().getConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<ConfigBean>>() {
                    @Override
                    protected void onDefeated(String message) {

                    }

                    @Override
                    protected void onCustomNext(Data<ConfigBean> config) {
                        tvNotice.setText(config.data.getRoom_notice());
                    }
                });
    }

    /**
     * One handler for every button wired in initView; ClickUtils.canClick drops rapid repeat taps
     * first.
     */
    public void onClick(View view) {
        if (!ClickUtils.canClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.back) {
            finishSure();
        } else if (id == R.id.lin_yy) {//开始游戏 / 预约 / 取消预约
            if (roomStoreType == 1) {
                // Starting needs ten coins' worth of gold: with multiple 2, gold 20 passes and 19
                // is refused.
                if (mData.getMultiple() * 10 > gold) {
                    showToast("余额不足");
                    return;
                }
                mPresenter.startGame(roomID);
            } else if (roomStoreType == 2) {
                // The button text tells which action applies; cancelling resets the text and the
                // count at once, without waiting for the server.
                if (TextUtils.equals(tvRoomState.getText().toString(), "取消预约")) {
                    mPresenter.cancel(roomID);
                    tvRoomState.setText("预约排队");
                    tvYy.setText("当前排队人数:" + mData.getReserves());
                } else {
                    mPresenter.storeRoom(roomID);
                }
            }
        } else if (id == R.id.tbj_tou_bi) {//投币
            touBi();
        } else if (id == R.id.tbj_jia_bei) {//加倍
            // Doubling is action 2 with a count of 1, and like every control message it resets the
            // idle countdown.
            sendControl(2, 1);
            mediaUtils.onLoadMp3(this, 3);
        } else if (id == R.id.tv_tb_1 || id == R.id.tv_tb_3 || id == R.id.tv_tb_5) {
            // Only changes how many coins one press sends; nothing goes out until tbj_tou_bi is
            // pressed.
            coinNum = id == R.id.tv_tb_1 ? 1 : id == R.id.tv_tb_3 ? 3 : 5;
            tbjTouBi.setText("投币×" + coinNum);
            mediaUtils.onLoadMp3(this, 4);
        } else if (id == R.id.tv_lock) {
            // isLock is set only for this user's own lock, so the button unlocks that lock;
            // otherwise the dialog offers a new one.
            if (isLock) {
                mPresenter.stopLock(roomID);
            } else {
                new TbjLockDialog(this, roomID).show();
            }
        } else if (id == R.id.tv_bj) {
            new TbjBjDialog(this, roomID).show();
        } else if (id == R.id.lin_left_play) {//下机结算
            // false settles the player but keeps the screen open.
            settle(false);
        } else if (id == R.id.lin_danmu) {
            new DanmuDialog(new DanmuDialog.SendDanmuListener() {
                @Override
                public void sendDanmu(DanMuBean danmu) {
                    // The chosen danmu goes out as a barrage socket message with its id; this
                    // screen draws danmu only from BarrageEvent in getBarrage.
                    WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new Barrage("barrage", roomID,
                            UserInfoUtil.getUserInfoBean().getUid(), danmu.getId())));
                }
            }).show(getSupportFragmentManager(), "DanmuDialog");
        } else if (id == R.id.lin_rank_top) {
            new ManitoDialog(roomID).show(getSupportFragmentManager(), "manitoDialog");
        } else if (id == R.id.lin_jl) {
            new TbjRankDialog(roomID).show(getSupportFragmentManager(), "tbjRankDialog");
        } else if (id == R.id.lin_gz) {
            new GameRuleDialog().show(getSupportFragmentManager(), "gameRuleDialog");
        } else if (id == R.id.room_coin_add) {
            new TbjRechargeDialog(0).show(getSupportFragmentManager(), "tbjRechargeDialog");
        } else if (id == R.id.room_ji_fen) {
            new TbjRechargeDialog(1).show(getSupportFragmentManager(), "tbjRechargeDialog");
        } else if (id == R.id.lin_setting) {
            new TbjSettingDialog(this, new TbjSettingDialog.OnStatusChangeListener() {
                @Override
                public void onAudioChange(boolean isChecked) {
                    AudioFlag = isChecked;
                    // The live sound changes at once if the video room exists; the choice is saved
                    // either way.
                    if (mTrtcCloudUtils != null) {
                        if (AudioFlag) {
                            mTrtcCloudUtils.resumeAudio();
                        } else {
                            mTrtcCloudUtils.pauseAudio();
                        }
                    }
                    putData("isAudio", AudioFlag);
                }

                @Override
                public void onEffectChange(boolean isChecked) {
                    AudioLocationFlag = isChecked;
                    putData("isLocationAudio", AudioLocationFlag);
                }

                @Override
                public void onDanmuChange(boolean isChecked) {
                    DanmuFlag = isChecked;
                    putData("isOpenDanmu", DanmuFlag);
                }
            }).show();
        }
    }

    /**
     * Inserts coinNum coins; each costs the room multiple in gold, and the coins are refused when
     * the last known gold is short.
     */
    private void touBi() {
        if (mData == null) {
            return;
        }
        // With multiple 2 and coinNum 5, 10 gold is needed, so gold 9 is refused and gold 10 sends
        // the coins.
        if (mData.getMultiple() * coinNum > gold) {
            showToast("余额不足");
            return;
        }
        // gold is not lowered here; it changes only when a TbjCoinEvent or new user info arrives.
        sendControl(3, coinNum);
        mediaUtils.onLoadMp3(this, 1);
    }

    /**
     * One ss_control message: action 2 double, 3 coin (num coins), 4 end of play. Every message
     * resets the idle countdown.
     */
    private void sendControl(int action, int num) {
        // Reset first, so any control message, even the end-of-play one, restarts the idle
        // countdown at room_delay.
        timer = UserInfoUtil.getUserInfoBean().getInfo().getRoom_delay();
        // The direction carries the seat, the action, the count and a fixed 0.
        WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new GameControlSsBean(UserInfoUtil.getUserInfoBean().getUid(),
                roomID, new GameControlSsBean.DirectionDto(playIndex, action, num, 0))));
    }

    /**
     * Entry point once room info arrives; null (an empty answer) leaves the screen as it is.
     */
    public void setRoomInfo(TbjGameRoomInfo data) {
        if (data == null) {
            return;
        }
        mData = data;
        // Runs on every reload, but joins the video room only the first time.
        initVideoView();
        tvRoomName.setText(mData.getTitle());
        checkRoomState();
    }

    /**
     * Three cases by game_uid: this user (player controls and the idle countdown), 0 (free: "开始游戏")
     * or anyone else (taken: the queue).
     */
    private void checkRoomState() {
        int uid = UserInfoUtil.getUserInfoBean().getUid();
        TbjGameRoomInfo.PlayUserDTO playUser = mData.getPlayUser();
        // The player overlay needs both a nonzero game_uid and a play user.
        if (mData.getGame_uid() != 0 && playUser != null) {
            linUserState.setVisibility(View.VISIBLE);
            tvUserName.setText(playUser.getNickname());
            GlideUtils.getInstance().showImageCir(this, ivPlayUserAvatar, playUser.getAvatar());
        } else {
            linUserState.setVisibility(View.GONE);
        }
        // A reload while this user plays restarts the countdown at room_delay.
        if (mData.getGame_uid() == uid) {
            gameState.setText("游戏中");
            linYY.setVisibility(View.GONE);
            linTb.setVisibility(View.VISIBLE);
            linLeftPlay.setVisibility(View.VISIBLE);
            tvLock.setVisibility(View.VISIBLE);
            rlTimer.setVisibility(View.VISIBLE);
            showUserBalance();
            timer = UserInfoUtil.getUserInfoBean().getInfo().getRoom_delay();
            startTimer();
        } else {
            linTb.setVisibility(View.GONE);
            linLeftPlay.setVisibility(View.GONE);
            tvLock.setVisibility(View.GONE);
            rlTimer.setVisibility(View.GONE);
            // Stops any countdown left over from playing, for example after settling and the
            // reload that follows.
            endCoinTask();
            linYY.setVisibility(View.VISIBLE);
            if (mData.getGame_uid() == 0) {
                roomStoreType = 1;
                gameState.setText("空闲中");
                tvRoomState.setText("开始游戏");
                tvYy.setVisibility(View.GONE);
            } else {
                roomStoreType = 2;
                gameState.setText("占用中");
                tvYy.setVisibility(View.VISIBLE);
                // Only a reservation that names this user turns the button into cancel; everyone
                // else sees the queue count.
                if (mData.getReserve() != null && mData.getReserve().getUid() == uid) {
                    setYYText();
                } else {
                    tvRoomState.setText("预约排队");
                    tvYy.setText("当前排队人数:" + mData.getReserves());
                }
            }
        }
    }

    /**
     * This user is in the queue: the button cancels, and the queue place is asked for.
     */
    public void setYYText() {
        tvRoomState.setText("取消预约");
        // The queue place comes back through setTvYyView.
        mPresenter.getMyMingCi(roomID);
    }

    public void setTvYyView(int mingci) {
        tvYy.setVisibility(View.VISIBLE);
        tvYy.setText("当前排队位置:" + mingci);
    }

    public void startGame() {
        // The start is confirmed by reloading room info; checkRoomState then shows the player
        // controls if game_uid is now this user.
        mPresenter.getRoomInfo(roomID);
    }

    /**
     * The machine is unlocked: the lock countdown stops and the button gets the given text.
     */
    public void setTvLockText(String text) {
        isLock = false;
        endLockTask();
        roomSuoJiTime.setVisibility(View.GONE);
        tvLock.setText(text);
    }

    /**
     * Joins the video room once per screen; the live sound follows AudioFlag once joined.
     */
    private void initVideoView() {
        if (mTrtcCloudUtils == null) {
            mTrtcCloudUtils = new TRTCCloudUtils(videoView);
            // Joins with this device's uuid and the live_url of the room from the intent.
            mTrtcCloudUtils.enterRoom(UserInfoUtil.getUuid(), gameRoomBean.getLive_url());
            // The sound choice is applied in the join callback, after enterRoom.
            mTrtcCloudUtils.setOnJoinCallBack(new TRTCCloudUtils.OnJoinCallBack() {
                @Override
                public void callBack() {
                    if (AudioFlag) {
                        mTrtcCloudUtils.resumeAudio();
                    } else {
                        mTrtcCloudUtils.pauseAudio();
                    }
                }
            });
        }
    }

    /**
     * Once per second shows and lowers timer. At 10 a warning offers a coin; at 0 the player is
     * settled (end-of-play message, then game/play/stop and a room reload).
     */
    private void startTimer() {
        // Cancels any earlier countdown first, so repeated room reloads never leave two running.
        endCoinTask();
        coinTask = WsUtils.getScheduledExecutor().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the value, then lowers it: from timer 3 the screen reads 3s, 2s,
                        // then 1s, and settling runs on the tick that showed 1s.
                        tvTimer.setText(timer-- + "s");
                        if (timer <= 0) {
                            endCoinTask();
                            if (exitDialog != null && exitDialog.isShowing()) {
                                exitDialog.dismiss();
                            }
                            rlTimer.setVisibility(View.GONE);
                            // The same end-of-play steps as settling and staying, but with no
                            // confirm.
                            sendControl(4, 1);
                            mPresenter.stopGame2(roomID, 1);
                        } else if (timer == 10) {
                            exitDialog = new GameCommDialog(TBJGameAct.this, new GameCommDialog.DialogOnClick() {
                                @Override
                                public void onClick() {
                                    // A coin from the dialog resets timer through sendControl, so
                                    // the countdown carries on from room_delay.
                                    touBi();
                                    exitDialog.dismiss();
                                }

                                @Override
                                public void onCancelBtn() {

                                }
                            }, "提示", "您将于10秒后结算下机,请投币续时", "取消", "投币");
                            exitDialog.setCanceledOnTouchOutside(false);
                            exitDialog.show();
                        }
                        if (exitDialog != null && exitDialog.isShowing()) {
                            exitDialog.setMsgStr("您将于" + timer + "秒后结算下机,请投币续时");
                        }
                    }
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    private void endCoinTask() {
        if (coinTask != null) {
            // cancel(true) interrupts a running tick; clearing the field makes later calls skip
            // the work.
            coinTask.cancel(true);
            coinTask = null;
        }
    }

    /**
     * Settles the player after a confirm: the end-of-play message, then game/play/stop; type 1
     * stays in the room and reloads it, type 2 leaves the room.
     */
    private void settle(boolean leave) {
        new GameTiSiDialog(this, "下机后将自动结算，剩余分数\n全部兑换为积分", new DialogOnClickListener() {
            @Override
            public void onClick(boolean pos) {
                if (pos) {
                    endCoinTask();
                    rlTimer.setVisibility(View.GONE);
                    sendControl(4, 1);
                    if (leave) {
                        // The screen closes right after the request, without waiting for its
                        // answer.
                        mPresenter.stopGame(roomID, 2);
                        finish();
                    } else {
                        mPresenter.stopGame2(roomID, 1);
                    }
                }
            }
        }).show();
    }

    /**
     * The player must confirm settling before leaving; anyone else simply leaves.
     */
    private void finishSure() {
        // Only the current player is asked; if mData is still null, the screen closes at once.
        if (mData != null && mData.getGame_uid() == UserInfoUtil.getUserInfoBean().getUid()) {
            settle(true);
        } else {
            finish();
        }
    }

    /**
     * Back does not close the room directly; finishSure decides whether to leave.
     */
    @Override
    public void onBackPressed() {
        finishSure();
    }

    private void showUserBalance() {
        try {
            // Gold comes as a string; anything that does not parse counts as 0.
            gold = Integer.parseInt(UserInfoUtil.getUserInfoBean().getInfo().getGold());
        } catch (Exception e) {
            gold = 0;
        }
        tvRoomSetting02.setText(UserInfoUtil.getUserInfoBean().getInfo().getIntegral() + "");
        tvRoomSetting03.setText(gold + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewUserInfo(GetNewUserInfoBus event) {
        showUserBalance();
    }

    /**
     * The player's own balances and score after each coin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBalanceInfo(TbjCoinEvent event) {
        try {
            gold = Integer.parseInt(event.getGold());
        } catch (Exception e) {
            gold = 0;
        }
        tvRoomSetting02.setText(event.getIntegral_total() + "");
        tvRoomSetting03.setText(gold + "");
        tvWinCoin.setText("得分:" + event.getIntegral_win());
    }

    /**
     * The player's score as the watchers of this room see it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLookerCoin(TbjCoinLookerEvent event) {
        // Watcher scores for other rooms are ignored.
        if (event.getRoom_id() != roomID) {
            return;
        }
        tvWinCoin.setText("得分:" + event.getIntegral_win());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upRoomInfo(UpRoomInfoEvent event) {
        if (event.getRoom_id() == roomID) {
            // Any change to this room reloads room info, which runs setRoomInfo and checkRoomState
            // again.
            mPresenter.getRoomInfo(roomID);
        }
    }

    /**
     * Queue changes of this room. A nonzero count naming this user is their turn: 10 s to start
     * before the reservation is cancelled. A count of 0 reloads the room unless this user plays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReserveChange(TbjReserveBean b) {
        if (b.getRoom_id() != roomID) {
            return;
        }
        int uid = UserInfoUtil.getUserInfoBean().getUid();
        if (b.getCount() != 0) {
            if (b.getUid() == uid) {
                //我是预约者
                GameCommDialog[] turnDialog = new GameCommDialog[1];
                turnDialog[0] = new GameCommDialog(this, new GameCommDialog.DialogOnClick() {
                    @Override
                    public void onClick() {
                        endSubscribeTask();
                        turnDialog[0].dismiss();
                        mPresenter.startGame(roomID);
                    }

                    @Override
                    public void onCancelBtn() {
                        endSubscribeTask();
                        mPresenter.cancel(roomID);
                    }
                }, "提示", "轮到你玩了", "取消", "开始游戏");
                turnDialog[0].show();
                // 10秒内未开始则取消预约
                endSubscribeTask();
                subscribeTask = WsUtils.getScheduledExecutor().schedule(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs only if neither button was pressed within 10 s: the dialog
                                // closes and the reservation is cancelled.
                                if (turnDialog[0].isShowing()) {
                                    turnDialog[0].dismiss();
                                }
                                subscribeTask = null;
                                mPresenter.cancel(roomID);
                            }
                        });
                    }
                }, 10, TimeUnit.SECONDS);
            } else if (TextUtils.equals(tvRoomState.getText().toString(), "取消预约")) {
                mPresenter.getMyMingCi(roomID);
            } else {
                tvYy.setVisibility(View.VISIBLE);
                tvYy.setText("当前排队人数:" + b.getCount());
            }
        } else {
            // With the queue empty, the player's screen is not reloaded, since a reload would
            // restart the idle countdown.
            if (mData != null && mData.getGame_uid() == uid) {
                return;
            }
            mPresenter.getRoomInfo(roomID);
        }
    }

    private void endSubscribeTask() {
        if (subscribeTask != null) {
            subscribeTask.cancel(true);
            subscribeTask = null;
        }
    }

    /**
     * Lock (status 1 locked, 0 unlocked) or contract (status -1) of the machine, with its seconds
     * left. This user's lock turns tv_lock into the unlock button; any lock or contract shows its
     * countdown in room_suo_ji_time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockChange(TbjLockEvent event) {
        boolean mine = event.getUid() == UserInfoUtil.getUserInfoBean().getUid();
        // Any user's unlock hides the countdown; only this user's unlock also resets the button.
        if (event.getStatus() == 0) {
            endLockTask();
            roomSuoJiTime.setVisibility(View.GONE);
            if (mine) {
                setTvLockText("锁机");
            }
            return;
        }
        if (mine && event.getStatus() == 1) {
            isLock = true;
            tvLock.setText("解锁");
        }
        // Status -1 uses the contract label; any other nonzero status uses the lock label.
        String label = event.getStatus() == -1 ? "包机剩余" : "锁机剩余";
        lockSecond = event.getSecond();
        roomSuoJiTime.setVisibility(View.VISIBLE);
        // A new lock event replaces any countdown already running.
        endLockTask();
        lockTask = WsUtils.getScheduledExecutor().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the value, then lowers it: from 3 the text reads 3s, 2s, 1s, then
                        // 0s, and the task ends on the tick that shows 0s.
                        roomSuoJiTime.setText(label + lockSecond-- + "s");
                        if (lockSecond < 0) {
                            // This user's lock ends through setTvLockText, which also stops the
                            // task and hides the text.
                            if (isLock) {
                                setTvLockText("锁机");
                            } else {
                                endLockTask();
                                roomSuoJiTime.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    private void endLockTask() {
        if (lockTask != null) {
            lockTask.cancel(true);
            lockTask = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void contractEnd(ContractEndBus bus) {
        // The dialog gets the event and the current room info, which is null if no room info has
        // arrived.
        new ContractEndDialog(this, bus, mData).show();
    }

    /**
     * The prize draw: status "1" starts the spinning prize image and the looping prize sound; any
     * other status ends them and offers the reward claim.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReward(RewardBus bus) {
        if ("1".equals(bus.getStatues())) {
            tbjRoomImage.setVisibility(View.VISIBLE);
            // The animator is built once and reused: one full turn per second, repeating until the
            // draw ends.
            if (prizeAnimator == null) {
                prizeAnimator = ObjectAnimator.ofFloat(tbjRoomImage, "rotation", 0f, 360f);
                prizeAnimator.setDuration(1000);
                prizeAnimator.setRepeatCount(ValueAnimator.INFINITE);
            }
            prizeAnimator.start();
            mediaUtils.playPrizeVideo();
        } else {
            if (prizeAnimator != null) {
                prizeAnimator.cancel();
            }
            tbjRoomImage.setVisibility(View.GONE);
            mediaUtils.stopPrizeVideo();
            GameCommDialog[] rewardDialog = new GameCommDialog[1];
            rewardDialog[0] = new GameCommDialog(this, new GameCommDialog.DialogOnClick() {
                @Override
                public void onClick() {
                    rewardDialog[0].dismiss();
                    // Claims the prize for this room.
                    getReward();
                }

                @Override
                public void onCancelBtn() {

                }
            }, "恭喜中奖", "本局获得奖励，请领取", "取消", "领取");
            rewardDialog[0].show();
        }
    }

    private void getReward() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("room_id", roomID);
        RetrofitUtils.getInstance().reward(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data>() {
                    @Override
                    protected void onCustomNext(Data data) {
                        showToast("领取成功");
                        // A successful claim fetches user info again.
                        UserInfoUtil.getUserInfo();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jieSuanEvent(JieSuanEvent jieSuanEvent) {
        // Shows the points won; the dialog's button does nothing more here.
        new GameJieSuanDialog(this, jieSuanEvent.getIntegral_win() + "积分", new DialogOnClickListener() {
            @Override
            public void onClick(boolean clickPos) {

            }
        }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void failMsg(FailMsgEvent failMsgEvent) {
        showToast(failMsgEvent.getMsg());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBarrage(BarrageEvent barrageEvent) {
        // With danmu switched off, events are dropped, not kept for later.
        if (!DanmuFlag) {
            return;
        }
        // Text wins: an event with both content and an image is shown as text, type 2.
        if (!TextUtils.isEmpty(barrageEvent.getContent())) {
            showDanmu(barrageEvent, 2);
        } else if (!TextUtils.isEmpty(barrageEvent.getImgage())) {
            showDanmu(barrageEvent, 1);
        }
    }

    /**
     * Flies a danmu from the right edge across the room (pictures below the middle, text above)
     * and removes it when done.
     */
    private void showDanmu(BarrageEvent barrageEvent, int type) {
        DanmuView danmuView = new DanmuView(this);
        // The danmu starts just past the right edge, and the width is also passed to the animator.
        int dw = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        danmuView.setX(dw);
        // On a display 1920 px tall, pictures sit at 1060 and text at 760.
        danmuView.setY(getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2 + (type == 1 ? 100 : -200));
        rlBack.addView(danmuView);
        danmuView.startObjectAnimator(this, barrageEvent, dw, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing each finished danmu keeps them from piling up in rl_back.
                rlBack.removeView(danmuView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }, type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weiGuanInfoEvent(WeiGuanInfoEvent event) {
        if (event.getRoom_id() == roomID) {
            // Watcher changes in this room reload the list, which comes back through addUser2Lin2.
            mPresenter.roomLookInfo(roomID);
        }
    }

    /**
     * Watcher avatars and count; an empty list clears the old avatars and hides the count.
     */
    public void addUser2Lin2(RoomLookInfo info) {
        List<GameRoomBean.DataDTO.LookerUsersDTO> list = info.getLook();
        ArrayList<String> list2 = new ArrayList<>();
        if (list != null) {
            for (GameRoomBean.DataDTO.LookerUsersDTO dto : list) {
                list2.add(dto.getUser().getAvatar());
            }
        }
        ViewUtils.addUserHead2Lin2(this, linUsers, list2);
        if (list2.size() > 0) {
            // The number is the server's count, not the number of avatars, so the two can differ.
            tvUsersNub.setText(info.getCount() + "人围观");
            tvUsersNub.setVisibility(View.VISIBLE);
        } else {
            tvUsersNub.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a resume after onStop reloads the room and the notice.
        if (isOnStop) {
            initData();
            isOnStop = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The live sound is paused whenever the screen leaves the foreground.
        if (mTrtcCloudUtils != null) {
            mTrtcCloudUtils.pauseAudio();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isOnStop = true;
    }

    /**
     * Every task is static, so each is cancelled here or it would keep running for a closed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTrtcCloudUtils != null) {
            mTrtcCloudUtils.exitRoom();
        }
        endCoinTask();
        endLockTask();
        endSubscribeTask();
        if (prizeAnimator != null) {
            prizeAnimator.cancel();
        }
        mediaUtils.onDestroy();
        // The room is left and user info fetched again as the screen is destroyed.
        mPresenter.leaveRoom(roomID);
        UserInfoUtil.getUserInfo();
    }
}
