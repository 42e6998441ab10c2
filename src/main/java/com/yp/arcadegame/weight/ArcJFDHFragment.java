/*
 * Lets the user turn points into gold. The presenter's convert config sets the highest amount that
 * can be converted, and that limit is checked both while typing and on the next button.
 * setConvertConfig must run before input is checked against a real limit. initData requests it
 * through the presenter when the fragment loads.
 */
package com.yp.arcadegame.weight;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.commonui.baseui.BaseFragment;
import com.jaldador.netword.bean.ConvertConfigBean;
import com.yp.arcadegame.R;
import com.yp.arcadegame.presenter.ArcJFDHPresenter;

public class ArcJFDHFragment extends BaseFragment<ArcJFDHPresenter> {

    /**
     * Stays 0 until setConvertConfig runs. Until then any positive amount counts as too large and
     * is refused.
     */
    private double canConvertGold;

    EditText edNAv;
    TextView tvUserJF, tvConvertConfig;

    @Override
    protected void initPresenter() {
        this.mPresenter = new ArcJFDHPresenter(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_arc_jfdh;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);


        tvUserJF = view.findViewById(R.id.tv_user_jf);

        tvConvertConfig = view.findViewById(R.id.tv_duihuansetting);
        edNAv = view.findViewById(R.id.ed_nav);
        edNAv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the too-large toast shows while the user types. An
                // empty field is skipped.
                String numStr = edNAv.getText().toString().trim();
                if (!TextUtils.isEmpty(numStr)) {
                    refuseOverLimit(numStr);
                }
            }
        });
        view.findViewById(R.id.tv_next).setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            String numStr = edNAv.getText().toString().trim();
            if (!TextUtils.isEmpty(numStr)) {
                if (refuseOverLimit(numStr)) {
                    return;
                }
                // This parse cannot throw here: refuseOverLimit returns false only after its own
                // parseInt succeeded.
                int amount = Integer.parseInt(numStr);
                // Zero is silently ignored, and only amounts of 1 up to canConvertGold reach
                // convert.
                if (amount > 0) {
                    mPresenter.convert(amount);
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

    public void setConvertConfig(ConvertConfigBean convertConfigBean) {
        // For example, 1000 points at a rate of 10 give 100. Typing 150 is then refused, and
        // typing 100 is sent to convert.
        canConvertGold = convertConfigBean.getIntegral() / convertConfigBean.getConvert_rate();
        tvUserJF.setText(convertConfigBean.getIntegral() + "");
        tvConvertConfig.setText("当前为VIP" + convertConfigBean.getLevel_code() + "，兑换比例" + convertConfigBean.getConvert_rate() + ":1，可兑换" + (int) canConvertGold + "金币");
    }
}
