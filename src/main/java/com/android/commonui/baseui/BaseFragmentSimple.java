/*
 * Base fragment for lazily loaded pages. onCreateView inflates the layout from setContentView,
 * binds views, registers with EventBus and marks the view ready, and onActivityCreated then calls
 * initData and isCanLoadData. isCanLoadData decides from isInit, isLoad and the visibility hint
 * whether to call lazyLoad, stopLoad or neither. It runs from onActivityCreated and from every
 * setUserVisibleHint call. The class also offers SharedPreferences helpers on the "mss_ui" file,
 * toasts and keyboard hiding.
 */
package com.android.commonui.baseui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragmentSimple extends Fragment {

    private Unbinder unbinder;
    //是否第一次加载
    private boolean isFirstLoad = true;
    /**
     * 视图是否可见
     */
    public boolean isVisible;
    /**
     * 是否初始化完成
     */
    protected boolean isInit = false;
    /**
     * 是否已经加载过
     */
    protected boolean isLoad = false;

    @Subscribe
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setContentView(), container, false);
        // Returning true consumes every touch on the root, so touches do not pass through to views
        // behind the fragment.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        initView(view);
        // The isRegistered check prevents a second registration when the view is recreated, since
        // unregistering happens only in onDestroy, not in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Marks the view ready; a visibility hint that arrived before it is checked again once
        // initData has run.
        isInit = true;
        return view;
    }

    @Subscribe
    public String getStringData(String key) {
        // Same file name as the activity's default appName, so both read the same store.
        SharedPreferences sharedPreferences = getSharedPreferences("mss_ui");
        return sharedPreferences.getString(key, null);
    }

    @Subscribe
    public boolean getBooleanData(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("mss_ui");
        return sharedPreferences.getBoolean(key, false);
    }

    @Subscribe
    public void putData(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences("mss_ui");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }


    //加载界面Layout
    @Subscribe
    protected abstract int setContentView();

    @Subscribe
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs before isCanLoadData, so a lazyLoad triggered here can use what initData
        // prepared.
        initData();
        isCanLoadData();
    }

    @Subscribe
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Subscribe
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
    }

    @Subscribe
    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is assigned in initView, and the binding lasts until onDestroy rather than
        // onDestroyView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化数据
     */
    @Subscribe
    public void initData() {
    }


    /**
     * 当前页面对用户是否可见
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView. In that case isInit is false, isCanLoadData
        // returns at once and onVisibleChange is skipped. The load check is then redone from
        // onActivityCreated.
        isCanLoadData();
        if (isInit) {
            //分发setUserVisibleHint事件给Fragment, 保证子类可以收到该事件
            onVisibleChange(isVisibleToUser);

        }
    }

    /**
     * Example for a page shown only later: a hint of false before the view exists returns here.
     * onActivityCreated then finds the page hidden and only sets isVisible to false. The later
     * hint of true calls lazyLoad and sets isLoad.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        // lazyLoad runs at most once per fragment, the first time it is visible after the view
        // exists; every later hidden or repeat call goes to stopLoad instead. isVisible follows
        // whether the page is the one shown.
        if (getUserVisibleHint() && !isLoad) {
            lazyLoad();
            isLoad = true;
            isVisible = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
            isVisible = getUserVisibleHint();
        }
    }

    protected void lazyLoad() {

    }

    /**
     * 已加载过的页面不再需要加载时回调
     */
    protected void stopLoad() {

    }

    /**
     * 页面可见性变化时回调
     *
     * @param isVisible 是否可见
     */
    protected void onVisibleChange(boolean isVisible) {
    }


    //隐藏软键盘
    @Subscribe
    protected void closeKeyboard(View view) {
        // Uses getActivity, so the fragment must be attached when this is called.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Subscribe
    protected SharedPreferences getSharedPreferences(String name) {
        // Also needs an attached activity; getStringData, getBooleanData and putData all go
        // through here.
        return getActivity().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Subscribe
    protected void showToast(int res) {
        // Resolves the string resource and shows it as a short toast.
        Toast.makeText(getContext(), getString(res), Toast.LENGTH_SHORT).show();
    }

    public void showToast(String res) {
        Toast.makeText(getContext(), res, Toast.LENGTH_SHORT).show();
    }
}
