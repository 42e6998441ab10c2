/*
 * Fetches the welfare task tab titles for FlrwAct and hands them to setTabLayout. The request
 * takes no parameters.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.person.FlrwAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.WelfareTaskTitleBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.List;

public class WelfareTaskPresenter extends BaseActivityPresenter<FlrwAct> {
    public WelfareTaskPresenter(FlrwAct iView) {
        super(iView);
    }

    /**
     * A failure only writes a log line, so the activity keeps whatever tabs it had and shows no
     * error.
     */
    public void getWelfareTaskBean() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getWelfareTaskBean()).
                subscribe(new CustomObserver<Data<List<WelfareTaskTitleBean>>>() {
                    @Override
                    protected void onDefeated(String message) {
                        Log.i("TAG", "111111111111111111111");
                    }

                    @Override
                    protected void onCustomNext(Data<List<WelfareTaskTitleBean>> data) {
                        mActivity.setTabLayout(data.data);
                    }
                }));
    }

}
