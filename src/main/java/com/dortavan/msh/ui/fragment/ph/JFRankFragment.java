/*
 * Shows a ranking screen and fills it from presenter callbacks. initView reads the "type"
 * argument, wires the list, the pull-to-refresh and the header, and then either initData or
 * lazyLoad starts the first load, depending on type. refresh and onClick both read the shared
 * randType to decide which presenter request to send and which labels to show. The presenter
 * answers through setRankData and setMyRankInfo. setMyRankInfo stores myRankId, which the prize
 * button later sends back to the presenter.
 */
package com.dortavan.msh.ui.fragment.ph;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.BaseFragment;
import com.android.commonui.weight.GlideUtils;
import com.android.commonui.weight.ScrollAlwaysTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.RandFragmentPresenter;
import com.dortavan.msh.ui.fragment.ph.adapter.Rankadapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.bean.MyRankInfo;
import com.jaldador.netword.bean.RankBean;
import com.jaldador.netword.bean.UserInfoBean;
import com.jaldador.netword.eventbus.GetNewUserInfoBus;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Ranking screen: three podium slots, an adapter for rank 4 and below, and the current user's own
 * rank and prize. The "type" argument picks the first getRankList argument (2 when type is 1,
 * otherwise 1) and whether loading starts in initData or lazyLoad.
 */
public class JFRankFragment extends BaseFragment<RandFragmentPresenter> {

