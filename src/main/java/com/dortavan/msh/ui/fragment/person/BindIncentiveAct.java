/*
 * Shows the screen for binding an invitation code: the user's nickname and avatar, a text block
 * loaded from the server, and an input with a submit button. On setup the screen fills the profile
 * views, requests the text, and asks the presenter to check the invite status. setCheckInvite
 * takes that status and either locks the screen in its bound state or wires the button to validate
 * the input and pass it on. setSuccessTipShow and setFailTipShow switch the button and the tip
 * between outcomes.
 */
package com.dortavan.msh.ui.fragment.person;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.GlideUtils;
import com.android.commonui.weight.Title;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.BindIncentivePresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.CheckInviteBean;
import com.jaldador.netword.bean.UserInfoBean;
import com.jaldador.netword.bean.XyBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindIncentiveAct extends BaseActivity<BindIncentivePresenter> {
    @BindView(R.id.title)
    Title title;
    @BindView(R.id.ed_invite_code)
    EditText edInviteCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.incentive_success_tip)
    TextView incentive_success_tip;
    @BindView(R.id.iv_avatar)
    RoundedImageView iv_avatar;
    @BindView(R.id.incentive_name_01)
    TextView incentive_name_01;
    @BindView(R.id.incentive_gui_zhe)
    TextView incentive_gui_zhe;

    @Override
    protected int setContentView() {
        return R.layout.activity_bind_incentive;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BindIncentivePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setBackgroundColor(Color.TRANSPARENT);
        title.setTitleTextContent("");
        // The profile lookup and image load sit in a try, so a failure leaves the name and avatar
        // as the layout defines them and setup still reaches the getXy request.
        try {
            UserInfoBean userInfoBean = UserInfoUtil.getUserInfoBean();
            incentive_name_01.setText(userInfoBean.getNickname());
            GlideUtils.getInstance().showImage(BindIncentiveAct.this, iv_avatar, userInfoBean.getAvatar());
        } catch (Exception e) {

        }

        getXy(BindIncentiveAct.this,6);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.checkInviteCode();

    }

    /**
     * Until this runs, this class sets no click handler on tvNext. A non-zero bind status counts
     * as already bound: the stored code is shown, the field stops taking focus, and the button
     * shows the success state. Zero wires the button to submit.
     */
    public void setCheckInvite(CheckInviteBean checkInviteBean) {

        if (checkInviteBean.getBind_status() != 0) {
            edInviteCode.setText(checkInviteBean.getInvite_code());
            edInviteCode.setFocusable(false);
            setSuccessTipShow(true);
            tvNext.setText("成功");
            // This runs after setSuccessTipShow, so this background replaces the one it set.
            tvNext.setBackgroundResource(R.drawable.bg_blue_8_2);
            tvNext.setOnClickListener(view -> {
                return;
            });
        } else {
            tvNext.setOnClickListener(view -> {
                // Whitespace-only input trims to empty and is rejected with a toast, so the
                // presenter only receives a non-empty code.
                String code = edInviteCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入邀请码");
                    return;
                }

                mPresenter.BindInvitationCode(edInviteCode.getText().toString().trim());
            });
        }


    }


    public void setSuccessTipShow(boolean isShow) {
        if (isShow) {
            tvNext.setBackgroundResource(R.mipmap.incentive_bind_btn_01);
            tvNext.setEnabled(false);
        }
    }

    public void setFailTipShow(boolean isShow) {
        // Makes the field focusable again, undoing the lock applied when an existing binding is
        // shown.
        edInviteCode.setFocusable(true);
        tvNext.setText("失败");
        tvNext.setBackgroundResource(R.drawable.bg_red_8);
        incentive_success_tip.setText("请检查邀请码是否正确");
        incentive_success_tip.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void getXy(Activity activity, int id) {
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("id", id);
        // The request runs on the io scheduler and the result arrives on the main thread, so the
        // TextView can be set directly. The response content is parsed as HTML into styled text,
        // and a failed call leaves the view as it was.
        RetrofitUtils.getInstance().getXy(jsonMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onCustomNext(Data<XyBean> bean) {
                        incentive_gui_zhe.setText(Html.fromHtml(bean.data.getContent()));
                    }
                    @Override
                    protected void onDefeated(String message) {
                    }
                });

    }
}
