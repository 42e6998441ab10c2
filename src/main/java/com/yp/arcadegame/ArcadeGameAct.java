/*
 * Shows the seats of one arcade room and starts the game on the seat the user taps. initView reads
 * the room bean from the "data" extra and shows seat rows according to its model. initData then
 * asks the presenter for the room's positions by room id, and setGamePositionData draws the
 * background and fills the rows by the same model. Each filled seat gets a click listener that
 * passes the room, its 1-based seat number and the model to ArcadeGameStartAct, then closes this
 * screen.
 */
package com.yp.arcadegame;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.commonui.baseui.HorBaseActivity;
import com.android.commonui.weight.GlideUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jaldador.netword.bean.GamePositionBean;
import com.jaldador.netword.bean.GamePositionBean.PositionBean;
import com.jaldador.netword.bean.GameRoomBean;
import com.yp.arcadegame.presenter.ArcadeGamePresenter;

import java.util.ArrayList;
import java.util.List;

public class ArcadeGameAct extends HorBaseActivity<ArcadeGamePresenter> {
    /**
     * Room passed in by the caller; initView dereferences it, so the "data" extra must be present.
     */
    GameRoomBean.DataDTO gameRoomBean;
    LinearLayout lin_seat;
    LinearLayout lin_seat_top, lin_seat_04;
    /**
     * Seat rows in the order they were wired, bottom row and top row; each fill call appends to
     * them.
     */
    ArrayList<LinearLayout> linSeats = new ArrayList<>();
    ArrayList<LinearLayout> linSeatsTop = new ArrayList<>();
    /**
     * Room layout mode copied from the room bean; 2 and 5 get their own seat layouts, and every
     * other value uses the plain four-seat row.
     */
    private int mModel = 1;

