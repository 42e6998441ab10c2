/*
 * Loads the welfare task list for FlrwListFragment by action code and claims task rewards from it.
 * After a successful claim it refreshes the user info, shows a toast, and calls the fragment's
 * getData so the list is fetched again. Both methods clear the shared map before adding their
 * fields.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseActivitySimple;
import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.person.FlrwListFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.WelfareListBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class WelfareTaskFPresenter extends BaseFragmentPresenter<FlrwListFragment> {
    public WelfareTaskFPresenter(FlrwListFragment iView) {
        super(iView);
    }

    /**
     * The list goes to setListData as returned, and a failure only writes a log line.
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
                        mFragment.setListData(data.data);
                    }
                }));
    }

    /**
     * The observer is given the fragment's host activity cast to BaseActivitySimple. The fragment
     * must therefore be attached to such an activity when this runs; otherwise the cast throws, or
     * null is passed if there is no host. type is fixed at 2, as on the timed task screen.
     */
    public void getRewards(int id) {
        map.clear();
        map.put("id", id);
        map.put("type", 2);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getTaskRewards(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data>((BaseActivitySimple) mFragment.getActivity()) {
                    @Override
                    protected void onCustomNext(Data data) {
                        UserInfoUtil.getUserInfo();
                        mFragment.showToast("领取成功");
                        mFragment.getData();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }
}
