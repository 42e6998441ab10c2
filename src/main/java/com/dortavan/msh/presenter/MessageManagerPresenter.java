/*
 * Feeds MessageManagerAct the same way the message fragment presenter feeds its fragment. One
 * request loads the message list and another fetches one message by id. Each is wrapped by
 * addThreadMode and kept in mRxManage.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.home.MessageManagerAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.MessageBean;
import com.jaldador.netword.bean.MessageInfoBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

public class MessageManagerPresenter extends BaseActivityPresenter<MessageManagerAct> {
    public MessageManagerPresenter(MessageManagerAct activity) {
        super(activity);
    }


    /**
     * Needs no parameters. The list is taken from the nested payload with getData() before it
     * reaches setMessageList, and a failure changes nothing.
     */
    public void getMessageList(){
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getMessage()).subscribe(new CustomObserver<Data<MessageBean>>() {
            @Override
            protected void onCustomNext(Data<MessageBean> data) {
                mActivity.setMessageList(data.data.getData());
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    /**
     * Clears the map so only id is sent, then passes the detail object straight to the activity's
     * jumpWebFontAct.
     */
    public void getMessageInfo(int id){
        map.clear();
        map.put("id",id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getMessageInfo(map)).subscribe(new CustomObserver<Data<MessageInfoBean>>() {
            @Override
            protected void onCustomNext(Data<MessageInfoBean> data) {
                mActivity.jumpWebFontAct(data.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
}
