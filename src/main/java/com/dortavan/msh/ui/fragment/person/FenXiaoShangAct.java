/*
 * Collects a name, a phone number, an ed_wei_xin value and a card number, and submits them through
 * the presenter, after asking it on setup for any existing record. toAuto checks the four trimmed
 * inputs in a fixed order and stops at the first empty one with a toast. As a result, the
 * presenter's distributor call only gets non-empty strings. The two setEditView overloads lock the
 * form: one with a fixed pending label, the other filled from a returned record.
 */
package com.dortavan.msh.ui.fragment.person;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.FenXiaoShangPresenter;
import com.jaldador.netword.bean.FenXiaoShangBean;

public class FenXiaoShangAct extends BaseActivity<FenXiaoShangPresenter> {

    @BindView(R.id.title)
    Title title;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_card)
    EditText edCard;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_wei_xin)
    EditText ed_wei_xin;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @Override
    protected int setContentView() {
        return R.layout.activity_fen_xiao_yuan;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FenXiaoShangPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setBackgroundColor(Color.TRANSPARENT);
        title.setTitleTextContent("推广分销商");

        mPresenter.findDistributor();
    }

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {
            toAuto();
        }
    }

    /**
     * The order of the checks decides which toast appears when several fields are empty. For
     * example, an empty name and an empty phone show only the name prompt.
     */
    private void toAuto() {
        String name = edName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        String phone = ed_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        String wei_xin = ed_wei_xin.getText().toString().trim();
        if (TextUtils.isEmpty(wei_xin)) {
            showToast("请输入微信号");
            return;
        }
        String card = edCard.getText().toString().trim();
        if (TextUtils.isEmpty(card)) {
            showToast("请输入身份证");
            return;
        }

        mPresenter.distributor(name, phone, wei_xin, card);
    }

    /**
     * Disables all four inputs and the button, so the form can't be submitted again, and shows the
     * pending label.
     */
    public void setEditView() {
        edName.setEnabled(false);
        ed_phone.setEnabled(false);
        ed_wei_xin.setEnabled(false);
        edCard.setEnabled(false);
        tv_next.setEnabled(false);
        tv_next.setText("审核中");
    }

    public void setEditView(FenXiaoShangBean bean) {
        // A record without both a card id and a phone is treated as no record, which leaves the
        // form editable and empty.
        if (TextUtils.isEmpty(bean.getCardid()) || TextUtils.isEmpty(bean.getPhone())) {

            return;
        }
        edName.setEnabled(false);
        ed_phone.setEnabled(false);
        ed_wei_xin.setEnabled(false);
        edCard.setEnabled(false);
        tv_next.setEnabled(false);

        edName.setText(bean.getName());
        ed_phone.setText(bean.getPhone());
        ed_wei_xin.setText(bean.getWechat());
        edCard.setText(bean.getCardid());

        // Status 0 shows the pending label, and any other value shows the approved label.
        if (bean.getStatus() == 0) {
            tv_next.setText("审核中");

        } else {
            tv_next.setText("审核通过");
        }

    }
}
