package com.dortavan.msh.ui.tbjgame.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.commonui.baseui.BaseDialogFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.tbjgame.fragment.TbjRankFragment;

/**
 * Prize record of the coin-pusher room: hosts TbjRankFragment for the room.
 */
public class TbjRankDialog extends BaseDialogFragment {
    /**
     * Read back from the arguments in initViews; the constructor only fills the arguments.
     */
    private int roomId;

    /**
     * The system uses this constructor to recreate the dialog. The room id then comes from the
     * restored arguments.
     */
    public TbjRankDialog() {
    }

    /**
     * The room id travels in the arguments, so it is restored when the system recreates the
     * dialog.
     */
    public TbjRankDialog(int roomId) {
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        setArguments(bundle);
    }

    @Override
    protected View createView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tbj_rank, null);
        inflate.findViewById(R.id.iv_dissmiss).setOnClickListener(v -> dismiss());
        return inflate;
    }

    @Override
    protected void initViews() {
        // Needs the arguments set by TbjRankDialog(int). A dialog built with the no-arg
        // constructor alone has none, and this line throws.
        roomId = getArguments().getInt("roomId");
        // A dialog the system recreates gets its page back from the saved state.
        if (getChildFragmentManager().findFragmentById(R.id.tbj_rank_container) != null) return;
        // Runs only on first creation, so the room's page is added once per dialog.
        getChildFragmentManager().beginTransaction()
                .add(R.id.tbj_rank_container, TbjRankFragment.getInstance(roomId))
                .commit();
    }
}
