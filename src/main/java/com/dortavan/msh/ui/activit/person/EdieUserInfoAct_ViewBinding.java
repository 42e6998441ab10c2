/*
 * Wires EdieUserInfoAct to its layout. Five view fields are looked up by id, and four clickable
 * containers get listeners that all forward to the activity's single onClick, which branches on
 * the view id. The clickable views are kept in fields so unbind can remove their listeners. The
 * one-argument constructor searches the activity window's decor view, and unbind may run only
 * once.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class EdieUserInfoAct_ViewBinding implements Unbinder {
    private EdieUserInfoAct target;

    /**
     * Held only so unbind can detach listeners; the activity never reads these views.
     */
    private View linAvatarView;
    private View llAddressView;
    private View linNicknameView;
    private View llBindWeiXinView;

    @UiThread
    public EdieUserInfoAct_ViewBinding(EdieUserInfoAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EdieUserInfoAct_ViewBinding(EdieUserInfoAct target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv_wxcode = Utils.findRequiredViewAsType(source, R.id.tv_wxcode, "field 'tv_wxcode'", TextView.class);
        // One local is reused for each clickable view. Each lookup throws if its id is missing
        // from the layout, naming onClick in the message.
        View view;
        view = Utils.findRequiredView(source, R.id.lin_avatar, "method 'onClick'");
        linAvatarView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run on the main thread. This keeps a quick double tap from opening two pickers or
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // This target is the constructor parameter captured by the listener, not the
                // field, so clicks still reach the activity until unbind removes the listener.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_nickname, "method 'onClick'");
        linNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bind_wei_xin, "method 'onClick'");
        llBindWeiXinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * target is nulled first, so a second unbind throws rather than clearing twice.
     */
    @Override
    public void unbind() {
        EdieUserInfoAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.ivAvatar = null;
        target.tvNickName = null;
        target.tvAddress = null;
        target.tv_wxcode = null;

        // Removing each listener drops the reference to the activity that the anonymous listener
        // captured, and nulling the field then drops the view itself.
        linAvatarView.setOnClickListener(null);
        linAvatarView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        linNicknameView.setOnClickListener(null);
        linNicknameView = null;
        llBindWeiXinView.setOnClickListener(null);
        llBindWeiXinView = null;
    }
}
