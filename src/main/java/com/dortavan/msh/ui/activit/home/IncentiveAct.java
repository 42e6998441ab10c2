/*
 * Shows the user's invite screen: avatar, nickname, invite code, invited-people count, earnings
 * and a rules text fetched as HTML. initView fills the profile part from cached user info and
 * starts the rules request. initData asks the presenter for incentive info and fetches the app
 * config alongside it, and setIncentiveInfoData is the public method that writes the counts. The
 * config is kept in configBean and read later by the copy button, which copies the invite code
 * and, once a share URL is known, shares it through WeChat. Both network calls run on the io
 * scheduler and deliver on the main thread.
 */
package com.dortavan.msh.ui.activit.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.GlideUtils;
import com.android.commonui.weight.Title;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.IncentivePresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ConfigBean;
import com.jaldador.netword.bean.IncentiveInfoBean;
import com.jaldador.netword.bean.UserInfoBean;
import com.jaldador.netword.bean.XyBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;
import com.jaldador.netword.wxutils.WxUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IncentiveAct extends BaseActivity<IncentivePresenter> {

    @BindView(R.id.title)
    Title title;
    @BindView(R.id.tv_people_nub)
    TextView tvPeopleNub;
    @BindView(R.id.tv_people_money)
    TextView tvPeopleMoney;
    @BindView(R.id.tv_incentive_code)
    TextView tvIncentiveCode;
    @BindView(R.id.incentive_name_01)
    TextView incentive_name_01;
    @BindView(R.id.iv_avatar)
    RoundedImageView iv_avatar;
    @BindView(R.id.incentive_gui_zhe)
    TextView incentive_gui_zhe;

    @Override
    protected void initPresenter() {
        mPresenter = new IncentivePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setBackgroundColor(Color.TRANSPARENT);
        // Any failure while reading cached user info or loading the avatar is swallowed, so the
        // avatar and name views keep what the layout gave them.
        try {
            UserInfoBean userInfoBean = UserInfoUtil.getUserInfoBean();
            GlideUtils.getInstance().showImage(this, iv_avatar, userInfoBean.getAvatar());
            incentive_name_01.setText(userInfoBean.getNickname());
        } catch (Exception ignored) {

        }

        getXy(this, 6);

    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getIncentiveInfo();
        // Config failures are ignored, so configBean then stays null and the copy button only
        // copies.
        RetrofitUtils.getInstance().getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<ConfigBean>>() {
                    @Override
                    protected void onCustomNext(Data<ConfigBean> data) {
                        configBean = data.data;
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_incentive;
    }


    @OnClick({R.id.tv_copy, R.id.tv_detial})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the trimmed text of tvIncentiveCode, which setIncentiveInfoData fills
                // with the invite code.
                ClipData mClipData = ClipData.newPlainText("text", tvIncentiveCode.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");

                // Sharing is skipped until the config response has arrived with a non-empty
                // share_url; the copy and toast above happen either way.
                if (configBean != null && !TextUtils.isEmpty(configBean.getShare_url())) {
                    Log.e("复制成功", "onClick: " + configBean.getShare_url());
                    WxUtil.getWeChatShareUtils().shareUrl(configBean.getShare_url(), getString(R.string.app_name), BitmapFactory.decodeResource(getResources(), R.mipmap.logo), configBean.getShare_desc(), 0);
                }

                break;
            case R.id.tv_detial:
                startActivity(new Intent(IncentiveAct.this, IncentiveDetailAct.class));
                break;
            default:
                break;
        }
    }

    /**
     * The invite code comes from the cached user info, not from data; nums and price are turned
     * into text by string concatenation and shown as they are.
     */
    public void setIncentiveInfoData(IncentiveInfoBean data) {
        tvIncentiveCode.setText(UserInfoUtil.getUserInfoBean().getInvite_code());
        tvPeopleNub.setText(data.getNums() + "");
        tvPeopleMoney.setText(data.getPrice() + "");
    }

    /**
     * Written on the main thread by the config callback in initData and read by the copy handler;
     * it is null until that response arrives.
     */
    ConfigBean configBean;

    /**
     * Sends id as the only request parameter and shows the returned content in incentive_gui_zhe;
     * errors are ignored.
     */
    public void getXy(Activity activity, int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);


        RetrofitUtils.getInstance().getXy(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>(ActivityManager.getLastActivity()) {

                    @Override
                    protected void onCustomNext(Data<XyBean> data) {
                        // The content comes back as HTML, so Html.fromHtml turns its tags into
                        // styled text before it is displayed.
                        incentive_gui_zhe.setText(Html.fromHtml(data.data.getContent()));
                    }

                    @Override
                    protected void onDefeated(String message) {
                    }
                });
    }
}