    @Override
    protected void initPresenter() {
        mPresenter = new ArcadeGamePresenter(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_arcade_game;
    }

    ImageView ivBackGround;

    @Override
    public void initView() {
        super.initView();
        setPadding(false);
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        ivBackGround = findViewById(R.id.iv_back);
        gameRoomBean = (GameRoomBean.DataDTO) getIntent().getSerializableExtra("data");
        mModel = gameRoomBean.getModel();
        lin_seat = findViewById(R.id.lin_seat);
        lin_seat_top = findViewById(R.id.lin_seat_top);
        lin_seat_04 = findViewById(R.id.lin_seat_04);
        // Model 2 shows the top row. Every other model shows lin_seat_04, and model 5 also shows
        // the top row and lin_seat, so model 5 ends with all three visible.
        if (mModel == 2) {
            lin_seat_top.setVisibility(View.VISIBLE);
        } else {
            lin_seat_04.setVisibility(View.VISIBLE);
        }
        if (mModel == 5) {
            lin_seat_top.setVisibility(View.VISIBLE);
            lin_seat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the first four children of lin_seat to positions 0 to 3 as seats 1 to 4, so data needs
     * at least four entries. A null entry leaves that avatar unset, but the seat stays clickable.
     */
    private void initLinSeat(List<PositionBean> data) {
        LinearLayout lin_seat = findViewById(R.id.lin_seat);
        for (int i = 0; i < 4; i++) {
            LinearLayout linearLayout = (LinearLayout) lin_seat.getChildAt(i);
            linSeats.add(linearLayout);
            if (data.get(i) != null) {
                GlideUtils.getInstance().showImageCir(this, (ImageView) linearLayout.getChildAt(0), data.get(i).getAvatar());
                TextView textView = (TextView) linearLayout.getChildAt(1);
            }
            // Copied into an effectively final local so the lambda captures this iteration's
            // value; seat numbers start at 1.
            int index = i;
            linSeats.get(i).setOnClickListener((v) -> jumpGameAct(index + 1));
        }
    }

    /**
     * Needs at least five positions, or it returns early. Top-row children 3, 2 and 1 show
     * positions 4, 5 and 6 and map to seats 5, 6 and 7, as far as the list reaches. For example,
     * i = 0 uses child 3, position 4 and seat 5.
     */
    private void initLinSeatTop(List<PositionBean> data) {
        if (data.size() < 5) {
            return;
        }
        for (int i = 0; i < 3 && i + 4 < data.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) lin_seat_top.getChildAt(3 - i);
            linSeatsTop.add(linearLayout);
            int position = i + 4;
            if (data.get(position) != null) {
                GlideUtils.getInstance().showImageCir(this, (ImageView) linearLayout.getChildAt(1), data.get(position).getAvatar());

            }
            int index = i;
            linSeatsTop.get(i).setOnClickListener((v) -> jumpGameAct(index + 5));
        }
    }

    /**
     * Calling finish() after starting the game screen removes the seat screen, so going back does
     * not return to it.
     */
    private void jumpGameAct(int index) {
        System.out.println("aaaaaaaaaaaaaaaaa:" + index);
        Intent intent = new Intent(ArcadeGameAct.this, ArcadeGameStartAct.class);
        intent.putExtra("roomData", gameRoomBean);
        intent.putExtra("playIndex", index);
        intent.putExtra("model", mModel);
        startActivity(intent);
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getGamePosition(gameRoomBean.getId());
    }

    /**
     * 获取房间信息
     */
    public void setGamePositionData(GamePositionBean gamePositionBean) {
        // Draws the room background, then fills seats by model. Model 2 fills the top row from
        // positions 4 to 6 and the bottom row from 0 to 3, giving seats 1 to 7. Model 5 uses its
        // own two-per-row layout, and other models fill only the bottom row.
        GlideUtils.getInstance().showImage(this, ivBackGround, gamePositionBean.getBackground());
        //根据房间模式铺设房间位置信息
        if (mModel == 5) {
            initLinSeatModel5(gamePositionBean.getPosition());
        } else if (mModel == 2) {
            List<GamePositionBean.PositionBean> data = gamePositionBean.getPosition();
            initLinSeatTop(data);
            initLinSeat(data);
        } else {
            initLinSeat(gamePositionBean.getPosition());
        }
    }

    /**
     * Shows only the first two children of each row and hides the rest. Bottom children 0 and 1
     * take positions 0 and 1 as seats 1 and 2. Top children 0 and 1 take positions 2 and 3 as
     * seats 3 and 4, labelled 3P and 4P. For example, tapping top child 1 starts the game with
     * playIndex 4. Needs at least four positions.
     */
    private void initLinSeatModel5(List<PositionBean> data) {
        int childCount = lin_seat_top.getChildCount();
        for (int i = 0; i < childCount; i++) {
            LinearLayout linearLayout = (LinearLayout) lin_seat_top.getChildAt(i);
            // Top-row children hold the label at index 0 and the avatar at index 1, the reverse of
            // the bottom row handled below.
            TextView tv = (TextView) linearLayout.getChildAt(0);
            ImageView ivHead = (ImageView) linearLayout.getChildAt(1);
            if (i == 0) {
                linearLayout.setVisibility(View.VISIBLE);
                PositionBean positionBean = data.get(2);
                if (positionBean != null) {
                    GlideUtils.getInstance().showImageCir(ArcadeGameAct.this, ivHead, positionBean.getAvatar());
                }
                tv.setText("3P上机");
                linearLayout.setOnClickListener((v) -> jumpGameAct(3));
            } else if (i == 1) {
                linearLayout.setVisibility(View.VISIBLE);
                PositionBean positionBean = data.get(3);
                if (positionBean != null) {
                    GlideUtils.getInstance().showImageCir(ArcadeGameAct.this, ivHead, positionBean.getAvatar());
                }
                tv.setText("4P上机");
                linearLayout.setOnClickListener((v) -> jumpGameAct(4));
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
        int childCount2 = lin_seat.getChildCount();
        for (int i = 0; i < childCount2; i++) {
            LinearLayout linearLayout = (LinearLayout) lin_seat.getChildAt(i);
            TextView tv = (TextView) linearLayout.getChildAt(1);
            ImageView ivHead = (ImageView) linearLayout.getChildAt(0);
            if (i == 0) {
                linearLayout.setVisibility(View.VISIBLE);
                PositionBean positionBean = data.get(0);
                if (positionBean != null) {
                    GlideUtils.getInstance().showImageCir(ArcadeGameAct.this, ivHead, positionBean.getAvatar());
                }
                linearLayout.setOnClickListener((v) -> jumpGameAct(1));
            } else if (i == 1) {
                linearLayout.setVisibility(View.VISIBLE);
                PositionBean positionBean = data.get(1);
                if (positionBean != null) {
                    GlideUtils.getInstance().showImageCir(ArcadeGameAct.this, ivHead, positionBean.getAvatar());
                }
                linearLayout.setOnClickListener((v) -> jumpGameAct(2));
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
    }
}
