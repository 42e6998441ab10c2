/*
 * Fetches the first page of users for a room from getSuperiorUser and gives the list to
 * TbjRankFragment.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.tbjgame.fragment.TbjRankFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.SuperiorUserBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

public class TbjRankPresenter extends BaseFragmentPresenter<TbjRankFragment> {
    public TbjRankPresenter(TbjRankFragment iView) {
        super(iView);
    }

    /**
     * Always asks for page 1, so callers get no paging. The map is cleared first, so only page and
     * room_id are sent. On success the bean's inner getData() list goes to setListData; a failure
     * only writes a log line.
     */
    public void getPrizeRecord(int roomId) {
        map.clear();
        map.put("page", 1);
        map.put("room_id", roomId);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getSuperiorUser(map)).
                subscribe(new CustomObserver<Data<SuperiorUserBean>>() {
                    @Override
                    protected void onDefeated(String message) {
                        Log.i("TAG", "111111111111111111111");
                    }

                    @Override
                    protected void onCustomNext(Data<SuperiorUserBean> data) {
                        mFragment.setListData(data.data.getData());
                    }
                }));
    }
}
