/*
 * Builds a two-tab pager of danmu pages inside a bottom dialog fragment. createView inflates the
 * layout and stores the indicator and the pager. initViews uses those two fields, so it needs
 * createView to have run first. It creates one DanMuFrament per title, gives each the listener
 * passed to the constructor, and links the indicator to the pager.
 */
package com.dortavan.msh.ui.tbjgame.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.commonui.baseui.BaseDialogFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.tbjgame.fragment.DanMuFrament;
import com.jaldador.netword.bean.DanMuBean;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

/**
 * Bottom dialog of the coin-pusher room with two danmu tabs (pictures, quick phrases); a tap in
 * either tab goes to the SendDanmuListener given by the room.
 */
public class DanmuDialog extends BaseDialogFragment {
    /**
     * Only handed on to the pages. The dialog itself never calls it.
     */
    private SendDanmuListener sendDanmuListener;

    EasyIndicator dan_mu_indicator;
    ViewPager dan_mu_view_pager;
    /**
     * Page i is created with type i + 1, the danmu type DanMuFrament filters by.
     */
    String[] pages = new String[]{"弹幕", "快捷语"};

    public DanmuDialog(SendDanmuListener sendDanmuListener) {
        this.sendDanmuListener = sendDanmuListener;
    }

    @Override
    protected View createView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_danmu, null);
        inflate.findViewById(R.id.iv_dissmiss).setOnClickListener(v -> DanmuDialog.this.dismiss());
        dan_mu_indicator = inflate.findViewById(R.id.dan_mu_indicator);
        dan_mu_view_pager = inflate.findViewById(R.id.dan_mu_view_pager);
        return inflate;
    }

    @Override
    protected void initViews() {
        FragmentAdapter fragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        for (int i = 0; i < pages.length; i++) {
            DanMuFrament danMuFrament = DanMuFrament.getInstance(i + 1);
            danMuFrament.setSendDanmuListener(sendDanmuListener);
            fragmentAdapter.addFragment(danMuFrament, pages[i]);
        }
        dan_mu_view_pager.setAdapter(fragmentAdapter);
        // The limit equals the page count, 2, so both pages stay alive while the user switches
        // tabs.
        dan_mu_view_pager.setOffscreenPageLimit(pages.length);
        // Passing false opens on the first tab without a scroll animation.
        dan_mu_view_pager.setCurrentItem(0, false);
        dan_mu_indicator.setTabTitles(pages);
        // The titles and the fragments both come from the same pages array in the same order, so
        // tab i always matches page i.
        dan_mu_indicator.setViewPager(dan_mu_view_pager, fragmentAdapter);
    }

    /**
     * A single callback that receives the chosen DanMuBean. Whoever opens the dialog decides what
     * sending means.
     */
    public interface SendDanmuListener {
        void sendDanmu(DanMuBean danMuBean);
    }
}
