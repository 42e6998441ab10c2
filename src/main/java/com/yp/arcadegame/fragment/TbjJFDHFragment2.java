/*
 * Lets the user exchange points for gold coins. initData requests the exchange config, and
 * setConvertConfig turns it into a whole-coin limit and a summary text. That text is shown, handed
 * to any registered OnConfigTextCallBack and kept for getConfigText. Typed amounts are checked
 * against the limit on every edit and again on the next button, and only a positive amount within
 * the limit reaches the presenter's convert. The isRoom flag chooses between showing the user's
 * points and loading an agreement text into the exchange panel.
 */
package com.yp.arcadegame.fragment;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ConvertConfigBean;
import com.jaldador.netword.bean.XyBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.R;
import com.yp.arcadegame.presenter.TbjJFDHPresenter2;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分兑换
 */
public class TbjJFDHFragment2 extends BaseFragment<TbjJFDHPresenter2> implements View.OnClickListener {
    private OnConfigTextCallBack onConfigTextCallBack;
    /**
     * This flag is read only in initView, so setRoom must be called before the view is created to
     * change the layout.
     */
    private boolean isRoom = true;

    public void setRoom(boolean room) {
        isRoom = room;
    }

    TextView tvConvertConfig, tvNext,dui_huan_text;
    LinearLayout dui_huan_ll;

    /**
     * Holds the whole coins the current points allow. Input above it is refused, and input equal
     * to it passes.
     */
    private int canConvertGold;
    private String configText;
    EditText edNAv;
    TextView tvUserJF;


    @Override
    protected void initPresenter() {
        mPresenter = new TbjJFDHPresenter2(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_tbj_jfdh2;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        edNAv = view.findViewById(R.id.ed_nav);
        tvUserJF = view.findViewById(R.id.tv_user_jf);
        tvConvertConfig = view.findViewById(R.id.tv_duihuansetting);
        tvNext = view.findViewById(R.id.tv_next);
        dui_huan_ll = view.findViewById(R.id.dui_huan_ll);
        dui_huan_text = view.findViewById(R.id.dui_huan_text);
        tvNext.setOnClickListener(this);
        edNAv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is skipped. This also covers the clear done in onClick, so clearing
                // the field raises no toast.
                String convertNumber = edNAv.getText().toString().trim();
                if (!TextUtils.isEmpty(convertNumber)) {
                    refuseOverLimit(convertNumber);

                }
            }
        });
        if (isRoom) {
            tvUserJF.setVisibility(View.VISIBLE);
            dui_huan_ll.setVisibility(View.GONE);
        } else {
            // INVISIBLE, unlike GONE, keeps the points row's space in the layout.
            tvUserJF.setVisibility(View.INVISIBLE);
            getXy(getActivity(), 22);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            String convertNumber = edNAv.getText().toString().trim();
            // The field is cleared before validation, so a refused amount is discarded just like
            // an accepted one.
            edNAv.setText("");
            if (!TextUtils.isEmpty(convertNumber)) {

                if (refuseOverLimit(convertNumber)) {
                    return;
                }
                // refuseOverLimit has returned false, so this parse already succeeded there and
                // cannot throw here. Zero is dropped without a message.
                if (Integer.parseInt(convertNumber) <= 0) {
                } else {
                    mPresenter.convert(Integer.parseInt(convertNumber));
                }
            }
        }
    }

    /**
     * Shows the "too large" toast and answers true when the typed amount is more than can be
     * converted. The field takes digits only, so a number too long for an int is more too.
     */
    private boolean refuseOverLimit(String amount) {
        boolean over;
        try {
            over = Integer.parseInt(amount) > canConvertGold;
        } catch (NumberFormatException e) {
            over = true;
        }
        if (over) showToast("所输入大于可兑换数量");
        return over;
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getConvertConfig();
    }


    public void getXy(Activity activity, int id) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which the setText in onCustomNext needs.
        RetrofitUtils.getInstance().getXy(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onCustomNext(Data<XyBean> xyData) {
                        dui_huan_text.setText(Html.fromHtml(xyData.data.getContent()));// 显示协议
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    public void setConvertConfig(ConvertConfigBean bean) {
        // Integer division result truncated to whole coins, e.g. 250 points at rate 100 gives 2
        // coins. Until this runs, canConvertGold is 0, so every positive input is rejected.
        canConvertGold = (int) (bean.getIntegral() / bean.getConvert_rate());
        // This shows the raw point total, not the coin limit.
        tvUserJF.setText("您当前积分为 " + bean.getIntegral());
        // The summary gives the ratio as rate:1 followed by the coin limit. It is stored so that
        // getConfigText can return it later.
        configText = "积分兑换比例为" + bean.getConvert_rate() + ":1,可兑换" + canConvertGold + "金币";
        tvConvertConfig.setText(configText);
        // A callback registered after the config has arrived is not called for it, so such a
        // caller has to read getConfigText instead.
        if (onConfigTextCallBack != null) {
            onConfigTextCallBack.callBack(configText);
        }
    }

    public void convertSuccess() {

    }


    public String getConfigText() {
        // Returns an empty string, never null, before the config has arrived.
        if (TextUtils.isEmpty(configText))
            return "";
        return configText;
    }

    public void setOnConfigTextCallBack(OnConfigTextCallBack onConfigTextCallBack) {
        this.onConfigTextCallBack = onConfigTextCallBack;
    }

    public interface OnConfigTextCallBack {
        void callBack(String s);
    }
}
