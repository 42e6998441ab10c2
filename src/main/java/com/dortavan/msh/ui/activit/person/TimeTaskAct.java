/*
 * Time-limited task list. initPresenter creates a TimeTaskPresenter, and initData asks it for the
 * list with argument 8. setTaskList is the public entry for delivering a list, and it replaces the
 * adapter's data. Tapping an item's status view asks the presenter to claim that task's reward
 * when the item allows it.
 */
package com.dortavan.msh.ui.activit.person;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.TimeTaskPresenter;
import com.dortavan.msh.ui.activit.person.adapter.TimeTaskAdapter;
import com.jaldador.netword.bean.WelfareListBean;

import java.util.List;

public class TimeTaskAct extends BaseActivity<TimeTaskPresenter> {

    TimeTaskAdapter adapter;
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.title)
    Title title;

    @Override
    protected int setContentView() {
        return R.layout.activity_time_task;
    }

    @Override
    protected void initPresenter() {
        // The presenter is created here because both initData and the item click handler
        // dereference mPresenter.
        mPresenter = new TimeTaskPresenter(this);

    }

    @Override
    public void initView() {
        super.initView();

        title.setTitleTextContent("限时任务");
        title.setBackgroundColor(Color.TRANSPARENT);

        ryData.setLayoutManager(new LinearLayoutManager(this));
        ryData.setAdapter(adapter = new TimeTaskAdapter());
        // The child-click listener below fires for tv_status only because this id is registered.
        adapter.addChildClickViewIds(R.id.tv_status);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               WelfareListBean itemData= (WelfareListBean) adapter.getData().get(position);

               if(view.getId()==R.id.tv_status){
                   // A reward is requested only when the item has no user task attached and
                   // available is 1. A task with available 0, or one that already has a user task,
                   // ignores the tap.
                   if ((itemData.getUserTask()==null)&&(itemData.getAvailable()==1)){
                       mPresenter.getRewards(itemData.getId());
                   }
               }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        mPresenter.getWelfareTaskBean(8);

    }

    public void setTaskList(List<WelfareListBean> list) {
        // setNewInstance replaces the whole list instead of appending to it.
        adapter.setNewInstance(list);
    }
}
