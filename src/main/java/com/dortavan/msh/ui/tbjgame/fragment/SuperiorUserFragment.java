/*
 * Shows the current user's rank card and, under it, a four-tab pager of ranking lists for the
 * room. initData asks the presenter for the user's rank info. setMyRankInfo fills the card from
 * that result and the locally stored user info, keeps the rank record id, and only then builds the
 * pager, so the tabs appear after the first response. The claim button sends the kept id back to
 * the presenter, and the rules link opens content through UserInfoUtil.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.BaseFragment;
import com.android.commonui.weight.GlideUtils;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.SuperiorUserPresener;
import com.jaldador.netword.bean.MyRankInfo;
import com.jaldador.netword.bean.UserInfoBean;
import com.jaldador.netword.utils.UserInfoUtil;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class SuperiorUserFragment extends BaseFragment<SuperiorUserPresener> {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.tv_cur_rank)
    TextView tvCurRank;
    @BindView(R.id.tv_yes_rank)
    TextView tvYesRank;
    @BindView(R.id.tv_get)
    TextView tvGetPrize;

    @BindView(R.id.easy_indicator2)
    EasyIndicator mEasyIndicator2;
    @BindView(R.id.view_pager22)
    ViewPager mContentViewPager;
    @BindView(R.id.tv_vip)
    TextView tv_vip;

    /**
     * Set by setMyRankInfo and sent when the prize is claimed; it stays 0 until the first rank
     * info arrives.
     */
    private int myRankId;

    /**
     * Each index becomes the tab type passed to JPFrament, which maps 0 to 3 onto rank types; a
     * new title here needs a matching case there.
     */
    String[] pages = {"全盘", "JP1", "JP2", "JP3",};

    public static SuperiorUserFragment getInstance(int roomId) {
        SuperiorUserFragment superiorUserFragment = new SuperiorUserFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        superiorUserFragment.setArguments(bundle);
        return superiorUserFragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SuperiorUserPresener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getMyRankInfo(1, 1);
    }

    @OnClick({R.id.tv_get, R.id.rank_gui_ze})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_get:
                mPresenter.getMyRankPrize(myRankId);
                break;
            case R.id.rank_gui_ze:
                UserInfoUtil.getXy1(getActivity(), 11);
                break;
        }

    }

    public void setMyRankInfo(MyRankInfo myRankInfo) {
        myRankId = myRankInfo.getId();
        // A ranking of 0 hides the claim button and shows the "none" text as the rank. Otherwise
        // the button is enabled only while is_receive is 0, and shows the already-claimed text
        // once it is not 0.
        if (myRankInfo.getRanking() == 0) tvGetPrize.setVisibility(View.GONE);
        else {
            tvGetPrize.setVisibility(View.VISIBLE);
            tvGetPrize.setText(myRankInfo.getIs_receive() == 0 ? "领取" : "已领取");
            tvGetPrize.setEnabled(myRankInfo.getIs_receive() == 0);
        }
        UserInfoBean infoBean = UserInfoUtil.getUserInfoBean();
        GlideUtils.getInstance().showImageCir(getContext(), ivAvatar, infoBean.getAvatar());
        tv_vip.setText(infoBean.getInfo().getLevel_code());
        tvNickName.setText(infoBean.getNickname());
        // The current-rank text is always set to "none"; only the other rank text follows the
        // response.
        tvCurRank.setText("无");
        if (myRankInfo.getRanking() == 0)
            tvYesRank.setText("无");
        else
            tvYesRank.setText(String.valueOf(myRankInfo.getRanking()));


        // Each call builds a new adapter with four JPFrament pages, each given the room id from
        // this fragment's arguments.
        FragmentAdapter adapter = new FragmentAdapter<>(getChildFragmentManager());
        for (int i = 0; i < pages.length; i++) {
            adapter.addFragment(JPFrament.getInstance(i,getArguments().getInt("roomId")), pages[i]);
        }
        mContentViewPager.setAdapter(adapter);
        // With the limit equal to the page count, all four tab pages stay alive while the user
        // switches tabs.
        mContentViewPager.setOffscreenPageLimit(pages.length);
        mContentViewPager.setCurrentItem(0, false);
        mEasyIndicator2.setTabTitles(pages);
        mEasyIndicator2.setViewPager(mContentViewPager, adapter);
    }

    @Override
    protected int setContentView() {
        return R.layout.dialog_manito_rank;
    }
}
