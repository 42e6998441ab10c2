/*
 * Loads one page of SuperiorUserBean entries for a room and passes the inner list to JPFrament.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.tbjgame.fragment.JPFrament;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.SuperiorUserBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

public class JPPresenter extends BaseFragmentPresenter<JPFrament> {

    public JPPresenter(JPFrament frament) {
        super(frament);
    }


    /**
     * Clearing the map before putting room_id, type and page means each call sends exactly these
     * three keys. Only the list from getData() reaches setListData, and the rest of the
     * SuperiorUserBean is dropped.
     */
    public void getSuperiorUser(int roomId, int type, int page) {
        map.clear();
        map.put("room_id", roomId);
        map.put("type", type);
        map.put("page", page);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getSuperiorUser(map)).subscribe(new CustomObserver<Data<SuperiorUserBean>>() {
            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onCustomNext(Data<SuperiorUserBean> superiorUserBeanData) {

                mFragment.setListData(superiorUserBeanData.data.getData());


            }
        }));
    }

}