    /**
     * The only place that stores "type" in the arguments Bundle. Because initView calls
     * getArguments().getInt("type") without a null check, the fragment must be created through
     * this factory. Arguments set this way are kept when the system recreates the fragment.
     */
    public static JFRankFragment getInstance(int type){
         JFRankFragment fragment =  new JFRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.tv_prize)
    TextView tvPrize;
    @BindView(R.id.tv_get)
    TextView tvGetPrize;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tvName0)
    TextView tvName0;
    @BindView(R.id.tvNuma0)
    TextView tvNuma0;
    @BindView(R.id.tvNumb0)
    TextView tvNumb0;
    @BindView(R.id.tvZan0)
    TextView tvZan0;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvNuma1)
    TextView tvNuma1;
    @BindView(R.id.tvNumb1)
    TextView tvNumb1;
    @BindView(R.id.tvZan1)
    TextView tvZan1;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tvNuma2)
    TextView tvNuma2;
    @BindView(R.id.tvNumb2)
    TextView tvNumb2;
    @BindView(R.id.tvZan2)
    TextView tvZan2;
    @BindView(R.id.ivZan0)
    ImageView ivZan0;
    @BindView(R.id.ivAva0)
    ImageView ivAva0;
    @BindView(R.id.ivZan1)
    ImageView ivZan1;
    @BindView(R.id.ivAva1)
    ImageView ivAva1;
    @BindView(R.id.ivZan2)
    ImageView ivZan2;
    @BindView(R.id.ivAva2)
    ImageView ivAva2;
    @BindView(R.id.tv_ji_fen)
    TextView tv_ji_fen;
    @BindView(R.id.tv_dian_zan)
    TextView tv_dian_zan;
    @BindView(R.id.tvLeve0)
    TextView tvLeve0;
    @BindView(R.id.tvLeve1)
    TextView tvLeve1;
    @BindView(R.id.tvLeve2)
    TextView tvLeve2;
    @BindView(R.id.tv_user_rank)
    TextView tVUserRank;

    @BindView(R.id.tv_user_rank_text)
    TextView tv_user_rank_text;
    @BindView(R.id.tv_jl_type)
    TextView tvJlType;

    @BindView(R.id.ph_jfrank_shang_zhou)
    RelativeLayout ph_jfrank_shang_zhou;

    /**
     * Stays 0 until setMyRankInfo runs. The tv_get handler treats 0 as "no rank data yet" and
     * refuses to request the prize.
     */
    private int myRankId;

    Rankadapter rankadapter ;

    private int type;//1：在 initData 中加载，其他：在 lazyLoad 中加载

    /**
     * Defaults to 2, so the first refresh requests the daily list and shows the 昨日 labels. It is
     * changed only in onClick, and the change is read back in refresh and setViewPh.
     */
    private int randType = 2; // 排行榜类型 1:周榜 2:日榜 3:上周榜

    @BindView(R.id.ph_ri_bang_btn)
    TextView ph_ri_bang_btn;//日榜按键
    @BindView(R.id.ph_zhou_bang_btn)
    TextView ph_zhou_bang_btn;//周榜按键
    @BindView(R.id.ph_s_z_bang_btn)
    TextView ph_s_z_bang_btn;//上周按键
    @BindView(R.id.tv_s_z_view)
    View tv_s_z_view;
    @BindView(R.id.tv_z_view)
    View tv_z_view;
    @BindView(R.id.tv_r_view)
    View tv_r_view;


    @Override
    protected void initPresenter() {
        mPresenter = new RandFragmentPresenter(this);
    }



    @Override
    protected void initView(View view) {
        super.initView(view);

        // This must be read before the visibility line below and before any refresh, because both
        // branch on type.
        type = getArguments().getInt("type");
        // Only the type 1 page has a last-week list (getRankIncomeData), so the 上周 tab shows only
        // there.
        ph_jfrank_shang_zhou.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is assigned inside the setAdapter call, so the rankadapter field is non-null
        // for setEmptyView just below and for later setRankData callbacks.
        ryData.setAdapter(rankadapter = new Rankadapter());

        // The subscriber method is called directly with null to fill the header name and avatar at
        // once. The parameter is never read, so null is accepted.
        getNewUserInfo(null);

        // The empty layout shows whenever the adapter holds no rows. That happens every time the
        // list has three or fewer entries, because setRankData gives those entries only to the
        // podium.
        rankadapter.setEmptyView(R.layout.deafult_head_view);

        // finishRefresh is called right after refresh() returns, not from a data callback in this
        // class. So the spinner closes as soon as the request has been issued.
        smartRefreshLayout.setOnRefreshListener((refreshLayout)->{
            refresh();
            smartRefreshLayout.finishRefresh();
        });
        smartRefreshLayout.setEnableRefresh(true);
        // Paging is off: each response replaces the whole list through setNewInstance.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("TAG", "-=---------------------------000000000000000000");
    }

    @OnClick({R.id.ph_ri_bang_btn,R.id.ph_zhou_bang_btn, R.id.ph_s_z_bang_btn,R.id.tv_get})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ph_ri_bang_btn:
                randType = 2;
                setViewPh();
                refresh();
                break;
            case R.id.ph_zhou_bang_btn:
                randType = 1;
                setViewPh();
                refresh();
                break;
            case R.id.ph_s_z_bang_btn:
                randType =3;
                setViewPh();
                refresh();
                break;
            case R.id.tv_get:
                // myRankId still holds the value from the last setMyRankInfo call, even after the
                // user switches tabs. It is only 0 before any rank info has arrived.
                if (myRankId == 0) {
                    ToastUtils.s(getContext(), "您还没有排行榜数据,暂无法领取");
                    return;
                }
                mPresenter.getMyRankPrize(myRankId);
                break;
        }
    }
    /** 设置视图选项*/
    private void setViewPh(){

        // INVISIBLE rather than GONE keeps the underline's space, so the tab labels do not shift
        // when the selection changes.
        tv_r_view.setVisibility(randType == 2 ? View.VISIBLE : View.INVISIBLE);
        tv_z_view.setVisibility(randType == 1 ? View.VISIBLE : View.INVISIBLE);
        tv_s_z_view.setVisibility(randType == 3 ? View.VISIBLE : View.INVISIBLE);


        int colorId = Color.parseColor("#ffffff");
        ph_ri_bang_btn.setTextColor(randType == 2 ? colorId : Color.WHITE);//日榜按键
        ph_zhou_bang_btn.setTextColor(randType == 1 ? colorId : Color.WHITE);//周榜按键
        ph_s_z_bang_btn.setTextColor(randType == 3 ? colorId : Color.WHITE);//上周按键

    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is null-checked here and again inside refresh. Only type 1 loads from
        // initData; every other type waits for lazyLoad, so each type starts exactly one initial
        // load.
        if(mPresenter == null) return;

        if ( type == 1) {
            refresh();
        }


    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // This is the complement of the check in initData. For example, type 0 loads here, when
        // the lazy-load hook fires, and type 1 does not load here again.
        if ( type != 1) {
            refresh();
        }

    }
    /**
     * Maps randType onto presenter calls. randType 1 asks for the weekly list (second argument 2),
     * randType 2 asks for the daily list (1). randType 3 exists only when type is 1, through
     * getRankIncomeData; other types hide its tab.
     */
    public void refresh() {
        if(mPresenter == null) return;
        // Worked traces: type 1 with randType 3 calls getRankIncomeData(2); type 0 with randType 1
        // calls getRankList(1, 2); type 0 with randType 2 calls getRankList(1, 1). Any randType
        // other than 1 in the non-1 branch falls into the daily request.
        if (type == 1) {
            // Both randType 1 and 3 show "上周奖励" and "上周排行".
            if (randType == 1) {//上周

                tvJlType.setText("上周奖励");
                tv_user_rank_text.setText("上周排行");

                mPresenter.getRankList(2, 2);//最后一个参数是 1：日榜  2：周榜


            } else if(randType == 2){//昨日
                tvJlType.setText("昨日奖励");
                tv_user_rank_text.setText("昨日排行");

                mPresenter.getRankList(2, 1);//最后一个参数是 1：日榜  2：周榜

            }else{//上周榜

                tvJlType.setText("上周奖励");
                tv_user_rank_text.setText("上周排行");
                mPresenter.getRankIncomeData(2);

            }
        } else {
            if (randType == 1) {

                tvJlType.setText("上周奖励");
                tv_user_rank_text.setText("上周排行");

                mPresenter.getRankList(1, 2);
            } else {
                tvJlType.setText("昨日奖励");
                tv_user_rank_text.setText("昨日排行");

                mPresenter.getRankList(1, 1);
            }
        }
    }

    /**
     * The three podium slots are reset before new data is applied. Otherwise a shorter list, for
     * example one entry after a previous three, would leave the old names and avatars in slots 1
     * and 2. The like icons also lose their click listeners, so an empty or already-liked slot
     * cannot trigger rankDz.
     */
    private void clearTopData() {
        tvName0.setText("0");
        tvNuma0.setText("0");
        tvNumb0.setText("0");
        tvZan0.setText("");
        ivZan0.setImageResource(R.mipmap.icon_dz);
        ivZan0.setOnClickListener(null);
        ivAva0.setImageResource(R.mipmap.logo);

        tvName1.setText("0");
        tvNuma1.setText("0");
        tvNumb1.setText("0");
        tvZan1.setText("");
        ivZan1.setImageResource(R.mipmap.icon_dz);
        ivZan1.setOnClickListener(null);
        ivAva1.setImageResource(R.mipmap.logo);

        tvName2.setText("0");
        tvNuma2.setText("0");
        tvNumb2.setText("0");
        tvZan2.setText("");
        ivZan2.setImageResource(R.mipmap.icon_dz);
        ivZan2.setOnClickListener(null);
        ivAva2.setImageResource(R.mipmap.logo);

    }
    private void setLinTopRankData(FrameLayout topRootView) {
        topRootView.setTag(null);
        topRootView.setOnClickListener(null);

        LinearLayout ll_leftView = (LinearLayout) topRootView.getChildAt(1);
        FrameLayout fl_Avatar_view = (FrameLayout) ll_leftView.getChildAt(0);
        RoundedImageView iv_avatar = (RoundedImageView) fl_Avatar_view.getChildAt(0);
        iv_avatar.setImageResource(R.mipmap.logo);
        LinearLayout ll_vip = (LinearLayout) fl_Avatar_view.getChildAt(2);
        TextView tv_vip = (TextView) ll_vip.getChildAt(1);
        tv_vip.setText("VIP0");


        TextView tv_jl = (TextView) ll_leftView.getChildAt(1);
        tv_jl.setText("暂无");
        LinearLayout ll_jf = (LinearLayout) ll_leftView.getChildAt(2);
        ScrollAlwaysTextView satv_jf = (ScrollAlwaysTextView) ll_jf.getChildAt(1);
        satv_jf.setText("0");


        LinearLayout ll_jfjy = (LinearLayout) ll_leftView.getChildAt(3);
        ScrollAlwaysTextView satv_jfjy1 = (ScrollAlwaysTextView) ll_jfjy.getChildAt(1);
        satv_jfjy1.setText("0");
        ScrollAlwaysTextView satv_jfjy2 = (ScrollAlwaysTextView) ll_jfjy.getChildAt(3);
        satv_jfjy2.setText("0");

        LinearLayout ll_logo_view = (LinearLayout) ll_leftView.getChildAt(4);
        ImageView iv_zan_logo = (ImageView) ll_logo_view.getChildAt(0);
        iv_zan_logo.setImageResource(R.mipmap.icon_dz);

        TextView tv_zan_text = (TextView) ll_logo_view.getChildAt(1);
        tv_zan_text.setText("0");

        ll_logo_view.setOnClickListener(null);


    }

    /**
     * rankBeanList must be non-null, because its size is read right away. Entries 0 to 2 go to the
     * podium and the rest go to the adapter. For example, 5 entries fill all three podium slots
     * and give 2 rows to the list. With 2 entries, slot 2 keeps the placeholders set by
     * clearTopData and the list is empty.
     */
    public void setRankData(List<RankBean> rankBeanList) {
        clearTopData();

        if (rankBeanList.size() >= 1) {
            setTopViewData(rankBeanList.get(0), 0);
        }
        if (rankBeanList.size() >= 2) {
            setTopViewData(rankBeanList.get(1), 1);
        }
        if (rankBeanList.size() >= 3) {
            setTopViewData(rankBeanList.get(2), 2);
        }

        if (rankBeanList.size() > 3) {
            // subList is a view backed by rankBeanList, not a copy. Changes to the caller's list
            // can therefore show up in the adapter.
            rankadapter.setNewInstance(rankBeanList.subList(3, rankBeanList.size()));
        } else {
            rankadapter.setNewInstance(new ArrayList<>());
        }


        // Adapter position 0 is the fourth-ranked entry, because the adapter only holds the
        // subList. A row tap sends rankDz only while getIs_like() is 0. Each call to setRankData
        // replaces the listener registered by the previous call.
        rankadapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position)-> {
                RankBean rankBean = (RankBean) adapter.getData().get(position);
                if (rankBean.getIs_like() == 0) {
                    mPresenter.rankDz(rankBean.getId());
                }
        });



    }

    /**
     * Only index values 0, 1 and 2 have cases; any other index changes nothing. When getIs_like()
     * is not 0, no listener is set, so the slot relies on clearTopData having already removed the
     * listener from earlier data. The bean, its getUserInfo() and its getUser() are all
     * dereferenced without null checks.
     */
    private void setTopViewData(RankBean rankBean, int index) {
        switch (index) {
            case 0://设置第一
                tvLeve0.setText("VIP"+rankBean.getUserInfo().getLevel_code());
                tvName0.setText(rankBean.getUser().getNickname());
                tvNuma0.setText("" + rankBean.getIntegral());
                tvNumb0.setText("" + rankBean.getCoins());

                tvZan0.setText("" + rankBean.getLikes());

                if (rankBean.getIs_like() == 0) {
                    // The lambda captures this slot's rankBean, so the icon keeps sending the id
                    // of the entry shown at the time until the next setRankData call clears it.
                    ivZan0.setOnClickListener((v)->mPresenter.rankDz(rankBean.getId()));
                    ivZan0.setImageResource(R.mipmap.icon_dz);
                } else {
                    ivZan0.setImageResource(R.mipmap.icon_dzed);
                }

                GlideUtils.getInstance().showImageCir(getContext(), ivAva0, rankBean.getUser().getAvatar());

                break;
            case 1:
                tvLeve1.setText("VIP"+rankBean.getUserInfo().getLevel_code());
                tvName1.setText(rankBean.getUser().getNickname());
                tvNuma1.setText("" + rankBean.getIntegral());
                tvNumb1.setText("" + rankBean.getCoins());

                tvZan1.setText("" + rankBean.getLikes());

                if (rankBean.getIs_like() == 0) {
                    ivZan1.setOnClickListener((v)->mPresenter.rankDz(rankBean.getId()));
                    ivZan1.setImageResource(R.mipmap.icon_dz);
                } else {
                    ivZan1.setImageResource(R.mipmap.icon_dzed);
                }

                GlideUtils.getInstance().showImageCir(getContext(), ivAva1, rankBean.getUser().getAvatar());
                break;
            case 2:
                tvLeve2.setText("VIP"+rankBean.getUserInfo().getLevel_code());
                tvName2.setText(rankBean.getUser().getNickname());
                tvNuma2.setText("" + rankBean.getIntegral());
                tvNumb2.setText("" + rankBean.getCoins());

                tvZan2.setText("" + rankBean.getLikes());

                if (rankBean.getIs_like() == 0) {
                    ivZan2.setOnClickListener((v)->mPresenter.rankDz(rankBean.getId()));
                    ivZan2.setImageResource(R.mipmap.icon_dz);
                } else {
                    ivZan2.setImageResource(R.mipmap.icon_dzed);
                }

                GlideUtils.getInstance().showImageCir(getContext(), ivAva2, rankBean.getUser().getAvatar());
                break;
        }
    }

    /**
     * This is also called directly from initView. When the stored user info is null, the name and
     * avatar keep whatever they showed before.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewUserInfo(GetNewUserInfoBus newUserInfo) {
        UserInfoBean userInfoBean = UserInfoUtil.getUserInfoBean();
        if (userInfoBean != null) {
            tvNickName.setText(userInfoBean.getNickname());
            GlideUtils.getInstance().showImageCir(getContext(), ivAvatar, userInfoBean.getAvatar());
        }
    }

    /**
     * The stored user info is dereferenced without a null check, unlike in getNewUserInfo. The
     * integral shown here comes from the user info, while likes, ranking and coins come from
     * myRankInfoBean.
     */
    public void setMyRankInfo(MyRankInfo myRankInfoBean) {
        this.myRankId = myRankInfoBean.getId();
        UserInfoBean userInfoBean = UserInfoUtil.getUserInfoBean();
        tvDz.setText(userInfoBean.getInfo().getIntegral() + "积分  " + myRankInfoBean.getLikes() + "点赞");
        tv_ji_fen.setText(userInfoBean.getInfo().getIntegral());
        tv_dian_zan.setText(String.valueOf(myRankInfoBean.getLikes()));
        tVUserRank.setText("" + myRankInfoBean.getRanking());
        tvPrize.setText("x" + myRankInfoBean.getCoins());
        // Zero coins hides the button. Otherwise its label and enabled state follow
        // getIs_receive(). For example, coins 5 with is_receive 1 shows "x5" next to a disabled
        // "已领取" button, while is_receive 0 shows an enabled "领取" button that sends myRankId.
        if (myRankInfoBean.getCoins() == 0) {
            tvGetPrize.setVisibility(View.GONE);
        } else {
            tvGetPrize.setVisibility(View.VISIBLE);
            tvGetPrize.setText(myRankInfoBean.getIs_receive() == 0 ? "领取" : "已领取");
            tvGetPrize.setEnabled(myRankInfoBean.getIs_receive() == 0);
        }
    }




    @Override
    protected int setContentView() {
        // This layout must contain every view bound above, including the three underline views and
        // the last-week tab container.
        return R.layout.fragment_ph_jfrank;
    }
}
