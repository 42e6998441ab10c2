/*
 * Shows a list of reward entries. On data load it asks the presenter for the list, passing the
 * fixed argument 13. When a BaoJiBean arrives, it writes a count message, builds a fresh list
 * adapter and fills it with the bean's info list. Tapping an entry's status view calls the
 * presenter's getRewards with that entry's id.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.BaoJiTaskPresenter;
import com.dortavan.msh.ui.fragment.adapter.FlrwListAdapter;
import com.jaldador.netword.bean.BaoJiBean;
import com.jaldador.netword.bean.WelfareListBean;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class BaoJiAct extends BaseActivity<BaoJiTaskPresenter> {

    /**
     * Bound fields are package-private because BaoJiAct_ViewBinding assigns them directly from the
     * same package; making them private would break that binding.
     */
    @BindView(R.id.easy_indicator)
    EasyIndicator easy_indicator;
    @BindView(R.id.title)
    Title title;
    @BindView(R.id.tv_mes)
    TextView tvMes;
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    /**
     * Replaced on every setAdapter call, so it only refers to the list built from the latest
     * result.
     */
    FlrwListAdapter adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new BaoJiTaskPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("爆机奖");
        title.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // A layout manager must be set before the RecyclerView can lay out the adapter that
        // setAdapter attaches later; this one stacks rows vertically.
        ryData.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getWelfareTaskBean(13);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_bao_ji;
    }


    /**
     * Builds and attaches a new adapter on each call, so a second result drops the old adapter and
     * its listener. The status view must be registered with addChildClickViewIds, or the
     * child-click listener never fires for it.
     */
    public void setAdapter(BaoJiBean data) {
        adapter = new FlrwListAdapter(data.getCountwinner());
        ryData.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_status);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the rows come from data.getInfo() in setListData, and the
                // position indexes that same list.
                WelfareListBean bean = (WelfareListBean) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.tv_status) {
                    mPresenter.getRewards(bean.getId());
                }
            }
        });
    }


    public void setListData(BaoJiBean data) {
        tvMes.setText("当前累计爆机奖次数：" + data.getCountwinner() + "次");
        // setAdapter must run first, since it creates the adapter that the next line fills.
        setAdapter(data);
        adapter.setNewInstance(data.getInfo());
    }

}
