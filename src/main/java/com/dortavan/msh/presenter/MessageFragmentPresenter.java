/*
 * Loads the message list and a single message's details for MessageFragment. Each request is
 * wrapped by addThreadMode and registered with mRxManage. Results are handed back to the fragment,
 * and failures are ignored.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.MessageFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.MessageBean;
import com.jaldador.netword.bean.MessageInfoBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

public class MessageFragmentPresenter extends BaseFragmentPresenter<MessageFragment> {
    public MessageFragmentPresenter(MessageFragment fragment) {
        super(fragment);
    }


    /**
     * The response wraps a page object, so getData() on it pulls out the list the fragment
     * receives.
     */
    public void getMessageList(){
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getMessage()).subscribe(new CustomObserver<Data<MessageBean>>() {
            @Override
            protected void onCustomNext(Data<MessageBean> data) {
                mFragment.setMessageList(data.data.getData());
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }


    /**
     * The id is the only key in the cleared map. The fetched detail goes to jumpWebFontAct for
     * display.
     */
    public void getMessageInfo(int id){
        map.clear();
        map.put("id",id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getMessageInfo(map)).subscribe(new CustomObserver<Data<MessageInfoBean>>() {
            @Override
            protected void onCustomNext(Data<MessageInfoBean> data) {
                mFragment.jumpWebFontAct(data.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
}
