/*
 * Loads the contract options for one room into a three-column grid and passes the chosen option to
 * a payment dialog. The constructor wires the clicks and starts the list request. Item taps only
 * move the adapter's selection. Confirm reads that selection, closes this dialog and opens
 * PayDialog with the option id and the room id. The adapter's selection index is the only state
 * shared by the grid and the confirm button.
 */
package com.dortavan.msh.ui.tbjgame.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.dialog.BottomDialogAdapter;
import com.android.commonui.entity.BottomDialogEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.tbjgame.adapter.TbjBjAdapter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.TbjLockRoomBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.weight.PayDialog;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Contract ("包机") dialog of the coin-pusher room: the contract options (game/contract/index);
 * the confirm pays the chosen one through PayDialog type 2 (contract order and contract pay).
 */
public class TbjBjDialog extends Dialog {
    private final FragmentActivity activity;
    private final int roomId;
    /**
     * Prices are shown with the yuan unit. The selection index starts at 0, so the first loaded
     * option is already chosen without a tap.
     */
    private final TbjBjAdapter adapter = new TbjBjAdapter("元");

    public TbjBjDialog(FragmentActivity activity, int roomId) {
        super(activity);
        this.activity = activity;
        this.roomId = roomId;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_tbj_bj);
        RecyclerView ryData = findViewById(R.id.ry_data);
        ryData.setLayoutManager(new GridLayoutManager(activity, 3));
        ryData.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // setSelectPosition redraws the whole list, so the old highlight is cleared and
                // the tapped row is highlighted.
                adapter.setSelectPosition(position);
            }
        });
        findViewById(R.id.iv_dissmiss).setOnClickListener(v -> dismiss());
        findViewById(R.id.room_que_ding).setOnClickListener(v -> toPay());
        getContractList();
    }

    private void getContractList() {
        HashMap<String, Object> map = new HashMap<>();
        // Only the room id is sent, and the reply replaces the whole option list.
        map.put("room_id", roomId);
        RetrofitUtils.getInstance().getTbjBJRoom(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<List<TbjLockRoomBean>>>() {
                    @Override
                    protected void onCustomNext(Data<List<TbjLockRoomBean>> data) {
                        adapter.setNewInstance(data.data);
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    private void toPay() {
        TbjLockRoomBean item = adapter.getSelectItem();
        // Confirm does nothing until options have loaded, because getSelectItem returns null while
        // the list is empty.
        if (item == null) {
            return;
        }
        // This dialog closes before PayDialog is shown, so only the payment dialog stays on
        // screen.
        dismiss();
        // The select callback is empty, so nothing here reacts to what the user picks in
        // PayDialog. The option id and the room id follow the type argument in that order.
        new PayDialog(activity, 2, new BottomDialogAdapter.DialogSelectListance() {
            @Override
            public void select(BottomDialogEntity entity) {

            }
        }, item.getId(), roomId).show(activity.getSupportFragmentManager(), "payDialog");
    }
}
