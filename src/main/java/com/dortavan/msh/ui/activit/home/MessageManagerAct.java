/*
 * Message centre screen that lists messages and opens one when tapped. initData asks the presenter
 * for the list, and setMessageList replaces the adapter's data with the result. Tapping a row
 * marks it read locally, redraws that row and asks the presenter for its details by id.
 * jumpWebFontAct then opens the title and content in a web page. The adapter is created in
 * initView, so setMessageList only works after initView has run.
 */
package com.dortavan.msh.ui.activit.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.ui.WebFontAct;
import com.android.commonui.weight.Title;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.MessageManagerPresenter;
import com.dortavan.msh.ui.activit.home.adapter.MessageAdapter;
import com.jaldador.netword.bean.MessageBean;
import com.jaldador.netword.bean.MessageInfoBean;

import java.util.List;

public class MessageManagerAct extends BaseActivity<MessageManagerPresenter> {

    @BindView(R.id.title)
    Title title;
    @BindView(R.id.ry_data)
    RecyclerView ryData;

    MessageAdapter adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new MessageManagerPresenter(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_message_manager;
    }

    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("消息中心");
        ryData.setLayoutManager(new LinearLayoutManager(this));
        ryData.setAdapter(adapter = new MessageAdapter());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The listener receives a wildcard adapter, so the row is cast back to its bean; i
                // indexes the adapter's current data list.
                MessageBean.DataDTO dataDTO = (MessageBean.DataDTO) baseQuickAdapter.getData().get(i);
                // The message is marked read before any server reply, and notifyItemChanged
                // redraws the row at once so MessageAdapter hides its unread dot.
                dataDTO.setIs_read(1);
                baseQuickAdapter.notifyItemChanged(i);
                mPresenter.getMessageInfo(dataDTO.getId());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getMessageList();
    }

    public void setMessageList(List<MessageBean.DataDTO> dataDTOS) {
        adapter.setNewInstance(dataDTOS);
    }

    public void jumpWebFontAct(MessageInfoBean data) {
        WebFontAct.jump2WebFontAct1(this, data.getTitle(), data.getContent());
    }
}
