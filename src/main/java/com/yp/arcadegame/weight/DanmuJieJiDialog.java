/*
 * Shows a dialog fragment with two tabbed pages, "弹幕" and "快捷语", each a DanMuFrament, and hands
 * every page the SendDanmuListener passed to the constructor. createView inflates the layout,
 * wires the close icon and stores the pager and indicator. initViews reads those stored views, so
 * it has to run after createView.
 */
package com.yp.arcadegame.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.commonui.baseui.BaseDialogFragment;
import com.jaldador.netword.bean.DanMuBean;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.yp.arcadegame.R;

public class DanmuJieJiDialog extends BaseDialogFragment {
    private Context mContext;
    private SendDanmuListener sendDanmuListener;

    public DanmuJieJiDialog(SendDanmuListener sendDanmuListener) {
        this.sendDanmuListener = sendDanmuListener;

    }

    EasyIndicator dan_mu_indicator;
    ViewPager dan_mu_view_pager;
    String[] pages=new String[]{"弹幕","快捷语"};
    @Override
    protected View createView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_danmu_jie_ji, null);
        inflate.findViewById(R.id.iv_dissmiss).setOnClickListener((o)-> DanmuJieJiDialog.this.dismiss());
        dan_mu_indicator=inflate.findViewById(R.id.dan_mu_indicator);
        dan_mu_view_pager=inflate.findViewById(R.id.dan_mu_view_pager);
        return inflate;
    }

    @Override
    protected void initViews() {
        FragmentAdapter fragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        for (int i = 0; i < pages.length; i++) {
            // Pages are numbered from 1, so tab 0 gets 1 and tab 1 gets 2.
            DanMuFrament danMuFrament = DanMuFrament.getInstance(i + 1);
            // Every page gets the same listener, so a danmu sent from either tab reaches the one
            // callback.
            danMuFrament.setSendDanmuListener(sendDanmuListener);
            fragmentAdapter.addFragment(danMuFrament, pages[i]);
        }
        dan_mu_view_pager.setAdapter(fragmentAdapter);
        // The limit equals the page count, so both pages stay alive while the user switches tabs.
        dan_mu_view_pager.setOffscreenPageLimit(pages.length);
        dan_mu_view_pager.setCurrentItem(0, false);
        dan_mu_indicator.setTabTitles(pages);
        dan_mu_indicator.setViewPager(dan_mu_view_pager, fragmentAdapter);
    }
    /**
     * Callback handed unchanged to each page fragment, which calls it with the DanMuBean it
     * builds.
     */
    public interface SendDanmuListener {
        void sendDanmu(DanMuBean danMuBean);
    }
}
