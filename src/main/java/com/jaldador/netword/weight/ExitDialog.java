/*
 * Bottom-sheet exit prompt. createView inflates layout_bottom_exit and wires its two buttons. The
 * cancel button only dismisses. The exit button passes control to whatever OnExitLister was set
 * and leaves the dialog open.
 */
package com.jaldador.netword.weight;

import android.view.LayoutInflater;
import android.view.View;

import com.android.commonui.R;
import com.android.commonui.baseui.BaseDialogFragment;

public class ExitDialog extends BaseDialogFragment {

    /**
     * Optional. While it is null, tapping exit_btn does nothing, so set it before the user can
     * reach the button.
     */
    private OnExitLister onExitLister;

    @Override
    protected void initViews() {}

    @Override
    protected View createView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_exit, null);

        view.findViewById(R.id.exit_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the dialog be shown without a callback. The dialog is not
                // dismissed here, so the callback decides what happens next.
                if (onExitLister != null) {
                    onExitLister.listener();
                }
            }
        });
        return view;
    }

    public interface OnExitLister{
        void listener();

    }

    public void setOnExitLister(OnExitLister onExitLister) {
        this.onExitLister = onExitLister;
    }

}
