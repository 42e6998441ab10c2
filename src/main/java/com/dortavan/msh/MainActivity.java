package com.dortavan.msh;

import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.common_utils.socket.event.BindClientEvent;
import com.android.commonui.baseui.BaseActivity;
import com.dortavan.msh.event.JumpRechargeBus;
import com.dortavan.msh.presenter.MainPresenter;
import com.dortavan.msh.ui.fragment.HomeFragment;
import com.dortavan.msh.ui.fragment.MessageFragment;
import com.dortavan.msh.ui.fragment.PHFragment;
import com.dortavan.msh.ui.fragment.PersonFragment;
import com.dortavan.msh.ui.fragment.RechargeFragment;
import com.jaldador.netword.bean.CheckInviteBean;
import com.jaldador.netword.utils.UserInfoUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen after login: five tabs (home, ranks, recharge, messages, person) that are all
 * added to home_activity_frag_container at once and then shown and hidden, so each fragment gets
 * onHiddenChanged when its tab is picked.
 */
public class MainActivity extends BaseActivity<MainPresenter> {

    private HomeFragment homeFragment;
    /**
     * Tab index 2 is the recharge tab; the person tab and JumpRechargeBus rely on it.
     */
    private Fragment[] fragments;
    /**
     * The tab views as laid out in lin_tab. Kept here because the message badge wraps main_message
     * in a new frame, which changes lin_tab's children.
     */
    private View[] tabs;
    private int curIndex = -1;
    private CheckInviteBean checkInviteBean;

    @Override
    protected int setContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MainPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        homeFragment = new HomeFragment();
        fragments = new Fragment[]{homeFragment, new PHFragment(), new RechargeFragment(),
                new MessageFragment(), new PersonFragment()};
        // Every fragment is added once, in one transaction, and all but home are hidden. Switching
        // tabs then only shows and hides, so no fragment is rebuilt.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.home_activity_frag_container, fragment);
            if (fragment != homeFragment) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();

        LinearLayout linTab = findViewById(R.id.lin_tab);
        // Tab i calls setTab(i), so the order of lin_tab's children must match fragments. setTab
        // ignores any tab beyond fragments.length.
        tabs = new View[linTab.getChildCount()];
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i] = linTab.getChildAt(i);
            tabs[i].setOnClickListener(v -> setTab(index));
        }
        // Set before any click can arrive, so setTab never hides fragments[-1] and a tap on the
        // home tab is ignored.
        curIndex = 0;
        setTabView(0);
    }

    @Override
    public void initData() {
        super.initData();
        // The first user load: user, then VIP level, then recharge config, each posting its event.
        UserInfoUtil.getUserInfo();
        // The result reaches setCheckInvite; until then checkInviteBean is null.
        mPresenter.checkInviteCode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragments are created by now (the transaction ran in onStart).
        homeFragment.getMessageCount();
    }

    /**
     * Shows the fragment of tab index and hides the one shown before.
     */
    public void setTab(int index) {
        // Tapping the current tab commits nothing. An out-of-range arg1 from a bus message is
        // dropped here.
        if (index < 0 || index >= fragments.length || index == curIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[curIndex]);
        transaction.show(fragments[index]);
        transaction.commit();
        curIndex = index;
        setTabView(index);
    }

    private void setTabView(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // The label is taken as the tab's second child. A tab built otherwise only gets its
            // selected state; its text colour does not change.
            if (tabs[i] instanceof ViewGroup && ((ViewGroup) tabs[i]).getChildAt(1) instanceof TextView) {
                ((TextView) ((ViewGroup) tabs[i]).getChildAt(1)).setTextColor(i == index ? Color.parseColor("#FC4479") : Color.parseColor("#666666"));
            }
        }
    }

    /**
     * what 100: switch to tab arg1 (the person tab's recharge row posts arg1 = 2).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabMessage(Message message) {
        // Other Message posts on the bus are ignored.
        if (message.what == 100) {
            setTab(message.arg1);
        }
    }

    /**
     * The recharge tab itself moves to the page in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpRecharge(JumpRechargeBus event) {
        // The event's index is not read here; fragments[2] must stay the recharge fragment.
        setTab(2);
    }

    /**
     * The socket sent this connection's client id: bind it to the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindClient(BindClientEvent event) {
        mPresenter.onBindClientId(event.getClient_id());
    }

    public LinearLayout getMain_message() {
        return findViewById(R.id.main_message);
    }

    /**
     * The user's invite state from the start check. Binding a code is done on the person tab's
     * BindIncentiveAct, which asks again.
     */
    public void setCheckInvite(CheckInviteBean bean) {
        checkInviteBean = bean;
    }
}
