/*
 * Shows one home zone, chosen by the int "type" extra, as a horizontal category row above a
 * two-column room grid. initData asks the presenter for the categories and for the last played
 * room, and the presenter answers through setHomeType, setAdapterList and setPlayHistoryData.
 * setHomeType fills the row and requests the first category's rooms. Both room callbacks store
 * their part and rebuild the grid through showRooms, so the replies may arrive in any order.
 * Tapping a category reloads the rooms by its name, and tapping a room passes the server room type
 * and the room to is_enter.
 */
package com.dortavan.msh.ui.activit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.HomeListPresenter;
import com.dortavan.msh.ui.fragment.adapter.HomeGameRoomAdapter;
import com.dortavan.msh.ui.fragment.adapter.HomeListAdapter;
import com.jaldador.netword.bean.GameRoomBean;
import com.jaldador.netword.bean.HomeRecyclerBean;
import com.jaldador.netword.bean.HomeTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room list of one home zone: the zone's categories on top, its rooms below. Zone types are the
 * home tiles' 1 推币区, 2 魔鬼城, 3 街机区, 4 游乐区; the presenter maps them to the server's room
 * types (1, 4, 2, 3), which also pick the game screen a room opens.
 */
public class HomeListActivity extends BaseActivity<HomeListPresenter> {
    @BindView(R.id.homeListBg)
    ImageView homeListBg;
    @BindView(R.id.home_list_type)
    RecyclerView home_list_type;
    @BindView(R.id.home_list_recycler)
    RecyclerView home_list_recycler;

    private int type;
    private HomeListAdapter typeAdapter;
    private HomeGameRoomAdapter roomAdapter;
    /**
     * Starts empty so showRooms has a list to copy if the play history arrives before any rooms.
     */
    private List<GameRoomBean.DataDTO> rooms = new ArrayList<>();
    /**
     * The last played room; when it is in the list it is shown first.
     */
    private GameRoomBean.DataDTO playHistory;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, HomeListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_home_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HomeListPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra falls back to zone 1. Only zone 1 gets home_list_bg, and every other
        // zone shares home_list_bgs.
        type = getIntent().getIntExtra("type", 1);
        homeListBg.setImageResource(type == 1 ? R.mipmap.home_list_bg : R.mipmap.home_list_bgs);

        home_list_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        home_list_type.setAdapter(typeAdapter = new HomeListAdapter());
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeAdapter.setSelectPosition(position);
            // The zone type, not the room type, goes to getGameRoomList, which does its own
            // mapping.
            mPresenter.getGameRoomList(type, typeAdapter.getData().get(position).getName());
        });

        home_list_recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The coin-pusher zone uses the plain card; the arcade zones show seats and lookers.
        if (type == 1) {
            roomAdapter = new HomeGameRoomAdapter(R.layout.item_home_game_room, false);
        } else {
            roomAdapter = new HomeGameRoomAdapter(R.layout.item_home_game_room_1, true);
        }
        home_list_recycler.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps for which ClickUtils.canClick returns false are dropped before any request is
            // made.
            if (!ClickUtils.canClick()) {
                return;
            }
            mPresenter.is_enter(getRoomType(), roomAdapter.getData().get(position));
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getHomeType();
        mPresenter.getPlayHistory();
    }

    @OnClick({R.id.home_list_back})
    public void onClick(View view) {
        if (view.getId() == R.id.home_list_back) {
            finish();
        }
    }

    /**
     * The server's room type of this zone, as HomeListPresenter.getGameRoomList maps it.
     */
    private int getRoomType() {
        // Example: zone 3 (街机区) gives 2 and zone 2 gives 4. Zone 1 and any unknown value give 1.
        switch (type) {
            case 2:
                return 4;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Shows this zone's categories (tbj, jj, xx, mg by room type) and loads the first one's rooms.
     */
    public void setHomeType(HomeTypeBean bean) {
        ArrayList<HomeRecyclerBean> list = null;
        if (bean != null) {
            // Example: zone 2 has room type 4, so the mg list fills the row. A null bean or a null
            // list leaves an empty row.
            switch (getRoomType()) {
                case 1:
                    list = bean.getTbj();
                    break;
                case 2:
                    list = bean.getJj();
                    break;
                case 3:
                    list = bean.getXx();
                    break;
                case 4:
                    list = bean.getMg();
                    break;
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        typeAdapter.setNewInstance(list);
        // With no categories the rooms are still requested, with an empty name.
        mPresenter.getGameRoomList(type, list.size() > 0 ? list.get(0).getName() : "");
    }

    public void setAdapterList(List<GameRoomBean.DataDTO> list) {
        // A null reply is stored as an empty list so showRooms can always copy it.
        rooms = list == null ? new ArrayList<>() : list;
        showRooms();
    }

    public void setPlayHistoryData(GameRoomBean.DataDTO bean) {
        playHistory = bean;
        showRooms();
    }

    private void showRooms() {
        // Works on a copy so the stored order in rooms is kept, and a later history reply reorders
        // from the server's order again.
        List<GameRoomBean.DataDTO> list = new ArrayList<>(rooms);
        if (playHistory != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == playHistory.getId()) {
                    // Only the first id match moves: rooms [A, B, C] with history C become [C, A,
                    // B]. With no match the order stays as received.
                    list.add(0, list.remove(i));
                    break;
                }
            }
        }
        roomAdapter.setNewInstance(list);
    }
}
