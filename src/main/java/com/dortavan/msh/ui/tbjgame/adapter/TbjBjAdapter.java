package com.dortavan.msh.ui.tbjgame.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.TbjLockRoomBean;

/**
 * Options of the lock and contract dialogs: title and price, the chosen one highlighted. The
 * price unit is gold for a lock and yuan for a contract.
 */
public class TbjBjAdapter extends BaseQuickAdapter<TbjLockRoomBean, BaseViewHolder> {
    private final String unit;
    /**
     * Starts at 0, so the first option counts as chosen as soon as data arrives. It is not reset
     * when a new list is set.
     */
    private int selectPosition = 0;

    public TbjBjAdapter(String unit) {
        super(R.layout.item_bj);
        this.unit = unit;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is needed because both the old and the new chosen row have to be
        // recoloured.
        notifyDataSetChanged();
    }

    /**
     * The chosen option, or null while the list is empty.
     */
    public TbjLockRoomBean getSelectItem() {
        // Returns null if the position is past the end, as it is while the list is empty or after
        // a shorter list replaces a longer one.
        return getData().size() > selectPosition ? getData().get(selectPosition) : null;
    }

    @Override
    protected void convert(BaseViewHolder helper, TbjLockRoomBean item) {
        helper.setText(R.id.item_bj_text_01, item.getTitle());
        helper.setText(R.id.item_bj_text_02, item.getPrice() + unit);
        // The colour is decided by the row's position at bind time, so moving selectPosition only
        // shows after a refresh.
        helper.getView(R.id.item_bj_frame).setBackgroundColor(
                getItemPosition(item) == selectPosition ? Color.parseColor("#FFC43D") : Color.parseColor("#3A2A6B"));
    }
}
