/*
 * Shows the face recognition consent screen and sets its title on open. Tapping autonym_agree
 * switches it to the in-progress state: the first line tells the user not to leave while
 * verifying, and the second line and bottom bar are hidden.
 */
package com.dortavan.msh.ui.fragment.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.AutonymPresenter;

public class AutonymFaceAct extends BaseActivity<AutonymPresenter> {
    @BindView(R.id.title)
    Title title;
    @BindView(R.id.autonym_text_01)
    TextView autonym_text_01;
    @BindView(R.id.autonym_text_02)
    TextView autonym_text_02;
    @BindView(R.id.autonym_linear_bottom)
    LinearLayout autonym_linear_bottom;

    @Override
    protected int setContentView() {
        return R.layout.activity_autonym_face;
    }

    @Override
    protected void initPresenter() {
    }


    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("人脸识别");

    }

    @OnClick({R.id.autonym_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.autonym_agree:////同意
                setViewShow(false);
                break;
            default:
                break;
        }
    }

    /**
     * true restores the consent text, which says the data is only used for identity checks. false
     * shows the in-progress text. INVISIBLE keeps the hidden views' space, so the layout does not
     * shift.
     */
    private void setViewShow(boolean isShow) {
        autonym_text_01.setText(isShow ? "本操作数据仅用于身份核实，安全可靠" : "验证中，请勿退出");
        autonym_text_02.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        autonym_linear_bottom.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }


}
