/*
 * Fetches one page of users for a room and passes the inner list to ArcJPFrament.setListData. The
 * failure handler is empty.
 */
package com.yp.arcadegame.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.SuperiorUserBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.fragment.ArcJPFrament;

public class ArcJPPresenter extends BaseFragmentPresenter<ArcJPFrament> {
    public ArcJPPresenter(ArcJPFrament mFragment) {
        super(mFragment);
    }

    public void getSuperiorUser(int roomId, int type, int page) {
        // Clearing first means the request carries exactly room_id, type and page.
        map.clear();
        map.put("room_id", roomId);
        map.put("type", type);
        map.put("page", page);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getSuperiorUser(map)).subscribe(new CustomObserver<Data<SuperiorUserBean>>() {
            @Override
            protected void onCustomNext(Data<SuperiorUserBean> data) {
                // data.data is a page wrapper, and its getData list is what the fragment receives.
                mFragment.setListData(data.data.getData());
            }

            @Override
            protected void onDefeated(String error) {
            }
        }));
    }
}
