package com.yp.arcadegame.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.commonui.baseui.BaseDialogFragment;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.yp.arcadegame.R;
import com.yp.arcadegame.fragment.ArcJPFrament;

/**
 * 大神榜 / jackpot board of one room: tabs 全盘, JP1, JP2, JP3, each an ArcJPFrament of the room's
 * winners for that board.
 */
public class ArcManitoDialog extends BaseDialogFragment {

    String[] pages = {"全盘", "JP1", "JP2", "JP3"};
    /**
     * Server board type of each tab, in the order of pages (全盘 is 7, JP1..JP3 are 4..6).
     */
    int[] types = {7, 4, 5, 6};

    ViewPager mContentViewPager;
    EasyIndicator mEasyIndicator2;

    private Context mContext;
    private int roomId;

    /**
     * context must be a FragmentActivity: show() opens the dialog on its fragment manager.
     */
    public ArcManitoDialog(Context context, int roomId) {
        this.mContext = context;
        this.roomId = roomId;
    }

    public void show() {
        show(((FragmentActivity) mContext).getSupportFragmentManager(), "arcManitoDialog");
    }

    @Override
    protected View createView() {
        View mRoot = LayoutInflater.from(getActivity()).inflate(R.layout.pop_arc_manito, null);
        mRoot.findViewById(R.id.iv_dissmiss).setOnClickListener(v -> ArcManitoDialog.this.dismiss());
        mEasyIndicator2 = mRoot.findViewById(R.id.easy_indicator2);
        mContentViewPager = mRoot.findViewById(R.id.view_pager22);
        return mRoot;
    }

    @Override
    protected void initViews() {
        // The child fragment manager ties the pages to this dialog, so they go away with it.
        FragmentAdapter adapter = new FragmentAdapter<>(getChildFragmentManager());
        for (int i = 0; i < pages.length; i++) {
            adapter.addFragment(ArcJPFrament.getInstance(types[i], roomId), pages[i]);
        }
        mContentViewPager.setAdapter(adapter);
        // All four pages stay alive, so switching tabs does not rebuild a board.
        mContentViewPager.setOffscreenPageLimit(pages.length);
        // false opens the first tab without a scroll animation.
        mContentViewPager.setCurrentItem(0, false);
        mEasyIndicator2.setTabTitles(pages);
        // Must come after setAdapter, since the indicator reads the pager's adapter.
        mEasyIndicator2.setViewPager(mContentViewPager, adapter);
    }
}
