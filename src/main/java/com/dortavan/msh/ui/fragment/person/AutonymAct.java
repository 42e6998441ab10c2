/*
 * Runs the real-name verification screen. toAuto passes the trimmed name, the ID number and
 * ZIMFacade device meta info to the presenter, and startVerify runs the face check for a token
 * string. The stored verification info is requested when the screen opens and again after a
 * successful check. The four auto_ll panels are switched by setLinearShow so that one shows at a
 * time, and setAutoSuccessShow fills the result texts with a masked name and ID.
 */
package com.dortavan.msh.ui.fragment.person;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.AutonymPresenter;

public class AutonymAct extends BaseActivity<AutonymPresenter> {

    @BindView(R.id.title)
    Title title;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_card)
    EditText edCard;

    @BindView(R.id.auto_ll_01)
    LinearLayout auto_ll_01;
    @BindView(R.id.auto_ll_02)
    LinearLayout auto_ll_02;
    @BindView(R.id.auto_ll_03)
    LinearLayout auto_ll_03;
    @BindView(R.id.auto_ll_04)
    LinearLayout auto_ll_04;
    @BindView(R.id.ed_name_text)
    TextView ed_name_text;
    @BindView(R.id.ed_card_text)
    TextView ed_card_text;

    @Override
    protected void initPresenter() {
        mPresenter = new AutonymPresenter(this);
    }


    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("实名认证");
        // Only panel 1 is shown before the stored verification info is requested.
        setLinearShow(1);
        mPresenter.upAutonymInfo();
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_autonym;
    }

    @OnClick({R.id.tv_next, R.id.auto_to_main, R.id.auto_to_again})
    public void onClick(View view) {
        // A click that ClickUtils.canClick refuses is dropped before any branch runs.
        if (!ClickUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.tv_next:////下一步
                toAuto();
                break;
            case R.id.auto_to_main://返回主页
                finish();
                break;
            case R.id.auto_to_again://重新认证
                // Retry returns to panel 1 without clearing the typed name or ID.
                setLinearShow(1);
                break;
            default:
                break;
        }
    }

    /**
     * Both fields are trimmed before the empty check and again before sending. Input made only of
     * spaces is rejected with a toast, and surrounding spaces never reach the presenter.
     */
    private void toAuto() {
        if (TextUtils.isEmpty(edName.getText().toString().trim())) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(edCard.getText().toString().trim())) {
            showToast("请输入身份证");
            return;
        }
        mPresenter.getAutonymInfo(edName.getText().toString().trim(), edCard.getText().toString().trim(), ZIMFacade.getMetaInfos(AutonymAct.this));
    }

    public void startVerify(String zToken) {
        // On the success code the stored info is requested again so the screen can show the new
        // state. Any other code only shows a failure toast and leaves the panels as they are.
        ZIMFacadeBuilder.create(this).verify(zToken, true, null, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse response) {
                // 1000 is the only success code
                if (1000 == response.code) {
                    //实名成功
                    mPresenter.upAutonymInfo();
                } else {
                    //实名失败
                    showToast("认证失败");
                }
                return true;
            }
        });
    }

    /**
     * Types 1 to 4 each show exactly one panel, and any other value hides all four. Hidden panels
     * use GONE, so they take no layout space.
     */
    public void setLinearShow(int type) {
        auto_ll_01.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        auto_ll_02.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        auto_ll_03.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        auto_ll_04.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * A null or empty name or ID is set unchanged.
     */
    public void setAutoSuccessShow(String name, String num) {
        System.out.println("aaaaaaaaaaaa");
        if (!TextUtils.isEmpty(name)) {
            if (name.length() > 1) {
                // keep the first character, mask the rest
                int length = name.length();
                name = name.substring(0, 1);
                // Each character after the first becomes an asterisk, so "ABC" shows as "A**". A
                // one-character name stays fully visible.
                for (int i = 1; i < length; i++) {
                    name = name + "*";
                }
            }
        }
        ed_name_text.setText(name);
        // IDs longer than seven characters keep the first three and last four characters with
        // eleven asterisks between them, whatever the real middle length. For example,
        // "ABCDEFGHIJ" becomes "ABC***********GHIJ". An ID of seven characters or fewer shows
        // unmasked.
        if (!TextUtils.isEmpty(num) && num.length() > 7) {
            num = num.substring(0, 3) + "***********" + num.substring(num.length() - 4);
        }
        ed_card_text.setText(num);
    }

}
