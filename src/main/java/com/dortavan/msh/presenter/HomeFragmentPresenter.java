/*
 * Fetches the data behind HomeFragment: banners, prize records, continuous-recharge info, sign-in
 * list, app version, message count and two home lists. Each method builds its request from
 * RetrofitUtils, wraps it with addThreadMode, subscribes a CustomObserver and keeps the
 * subscription in mRxManage. Successful payloads go to a matching setter on mFragment. The
 * requests run independently, except that the banner request chains into getPrizeRecord. Methods
 * that touch the inherited map clear it before use.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.HomeFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.AppVersionCodeBean;
import com.jaldador.netword.bean.BannerBean;
import com.jaldador.netword.bean.ContinuousRechargeBean;
import com.jaldador.netword.bean.HomeRecyclerBean;
import com.jaldador.netword.bean.MessageCountBean;
import com.jaldador.netword.bean.PrizeBean;
import com.jaldador.netword.bean.SignListInfoBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.List;

public class HomeFragmentPresenter extends BaseFragmentPresenter<HomeFragment> {


    public HomeFragmentPresenter(HomeFragment fragment) {
        super(fragment);
    }


    /**
     * Starts the banner-then-prize chain, so a caller gets both lists from this one call.
     */
    public void getBannerList() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getBannerList()).subscribe(new CustomObserver<Data<List<BannerBean>>>() {
            @Override
            protected void onDefeated(String message) {
                Log.i("TAG", "111111111111111111111");
            }

            @Override
            protected void onCustomNext(Data<List<BannerBean>> listData) {

                mFragment.setBannerListData(listData.data);
                // The prize request starts only after the banners have been handed to the
                // fragment, so the two results reach it in that order.
                getPrizeRecord();

            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
                // Also chains on a transport error, so a failed banner load still starts the prize
                // request. super keeps the observer's default error handling. onDefeated only
                // logs, so that path does not start the prize request here.
                getPrizeRecord();
            }
        }));

    }


    public void getContinuousRecharge() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getContinuousRecharge()).subscribe(new CustomObserver<Data<ContinuousRechargeBean>>() {
            @Override
            protected void onDefeated(String message) {
                Log.i("TAG", "111111111111111111111");
            }

            @Override
            protected void onCustomNext(Data<ContinuousRechargeBean> listData) {

                // The whole ContinuousRechargeBean is passed on as received.
                mFragment.setContinuousRecharge(listData.data);
            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
            }
        }));

    }

    public void getSignListInfo() {

        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getSignListInfo()).subscribe(new CustomObserver<Data<List<SignListInfoBean>>>() {
            @Override
            protected void onDefeated(String message) {
                Log.i("TAG", "111111111111111111111");
            }


            @Override
            protected void onCustomNext(Data<List<SignListInfoBean>> stringData) {


            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
            }
        }));

    }


    /**
     * Always asks for page 1. Because the map is cleared first, page is the only parameter sent.
     */
    public void getPrizeRecord() {
        map.clear();
        map.put("page", 1);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getPrizeListInfo(map)).subscribe(new CustomObserver<Data<List<PrizeBean.DataDTO>>>() {
            @Override
            protected void onDefeated(String message) {
                Log.i("TAG", "111111111111111111111");
            }


            @Override
            protected void onCustomNext(Data<List<PrizeBean.DataDTO>> stringData) {

                mFragment.setPrizeInfoData(stringData.data);
            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
            }
        }));

    }


    public void getOnLineVersionCode() {
        map.clear();
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getOnLineVersionCode()).subscribe(new CustomObserver<Data<AppVersionCodeBean>>() {
            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onCustomNext(Data<AppVersionCodeBean> appVersionCodeBeanData) {
                mFragment.setVersionData(appVersionCodeBeanData.data);
            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
                // On a transport error the fragment's no-argument setVersionData is called, so it
                // still gets a version callback when nothing was fetched. A server refusal lands
                // in the empty onDefeated and calls neither overload.
                mFragment.setVersionData();
            }
        }));
    }


    public void getMessageCount() {
        map.clear();
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getMessageCount()).subscribe(new CustomObserver<Data<MessageCountBean>>() {
            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onCustomNext(Data<MessageCountBean> messageCountBeanData) {
                mFragment.setMessageCountBean(messageCountBeanData.data);
            }
        }));
    }


    public void getHomeRecycler() {
        map.clear();
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getHomeRecycler()).subscribe(new CustomObserver<Data<List<HomeRecyclerBean>>>() {
            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onCustomNext(Data<List<HomeRecyclerBean>> stringData) {
                // getHomeRecycler and getHomeHot both return lists of HomeRecyclerBean but feed
                // different setters: setRecyclerAdapter here and setRecyclerAdapters for the hot
                // list. Swapping them would put each list in the other's place.
                mFragment.setRecyclerAdapter(stringData.data);
            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
            }
        }));
    }


    public void getHomeHot() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getHomeHot()).subscribe(new CustomObserver<Data<List<HomeRecyclerBean>>>() {
            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onCustomNext(Data<List<HomeRecyclerBean>> stringData) {
                mFragment.setRecyclerAdapters(stringData.data);
            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
            }
        }));

    }
}
