/*
 * Drives the timed task screen: it loads the welfare task list for an action code and claims task
 * rewards, then asks TimeTaskAct to reload. Each method clears the shared map first, so parameters
 * from one request never carry into the other.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.person.TimeTaskAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.WelfareListBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class TimeTaskPresenter extends BaseActivityPresenter<TimeTaskAct> {
    public TimeTaskPresenter(TimeTaskAct iView) {
        super(iView);
    }

    /**
     * Sends only the action value. The returned list goes unchanged to setTaskList, and a failure
     * is only logged.
     */
    public void getWelfareTaskBean(int action) {
        map.clear();
        map.put("action", action);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getWelfareTaskList(map)).
                subscribe(new CustomObserver<Data<List<WelfareListBean>>>() {
                    @Override
                    protected void onDefeated(String message) {
                        Log.i("TAG", "111111111111111111111");
                    }

                    @Override
                    protected void onCustomNext(Data<List<WelfareListBean>> data) {
                        mActivity.setTaskList(data.data);
                    }
                }));
    }

    /**
     * Sends the task id with type fixed at 2; for example, getRewards(15) posts id 15 and type 2.
     * On success it toasts 领取成功, calls initData so the activity reloads its tasks, and refreshes
     * the user info. observeOn main thread is applied after addThreadMode, so these callbacks
     * touch the activity from the main thread.
     */
    public void getRewards(int id) {
        map.clear();
        map.put("id", id);
        map.put("type", 2);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getTaskRewards(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data>(mActivity) {
                    @Override
                    protected void onCustomNext(Data data) {
                        mActivity.showToast("领取成功");
                        mActivity.initData();

                        UserInfoUtil.getUserInfo();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

}
