/*
 * Shows a two-column grid of game rooms for one of three categories picked by the "Type" argument,
 * and decides what a tap on a room does. Type 0 loads as soon as initData runs, while types 1 and
 * 2 wait for lazyLoad, so each tab fetches its list when it is first shown. refresh sends the
 * category and the idleFirst ordering flag to GameRoomPresenter, which answers through
 * setGameRoomData. A tap is throttled, then blocked by the real-name dialog when auth_status is 2,
 * then by a tip dialog when the room status is -1 or 0; any other status goes to the presenter's
 * is_enter.
 */
package com.dortavan.msh.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.GameRoomPresenter;
import com.dortavan.msh.ui.fragment.adapter.HomeGameRoomAdapter;
import com.dortavan.msh.ui.fragment.person.AutonymAct;
import com.dortavan.msh.ui.tbjgame.dialog.TbjShiMingDialog;
import com.dortavan.msh.weight.TipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.bean.GameRoomBean;
import com.jaldador.netword.utils.UserInfoUtil;

public class GameRoomFragment extends BaseFragment<GameRoomPresenter> {
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    HomeGameRoomAdapter adapter;
    private int type;


    /**
     * Ordering flag sent with every list request; sortIdleFirst sets it true and refreshData sets
     * it false.
     */
    private boolean idleFirst = false;

    /**
     * Stores type under the "Type" key, which initView reads back, so the fragment expects to be
     * created through this method.
     */
    public static GameRoomFragment getInstance(int type) {
        GameRoomFragment fragment = new GameRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_game_room;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new GameRoomPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // refresh and the click handler both branch on this value; a value other than 0, 1 or 2
        // makes refresh send no request.
        type = getArguments().getInt("Type");
        ryData.setLayoutManager(new GridLayoutManager(getContext(), 2));
        if (type == 0) {
            adapter = new HomeGameRoomAdapter(R.layout.item_home_game_room_0, false);
        } else {
            adapter = new HomeGameRoomAdapter(R.layout.item_home_game_room_0, false);
        }
        ryData.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Drops taps that come too soon after the last accepted one.
                if (!ClickUtils.canClick()) {
                    return;
                }
                // If the user info or its nested info can't be read, the exception is swallowed
                // and the tap goes on to the room status checks.
                try {
                    if (UserInfoUtil.getUserInfoBean().getInfo().getAuth_status() == 2) {
                        setAutonymDialog();
                        return;
                    }
                } catch (Exception e) {

                }
                // The listener hands over a wildcard adapter, so the row at position is cast back
                // to the room bean.
                GameRoomBean.DataDTO dataBean = (GameRoomBean.DataDTO) adapter.getData().get(position);
                if (dataBean.getStatus() == -1) {
                    TipDialog tipDialog = new TipDialog(getActivity());
                    tipDialog.show();
                    tipDialog.setString("机器故障，暂时无法进入房间");
                    tipDialog.setTvCannal("我知道了");
                    tipDialog.setTitle("提示");
                } else if (dataBean.getStatus() == 0) {
                    TipDialog tipDialog = new TipDialog(getActivity());
                    tipDialog.show();
                    tipDialog.setString("机器离线，暂时无法进入房间");
                    tipDialog.setTvCannal("我知道了");
                    tipDialog.setTitle("提示");
                } else {
                    // Any other status, for example 1, lets the presenter decide entry using the
                    // tab type and the room.
                    mPresenter.is_enter(type, dataBean);
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData());
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        if (type != 0)
            adapter.setEmptyView(R.layout.view_zanwu);
        else
            adapter.setEmptyView(R.layout.view_zanwu);

    }

    @Override
    public void initData() {
        super.initData();
        // Type 0 loads here and is skipped in lazyLoad, so its list is fetched once at start
        // rather than twice.
        if (type == 0) {
            isVisible = true;
            refresh();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (type != 0)
            refresh();
    }

    /**
     * idleFirst is passed unchanged, so a call keeps whatever ordering flag the last
     * sortIdleFirst or refreshData set.
     */
    private void refresh() {
        // Tab type maps to list id plus one: type 1 requests list 2.
        if (type == 0) {
            mPresenter.getGameRoomList(1, idleFirst);
        } else if (type == 1) {
            mPresenter.getGameRoomList(2, idleFirst);
        } else if (type == 2) {
            mPresenter.getGameRoomList(3, idleFirst);
        }
    }

    /**
     * 下拉刷新
     */
    public void getData() {
        refresh();
        // The refresh indicator is closed as soon as the request is sent, without waiting for the
        // response.
        smartRefreshLayout.finishRefresh();
    }

    public void sortIdleFirst() {
        idleFirst = true;
        refresh();
    }

    public void refreshData() {
        idleFirst = false;
        refresh();
    }

    public void setGameRoomData(GameRoomBean gameRoomBean) {
        smartRefreshLayout.finishRefresh();
        // Replaces the whole list; an empty list shows the empty view set in initView.
        adapter.setNewInstance(gameRoomBean.getData());
    }


    /**
     * Checks auth_status again, so callers outside the click handler only get the dialog when it
     * applies. If the check throws, no dialog is shown. A true result from the dialog opens
     * AutonymAct.
     */
    public void setAutonymDialog() {
        try {
            if (UserInfoUtil.getUserInfoBean().getInfo().getAuth_status() == 2) {
                TbjShiMingDialog dialog = new TbjShiMingDialog(getContext(), new TbjShiMingDialog.OnCloseClickListener() {
                    @Override
                    public void onListener(boolean is) {
                        if (is) {
                            startActivity(new Intent(getContext(), AutonymAct.class));
                        }
                    }
                });
                dialog.setCancelable(true);
                dialog.show();
            }
        } catch (Exception e) {

        }
    }
}
