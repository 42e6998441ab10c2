/*
 * Lists danmu of one type, chosen by the type argument set through getInstance. Type 1 uses a
 * four-column DanMuAdapter grid, and every other type uses a one-column DanMuTextAdapter list. The
 * presenter is asked for danmu in initData. setListData then keeps only the entries whose type
 * matches. A tap sends the entry to the listener, at most once every two minutes.
 */
package com.yp.arcadegame.weight;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common_utils.XToastUtils;
import com.android.commonui.baseui.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.DanMuBean;
import com.yp.arcadegame.R;
import com.yp.arcadegame.adapter.DanMuAdapter;
import com.yp.arcadegame.adapter.DanMuTextAdapter;
import com.yp.arcadegame.presenter.DanMuPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 弹幕列表，只显示与 type 相同类型的弹幕
 */
public class DanMuFrament extends BaseFragment<DanMuPresenter> {

    RecyclerView ryData;

    DanMuAdapter adapter;

    DanMuTextAdapter adapter2;

    private DanmuJieJiDialog.SendDanmuListener sendDanmuListener;

    /**
     * Time in ms of the last accepted send. It starts at 0, so the first tap always passes. Only
     * one adapter exists per instance, so one field throttles both branches.
     */
    private long mTime = 0;

    /**
     * Defaults to 1 and is replaced from the arguments in initView and again in initData.
     */
    private int type = 1;

    public static DanMuFrament getInstance(int type) {
        DanMuFrament danMuFrament = new DanMuFrament();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        danMuFrament.setArguments(bundle);
        return danMuFrament;
    }

    public void setSendDanmuListener(DanmuJieJiDialog.SendDanmuListener sendDanmuListener) {
        this.sendDanmuListener = sendDanmuListener;
    }

    @Override
    protected void initPresenter() {
        this.mPresenter = new DanMuPresenter(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.dan_mu_ui_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        type = getArguments().getInt("type");
        ryData = view.findViewById(R.id.ry_data);

        // Four columns for type 1 and one column for every other type.
        ryData.setLayoutManager(new GridLayoutManager(getContext(), type == 1 ? 4 : 1));
        if (type == 1) {
            adapter = new DanMuAdapter();
            ryData.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    if (sendDanmuListener != null) {
                        long now = System.currentTimeMillis();
                        // 2 * 60 * 1000 = 120000 ms. A second tap 90 s after a send gives 90000 <
                        // 120000, so it only toasts and mTime keeps the earlier time.
                        if (now - mTime < 2 * 60 * 1000) {
                            XToastUtils.toast("发送过快，2分钟发送一次");
                            return;
                        }
                        mTime = now;
                        sendDanmuListener.sendDanmu((DanMuBean) baseQuickAdapter.getData().get(position));
                    }
                }
            });

        } else {
            adapter2 = new DanMuTextAdapter();
            ryData.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    if (sendDanmuListener != null) {
                        long now = System.currentTimeMillis();
                        if (now - mTime < 2 * 60 * 1000) {
                            XToastUtils.toast("发送过快，2分钟发送一次");
                            return;
                        }
                        mTime = now;
                        sendDanmuListener.sendDanmu((DanMuBean) baseQuickAdapter.getData().get(position));
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the type again, so the filter in setListData uses the argument value.
        type = getArguments().getInt("type");
        mPresenter.getDanmu();
    }

    /**
     * Must be called after initView, since only the adapter for this type is created there. With
     * type 2 and entries of types 1, 2 and 2, two are kept. An empty or null list shows the empty
     * view.
     */
    public void setListData(Data<List<DanMuBean>> danmu) {

        List<DanMuBean> data = danmu.data;

        List<DanMuBean> mData = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                DanMuBean danMuBean = data.get(i);
                if (type == danMuBean.getType()) {
                    mData.add(danMuBean);
                }
            }
        }

        if (type == 1) {
            adapter.setNewInstance(mData);
            if(mData.size() == 0){
                adapter.setEmptyView(com.android.commonui.R.layout.un_emptyview);
            }
        } else {
            adapter2.setNewInstance(mData);
            if(mData.size() == 0){
                adapter2.setEmptyView(com.android.commonui.R.layout.un_emptyview);
            }
        }
    }
}
