/*
 * Runs the landscape room screen for a remote arcade machine. It plays the machine's video through
 * TRTCCloudUtils, sends control messages as JSON over the WsUtils socket, and refreshes seats,
 * queue, balance and barrage from EventBus events handled on the main thread. The presenter loads
 * room data and calls back into setRoomInfo, setGamePositionData, setTvYyView and addUser2Lin2.
 * setRoomInfo starts the video and runs checkRoomState, which shows either the player's controls
 * with a countdown or the start/reserve button for a watcher. Repeating jobs on the shared WsUtils
 * executor (auto-play, countdown, auto-fire, reservation timeout) are kept in fields, and
 * onDestroy cancels them before leaving the room.
 */
package com.yp.arcadegame;

import android.animation.Animator;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.common_utils.ClickUtils;
import com.android.common_utils.socket.WsUtils;
import com.android.common_utils.socket.bean.BarrageEvent;
import com.android.common_utils.socket.bean.FailMsgEvent;
import com.android.common_utils.socket.bean.JieSuanEvent;
import com.android.common_utils.socket.bean.TbjCoinEvent;
import com.android.common_utils.socket.bean.TbjReserveBean;
import com.android.common_utils.socket.bean.UpRoomInfoEvent;
import com.android.common_utils.socket.bean.WeiGuanInfoEvent;
import com.android.commonui.baseui.HorBaseActivity;
import com.android.commonui.dialog.DialogOnClickListener;
import com.android.commonui.dialog.GameGuiZeDialog;
import com.android.commonui.dialog.GameJieSuanDialog;
import com.android.commonui.dialog.GameTiSiDialog;
import com.android.commonui.utils.ScreenshotUtils;
import com.android.commonui.utils.TRTCCloudUtils;
import com.android.commonui.weight.DanmuView;
import com.android.commonui.weight.GameCommDialog;
import com.android.commonui.weight.GlideUtils;
import com.dortavan.msh.utils.ViewUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.liteav.txcvodplayer.renderer.SurfaceRenderView;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.Barrage;
import com.jaldador.netword.bean.ConfigBean;
import com.jaldador.netword.bean.DanMuBean;
import com.jaldador.netword.bean.GamePositionBean;
import com.jaldador.netword.bean.GameRoomBean;
import com.jaldador.netword.bean.RoomLookInfo;
import com.jaldador.netword.bean.TbjGameRoomInfo;
import com.jaldador.netword.eventbus.GetNewUserInfoBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.GsonUtils;
import com.jaldador.netword.utils.UpFileUtils;
import com.jaldador.netword.utils.UserInfoUtil;
import com.yp.arcadegame.bean.GameControlBean;
import com.yp.arcadegame.bean.GameControlBean1;
import com.yp.arcadegame.bean.GameControlBean2;
import com.yp.arcadegame.bean.GameControlBean3;
import com.yp.arcadegame.presenter.ArcadeGameStartPresenter;
import com.yp.arcadegame.utils.ArcMediaUtils;
import com.yp.arcadegame.utils.BusinessUtils2;
import com.yp.arcadegame.weight.ArcDanmuDialog;
import com.yp.arcadegame.weight.ArcManitoDialog;
import com.yp.arcadegame.weight.ArcSettingDialog;
import com.yp.arcadegame.weight.ArcTBDialog;
import com.yp.arcadegame.weight.ArcTBTipDialog;
import com.yp.arcadegame.weight.DanmuJieJiDialog;
import com.yp.arcadegame.weight.ExitDialog;
import com.yp.arcadegame.weight.HuoDongJieJIDialog;
import com.yp.arcadegame.weight.JiFenDuiHuanDialog;
import com.yp.arcadegame.weight.RechargeDialog2;
import com.yp.arcadegame.weight.RockerView;
import com.yp.arcadegame.weight.WxJieJiDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The presenter is built in initPresenter and handles every server call made here: looking at and
 * leaving the room, starting and stopping the game, reservations and seat positions.
 */
public class ArcadeGameStartAct extends HorBaseActivity<ArcadeGameStartPresenter> {
    TextView tvNotice;
    ImageView ivFs;
    TXCloudVideoView videoViews;
    /**
     * These flags are loaded from stored settings in initView and written back by the settings
     * dialog. Because they are static, their values are shared by every instance of this screen.
     */
    public static boolean AudioFlag = true;
    public static boolean LongClickFireFlag = true, DanmuFlag = true, AudioLocationFlag = true;
    /**
     * Holds the direction for sendActionData. After a send it is set back to 0, except while
     * isTouchDir is set.
     */
    private int direction;

    /**
     * Static futures are shared across instances, so a task started by one screen can be seen and
     * cancelled by any other.
     */
    static ScheduledFuture goldTask;
    private static ScheduledFuture directionTask;
    private static ScheduledFuture subscribeTask, lockTask;//预约任务
    private static ScheduledFuture coinTask;//检查投币结束
    /**
     * While true, the 200 ms directionTask loop sends continuous fire messages through
     * sendActionData, and the fire button stops that loop instead of firing once.
     */
    private boolean isAutoFire = false;//是否是自动发射
    private boolean isTouchDir = false;//防止和点击事件冲突
    ArcDanmuDialog danmuDialog;
    ArcTBDialog arcTBDialog;
    ArcTBTipDialog arcTBTipDialog;
    ArcMediaUtils mediaUtils;
    TRTCCloudUtils mTrtcCloudUtils;
    TextView tvTB;
    private boolean isShowChat = true;
    /**
     * Read from the "model" extra. When the value is 5, seats 3 and 4 also get the rotated video
     * in initVideoView.
     */
    private int mModel = 1;//1 默认 5 vip
    /**
     * Replaced in initView by the id of the roomData extra. It is sent with every control message
     * and every presenter call.
     */
    private int roomID = 10;
    /**
     * The machine seat this user controls. It goes into every control DirectionDto, decides the
     * video rotation, and filters reservation events.
     */
    private int playIndex = 2;
    /**
     * Set to 1 by lin_js and to 2 by lin_exit just before finishSure runs.
     */
    private int exitType = 0;
    GameRoomBean.DataDTO gameRoomBean;
    GameCommDialog exitDialog;
    GameCommDialog gameCommDialog;
    /**
     * Stays empty until the asynchronous getXy(26) callback in initView delivers the rules text,
     * so an early tap on lin_sm shows an empty rules dialog.
     */
    private String mGuiZeString = "";
    private ScheduledFuture gameAutoTask;
    private boolean isGameAuto = false;
    LinearLayout game_room_auto;
    ImageView iv_ame_room_auto;
    /**
     * Seconds left on the coin tip dialog's countdown. setGameAutoTime sets it and its one-second
     * task lowers it.
     */
    public int gameAutoTime = 0;
    /**
     * Format for the coin button label during that countdown. For example, 4 gives "投币(4)".
     */
    private String autoString = "投币(%1$d)";
    /**
     * Stays -1 until checkRoomState finds an active play. It is sent as play_id with every
     * screenshot upload.
     */
    private int play_id = -1;
    /**
     * Seconds left before the session ends. Each fire, crit or coin send resets it to the user's
     * room_delay, and startTimer counts it down.
     */
    private int timer = 0;

    @Override
    protected void initPresenter() {
        mPresenter = new ArcadeGameStartPresenter(this);
    }

