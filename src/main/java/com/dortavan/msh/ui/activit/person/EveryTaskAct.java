/*
 * Runs a daily sign-in and task screen. initView sets up the task list and collects the row of
 * sign-in slots from linQD, and initData asks the presenter for the streak, the task list and the
 * per-day coin info. setSignInfo, setSignInfo2 and setEveryTaskList then paint those results.
 * Whether today is already signed is stored locally under a key made of the user's uuid and the
 * date: signSuccess writes it and initStepView reads it to lock the button. Both setSignInfo
 * methods index linearLayouts, so they depend on initStepView having filled it first.
 */
package com.dortavan.msh.ui.activit.person;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.EveryTaskPresenter;
import com.dortavan.msh.ui.activit.person.adapter.EveryTaskAdapter;
import com.jaldador.netword.bean.EveryTaskBean;
import com.jaldador.netword.bean.LastSignBean;
import com.jaldador.netword.bean.SignListInfoBean;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EveryTaskAct extends BaseActivity<EveryTaskPresenter> {
    @BindView(R.id.title)
    Title title;
    @BindView(R.id.every_task_ji_fen)
    TextView every_task_ji_fen;
    @BindView(R.id.every_task_day)
    TextView every_task_day;
    @BindView(R.id.lin_qd)
    LinearLayout linQD;
    @BindView(R.id.tv_sign_status)
    TextView tvSignStatus;
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    EveryTaskAdapter adapter;


    @Override
    protected void initPresenter() {
        mPresenter = new EveryTaskPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // "#00000000" parses to zero alpha, so the title bar is fully transparent over the page
        // background.
        title.setBackgroundColor(Color.parseColor("#00000000"));
        title.setTitleTextContent("每日任务");
        ryData.setLayoutManager(new LinearLayoutManager(this));
        // The field is assigned inline so the child-click setup below can use it.
        ryData.setAdapter(adapter = new EveryTaskAdapter());
        initStepView();
        // Child clicks only reach the listener for ids registered here, so without this line the
        // tv_status taps would never call getRewards.
        adapter.addChildClickViewIds(R.id.tv_status);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The parameter named adapter shadows the field, and its data holds EveryTaskBean
                // rows, so position maps straight to the tapped task whose id is sent.
                EveryTaskBean data = (EveryTaskBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_status) {
                    mPresenter.getRewards(data.getId());
                }
            }
        });
        // String concatenation turns the gold value into text before it is shown.
        every_task_ji_fen.setText(UserInfoUtil.getUserInfoBean().getInfo().getGold() + "");
    }

    @OnClick({R.id.tv_sign_status})
    public void onClick(View view) {
        // A tap is dropped whenever ClickUtils.canClick returns false; this is on top of the
        // debouncing the binding class already applies.
        if (!ClickUtils.canClick()) {
            return;
        }
        if (view.getId() == R.id.tv_sign_status) {
            mPresenter.submitSign();
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_every_task;
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getSignInfo();
        mPresenter.getEveryTaskList();
        mPresenter.getInfoSignInfo();
    }

    /**
     * Holds the sign-in slots in screen order, so index i stands for day i+1 of the streak. Only
     * initStepView fills it.
     */
    ArrayList<LinearLayout> linearLayouts = new ArrayList<>();

    /**
     * Keeps only the LinearLayout children of linQD, so any other child type is skipped and does
     * not shift the slot indices.
     */
    private void initStepView() {
        for (int i = 0; i < linQD.getChildCount(); i++) {
            View child = linQD.getChildAt(i);
            if (child instanceof LinearLayout) {
                linearLayouts.add((LinearLayout) child);
            }
        }

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12; a month index of 2 becomes 3.
        int yue = (1 + calendar.get(Calendar.MONTH));
        int day = calendar.get(Calendar.DATE);

        // The key is the uuid followed directly by year/month/day with unpadded month and day. It
        // must match the key written in signSuccess character for character, or a signed day would
        // show as unsigned.
        String data = getStringData(UserInfoUtil.getUuid() + "" + year + "/" + yue + "/" + day);
        if (TextUtils.isEmpty(data)) {
            tvSignStatus.setBackgroundResource(R.mipmap.every_task_qian_dao);

        } else {
            // Disabling the button stops a second sign-in on a day already recorded locally.
            tvSignStatus.setEnabled(false);
            tvSignStatus.setBackgroundResource(R.mipmap.every_task_qian_dao_2);
        }

    }


    public void setSignInfo(LastSignBean bean) {
        every_task_day.setText("已经连续签到" + bean.getDays() + "天");
        // A streak longer than the strip marks every slot of it.
        for (int i = 0; i < bean.getDays() && i < linearLayouts.size(); i++) {
            // Each slot's first child is cast to an inner LinearLayout, and that layout's children
            // 0 and 1 are cast to TextView and ImageView, so the layout must keep that shape.
            View child = linearLayouts.get(i).getChildAt(0);
            LinearLayout linearLayout = (LinearLayout) child;
            linearLayout.setBackgroundResource(R.drawable.bg_select_black_42);
            ((TextView) (linearLayout).getChildAt(0)).setTextColor(Color.WHITE);
            ((ImageView) (linearLayout).getChildAt(1)).setImageResource(R.mipmap.icon_qian_dao_sign_1);
        }
    }

    /**
     * Writes the coins for day i into slot i's label with a plus sign, so coins of 5 shows "+5",
     * and turns the label white.
     */
    public void setSignInfo2(List<SignListInfoBean> lis) {
        for (int i = 0; i < lis.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) linearLayouts.get(i).getChildAt(0);
            TextView textView = (TextView) linearLayout.getChildAt(0);
            textView.setText("+" + lis.get(i).getCoins());
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Locks the button, records today's key as "signed" so later openings today stay locked, and
     * refreshes the streak. jinbi replaces the shown gold only when it is non-empty, so null or ""
     * keeps the old figure.
     */
    public void signSuccess(String jinbi) {
        tvSignStatus.setEnabled(false);
        tvSignStatus.setBackgroundResource(R.mipmap.every_task_qian_dao_2);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int yue = (1 + calendar.get(Calendar.MONTH));
        int day = calendar.get(Calendar.DATE);

        // Same key format as initStepView; the stored value only needs to be non-empty for the
        // check there to pass.
        putData(UserInfoUtil.getUuid() + "" + year + "/" + yue + "/" + day,"signed");

        // Fetching the streak again lets setSignInfo mark the slot for the day just signed.
        mPresenter.getSignInfo();

        if (!TextUtils.isEmpty(jinbi)) {
            every_task_ji_fen.setText(jinbi);
        }

    }

    public void setEveryTaskList(List<EveryTaskBean> lis) {
        // Replaces the whole task list with the given one instead of appending to it.
        adapter.setNewInstance(lis);
    }
}
