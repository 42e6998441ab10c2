/*
 * Fetches one page of prize records for AwardsRecordFragment and hands the list to it. The request
 * map is cleared and refilled with page and type, then the response list goes to setListData on
 * success, while a refusal or a transport error hands over null instead.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.home.AwardsRecordFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.PrizeBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.List;

/**
 * Presenter for one page of award records: type 0 is everyone's records, 1 the user's own.
 */
public class AwardRecordPre extends BaseFragmentPresenter<AwardsRecordFragment> {
    public AwardRecordPre(AwardsRecordFragment fragment) {
        super(fragment);
    }

    public void getPrizeRecord(int page, int type) {
        // The presenter's map is shared by its requests, so it is cleared first to keep keys of an
        // earlier call out of this one.
        map.clear();
        map.put("page", page);
        map.put("type", type);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getPrizeListInfo(map)).subscribe(new CustomObserver<Data<List<PrizeBean.DataDTO>>>() {
            @Override
            protected void onCustomNext(Data<List<PrizeBean.DataDTO>> data) {
                mFragment.setListData(data.data);
            }

            @Override
            protected void onDefeated(String message) {
                Log.i("TAG", "getPrizeRecord " + message);
                // A null list still ends the refresh or load-more spinner.
                mFragment.setListData(null);
            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
                mFragment.setListData(null);
            }
        }));
    }
}