    @Override
    protected int setContentView() {
        // The orientation, keep-screen-on flag and full-screen flags are applied here, before the
        // base class inflates the returned layout.
        setPadding(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 隐藏状态栏
        hideStatusBar();
        // ImmersionBar also hides the navigation bar, so the game view takes the whole landscape
        // screen.
        ImmersionBar.with(this).fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        return R.layout.activity_arcade_game_start;
    }

    /**
     * 隐藏状态栏
     */
    private void hideStatusBar() {
        // 设置全屏模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Binds views, loads settings and intent extras, and attaches click and touch listeners. The
     * intent must carry a "roomData" GameRoomBean.DataDTO, because its id is read with no null
     * check.
     */
    @Override
    public void initView() {
        super.initView();
        videoViews = findViewById(R.id.video_views);
        mediaUtils = new ArcMediaUtils(this);
        // Each setting defaults to true when nothing has been stored yet.
        AudioFlag = getData("isAudio", true);
        AudioLocationFlag = getData("isLocationAudio", true);
        LongClickFireFlag = getData("isLongClick", true);
        DanmuFlag = getData("isOpenDanmu", true);
        tvNotice = findViewById(R.id.tv_notice);
        gameRoomBean = (GameRoomBean.DataDTO) getIntent().getSerializableExtra("roomData");
        roomID = gameRoomBean.getId();
        // If the extras are missing, the seat defaults to 0 and the model to 1.
        playIndex = getIntent().getIntExtra("playIndex", 0);
        mModel = getIntent().getIntExtra("model", 1);

        lin_seat_04 = findViewById(R.id.lin_seat_04);
        tv_room_setting_02 = findViewById(R.id.tv_room_setting_02);
        tv_room_setting_03 = findViewById(R.id.tv_room_setting_03);
        lin_sh_chat_arrow = findViewById(R.id.lin_sh_chat_arrow);
        tv_room_name = findViewById(R.id.tv_room_name);

        linYY = findViewById(R.id.lin_yy);
        videoView = findViewById(R.id.video_view);
        linChat = findViewById(R.id.lin_chat);

        lin_sh_chat_text = findViewById(R.id.lin_sh_chat_text);
        tvTRoomSetting = findViewById(R.id.tv_room_setting);


        rocker = findViewById(R.id.rocker);
        rlMenuOpen = findViewById(R.id.rl_menu_open);
        rlRocker = findViewById(R.id.rl_rocker);
        linControl = findViewById(R.id.lin_control);
        tvTimer = findViewById(R.id.tv_timer);
        ivDanmu = findViewById(R.id.iv_danmu);
        rlBack = findViewById(R.id.rl_back);
        tvYy = findViewById(R.id.tv_yy_count);
        ivTb = findViewById(R.id.tv_tb);
        linSm1 = findViewById(R.id.lin_sm1);
        wvSm = findViewById(R.id.wv_sm);
        tvRoomState = findViewById(R.id.tv_room_state);
        tvUserNub = findViewById(R.id.tv_users_nub);
        linWatchUser = findViewById(R.id.lin_users);

        findViewById(R.id.lin_bj).setOnClickListener(this::onClick);

        // The rules text arrives asynchronously and is kept for the lin_sm rules dialog.
        UserInfoUtil.getXy(26, new UserInfoUtil.GetXYContentListener() {
            @Override
            public void onNext(String xyString) {
                mGuiZeString = xyString;
            }
        });

        findViewById(R.id.iv_bs).setOnClickListener(this::onClick);

        ivTb.setOnClickListener(this::onClick);
        findViewById(R.id.view_kf).setOnClickListener(this::onClick);
        findViewById(R.id.iv_sd).setOnClickListener(this::onClick);
        ivFs = findViewById(R.id.iv_fs);
        ivFs.setOnClickListener(this::onClick);
        ImageView ivClose = findViewById(R.id.iv_close);
        // The same image view toggles the side menu and swaps its own icon to match the menu's
        // state.
        ivClose.setOnClickListener(v -> {
            if (rlMenuOpen.getVisibility() == View.GONE) {
                ivClose.setImageResource(R.mipmap.icon_menu_close);
                rlMenuOpen.setVisibility(View.VISIBLE);
            } else {
                ivClose.setImageResource(R.mipmap.icon_menu_open);
                rlMenuOpen.setVisibility(View.GONE);
            }
        });

        iv_top = findViewById(R.id.iv_top);
        iv_bottom = findViewById(R.id.iv_bottom);
        iv_left = findViewById(R.id.iv_left);
        iv_right = findViewById(R.id.iv_right);
        findViewById(R.id.lin_exit).setOnClickListener(this::onClick);
        findViewById(R.id.lin_setting).setOnClickListener(this::onClick);
        findViewById(R.id.lin_sm).setOnClickListener(this::onClick);
        findViewById(R.id.lin_js).setOnClickListener(this::onClick);
        findViewById(R.id.lin_recharge).setOnClickListener(this::onClick);
        findViewById(R.id.sm_back).setOnClickListener(v -> linSm1.setVisibility(View.GONE));
        // isShowChat is read before it is flipped. When the chat is showing, the tap hides it
        // (INVISIBLE, so the layout keeps its space) and labels the button "展开".
        findViewById(R.id.lin_sh_chat).setOnClickListener(v -> {
            linChat.setVisibility(isShowChat ? View.INVISIBLE : View.VISIBLE);
            lin_sh_chat_text.setText(isShowChat ? "展开" : "收起");
            isShowChat = !isShowChat;
            lin_sh_chat_arrow.setImageResource(!isShowChat ? com.luck.picture.lib.R.drawable.picture_icon_arrow_up :
                    com.luck.picture.lib.R.drawable.picture_icon_arrow_down);
        });
        ivDanmu.setOnClickListener(this::onClick);

        linYY.setOnClickListener(this::onClick);
        // A missing or non-numeric gold value counts as a balance of 0, so the balance checks
        // before coin or start then refuse.
        try {
            gold = Integer.parseInt(UserInfoUtil.getUserInfoBean().getInfo().getGold());
        } catch (Exception e) {
            gold = 0;
        }
        // The arrow buttons use touch handling rather than clicks, so that holding a button can be
        // reported as a press and a release.
        setButtonActionUp(iv_top);
        setButtonActionUp(iv_bottom);
        setButtonActionUp(iv_left);
        setButtonActionUp(iv_right);


        findViewById(R.id.lin_wei_xiu).setOnClickListener(this::onClick);
        findViewById(R.id.room_recharge_huo_dong).setOnClickListener(this::onClick);
        findViewById(R.id.room_ji_fen).setOnClickListener(this::onClick);
        findViewById(R.id.room_coin_add).setOnClickListener(this::onClick);

        iv_ame_room_auto = findViewById(R.id.iv_ame_room_auto);
        game_room_auto = findViewById(R.id.game_room_auto);
        game_room_auto.setOnClickListener(this::onClick);


    }

    /**
     * ACTION_DOWN sends a press through sendActionDData and ACTION_UP sends a release through
     * sendActionDData2, with 1 top, 2 bottom, 3 left and 4 right. Returning true consumes every
     * event, so the button gets no click callback. Other actions, such as MOVE or CANCEL, send
     * nothing.
     */
    private void setButtonActionUp(ImageView button) {

        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (v.getId() == R.id.iv_top) {
                        sendActionDData2(1);
                    } else if (v.getId() == R.id.iv_bottom) {
                        sendActionDData2(2);
                    } else if (v.getId() == R.id.iv_left) {
                        sendActionDData2(3);
                    } else if (v.getId() == R.id.iv_right) {
                        sendActionDData2(4);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (v.getId() == R.id.iv_top) {
                        sendActionDData(1);
                    } else if (v.getId() == R.id.iv_bottom) {
                        sendActionDData(2);
                    } else if (v.getId() == R.id.iv_left) {
                        sendActionDData(3);
                    } else if (v.getId() == R.id.iv_right) {
                        sendActionDData(4);
                    }
                }
                return true;
            }
        });
    }

    /**
     * The release message uses the three-argument DirectionDto with a leading 5 ahead of seat and
     * direction, while the press message uses the two-argument form.
     */
    private void sendActionDData2(int type) {
        WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new GameControlBean1(UserInfoUtil.getUserInfoBean().getUid(),
                roomID,
                new GameControlBean1.DirectionDto(5, playIndex, type))));
    }

    /**
     * Fires right away and then every 200 ms, but sends only while isAutoFire is true. The loop
     * goes on until someone cancels directionTask.
     */
    private void checkDirectionTask() {
        directionTask = WsUtils.getScheduledExecutor().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (isAutoFire) {
                    sendActionData();
                }
            }
        }, 0, 200, TimeUnit.MILLISECONDS);

    }

    /**
     * Loads the given HTML fragment inline through getHtmlData, with no base URL, into the rules
     * web view.
     */
    private void initWebView(String content) {
        //声明WebSettings子类
        WebSettings webSettings = wvSm.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webWiew的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        wvSm.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);

    }

    /**
     * Wraps the fragment in a page with a device-width viewport and an image rule that caps images
     * at the view width. For example, "<p>a</p>" becomes
     * "<html><head>…</head><body><p>a</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {

        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";

        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";

    }

    /**
     * Also runs again from onResume after onStop, which refreshes the room through the presenter.
     * The room notice comes from the config request, fetched on the io scheduler and applied on
     * the main thread; a failed request leaves the notice unchanged.
     */
    @Override
    public void initData() {
        super.initData();
        // The seat must reach the presenter before lookRoom, because the room callbacks that
        // follow depend on it.
        mPresenter.setPlayIndex(playIndex);
        mPresenter.lookRoom(roomID);

        RetrofitUtils.getInstance().getConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<ConfigBean>>() {
                    @Override
                    protected void onDefeated(String message) {

                    }

                    @Override
                    protected void onCustomNext(Data<ConfigBean> o) {
                        tvNotice.setText(o.data.getRoom_notice());
                    }
                });

    }


    /**
     * Maps a view id to direction 1 to 4 and sends a press message. Any other view sends nothing
     * but still plays the click sound.
     */
    public void onClickDirection(View view) {
        int dir = 0;
        if (view.getId() == R.id.iv_top) {
            dir = 1;
            sendActionDData(dir);
        } else if (view.getId() == R.id.iv_bottom) {
            dir = 2;
            sendActionDData(dir);
        } else if (view.getId() == R.id.iv_left) {
            dir = 3;
            sendActionDData(dir);
        } else if (view.getId() == R.id.iv_right) {
            dir = 4;
            sendActionDData(dir);
        }
        setMediaMp3();
    }

    /**
     * Plays sound 3 only when the local sound setting is on.
     */
    private void setMediaMp3() {
        if (!AudioLocationFlag) {
            return;
        }
        mediaUtils.onLoadMp3(this, 3);
    }

    /**
     * Every click passes the ClickUtils debounce except the fire button, so rapid fire taps are
     * never dropped.
     */
    public void onClick(View view) {
        if (view.getId() != R.id.iv_fs) {
            //开炮键不做防抖
            if (!ClickUtils.canClick()) {
                return;
            }
        }

        if (view.getId() == R.id.lin_bj) {
            new ArcManitoDialog(this, roomID).show();
        } else if (view.getId() == R.id.game_room_auto) {
            // Flips auto-play. setGameAuto then starts the repeating task or sends the stop
            // message.
            isGameAuto = !isGameAuto;
            setGameAuto();
        } else if (view.getId() == R.id.room_ji_fen) {
            new JiFenDuiHuanDialog().show(getSupportFragmentManager(), "jiFenDuiHuanDialog");
        } else if (view.getId() == R.id.room_coin_add) {
            new RechargeDialog2().show(getSupportFragmentManager(), "rechargeDialog2");
        } else if (view.getId() == R.id.room_recharge_huo_dong) {
            new HuoDongJieJIDialog(this, new HuoDongJieJIDialog.OnCloseClickListener() {
                @Override
                public void onListener(boolean type) {

                }
            }).show();

        } else if (view.getId() == R.id.lin_wei_xiu) {
            new WxJieJiDialog(roomID, playIndex).show(getSupportFragmentManager(), "wxDialog");
        } else if (view.getId() == R.id.lin_sm) {
            new GameGuiZeDialog(this, "游戏规则", mGuiZeString, null).show();
        } else if (view.getId() == R.id.iv_bs) {//暴击
            sendActionData(2);
            setMediaMp3();
        } else if (view.getId() == R.id.tv_tb) {//投币
            // After a coin amount is chosen, the tip dialog is closed and released before the
            // balance check. The cost is multiple × amount: with multiple 2 and amount 100, 200
            // gold is needed, and a balance of 150 only shows "余额不足".
            arcTBTipDialog = new ArcTBTipDialog(this, new ArcTBTipDialog.StartCoin() {
                @Override
                public void startCoin(int number) {
                    arcTBTipDialog.dismiss();
                    arcTBTipDialog = null;
                    Log.i("TAG", number + "===========");
                    if (mData.getMultiple() * number > gold) {
                        showToast("余额不足");
                        return;
                    }
                    setGameAutoTime(number);
                    sendActionData3(number);
                }
            });
            arcTBTipDialog.show();
        } else if (view.getId() == R.id.iv_sd) {
            //无操作
        } else if (view.getId() == R.id.iv_fs) {//开炮
            // Firing always stops auto-play first. During auto-fire, the tap only stops the 200 ms
            // loop (unless a direction is held by touch) and sends nothing. Otherwise it plays the
            // sound and sends a single fire (type 1).
            isGameAuto = false;
            setGameAuto();
            if (isAutoFire) {
                //取消左右移动
                if (directionTask != null) {
                    ivFs.setImageResource(R.drawable.button_kp);
                    if (!isTouchDir) {
                        directionTask.cancel(true);
                        directionTask = null;
                    }
                }
            } else {
                setMediaMp3();
                sendActionData(1);
            }
            isAutoFire = false;
        } else if (view.getId() == R.id.iv_danmu) {//展示弹幕
            new DanmuJieJiDialog(new DanmuJieJiDialog.SendDanmuListener() {
                @Override
                public void sendDanmu(DanMuBean danmu) {
                    WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new Barrage("barrage", roomID,
                            UserInfoUtil.getUserInfoBean().getUid(), danmu.getId())));
                }
            }).show(getSupportFragmentManager(), "DanmuDialog");
        } else if (view.getId() == R.id.lin_yy) {//预约 开始游戏
            // In a free room (roomStoreType 1), starting needs ten times the room multiple in
            // gold: multiple 5 needs 50. In an occupied room (2), the tap cancels only when the
            // label reads "取消预约". With any other value, the tap does nothing.
            if (roomStoreType == 1) {
                if (mData.getMultiple() * 10 > gold) {
                    showToast("余额不足");
                    return;
                }
                mPresenter.startGame(roomID);
            } else if (roomStoreType == 2) {//先取消预约
                if (tvRoomState.getText().toString().trim().equals("取消预约")) {
                    mPresenter.cancel(roomID);
                }
            }
        } else if (view.getId() == R.id.lin_js) {
            exitType = 1;
            finishSure();
        } else if (view.getId() == R.id.lin_exit) {
            exitType = 2;
            finishSure();
        } else if (view.getId() == R.id.view_kf) {
            BusinessUtils2.jumpServiceAct(this);
        } else if (view.getId() == R.id.lin_setting) {
            // Audio changes take effect at once on the live room when it exists. All three
            // settings are saved so that initView restores them next time.
            new ArcSettingDialog(this, new ArcSettingDialog.OnStatusChangeListener() {
                @Override
                public void onCheckChange(boolean isChecked) {
                    AudioFlag = isChecked;
                    if (mTrtcCloudUtils == null) {
                        // setRoomInfo has not run initVideoView yet; its join callback applies
                        // AudioFlag.
                    } else if (AudioFlag) {
                        mTrtcCloudUtils.resumeAudio();
                    } else {
                        mTrtcCloudUtils.pauseAudio();
                    }

                    putData("isAudio", AudioFlag);
                }

                @Override
                public void onDanmuChange(boolean isChecked) {
                    AudioLocationFlag = isChecked;
                    putData("isLocationAudio", AudioLocationFlag);
                }

                @Override
                public void onLongClickChange(boolean isChecked) {
                    LongClickFireFlag = isChecked;
                    putData("isLongClick", LongClickFireFlag);
                }
            }).show();

        } else if (view.getId() == R.id.lin_recharge) {
            new RechargeDialog2().show(getSupportFragmentManager(), "rechargeDialog2");
        }
    }

    /**
     * Updates the auto icon, then starts the repeating type-6 message or stops it. The one type-7
     * message is sent only when a task was running, so repeated stops from onPause or finishSure
     * send nothing more.
     */
    private void setGameAuto() {
        if (iv_ame_room_auto != null) {
            iv_ame_room_auto.setImageResource(isGameAuto ? R.mipmap.game_room_auto_2 : R.mipmap.game_room_auto_1);
        }
        if (isGameAuto) {//开始
            startAutoTask();
        } else {//停止
            if (gameAutoTask != null) {
                WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new GameControlBean(UserInfoUtil.getUserInfoBean().getUid(),
                        roomID,
                        new GameControlBean.DirectionDto(playIndex, 7, 1, 0))));
            }
            endAutoTask();
        }
    }

    /**
     * Safe to call when nothing is scheduled. The field is cleared so that later null checks read
     * "not running".
     */
    private void endAutoTask() {
        if (gameAutoTask != null) {
            gameAutoTask.cancel(true);
            gameAutoTask = null;
        }
    }

    /**
     * Cancels any earlier loop first, so only one auto-play sender exists. The first message goes
     * out at once, then one every 2 s.
     */
    private void startAutoTask() {
        endAutoTask();
        gameAutoTask = WsUtils.getScheduledExecutor().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new GameControlBean(UserInfoUtil.getUserInfoBean().getUid(),
                        roomID,
                        new GameControlBean.DirectionDto(playIndex, 6, 1, 0))));
            }
        }, 0, 2000, TimeUnit.MILLISECONDS);
    }

    private ScheduledFuture autoTimeTask;

    private void endAutoTimeTask() {
        if (autoTimeTask != null) {
            autoTimeTask.cancel(true);
            autoTimeTask = null;
        }
    }

    /**
     * Maps the coin amount to a countdown: 100 gives 5 s, 500 gives 23 and 1000 gives 46, while 10
     * returns with no countdown. Any other amount keeps the previous value. With 100, the first
     * tick runs at once and shows "投币(4)"; after four more ticks the value reaches 0, the label
     * returns to "投币", and the task cancels itself.
     */
    private void setGameAutoTime(int money) {
        if (money == 10) {
            return;
        } else if (money == 100) {
            gameAutoTime = 5;
        } else if (money == 500) {
            gameAutoTime = 23;
        } else if (money == 1000) {
            gameAutoTime = 46;
        }
        endAutoTimeTask();
        autoTimeTask = WsUtils.getScheduledExecutor().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Ticks run on the executor, so the count and the label change on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gameAutoTime--;
                        if (arcTBTipDialog != null) {
                            TextView tv_next = arcTBTipDialog.tv_next;
                            if (tv_next != null) {
                                tv_next.setText(String.format(autoString, gameAutoTime));
                            }
                            if (gameAutoTime <= 0 && tv_next != null) {
                                tv_next.setText("投币");
                            }
                        }
                        if (gameAutoTime <= 0) {
                            endAutoTimeTask();
                        }
                    }
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Leaves auto-fire the way the fire button does, without sending a shot, and always clears
     * isAutoFire.
     */
    private void endAutoFire() {
        if (isAutoFire) {
            if (directionTask != null) {
                ivFs.setImageResource(R.drawable.button_kp);
                if (!isTouchDir) {
                    directionTask.cancel(true);
                    directionTask = null;
                }
            }
        }
        isAutoFire = false;
    }

    /**
     * Chooses the message shape from two states. Auto-fire with a direction sends
     * GameControlBean2. Auto-fire without one sends GameControlBean3. A direction without
     * auto-fire sends GameControlBean1. With neither, nothing is sent. Only the auto-fire shapes
     * reset the countdown.
     */
    private void sendActionData() {
        if (isAutoFire && direction != 0) {
            WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new GameControlBean2(UserInfoUtil.getUserInfoBean().getUid(),
                    roomID,
                    new GameControlBean2.DirectionDto(playIndex, 1, 1, direction))));
            timer = UserInfoUtil.getUserInfoBean().getInfo().getRoom_delay();
        } else if (isAutoFire && direction == 0) {
            WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new GameControlBean3(UserInfoUtil.getUserInfoBean().getUid(),
                    roomID,
                    new GameControlBean3.DirectionDto(playIndex, 1, 1))));
            timer = UserInfoUtil.getUserInfoBean().getInfo().getRoom_delay();
        } else if (!isAutoFire && direction != 0) {
            WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new GameControlBean1(UserInfoUtil.getUserInfoBean().getUid(),
                    roomID,
                    new GameControlBean1.DirectionDto(playIndex, direction))));
        }
        if (!isTouchDir) {
            direction = 0;
        }
    }

    /**
     * The parameter hides the field of the same name, so the message carries the argument, while
     * this.direction is the field that gets cleared.
     */
    private void sendActionDData(int direction) {
        WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new GameControlBean1(UserInfoUtil.getUserInfoBean().getUid(),
                roomID,
                new GameControlBean1.DirectionDto(playIndex, direction))));
        if (!isTouchDir) {
            this.direction = 0;
        }
    }

    /**
     * Resets the countdown before sending, so every fire (1), crit (2) or final (4) message
     * extends the session. The amount is always 1.
     */
    private void sendActionData(int type) {//clicktype 1发射 2暴击 3 投币
        timer = UserInfoUtil.getUserInfoBean().getInfo().getRoom_delay();
        WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new GameControlBean(UserInfoUtil.getUserInfoBean().getUid(),
                roomID,
                new GameControlBean.DirectionDto(playIndex, type, 1, 0))));
    }

    /**
     * Package-private and final so that MaxNumberCountdown can call it. It sends one coin (type 3)
     * with amount 1, and the warning dialog's confirm button uses it to add time.
     */
    final void sendActionData2() {

        timer = UserInfoUtil.getUserInfoBean().getInfo().getRoom_delay();
        WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new GameControlBean(UserInfoUtil.getUserInfoBean().getUid(),
                roomID,
                new GameControlBean.DirectionDto(playIndex, 3, 1, 0))));
    }

    /**
     * Sends a coin (type 3) carrying the chosen amount, for example 500, instead of 1.
     */
    private void sendActionData3(int money) {//clicktype 1发射 2暴击 3 投币
        timer = UserInfoUtil.getUserInfoBean().getInfo().getRoom_delay();
        WsUtils.getInstance().sendMsg(GsonUtils.getInstance().toJson(new GameControlBean(UserInfoUtil.getUserInfoBean().getUid(),
                roomID,
                new GameControlBean.DirectionDto(playIndex, 3, money, 0))));
    }

    /**
     * Stays null until the presenter calls setRoomInfo. finishSure does nothing while it is null,
     * and the coin and start checks read it.
     */
    TbjGameRoomInfo mData;
    private ImageView iv_top;
    private ImageView iv_bottom;
    private ImageView iv_left;
    private ImageView iv_right;

    /**
     * Called by the presenter with fresh room data, possibly more than once. Video is set up only
     * on the first call, while the seats, the control state and the title are refreshed each time.
     * The title is the room title followed directly by today's date in yyyy/MM/dd form, with no
     * separator.
     */
    public void setRoomInfo(TbjGameRoomInfo data) {
        mData = data;
        if (mData.getMode() == 1) {
            findViewById(R.id.iv_sd).setVisibility(View.GONE);
        }
        initVideoView();

        mPresenter.getGamePosition(roomID);
        checkRoomState();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String today = sdf.format(new Date(System.currentTimeMillis()));
        tv_room_name.setText(mData.getTitle() + today);
    }

    /**
     * Set in onStop so that the next onResume reloads the room. isStart is read later by the
     * snapshot callbacks, on other threads, to choose the start or end screenshot field.
     */
    private boolean isOnStop = false;
    private boolean isStart = true;

    /**
     * Replaces any running countdown with a one-second UI tick. During auto-play, timer is
     * refilled to room_delay on each tick, so the session does not time out. Otherwise the current
     * value is shown and then lowered: with room_delay 30 the first tick shows "30s" and leaves
     * 29.
     */
    private void startTimer() {
        if (coinTask != null) {
            coinTask.cancel(true);
            coinTask = null;
        }
        coinTask = WsUtils.getScheduledExecutor().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isGameAuto) {
                            timer = UserInfoUtil.getUserInfoBean().getInfo().getRoom_delay();
                            tvTimer.setText(timer-- + "s");
                            return;
                        }
                        tvTimer.setText(timer-- + "s");
                        // Reached on the tick that shows "1s". This stops auto-fire, closes the
                        // warning, takes the end screenshot, sends the final type-4 message and
                        // stops its own task. The "结算中" dialog's button stops the game and closes
                        // the screen.
                        if (timer <= 0) {
                            if (directionTask != null) {//取消左右移动
                                directionTask.cancel(true);
                                directionTask = null;
                                LongClickFireFlag = false;
                                ivFs.setImageResource(R.drawable.button_kp);
                            }
                            if (exitDialog != null) {
                                if (exitDialog.isShowing()) {
                                    exitDialog.dismiss();
                                }
                            }
                            screenshotAndUpEnd();

                            //超时退出
                            ExitDialog timerOutDialog = new ExitDialog(ArcadeGameStartAct.this, "结算中",
                                    view -> {
                                        mPresenter.stopGame(roomID);
                                        finish();
                                    });
                            timerOutDialog.setCanceledOnTouchOutside(false);
                            timerOutDialog.show();

                            sendActionData(4);
                            coinTask.cancel(true);
                            coinTask = null;
                            tvTimer.setVisibility(View.GONE);
                        } else if (timer == 10) {
                            exitDialog = new GameCommDialog(ArcadeGameStartAct.this,
                                    new GameCommDialog.DialogOnClick() {
                                        @Override
                                        public void onClick() {
                                            sendActionData2();
                                            exitDialog.dismiss();
                                        }

                                        @Override
                                        public void onCancelBtn() {
                                            exitDialog.dismiss();
                                        }
                                    }, "提示", "您将于10秒后退出游戏,请投币续时", "取消", "确认");
                            exitDialog.setCanceledOnTouchOutside(false);
                            exitDialog.show();
                        }
                        // Keeps the open warning's message in step with the seconds remaining.
                        if (exitDialog != null && exitDialog.isShowing()) {
                            exitDialog.setMsgStr("您将于" + timer + "秒后退出游戏,请投币续时");
                        }
                    }
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Compares the room's game_uid with this user: equal means this user is playing, 0 means the
     * room is free, and anything else means someone else holds it. Only the playing branch starts
     * the countdown; the other two cancel it.
     */
    private void checkRoomState() {
        if (mData.getGame_uid() == UserInfoUtil.getUserInfoBean().getInfo().getUid()) {
            linYY.setVisibility(View.GONE);
            rlRocker.setVisibility(View.VISIBLE);
            linControl.setVisibility(View.VISIBLE);
            game_room_auto.setVisibility(View.VISIBLE);
            tvTRoomSetting.setVisibility(View.VISIBLE);
            tv_room_setting_02.setText(UserInfoUtil.getUserInfoBean().getInfo().getIntegral() + "");
            tv_room_setting_03.setText(UserInfoUtil.getUserInfoBean().getInfo().getGold() + "");
            // The countdown must start from room_delay, because startTimer only counts down from
            // the current value.
            timer = UserInfoUtil.getUserInfoBean().getInfo().getRoom_delay();
            findViewById(R.id.rl_timer).setVisibility(View.VISIBLE);
            startTimer();
            TbjGameRoomInfo.PlayDTO play = mData.getPlay();
            if (play != null) {
                // A running play supplies the id for the screenshot records, and the start
                // screenshot is taken at once.
                play_id = play.getId();
                screenshotAndUpStart();
            }
        } else {
            if (mData.getGame_uid() == 0) {
                linYY.setVisibility(View.VISIBLE);
                // roomStoreType is set before checkReserves, because checkReserves picks the
                // "取消预约" label from it.
                roomStoreType = 1;
                rlRocker.setVisibility(View.GONE);
                linControl.setVisibility(View.GONE);
                game_room_auto.setVisibility(View.GONE);
                tvTRoomSetting.setVisibility(View.GONE);
                tvRoomState.setText("开始游戏");
                checkReserves();
                endAutoFire();
                if (coinTask != null) {
                    coinTask.cancel(true);
                    coinTask = null;
                }
            } else {
                roomStoreType = 2;
                rlRocker.setVisibility(View.GONE);
                linControl.setVisibility(View.GONE);
                game_room_auto.setVisibility(View.GONE);
                tvTRoomSetting.setVisibility(View.GONE);
                tvRoomState.setText("占用中");
                linYY.setVisibility(View.VISIBLE);
                tvYy.setText("当前排队人数:" + mData.getReserves());
                checkReserves();
                if (coinTask != null) {
                    coinTask.cancel(true);
                    coinTask = null;
                }
            }

        }
    }

    /**
     * number only counts balance events for the log. maxNumber is counted down by
     * MaxNumberCountdown. gold is the parsed balance used by the coin and start checks.
     */
    private int number = 0;
    int maxNumber = 0;
    private int gold = 0;

    /**
     * Balance pushes replace gold, and a non-numeric value becomes 0. Points and gold are both
     * shown in the player's panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void getBalanceInfo(TbjCoinEvent event) {
        try {
            gold = Integer.parseInt(event.getGold());
        } catch (Exception e) {
            gold = 0;
        }
        Log.i("TAG", number++ + "//////////////");
        tv_room_setting_02.setText(event.getIntegral_total() + "");
        tv_room_setting_03.setText(gold + "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finishSure. Returning false without calling super keeps the default
        // back action from closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishSure();
            return false;//代表不执行back本身事件
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does nothing until room info has loaded. It always stops auto-play. The current player must
     * confirm, and confirming runs the same teardown as a timeout: screenshot, final message, the
     * "结算中" dialog, then stopGame and finish. A watcher leaves at once.
     */
    private void finishSure() {
        if (mData == null) {
            return;
        }
        isGameAuto = false;
        setGameAuto();
        if (mData.getPlayUser() != null && mData.getPlayUser().getUid() == UserInfoUtil.getUserInfoBean().getUid()) {//我是上机者
            GameTiSiDialog gameTiSiDialog = new GameTiSiDialog(this, "下机后将自动结算，剩余分数\n全部兑换为积分", new DialogOnClickListener() {
                @Override
                public void onClick(boolean pos) {
                    if (pos) {
                        //结算
                        if (directionTask != null) {//取消左右移动
                            directionTask.cancel(true);
                            directionTask = null;
                            LongClickFireFlag = false;
                            ivFs.setImageResource(R.drawable.button_kp);
                        }
                        screenshotAndUpEnd();
                        ExitDialog exitDialog = new ExitDialog(ArcadeGameStartAct.this, "结算中", view -> {
                            mPresenter.stopGame(roomID);
                            finish();
                        });
                        if (coinTask != null) {
                            coinTask.cancel(true);
                            coinTask = null;
                        }
                        tvTimer.setVisibility(View.GONE);

                        sendActionData(4);
                        exitDialog.setCanceledOnTouchOutside(false);
                        exitDialog.show();

                    }
                }
            });
            gameTiSiDialog.show();

        } else {
            finish();
        }
    }

    /**
     * Free and with an empty queue, the button reads "开始游戏" and the count is hidden. Otherwise it
     * shows "占用中" with the reservation count; when this user holds the reservation, their queue
     * place is also requested, and in an occupied room the button reads "取消预约".
     */
    private void checkReserves() {

        if (mData.getReserves() == 0 && mData.getGame_uid() == 0) {
            linYY.setVisibility(View.VISIBLE);
            tvRoomState.setText("开始游戏");
            tvYy.setVisibility(View.GONE);
        } else {
            linYY.setVisibility(View.VISIBLE);
            if (mData.getReserve() != null && mData.getReserve().getUid() == UserInfoUtil.getUserInfoBean().getUid()) {
                tvRoomState.setText(roomStoreType == 2 ? "取消预约" : "占用中");
                mPresenter.getMyMingCi(roomID);
            } else {
                tvRoomState.setText("占用中");
                linYY.setBackgroundResource(com.android.commonui.R.mipmap.icon_game_join_back);

            }
            tvYy.setVisibility(View.VISIBLE);
            tvYy.setText("当前预约人数" + mData.getReserves());
        }
    }

    /**
     * Creates the live view only once. After joining, it applies AudioFlag, since the user may
     * have muted before the join finished. Seats above 4 always get a 180° rotation; in model 5,
     * seats 3 and 4 are rotated too. For example, model 5 with seat 3 rotates, while model 1 with
     * seat 3 does not.
     */
    private void initVideoView() {
        if (mTrtcCloudUtils == null) {
            mTrtcCloudUtils = new TRTCCloudUtils(videoViews);
            Log.e("多多少少地方发生的", "initVideoView: " + gameRoomBean.getLive_url());
            mTrtcCloudUtils.enterRoom(UserInfoUtil.getUuid(), gameRoomBean.getLive_url());
            mTrtcCloudUtils.setOnJoinCallBack(new TRTCCloudUtils.OnJoinCallBack() {
                @Override
                public void callBack() {
                    Log.e("多多少少地方发生的", "AudioFlag: " + AudioFlag);
                    if (AudioFlag) {
                        mTrtcCloudUtils.resumeAudio();
                    } else {
                        mTrtcCloudUtils.pauseAudio();
                    }
                }
            });
            if (playIndex > 4) {
                videoViews.setRotation(180);
            } else {
                if (mModel == 5) {
                    if (playIndex > 2) {
                        videoViews.setRotation(180);
                    }
                }
            }
        }
    }


    /**
     * Leaves the video room, cancels the repeating tasks, tells the presenter this user left, and
     * requests fresh user info.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTrtcCloudUtils != null)
            mTrtcCloudUtils.exitRoom();

        endAutoTimeTask();
        endAutoTask();
        if (goldTask != null) {
            goldTask.cancel(true);
            goldTask = null;
        }
        if (directionTask != null) {
            directionTask.cancel(true);
            directionTask = null;
        }
        if (subscribeTask != null) {
            subscribeTask.cancel(true);
            subscribeTask = null;
        }
        if (coinTask != null) {
            coinTask.cancel(true);
            coinTask = null;
        }

        mPresenter.leaveRoom(roomID);
        UserInfoUtil.getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLivePlayer != null) {
            mLivePlayer.resumeAudio();
            mLivePlayer.resumeVideo();
        }
        // onPause muted the room; the sound comes back if the setting has it on.
        if (mTrtcCloudUtils != null && AudioFlag) {
            mTrtcCloudUtils.resumeAudio();
        }
        if (isOnStop) {
            initData();
            isOnStop = false;
        }
    }

    /**
     * Going to the background mutes the room and ends auto-play, which sends the stop message if
     * auto-play was running.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mTrtcCloudUtils != null) {
            mTrtcCloudUtils.pauseAudio();
        }
        isGameAuto = false;
        setGameAuto();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isOnStop = true;
    }

    /**
     * Refreshes room info, which comes back through setRoomInfo and checkRoomState and switches
     * the screen to the player's controls.
     */
    public void startGame() {
        mPresenter.getRoomInfo(roomID);
    }

    /**
     * 1 means free (lin_yy starts a game) and 2 means occupied (lin_yy can cancel a reservation).
     * It stays 0 until checkRoomState runs, and lin_yy does nothing while it is 0.
     */
    private int roomStoreType;

    /**
     * Events for other seats are ignored. When a non-zero count names this user, the turn prompt
     * opens with a 10 s limit. A count of 0 reloads the room, unless this user is the one playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReserveChange(TbjReserveBean b) {
        //接受预约排队的状态
        if (b.getPosition() != playIndex) {
            return;
        }

        if (b.getCount() != 0) {
            if (b.getUid() == UserInfoUtil.getUserInfoBean().getInfo().getUid()) {
                //我是预约者
                gameCommDialog = new GameCommDialog(this, new GameCommDialog.DialogOnClick() {
                    @Override
                    public void onClick() {
                        // Starting in time cancels the pending timeout, so the reservation is not
                        // dropped after the game has begun.
                        mPresenter.startGame(roomID);
                        subscribeTask.cancel(true);
                        subscribeTask = null;
                        gameCommDialog.dismiss();
                    }

                    @Override
                    public void onCancelBtn() {

                    }
                }, "提示", "轮到你玩了", "取消", "开始游戏");
                gameCommDialog.show();
                // 10秒内未开始则取消预约
                subscribeTask = WsUtils.getScheduledExecutor().scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        if (gameCommDialog.isShowing()) {
                            gameCommDialog.dismiss();
                        }
                        mPresenter.cancel(roomID);
                        subscribeTask.cancel(true);
                        subscribeTask = null;
                    }
                }, 10000, 10000, TimeUnit.MILLISECONDS);
            } else {//不是我预约
                // A user who is queued asks for their place, which returns through setTvYyView.
                // Others just see the new count.
                if (TextUtils.equals(tvRoomState.getText().toString(), "取消预约")) {
                    mPresenter.getMyMingCi(roomID);
                } else {
                    tvYy.setText("当前预约人数:" + b.getCount());
                }


            }
        } else {
            if (mData != null) {
                if (mData.getPlayUser() != null && mData.getPlayUser().getUid() == UserInfoUtil.getUserInfoBean().getUid()) {
                    return;
                }
            }
            roomStoreType = 1;
            mPresenter.getRoomInfo(roomID);
        }
    }

    /**
     * Presenter callback carrying this user's queue place. It replaces the count text in the same
     * view.
     */
    public void setTvYyView(int i) {
        tvYy.setText("当前排队位置:" + i);
    }


    /**
     * Dropped entirely when barrage is switched off. Text wins over an image: type 2 for text, 1
     * for an image. An event with neither shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBarrage(BarrageEvent barrageEvent) {
        if (!DanmuFlag) {
            return;
        }
        if (!TextUtils.isEmpty(barrageEvent.getContent())) {
            showDanmu(barrageEvent, 2);
        } else if (!TextUtils.isEmpty(barrageEvent.getImgage())) {
            showDanmu(barrageEvent, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBarrage(FailMsgEvent failMsgEvent) {
        showToast(failMsgEvent.getMsg());
    }

    /**
     * Any room update refreshes the seat row through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upRoomInfo(UpRoomInfoEvent upRoomInfoEvent) {
        mPresenter.getGamePosition(roomID);
    }

    /**
     * Shows the points won in a settlement dialog, and closing it does nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jieSuanEvent(JieSuanEvent jieSuanEvent) {
        GameJieSuanDialog gameJieSuanDialog = new GameJieSuanDialog(this, jieSuanEvent.getIntegral_win() + "积分", new DialogOnClickListener() {
            @Override
            public void onClick(boolean clickPos) {

            }
        });
        gameJieSuanDialog.show();
    }

    /**
     * Each message gets its own view, placed just past the right edge and removed from rlBack when
     * its animation ends. Text sits 200 px above the vertical middle and images 100 px below it:
     * on a 1080 px tall display, text is at 340 and images at 640.
     */
    private void showDanmu(BarrageEvent barrageEvent, int type) {

        DanmuView danmuView = new DanmuView(this);
        int screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        danmuView.setX(screenWidth);
        int offsetY = 0;
        if (type == 1) {
            offsetY = 100;
        } else {
            offsetY = -200;
        }
        danmuView.setY(getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2 + offsetY);
        rlBack.addView(danmuView);
        danmuView.startObjectAnimator(this, barrageEvent, screenWidth, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (rlBack != null) {
                    if (danmuView != null) {
                        rlBack.removeView(danmuView);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }, type);
    }


    FrameLayout lin_seat_04;
    LinearLayout linControl;//控制栏
    RockerView rocker;//摇杆
    TextView tvTimer;
    TextView tvYy;
    ImageView ivTb;
    TextView tvRoomState;
    RelativeLayout rlRocker;
    LinearLayout rlMenuOpen;
    RelativeLayout rlBack;
    LinearLayout ivDanmu;
    LinearLayout linYY;
    FrameLayout tvTRoomSetting;
    TextView tv_room_setting_02;
    TextView tv_room_setting_03;
    TextView tv_room_name;
    SurfaceRenderView videoView;
    LinearLayout linChat;
    TextView lin_sh_chat_text;
    ImageView lin_sh_chat_arrow;
    LinearLayout linSm1;
    WebView wvSm;
    TextView tvUserNub;
    LinearLayout linWatchUser;

    /**
     * More than four entries fill the four bottom seats plus the top row. Exactly one shows a
     * single seat. Any other count shows lin_seat_04 and fills the bottom row.
     */
    public void setGamePositionData(GamePositionBean data) {

        List<GamePositionBean.PositionBean> list = data.getPosition();
        System.out.println("aaaaaaaaaaa:" + list.size());

        if (list.size() > 4) {
            //6人房
            initLinSeat(list);
            initLinSeatTop(list);
        } else {
            if (list.size() == 1) {
                initLinSeat2(list);
            } else {
                lin_seat_04.setVisibility(View.VISIBLE);
                initLinSeat(list);
            }
        }


    }


    /**
     * Reads entries 0 to 3, so the list must hold at least four. Each seat FrameLayout must have
     * the avatar at child 0, the level badge at child 1, and a row at child 2 whose child 1 is the
     * label. A null entry shows the empty-seat image.
     */
    private void initLinSeat(List<GamePositionBean.PositionBean> list) {
        LinearLayout linSeat = findViewById(R.id.lin_seat);
        for (int i = 0; i < 4; i++) {
            FrameLayout frameLayout = (FrameLayout) linSeat.getChildAt(i);
            ImageView ivHead = (ImageView) frameLayout.getChildAt(0);
            ImageView ivType = (ImageView) frameLayout.getChildAt(1);
            LinearLayout linUser = (LinearLayout) frameLayout.getChildAt(2);
            TextView tvUser = (TextView) linUser.getChildAt(1);

            GamePositionBean.PositionBean positionBean = list.get(i);
            if (positionBean != null) {
                GlideUtils.getInstance().showImageCir(this, ivHead, positionBean.getAvatar());
                String imgType = positionBean.getLevel_image();
                if (!TextUtils.isEmpty(imgType)) {
                    ivType.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().showImageCir(this, ivType, imgType);
                } else {
                    ivType.setVisibility(View.INVISIBLE);
                }
                linUser.setVisibility(View.VISIBLE);
                tvUser.setText("VIP" + positionBean.getLevel_code());
            } else {
                ivHead.setImageResource(R.mipmap.icon_seat_null);
                linUser.setVisibility(View.INVISIBLE);
                ivType.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Hides all four bottom seats, then shows and fills only the first from entry 0.
     */
    private void initLinSeat2(List<GamePositionBean.PositionBean> list) {
        LinearLayout linSeat = findViewById(R.id.lin_seat);
        for (int i = 0; i < 4; i++) {
            FrameLayout frameLayout = (FrameLayout) linSeat.getChildAt(i);
            frameLayout.setVisibility(View.INVISIBLE);
        }
        FrameLayout frameLayout = (FrameLayout) linSeat.getChildAt(0);
        frameLayout.setVisibility(View.VISIBLE);
        ImageView ivHead = (ImageView) frameLayout.getChildAt(0);
        ImageView ivType = (ImageView) frameLayout.getChildAt(1);
        LinearLayout linUser = (LinearLayout) frameLayout.getChildAt(2);
        TextView tvUser = (TextView) linUser.getChildAt(1);

        GamePositionBean.PositionBean positionBean = list.get(0);
        if (positionBean != null) {
            GlideUtils.getInstance().showImageCir(this, ivHead, positionBean.getAvatar());
            String imgType = positionBean.getLevel_image();
            if (!TextUtils.isEmpty(imgType)) {
                ivType.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().showImageCir(this, ivType, imgType);
            } else {
                ivType.setVisibility(View.INVISIBLE);
            }
            linUser.setVisibility(View.VISIBLE);
            tvUser.setText("VIP" + positionBean.getLevel_code());
        } else {
            ivHead.setImageResource(R.mipmap.icon_seat_null);
            linUser.setVisibility(View.INVISIBLE);
            ivType.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Makes the top row visible even when the list stops before entry 4; in that case no seat is
     * filled.
     */
    private void initLinSeatTop(List<GamePositionBean.PositionBean> list) {
        LinearLayout linSeat = findViewById(R.id.lin_seat_top);
        linSeat.setVisibility(View.VISIBLE);
        // The top row shows entries 4 to 6 (seats 5 to 7), as far as the list reaches.
        for (int i = 0; i < 3 && i + 4 < list.size(); i++) {
            FrameLayout frameLayout = (FrameLayout) linSeat.getChildAt(i);
            ImageView ivHead = (ImageView) frameLayout.getChildAt(0);
            ImageView ivType = (ImageView) frameLayout.getChildAt(1);
            LinearLayout linUser = (LinearLayout) frameLayout.getChildAt(2);
            TextView tvUser = (TextView) linUser.getChildAt(1);

            GamePositionBean.PositionBean positionBean = list.get(i + 4);
            if (positionBean != null) {
                GlideUtils.getInstance().showImageCir(this, ivHead, positionBean.getAvatar());
                String imgType = positionBean.getLevel_image();
                if (!TextUtils.isEmpty(imgType)) {
                    ivType.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().showImageCir(this, ivType, imgType);
                } else {
                    ivType.setVisibility(View.INVISIBLE);
                }
                linUser.setVisibility(View.VISIBLE);
                tvUser.setText("VIP" + positionBean.getLevel_code());
            } else {
                ivHead.setImageResource(R.mipmap.icon_seat_null);
                linUser.setVisibility(View.INVISIBLE);
                ivType.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Watcher changes for other rooms are ignored. For this room, the watcher list is fetched
     * again and arrives in addUser2Lin2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weiGuanInfoEvent(WeiGuanInfoEvent event) {
        if (event.getRoom_id() == roomID) {
            mPresenter.roomLookInfo(roomID);
        }
    }

    /**
     * Re-reads the cached user info after a refresh and updates gold and the panel, using the same
     * parse-or-0 rule as initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewUserInfo(GetNewUserInfoBus event) {
        try {
            gold = Integer.parseInt(UserInfoUtil.getUserInfoBean().getInfo().getGold());
        } catch (Exception e) {
            gold = 0;
        }
        tv_room_setting_02.setText(UserInfoUtil.getUserInfoBean().getInfo().getIntegral() + "");
        tv_room_setting_03.setText(gold + "");
    }

    public void addUser2Lin2(RoomLookInfo info) {
        List<GameRoomBean.DataDTO.LookerUsersDTO> list = info.getLook();
        // An empty list hides the watcher count and clears the avatars; the count text uses
        // info.getCount(), not the list size.
        if (list.size() > 0) {
            ArrayList<String> list2 = new ArrayList<>();
            // Avatars are added in list order, for ViewUtils to show in the watcher strip.
            for (GameRoomBean.DataDTO.LookerUsersDTO dto : list) {
                list2.add(dto.getUser().getAvatar());
            }
            ViewUtils.addUserHead2Lin2(this, linWatchUser, list2);
            tvUserNub.setText(info.getCount() + "人\n围观");

            tvUserNub.setVisibility(View.VISIBLE);
        } else {
            linWatchUser.removeAllViews();
            tvUserNub.setVisibility(View.GONE);
        }
    }

    /**
     * isStart must be set before the capture, because the asynchronous callbacks read the field to
     * choose st_screenshot.
     */
    private void screenshotAndUpStart() {
        isStart = true;
        snapshotVideo();
        if (mLivePlayer != null) {
            mLivePlayer.snapshot();
        }
    }

    /**
     * Clears isStart so that the captured frame is recorded as end_screenshot.
     */
    private void screenshotAndUpEnd() {
        isStart = false;
        snapshotVideo();
        if (mLivePlayer != null) {
            mLivePlayer.snapshot();
        }
    }


    /**
     * Captures the remote stream named by live_url. A null bitmap is skipped. Saving and uploading
     * run on a new thread, away from the snapshot callback.
     */
    private void snapshotVideo() {
        if (mTrtcCloudUtils != null) {
            TRTCCloud mTRTCCloud = mTrtcCloudUtils.getTRTCCloud();
            if (mTRTCCloud != null) {
                mTRTCCloud.snapshotVideo(gameRoomBean.getLive_url(), 0,
                        new TRTCCloudListener.TRTCSnapshotListener() {
                            @Override
                            public void onSnapshotComplete(Bitmap bitmap) {
                                if (bitmap != null) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            screenshotAndUp(isStart, bitmap);
                                        }
                                    }).start();


                                }
                            }
                        });
            }
        }
    }

    /**
     * Writes the bitmap to a file and gives up if no file exists. The file is uploaded, and the
     * returned URL is posted with play_id under the start or end key. Failures at upload or post
     * are ignored.
     */
    private void screenshotAndUp(boolean isStart, Bitmap bitmap) {
        File screenFile = ScreenshotUtils.screenFile(getApplicationContext(), bitmap);
        boolean fileExists = screenFile.exists();
        if (!fileExists) {
            System.out.println("截图aaaaaaa:截图不存在");
            return;
        }
        System.out.println("aaaaaaaaaaaaaaaaaaaa333:" + screenFile.length());
        UpFileUtils.upSingleFile(ArcadeGameStartAct.this,
                screenFile.getAbsolutePath(), new UpFileUtils.UpSingleListance() {
            @Override
            public void upSingleFileSuccess(String imgUrl, int a) {
                System.out.println("截图aaaaaaa url:" + isStart + " " + imgUrl);
                HashMap<String, Object> map = new HashMap<>();
                map.put("play_id", play_id);
                if (isStart) {
                    map.put("st_screenshot", imgUrl);
                } else {
                    map.put("end_screenshot", imgUrl);
                }

                RetrofitUtils.getInstance().screenshot(map).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CustomObserver() {
                            @Override
                            protected void onDefeated(String message) {

                            }

                            @Override
                            protected void onCustomNext(Object o) {

                            }
                        });
            }

            @Override
            public void upSingleFileFail() {

            }
        }, 0);
    }

    V2TXLivePlayerImpl mLivePlayer;

    /**
     * Any frame from the live player goes through the same upload path as the TRTC snapshots,
     * labelled by isStart at the time it arrives.
     */
    private void setPlaySnapshot() {
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
                super.onSnapshotComplete(player, image);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (image != null) {
                            screenshotAndUp(isStart, image);
                        }
                    }
                }).start();

            }
        });
    }
}
