/*
 * Sends user text to the server through RetrofitUtils, either as feedback with one optional image
 * string or as a circle post with an optional list of image strings. Both methods refill the
 * presenter's shared map, add the subscription to mRxManage, and on a successful reply show a
 * toast and finish the activity. onDefeated does nothing, so a failed request leaves the screen
 * open.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.person.FeedBackAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.ArrayList;

/**
 * Presenter for the feedback screen: sends a feedback text or a circle post, each with its
 * uploaded image addresses, and closes the screen on success.
 */
public class FeedBackPresenter extends BaseActivityPresenter<FeedBackAct> {
    public FeedBackPresenter(FeedBackAct iView) {
        super(iView);
    }

    public void submitFeedback(String content, String image) {
        // Clearing first matters because the map is shared: an "images" list from an earlier
        // submitCircle call would otherwise be sent along.
        map.clear();
        map.put("content", content);
        if (image != null) {
            map.put("image", image);
        }
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().submitFeedback(map)).subscribe(new CustomObserver<Data>(mActivity) {
            @Override
            protected void onCustomNext(Data data) {
                mActivity.showToast("提交成功");
                mActivity.finish();
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    public void submitCircle(String content, ArrayList<String> images) {
        map.clear();
        map.put("content", content);
        if (images != null) {
            map.put("images", images);
        }
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().submitCircle(map)).subscribe(new CustomObserver<Data>(mActivity) {
            @Override
            protected void onCustomNext(Data data) {
                mActivity.showToast("发布成功");
                mActivity.finish();
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
}
