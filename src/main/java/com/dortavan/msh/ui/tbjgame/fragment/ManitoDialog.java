/*
 * A dialog with a close button, a rules link and a one-tab pager whose only page is the room's
 * SuperiorUserFragment. createView inflates the layout, wires the two buttons and finds the pager
 * and indicator. initViews then reads the room id from the arguments and builds the pager from it,
 * so it relies on createView having run first.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.commonui.baseui.BaseDialogFragment;
import com.dortavan.msh.R;
import com.jaldador.netword.utils.UserInfoUtil;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class ManitoDialog extends BaseDialogFragment {

    String[] pages = {"榜单"};

    ViewPager mContentViewPager;
    EasyIndicator mEasyIndicator2;

    private int roomId;

    public ManitoDialog() {
    }

    /**
     * The room id travels in the arguments, so it is restored when the system recreates the
     * dialog.
     */
    public ManitoDialog(int roomId) {
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        setArguments(bundle);
    }

    @Override
    protected View createView() {
        View mRoot = LayoutInflater.from(getActivity()).inflate(R.layout.pop_tbj_manito, null);
        mRoot.findViewById(R.id.iv_dissmiss).setOnClickListener(
                v -> ManitoDialog.this.dismiss()
        );
        mEasyIndicator2 = mRoot.findViewById(R.id.easy_indicator2);
        mContentViewPager = mRoot.findViewById(R.id.view_pager22);
        mRoot.findViewById(R.id.manito_gui_zhe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens content with id 7 through UserInfoUtil, using the dialog's activity.
                UserInfoUtil.getXy1(getActivity(), 7);
            }
        });
        return mRoot;
    }

    @Override
    protected void initViews() {
        roomId = getArguments().getInt("roomId");
        // The child fragment manager ties the page fragment to this dialog instead of to the
        // activity, so it goes away with the dialog.
        FragmentAdapter adapter = new FragmentAdapter<>(getChildFragmentManager());
        adapter.addFragment(SuperiorUserFragment.getInstance(roomId), pages[0]);
        mContentViewPager.setCurrentItem(0, false);
        // The titles come from pages, whose length has to match the single fragment added above.
        mEasyIndicator2.setTabTitles(pages);
        mEasyIndicator2.setViewPager(mContentViewPager, adapter);
    }
}
