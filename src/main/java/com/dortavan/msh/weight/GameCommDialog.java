/*
 * Shows a confirm dialog as a fragment with a title, a message and confirm and cancel controls,
 * reporting taps through DialogOnClick. createView builds the views and sets isShow, which
 * onDestroy clears; setMsgStr and setNextButtonText change the texts only after createView has run
 * and are ignored before that.
 */
package com.dortavan.msh.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.commonui.baseui.BaseDialogFragment;
import com.dortavan.msh.R;

public class GameCommDialog extends BaseDialogFragment {
    private boolean isShow;
    private Context context;
    /**
     * Must be non-null once views exist, since both buttons call it without a check.
     */
    private DialogOnClick dialogOnClick = null;
    private TextView tvNav;
    private TextView tvSure;
    private String title;
    private String msg;
    private String cancelStr;
    private String sureStr;

    public GameCommDialog(Context context, DialogOnClick dialogOnClick, String title, String msg, String cancelStr, String sureStr) {
        this.context = context;
        this.dialogOnClick = dialogOnClick;
        this.title = title;
        this.msg = msg;
        this.cancelStr = cancelStr;
        this.sureStr = sureStr;
        setCenter(true);
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected View createView() {
        isShow = true;

        // Inflated with a null parent, so the inflater does not apply layout params declared on
        // the root of dialog_comm.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_comm, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvNav = view.findViewById(R.id.tv_nav);
        ImageView tvCannel = view.findViewById(R.id.tv_cannel);
        tvSure = view.findViewById(R.id.tv_sure);

        tvTitle.setText(title);
        tvNav.setText(msg);
        tvSure.setText(sureStr);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; the callback must close it if needed.
                dialogOnClick.onClick();
            }
        });

        tvCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses first, then notifies the callback.
                dismiss();
                dialogOnClick.onCancelBtn();
            }
        });
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        isShow = false;
    }

    public boolean isShowing() {
        return isShow;
    }

    public void setMsgStr(String msgStr) {
        if (tvNav != null) {
            tvNav.setText(msgStr);
        }
    }

    public void setNextButtonText(String msgStr) {
        if (tvSure != null) {
            // An empty or null label is ignored, keeping the current button text.
            if (!TextUtils.isEmpty(msgStr)) {
                tvSure.setText(msgStr);
            }
        }
    }

    public interface DialogOnClick {
        void onClick();
        void onCancelBtn();
    }
}
