/*
 * Base dialog fragment whose subclasses supply the content view and an initViews hook.
 * onCreateDialog builds a title-less dialog with a transparent, full-width window. The window sits
 * at the bottom unless setCenter(true) was called. onCreateDialog also registers with EventBus and
 * binds views with ButterKnife. initViews runs later from onActivityCreated, once the dialog and
 * bound views exist, and the EventBus registration is released in dismiss or, if still present, in
 * onDestroy.
 */
package com.android.commonui.baseui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    private boolean isCenter = false;

    /**
     * Must be called before the dialog is created, since isCenter is read only in onCreateDialog.
     */
    public void setCenter(boolean center) {
        isCenter = center;
    }

    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Registered when the dialog is built; unregistered in dismiss, or in onDestroy when the
        // dialog was closed another way (back, a tap outside).
        EventBus.getDefault().register(this);
        View view = createView();
        dialog.setContentView(view);
        unbinder = ButterKnife.bind(this, view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        //如果可以设置为居中
        if (isCenter) {
            layoutParams.gravity = Gravity.CENTER;
        } else {
            layoutParams.gravity = Gravity.BOTTOM;
        }
        // Width is forced to match the parent for both gravities; height keeps the window's
        // default.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        return dialog;
    }

    @Subscribe
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Subscribe
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // The check avoids unregistering a second time when dismiss already did it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    protected abstract View createView();

    @Subscribe
    protected abstract void initViews();
}
