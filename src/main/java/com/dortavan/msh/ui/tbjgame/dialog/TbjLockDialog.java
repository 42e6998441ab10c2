/*
 * Loads the lock options for one room into a three-column grid, shows the lock time of the
 * selected option, and submits that option. Both the list reply and each item tap call showTime,
 * so the label follows the adapter's current selection. Confirm posts the room id with the
 * selected option's id and closes the dialog once the request succeeds.
 */
package com.dortavan.msh.ui.tbjgame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common_utils.XToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.tbjgame.adapter.TbjBjAdapter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.TbjLockRoomBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lock-machine dialog of the coin-pusher room: the lock options (game/lock/index), and the confirm
 * that locks the machine for the chosen time (game/lock/store). The countdown itself arrives over
 * the socket as a lock message.
 */
public class TbjLockDialog extends Dialog {
    private final int roomId;
    private final TbjBjAdapter adapter = new TbjBjAdapter("金币");
    /**
     * The label stays empty until options load and an option is selected.
     */
    private final TextView roomSuoJiTime;

    public TbjLockDialog(Context context, int roomId) {
        super(context);
        this.roomId = roomId;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_tbj_lock);
        roomSuoJiTime = findViewById(R.id.room_suo_ji_time);
        RecyclerView ryData = findViewById(R.id.ry_data);
        ryData.setLayoutManager(new GridLayoutManager(context, 3));
        ryData.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                adapter.setSelectPosition(position);
                // showTime is called after setSelectPosition, so getSelectItem already returns the
                // tapped option.
                showTime();
            }
        });
        findViewById(R.id.iv_dissmiss).setOnClickListener(v -> dismiss());
        findViewById(R.id.room_que_ding).setOnClickListener(v -> startLock());
        getLockList();
    }

    private void showTime() {
        TbjLockRoomBean item = adapter.getSelectItem();
        // With no options loaded the label is cleared. An option whose getMinute() is 30 shows 30
        // between the prefix and the minutes suffix.
        roomSuoJiTime.setText(item == null ? "" : "锁机时长：" + item.getMinute() + "分钟");
    }

    private void getLockList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("room_id", roomId);
        RetrofitUtils.getInstance().getTbjLockRoom(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<List<TbjLockRoomBean>>>() {
                    @Override
                    protected void onCustomNext(Data<List<TbjLockRoomBean>> data) {
                        // The selection index is still 0 unless a tap came first, so calling
                        // showTime right after the list is set shows the first option's time.
                        adapter.setNewInstance(data.data);
                        showTime();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    private void startLock() {
        TbjLockRoomBean item = adapter.getSelectItem();
        // Confirm is ignored while the option list is empty.
        if (item == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("room_id", roomId);
        // Only the room and the option id are sent. The minute value shown in the label is not
        // part of the request.
        map.put("id", item.getId());
        RetrofitUtils.getInstance().startLock(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data>() {
                    @Override
                    protected void onCustomNext(Data data) {
                        // The dialog closes only here. onDefeated is empty, so after a failure it
                        // stays open and the user can try again.
                        XToastUtils.toast("锁机成功");
                        dismiss();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }
}
