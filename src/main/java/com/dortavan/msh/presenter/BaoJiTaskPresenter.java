/*
 * Loads the burst task list for BaoJiAct and claims task rewards. The action of the last list
 * request is kept in a field, and a successful claim refreshes the user info and then repeats the
 * list request with that action so the claimed task's new state shows.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.person.BaoJiAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.BaoJiBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

/**
 * Presenter for the 爆机奖 screen: the burst count with its task list, and claiming a reward.
 */
public class BaoJiTaskPresenter extends BaseActivityPresenter<BaoJiAct> {
    /**
     * Holds 0 until getWelfareTaskBean first runs, so a claim made before any list load reloads
     * with action 0.
     */
    private int action;

    public BaoJiTaskPresenter(BaoJiAct iView) {
        super(iView);
    }

    public void getWelfareTaskBean(int action) {
        // Kept so a claim can reload the same list.
        this.action = action;
        map.clear();
        map.put("action", action);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getBaoJiTaskList(map)).
                subscribe(new CustomObserver<Data<BaoJiBean>>() {
                    @Override
                    protected void onDefeated(String message) {
                        // A refused list request only logs; the screen keeps what it showed.
                        Log.i("TAG", "getBaoJiTaskList " + message);
                    }

                    @Override
                    protected void onCustomNext(Data<BaoJiBean> data) {
                        mActivity.setListData(data.data);
                    }
                }));
    }

    public void getRewards(int id) {
        map.clear();
        map.put("id", id);
        // Type 2 marks this claim as a burst task reward, where the daily task screen sends 1.
        map.put("type", 2);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getTaskRewards(map))
                .subscribe(new CustomObserver<Data>(mActivity) {
                    @Override
                    protected void onCustomNext(Data data) {
                        UserInfoUtil.getUserInfo();
                        mActivity.showToast("领取成功");
                        getWelfareTaskBean(action);
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }
}
