/*
 * Lists recharge offers in a horizontal row and opens a payment dialog for the one tapped. The
 * constructor sets up the window, list and click handler, then starts getGoldList. That request
 * fetches the offers off the main thread and hands them back on it. Only entries with charge_type
 * 2 reach the adapter. A tap opens a PayDialog for that entry's id, flagged with setJieJi(true)
 * and shown on the activity's support fragment manager.
 */
package com.yp.arcadegame.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.dialog.BottomDialogAdapter;
import com.android.commonui.entity.BottomDialogEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.RechargeListBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.weight.PayDialog;
import com.yp.arcadegame.R;
import com.yp.arcadegame.adapter.HuoDongJiJieAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuoDongJieJIDialog extends Dialog {
    HuoDongJiJieAdapter adapter;

    public HuoDongJieJIDialog(Context context, OnCloseClickListener onCloseClickListener) {
        super(context);
        Window window = this.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // 背景色半透明, 阴暗度0~1
            window.setDimAmount(0.5f);
        }
        // The layout must be set before the RecyclerView lookup on the next line.
        super.setContentView(R.layout.dialog_jie_ji_huo_dong);
        RecyclerView recyclerView = findViewById(R.id.huo_dong_recycler);
        adapter = new HuoDongJiJieAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the filtered list set
                // in getGoldList.
                RechargeListBean rechargeListBean = ((List<RechargeListBean>) adapter.getData()).get(position);
                // The context passed to the constructor must be an AppCompatActivity, or this cast
                // throws on the first tap.
                AppCompatActivity baseActivity = (AppCompatActivity) context;
                // The selection callback does nothing; the tapped entry's id is the last argument.
                PayDialog payDialog = new PayDialog(baseActivity, 1, new BottomDialogAdapter.DialogSelectListance() {
                    @Override
                    public void select(BottomDialogEntity entity) {

                    }
                }, rechargeListBean.getId());
                payDialog.setJieJi(true);
                payDialog.show(baseActivity.getSupportFragmentManager(), "payDialog");
            }
        });
        recyclerView.setAdapter(adapter);
        // The adapter already exists here, so the response always has a target.
        getGoldList();


    }

    /**
     * The request runs on the IO scheduler and its callbacks on the main thread, so the adapter is
     * updated on the UI thread.
     */
    private void getGoldList() {
        RetrofitUtils.getInstance().getGoldList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<List<RechargeListBean>>>() {
                    @Override
                    protected void onCustomNext(Data<List<RechargeListBean>> listData) {
                        List<RechargeListBean> list = listData.data;
                        // Missing data leaves the list as it was, empty if nothing was loaded
                        // before.
                        if (null == list) return;
                        List<RechargeListBean> goldList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            RechargeListBean rechargeListBean = list.get(i);
                            // Only charge_type 2 is kept; for entries of types 1, 2, 2 the row
                            // shows the last two.
                            if (rechargeListBean.getCharge_type() == 2)
                                goldList.add(rechargeListBean);
                        }

                        if (adapter != null)
                            adapter.setNewInstance(goldList);
                    }

                    @Override
                    protected void onDefeated(String error) {

                    }
                });


    }

    public interface OnCloseClickListener {
        public void onListener(boolean isClose);
    }


}
