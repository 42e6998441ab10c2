package com.dortavan.msh.ui.tbjgame.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.android.commonui.baseui.BaseDialogFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.tbjgame.fragment.TbjRankFragment;

/**
 * Prize record of the coin-pusher room: hosts TbjRankFragment for the room.
 */
public class TbjRankDialog extends BaseDialogFragment {
    private final int roomId;

    public TbjRankDialog(int roomId) {
        this.roomId = roomId;
    }

    @Override
    protected View createView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tbj_rank, null);
        inflate.findViewById(R.id.iv_dissmiss).setOnClickListener(v -> dismiss());
        return inflate;
    }

    @Override
    protected void initViews() {
        getChildFragmentManager().beginTransaction()
                .add(R.id.tbj_rank_container, TbjRankFragment.getInstance(roomId))
                .commit();
    }
}
