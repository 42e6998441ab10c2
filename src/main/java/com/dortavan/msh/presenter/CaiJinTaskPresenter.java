/*
 * Requests the 彩金 tab titles with no parameters and hands the returned list to the activity's
 * setTabLayout; it sends no page or type, so the shared map is not touched.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.person.CaiJinAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.WelfareTaskTitleBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.List;

/**
 * Presenter for the 彩金奖 screen; it loads the tab titles that the per-tab fragments use, as
 * WelfareTaskPresenter does for the welfare tasks.
 */
public class CaiJinTaskPresenter extends BaseActivityPresenter<CaiJinAct> {
    public CaiJinTaskPresenter(CaiJinAct iView) {
        super(iView);
    }

    public void getWelfareTaskBean() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getCaiJinTaskBean()).
                subscribe(new CustomObserver<Data<List<WelfareTaskTitleBean>>>() {
                    @Override
                    protected void onDefeated(String message) {
                        // A refusal only logs; setTabLayout is then not called at all.
                        Log.i("TAG", "getCaiJinTaskBean " + message);
                    }

                    @Override
                    protected void onCustomNext(Data<List<WelfareTaskTitleBean>> data) {
                        // The list goes on as returned, null included, for the activity to handle.
                        mActivity.setTabLayout(data.data);
                    }
                }));
    }

}
