/*
 * Loads paged records for BiiFragment through three requests of the same shape: the shared map is
 * cleared, filled with the page (and for gold/diamond the type), and the response's inner page
 * list is passed to the fragment's setter for that record kind. Each request reports to its own
 * setter, so one fragment can show any of the three lists.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.person.BiiFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.GDRecordBean;
import com.jaldador.netword.bean.GameRecordBean;
import com.jaldador.netword.bean.RechargeRecordBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

/**
 * Presenter for one bill page (BiiFragment): game records, gold/diamond records or recharge
 * records, one page at a time. A failed page is handed back as null, so the page stops its
 * refresh or load-more.
 */
public class BillPresenter extends BaseFragmentPresenter<BiiFragment> {

    public BillPresenter(BiiFragment fragment) {
        super(fragment);
    }

    //游戏记录
    public void getGameRecord(int page) {
        // Clearing the shared map first keeps a type left from getGDRecord out of this request,
        // which only sends the page.
        map.clear();
        map.put("page", page);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getGameRecord(map)).subscribe(new CustomObserver<Data<GameRecordBean>>() {
            @Override
            protected void onCustomNext(Data<GameRecordBean> data) {
                // data.data is the page wrapper; only its getData() list reaches the fragment.
                mFragment.setGameRecordList(data.data.getData());
            }

            @Override
            protected void onDefeated(String message) {
                mFragment.setGameRecordList(null);
            }

            @Override
            protected void onErrorCustom(Throwable e) {
                // The base error handling runs first, then null is passed just as for a server
                // refusal.
                super.onErrorCustom(e);
                mFragment.setGameRecordList(null);
            }
        }));
    }

    /**
     * type 1 is the gold list and type 2 the diamond list, sent as "type".
     */
    public void getGDRecord(int page, int type) {
        map.clear();
        // For example page 2 of the diamond list sends page=2 and type=2.
        map.put("page", page);
        map.put("type", type);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getGDRecord(map)).subscribe(new CustomObserver<Data<GDRecordBean>>() {
            @Override
            protected void onCustomNext(Data<GDRecordBean> data) {
                mFragment.setGDRecordList(data.data.getData());
            }

            @Override
            protected void onDefeated(String message) {
                mFragment.setGDRecordList(null);
            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
                mFragment.setGDRecordList(null);
            }
        }));
    }

    //充值记录
    public void getRechargeRecord(int page) {
        map.clear();
        // Only the page is sent; clear() above drops the type an earlier gold/diamond request left
        // in the map.
        map.put("page", page);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getRechargeRecord(map)).subscribe(new CustomObserver<Data<RechargeRecordBean>>() {
            @Override
            protected void onCustomNext(Data<RechargeRecordBean> data) {
                mFragment.setRechargeRecordList(data.data.getData());
            }

            @Override
            protected void onDefeated(String message) {
                mFragment.setRechargeRecordList(null);
            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
                mFragment.setRechargeRecordList(null);
            }
        }));
    }
}
