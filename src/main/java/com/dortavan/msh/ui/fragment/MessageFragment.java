/*
 * Shows a pull-to-refresh list of messages through MessageAdapter, with MessageFragmentPresenter
 * doing the fetching. The presenter reports back through setMessageList for the list and
 * jumpWebFontAct for a single message's detail. The first fetch waits until the fragment is first
 * shown, and later fetches come from pull-to-refresh. Tapping a row marks it read locally and asks
 * the presenter for that message's detail.
 */
package com.dortavan.msh.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseFragment;
import com.android.commonui.ui.WebFontAct;
import com.android.commonui.weight.Title;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.MessageFragmentPresenter;
import com.dortavan.msh.ui.activit.home.adapter.MessageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.bean.MessageBean;
import com.jaldador.netword.bean.MessageInfoBean;

import java.util.List;

//消息页面
public class MessageFragment extends BaseFragment<MessageFragmentPresenter> {

    @BindView(R.id.title)
    Title title;
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    MessageAdapter adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new MessageFragmentPresenter(this);
    }


    /**
     * Makes the list fetch inside onHiddenChanged happen only on the first show. After that, only
     * a pull-to-refresh requests the list again.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void initView(View view) {
        super.initView(view);


        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        ryData.setAdapter(adapter = new MessageAdapter());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                  // The cast assumes the adapter holds only MessageBean.DataDTO items, which is
                  // what setMessageList supplies.
                  final MessageBean.DataDTO item = (MessageBean.DataDTO) adapter.getData().get(position);
                  // The row is marked read and redrawn before the detail request goes out, so the
                  // read state shows at once whatever the request returns.
                  item.setIs_read(1);
                  adapter.notifyItemChanged(position);
                  mPresenter.getMessageInfo(item.getId());
            }
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getMessageList();
            // The refresh indicator is stopped as soon as the request is issued, not when
            // setMessageList later receives data.
            smartRefreshLayout.finishRefresh();
        });

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This only runs when the fragment is shown or hidden through a fragment transaction. The
        // initial load therefore depends on the host showing this fragment that way.
        if (!hidden) {
            if (isFirstLoad) {
                isFirstLoad = false;
                mPresenter.getMessageList();
            }
        }
    }

    /**
     * Replaces the adapter's whole data set with the given list.
     */
    public void setMessageList(List<MessageBean.DataDTO> list) {
        adapter.setNewInstance(list);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_message_manager;
    }


    /**
     * Opens the web content screen with the detail's title and content.
     */
    public void jumpWebFontAct(MessageInfoBean obj) {
        WebFontAct.jump2WebFontAct1(getContext(), obj.getTitle(), obj.getContent());
    }
}
