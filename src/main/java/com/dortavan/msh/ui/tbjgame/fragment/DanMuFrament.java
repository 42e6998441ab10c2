/*
 * Shows a list of DanMuBean entries of one type and forwards a tapped entry to a listener at most
 * once every two minutes. getInstance stores the type in the arguments. initView reads it and
 * picks a four-column grid with DanMuAdapter for type 1, or one column with DanMuTextAdapter for
 * any other type. initData asks the presenter for the data, which comes back through setListData.
 * Both click handlers share mTime, so the two-minute limit counts across the whole fragment, not
 * per list.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common_utils.XToastUtils;
import com.android.commonui.baseui.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.DanMuPresenter;
import com.yp.arcadegame.adapter.DanMuAdapter;
import com.yp.arcadegame.adapter.DanMuTextAdapter;
import com.dortavan.msh.ui.tbjgame.dialog.DanmuDialog;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.DanMuBean;

import java.util.ArrayList;
import java.util.List;

public class DanMuFrament extends BaseFragment<DanMuPresenter> {
    @BindView(R.id.ry_data)
    RecyclerView ryData;

    /**
     * The type is kept in the arguments rather than only a field so it is still there when the
     * system recreates the fragment; initView and initData both read it back.
     */
    public static DanMuFrament getInstance(int type) {
        DanMuFrament danMuFrament = new DanMuFrament();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        danMuFrament.setArguments(bundle);
        return danMuFrament;
    }

    /**
     * Only one of these adapters is created, chosen by type in initView, and the other stays null;
     * setListData uses the same type test, so it must run after initView.
     */
    DanMuAdapter adapter;
    DanMuTextAdapter adapter2;

    private DanmuDialog.SendDanmuListener sendDanmuListener;

    public void setSendDanmuListener(DanmuDialog.SendDanmuListener sendDanmuListener) {
        this.sendDanmuListener = sendDanmuListener;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DanMuPresenter(this);
    }

    /**
     * Time of the last forwarded send in milliseconds; starting at 0 lets the first tap through,
     * since the current time is far more than two minutes past the epoch.
     */
    private long mTime = 0;
    private int type = 1;

    @Override
    protected void initView(View mRoot) {
        super.initView(mRoot);
        type = getArguments().getInt("type");
        // Type 1 gives four columns; any other value gives a single column.
        ryData.setLayoutManager(new GridLayoutManager(getContext(), type == 1 ? 4 : 1));
        if (type == 1) {
            adapter = new DanMuAdapter();
            ryData.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // With no listener set the tap is ignored and mTime is left alone, so the
                    // limit starts only from the first send that is really forwarded.
                    if (sendDanmuListener != null) {
                        long mNowTime = System.currentTimeMillis();
                        // 2 * 60 * 1000 is 120000 ms: after a send at t=1000000, a tap at
                        // t=1100000 is only 100000 ms later and gets the toast; a tap at t=1120000
                        // passes and becomes the new mTime.
                        if ((mNowTime - mTime) < 2 * 60 * 1000) {
                            XToastUtils.toast("发送过快，2分钟发送一次");
                            return;
                        }
                        mTime = mNowTime;
                        sendDanmuListener.sendDanmu((DanMuBean) adapter.getData().get(position));
                    }

                }
            });
        } else {
            adapter2 = new DanMuTextAdapter();
            ryData.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (sendDanmuListener != null) {
                        long mNowTime = System.currentTimeMillis();
                        if ((mNowTime - mTime) < 2 * 60 * 1000) {
                            XToastUtils.toast("发送过快，2分钟发送一次");
                            return;
                        }
                        mTime = mNowTime;
                        sendDanmuListener.sendDanmu((DanMuBean) adapter.getData().get(position));
                    }
                }
            });
        }

    }

    @Override
    public void initData() {
        super.initData();
        type = getArguments().getInt("type");
        mPresenter.getDanmu();
    }

    /**
     * Keeps only entries whose type equals this fragment's type, so with types [1, 2, 1] and type
     * 1 two entries are shown; a null data list gives an empty result.
     */
    public void setListData(Data<List<DanMuBean>> data) {
        List<DanMuBean> listData = data.data;
        List<DanMuBean> matching = new ArrayList<>();
        if (listData != null) {
            for (int i = 0; i < listData.size(); i++) {
                DanMuBean danMuBean = listData.get(i);
                int danMuType = danMuBean.getType();
                if (type == danMuType) {
                    matching.add(danMuBean);
                }

            }
        }
        if (type == 1) {
            adapter.setNewInstance(matching);
            // An empty result shows the shared empty layout from the common UI module instead of a
            // blank list.
            if (matching.size() == 0) adapter.setEmptyView(com.android.commonui.R.layout.un_emptyview);
        } else {
            adapter2.setNewInstance(matching);
            if (matching.size() == 0) adapter2.setEmptyView(com.android.commonui.R.layout.un_emptyview);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.dan_mu_ui_list;
    }
}
