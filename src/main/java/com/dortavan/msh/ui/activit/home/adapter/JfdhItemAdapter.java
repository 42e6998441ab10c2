/*
 * List adapter for an item widget that always reports two items and lays out each one from
 * item_jfdh_adapter. Position 1 shows the image view, and every other position shows the linear
 * layout.
 */
package com.dortavan.msh.ui.activit.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortavan.msh.R;

public class JfdhItemAdapter extends BaseAdapter {

    private Context context;

    public JfdhItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is fixed at 2 and does not depend on any data, so positions 0 and 1 are the
        // only ones ever requested.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        // The item is just its position boxed as an Integer; no data object backs it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call and the recycled view passed in is ignored, so no
        // state carries over from an earlier position.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_jfdh_adapter, null);

        TextView tvUserJf = inflate.findViewById(R.id.tv_user_jf);
        TextView tvDuihuansetting = inflate.findViewById(R.id.tv_duihuansetting);
        LinearLayout item_jfdh_1 = inflate.findViewById(R.id.item_jfdh_1);
        ImageView item_jfdh_2 = inflate.findViewById(R.id.item_jfdh_2);

        if (position == 1) {
            // INVISIBLE, not GONE, keeps the hidden child's space, so both positions keep the same
            // layout size.
            item_jfdh_1.setVisibility(View.INVISIBLE);
            item_jfdh_2.setVisibility(View.VISIBLE);
        } else {
            item_jfdh_1.setVisibility(View.VISIBLE);
            item_jfdh_2.setVisibility(View.INVISIBLE);
        }

        return inflate;
    }
}
