/*
 * Centred dialog for reporting a fault at one seat of a room. The room id and seat position travel
 * in the fragment arguments, so a restored instance gets them back. createView loads a list of
 * reason strings into a selectable list. The next button sends room_id, reason and position to the
 * server. On success it shows "提交成功" and closes; on failure it shows the server's error and stays
 * open.
 */
package com.yp.arcadegame.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseDialogFragment;
import com.luck.picture.lib.tools.ToastUtils;
import com.jaldador.netword.Data;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.R;
import com.yp.arcadegame.adapter.WxJieJiAdapter;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WxJieJiDialog extends BaseDialogFragment {
    /**
     * Both are read from the arguments in createView, not kept from the constructor.
     */
    private int roomID;
    private int position;

    /**
     * The system restores the dialog through this one; room and position come back from the
     * arguments.
     */
    public WxJieJiDialog() {
        this.setCenter(true);
    }

    public WxJieJiDialog(int roomID, int position) {
        // Goes through the no-argument constructor so this path is centred too.
        this();
        Bundle args = new Bundle();
        args.putInt("roomID", roomID);
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    protected View createView() {
        // The arguments must be set, as the two-argument constructor does; a missing key reads as
        // 0.
        roomID = getArguments().getInt("roomID");
        position = getArguments().getInt("position");
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_jie_ji_bx, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.ry_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        WxJieJiAdapter wxJieJiAdapter = new WxJieJiAdapter();
        recyclerView.setAdapter(wxJieJiAdapter);
        inflate.findViewById(R.id.iv_dissmiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The reason list is requested each time the view is created, and results arrive on the
        // main thread.
        RetrofitUtils.getInstance().getFixList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<List<String>>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onCustomNext(Data<List<String>> stringData) {
                        // The returned strings replace the whole list.
                        wxJieJiAdapter.setNewInstance(stringData.data);
                    }

                    @Override
                    protected void onDefeated(String error) {

                    }
                });

        inflate.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An index of -1 means no reason is chosen, so nothing is sent.
                if (wxJieJiAdapter.getSelectIndex() == -1) return;

                // The reason sent is the text of the chosen row, not its index.
                String reason = wxJieJiAdapter.getData().get(wxJieJiAdapter.getSelectIndex());
                HashMap<String, Object> reqMap = new HashMap<>();
                reqMap.put("room_id", roomID);
                reqMap.put("reason", reason);
                reqMap.put("position", position);
                RetrofitUtils.getInstance().getSubmitFix(reqMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CustomObserver<Data>(ActivityManager.getLastActivity()) {
                            @Override
                            protected void onDefeated(String error) {
                                // The server's error is shown and the dialog stays open for
                                // another try.
                                ToastUtils.s(WxJieJiDialog.this.getContext(), error);
                            }

                            @Override
                            protected void onCustomNext(Data data) {
                                ToastUtils.s(WxJieJiDialog.this.getContext(), "提交成功");
                                WxJieJiDialog.this.dismiss();

                            }


                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                WxJieJiDialog.this.dismiss();
                            }
                        });
            }
        });


        return inflate;
    }

    @Override
    protected void initViews() {

    }


}
