/*
 * Lets the user exchange points for gold: it shows the balance and rate, takes an amount, checks
 * it against a maximum and asks the presenter to convert it. initData requests the configuration,
 * which comes back through setConvertConfig and sets canConvertGold and the rate text. Each check
 * uses that value, so until the configuration arrives canConvertGold is 0 and any positive amount
 * is refused. Both typing and the confirm button go through refuseOverLimit. setRoom has effect
 * only if it is called before initView reads it.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.TbjJFDHPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ConvertConfigBean;
import com.jaldador.netword.bean.XyBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Points-to-gold exchange page; canConvertGold caps the amount that can be entered.
 */
public class TbjJFDHFragment extends BaseFragment<TbjJFDHPresenter> {
    @BindView(R.id.tv_user_jf)
    TextView tvUserJF;
    @BindView(R.id.ed_nav)
    EditText edNAv;
    @BindView(R.id.ed_gole)
    TextView ed_gole;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.dui_huan_text)
    TextView dui_huan_text;

    @BindView(R.id.dui_huan_ll)
    LinearLayout dui_huan_ll;

    @BindView(R.id.jfdh_all)
    ImageView jfdh_all;
    @BindView(R.id.tv_duihuansetting)
    TextView tvConverConfig;

    private int canConvertGold;

    /**
     * Read once in initView: true (the default) shows the points line and hides the explanation
     * block, while false hides the points line and fills the explanation text through getXy.
     */
    private boolean isRoom = true;

    public void setRoom(boolean room) {
        isRoom = room;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TbjJFDHPresenter(this);
    }

    @Override
    protected void initView(View mRoot) {
        super.initView(mRoot);
        edNAv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strNum = edNAv.getText().toString().trim();
                // An empty field is skipped, so clearing it, including the clear in onClick, shows
                // no toast.
                if (TextUtils.isEmpty(strNum)) return;
                refuseOverLimit(strNum);
            }
        });

        if (isRoom) {
            tvUserJF.setVisibility(View.VISIBLE);

            dui_huan_ll.setVisibility(View.GONE);
        } else {
            tvUserJF.setVisibility(View.INVISIBLE);
            getXy(getActivity(), 8);
        }
        jfdh_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the field with the maximum; the watcher then checks it, and since it
                // equals canConvertGold it passes without a toast.
                edNAv.setText("" + canConvertGold);
            }
        });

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

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                String strNum = edNAv.getText().toString().trim();
                // The field is cleared before the amount is checked, so a refused amount is wiped
                // as well.
                edNAv.setText("");
                if (TextUtils.isEmpty(strNum) || refuseOverLimit(strNum)) return;
                int num = Integer.parseInt(strNum);
                // Zero passes the limit check but is not sent; only a positive amount reaches the
                // presenter. With canConvertGold 50, entering 30 converts 30, while 80 shows the
                // toast and sends nothing.
                if (num > 0) mPresenter.convert(num);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getConvertConfig();
    }

    public void convertSuccess() {
    }

    /**
     * Fetches server content by id on the io scheduler and sets it, parsed as HTML, into the
     * explanation text on the main thread; onDefeated does nothing here.
     */
    public void getXy(Activity activity, int id) {
        Log.e("===========222==", "getXy: " + id);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetrofitUtils.getInstance().getXy(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomObserver<Data<XyBean>>(ActivityManager.getLastActivity()) {
            @Override
            protected void onCustomNext(Data<XyBean> info) {

                System.out.println("aaaaaaaaaaaaaaaaa:" + info.data.getContent());
                dui_huan_text.setText(Html.fromHtml(info.data.getContent()));
            }

            @Override
            protected void onDefeated(String errorMessage) {

            }
        });
    }

    public void setConvertConfig(ConvertConfigBean convertConfigBean) {
        // The maximum is the points divided by the rate, cut to a whole number: 1050 points at a
        // rate of 100 gives 10 gold.
        canConvertGold = (int) (convertConfigBean.getIntegral() / convertConfigBean.getConvert_rate());

        tvUserJF.setText("您当前积分为 " + convertConfigBean.getIntegral());
        ed_gole.setText("" + convertConfigBean.getIntegral());
        // Also stored so getConfigText and the callback can reuse the same text elsewhere.
        configText = "积分兑换比例为" + convertConfigBean.getConvert_rate() + ":1," +
                "\n可兑换" + canConvertGold + "金币";
        tvConverConfig.setText(configText);
        if (onConfigTextCallBack != null) onConfigTextCallBack.callBack(configText);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_tbj_jfdh;
    }

    /**
     * Null until setConvertConfig runs; until then getConfigText returns an empty string.
     */
    private String configText;

    public String getConfigText() {
        return TextUtils.isEmpty(configText) ? "" : configText;
    }

    /**
     * Called with the new text each time setConvertConfig runs; a callback set later does not get
     * text that was built earlier, but getConfigText still returns it.
     */
    private OnConfigTextCallBack onConfigTextCallBack;

    public void setOnConfigTextCallBack(OnConfigTextCallBack onConfigTextCallBack) {
        this.onConfigTextCallBack = onConfigTextCallBack;
    }

    public interface OnConfigTextCallBack {
        void callBack(String configText);
    }
}
