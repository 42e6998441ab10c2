/*
 * Shows a full-screen popup with a grid of danmu entries that are fetched from the server when the
 * popup is built. The grid starts empty and is filled once the request returns on the main thread.
 * Tapping an entry passes that DanMuBean to the SendDanmuListener given to the constructor. The
 * popup stays open after a pick and closes only through the dismiss icon or the popup's own
 * handling.
 */
package com.yp.arcadegame.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.DanMuBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.R;
import com.yp.arcadegame.adapter.DanMuAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArcDanmuDialog extends PopupWindow {
    public ArcDanmuDialog(Context context, SendDanmuListener sendDanmuListener) {
        super();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View view = inflater.inflate(R.layout.pop_arc_danmu, null);
        view.findViewById(R.id.iv_dissmiss).setOnClickListener(v -> dismiss());

        // Eight entries per row.
        RecyclerView ryData = view.findViewById(R.id.ry_damu);
        ryData.setLayoutManager(new GridLayoutManager(context, 8));
        DanMuAdapter adapter = new DanMuAdapter();
        ryData.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The adapter's data is set only from the danmu request, so position indexes
                // that returned list.
                sendDanmuListener.sendDanmu((DanMuBean) baseQuickAdapter.getData().get(position));
            }
        });
        // The request runs on the io scheduler and delivers on the main thread, so setNewInstance
        // touches the RecyclerView on the UI thread. A failed request leaves the grid empty,
        // because onDefeated does nothing.
        RetrofitUtils.getInstance().getDanmu().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<List<DanMuBean>>>() {

                    @Override
                    protected void onDefeated(String msg) {

                    }
                    @Override
                    protected void onCustomNext(Data<List<DanMuBean>> data) {
                        adapter.setNewInstance(data.data);
                    }
                });


        // The popup fills the screen, ignores outside touches and is focusable, so it takes key
        // input while shown.
        setContentView(view);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(com.android.commonui.R.style.popupAnimation);
        setBackgroundDrawable(new ColorDrawable(0x33000000));

    }

    public void initData() {

    }

    public interface SendDanmuListener {
        void sendDanmu(DanMuBean danMuBean);
    }
}
