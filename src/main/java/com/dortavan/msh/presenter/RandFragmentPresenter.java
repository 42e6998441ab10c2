/*
 * Serves JFRankFragment's ranking screen: it loads rank lists and the user's own rank, claims rank
 * prizes and sends likes. Every request rebuilds the shared inherited map from empty. A successful
 * list load chains into getMyRankInfo, so the user's own entry follows the list. Prize claims and
 * likes refresh the fragment afterwards.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.ph.JFRankFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.MyRankInfo;
import com.jaldador.netword.bean.RankBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.List;

public class RandFragmentPresenter extends BaseFragmentPresenter<JFRankFragment> {

    public RandFragmentPresenter(JFRankFragment fragment) {
        super(fragment);
    }

    /**
     * After the list is shown, the same type and day_type are reused for the user's own rank, so
     * in this chain both views describe the same ranking.
     */
    public void getRankList(int type, int day_type) {
        map.clear();
        map.put("type", type);
        map.put("day_type", day_type);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getRankListData(map)).subscribe(new CustomObserver<Data<List<RankBean>>>() {
            @Override
            protected void onCustomNext(Data<List<RankBean>> data) {
                mFragment.setRankData(data.data);
                getMyRankInfo(type, day_type);
            }

            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
            }
        }));
    }


    /**
     * Sends only type. Since this call takes no day_type, the follow-up own-rank request is sent
     * with a fixed day_type of 2.
     */
    public void getRankIncomeData(int type) {
        map.clear();
        map.put("type", type);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getRankIncomeData(map)).subscribe(new CustomObserver<Data<List<RankBean>>>() {
            @Override
            protected void onCustomNext(Data<List<RankBean>> data) {
                mFragment.setRankData(data.data);
                getMyRankInfo(type, 2);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }


    /**
     * Called directly or after a list loads. Clearing the map first drops keys left by the earlier
     * request before type and day_type are set.
     */
    public void getMyRankInfo(int type, int day_type) {
        map.clear();
        map.put("type", type);
        map.put("day_type", day_type);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getMyRankInfo(map)).subscribe(new CustomObserver<Data<MyRankInfo>>() {
            @Override
            protected void onCustomNext(Data<MyRankInfo> data) {
                mFragment.setMyRankInfo(data.data);
            }

            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
            }
        }));
    }

    /**
     * A success toast is followed by refresh(), so the fragment reloads and can show the claimed
     * prize.
     */
    public void getMyRankPrize(int id) {
        map.clear();
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getMyRankPrize(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
                mFragment.showToast("领取成功");
                mFragment.refresh();
            }

            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
            }
        }));
    }


    /**
     * Refreshes before showing the like toast, and a failure produces no message.
     */
    public void rankDz(int id) {
        map.clear();
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().rankDz(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
                mFragment.refresh();
                mFragment.showToast("点赞成功");
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));

    }

    /**
     * Sends the same request as the other rankDz, but the caller supplies the observer and so
     * decides how success and failure are handled.
     */
    public void rankDz(int id, CustomObserver<Data> customObserver) {
        map.clear();
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().rankDz(map)).subscribe(customObserver));
    }


}
