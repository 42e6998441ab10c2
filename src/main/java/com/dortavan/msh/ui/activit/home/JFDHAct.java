/*
 * Runs the points-to-coins exchange screen. initData asks the presenter for the exchange config
 * and the history. setConvertConfig derives canConvertGold, the largest amount allowed, and
 * setConvertHistory fills the list. The amount field warns while typing if it exceeds that limit,
 * the all button fills in the limit, and the next button submits a positive amount up to the limit
 * to the presenter. Two tab labels switch a selected style, and only the first tab shows the nav
 * area.
 */
package com.dortavan.msh.ui.activit.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.JFDHPresenter;
import com.dortavan.msh.ui.activit.home.adapter.JFDHAdapter;
import com.dortavan.msh.ui.activit.home.adapter.JfdhItemAdapter;
import com.jaldador.netword.bean.ConverHistoryBean;
import com.jaldador.netword.bean.ConvertConfigBean;

import java.math.BigInteger;
import java.util.List;

public class JFDHAct extends BaseActivity<JFDHPresenter> {

    @BindView(R.id.title)
    Title title;
    @BindView(R.id.tv_duihuansetting)
    TextView tvConverConfig;
    @BindView(R.id.tv_user_jf)
    TextView tvUserJF;
    @BindView(R.id.ed_nav)
    EditText edNAv;
    @BindView(R.id.jfdhact_item_text_01)
    TextView jfdhact_item_text_01;
    @BindView(R.id.jfdhact_item_image_01)
    ImageView jfdhact_item_image_01;
    @BindView(R.id.jfdhact_item_view_01)
    LinearLayout jfdhact_item_view_01;
    @BindView(R.id.jfdhact_item_text_02)
    TextView jfdhact_item_text_02;
    @BindView(R.id.jfdhact_item_image_02)
    ImageView jfdhact_item_image_02;
    @BindView(R.id.jfdhact_item_view_02)
    ImageView jfdhact_item_view_02;
    @BindView(R.id.gallery)
    Gallery gallery;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.nav)
    LinearLayout nav;

    @Override
    protected void initPresenter() {
        mPresenter = new JFDHPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setBackgroundColor(Color.TRANSPARENT);
        title.setTitleTextContent("积分兑换");
        // History rows are drawn by JFDHAdapter in a vertical list; the gallery gets its own
        // JfdhItemAdapter.
        ryData.setLayoutManager(new LinearLayoutManager(this));
        ryData.setAdapter(adapter = new JFDHAdapter());
        gallery.setAdapter(jfdhItemAdapter = new JfdhItemAdapter(this));
        edNAv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String jf = edNAv.getText().toString().trim();
                if (!TextUtils.isEmpty(jf)) {
                    // Only warns while typing; the amount is checked again on submit. A BigInteger
                    // holds any count of digits; input that is not a number throws.
                    if (new BigInteger(jf).compareTo(BigInteger.valueOf(canConvertGold)) > 0) {
                        showToast("所输入大于可兑换数量");
                    }
                }
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_jfdhact;
    }

    @OnClick({R.id.jfdhact_item_text_01, R.id.jfdhact_item_text_02, R.id.tv_next,R.id.jfdh_all})
    public void onClick(View view) {
        // When ClickUtils.canClick() returns false, none of the four buttons acts on this click.
        if (!ClickUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.jfdh_all:
            // Fills in the full limit; the watcher then sees a value equal to canConvertGold and
            // shows no warning.
            edNAv.setText(String.valueOf(canConvertGold));
                break;
            case R.id.jfdhact_item_text_01:
                isSelectOne = true;
                setSelectView();
                break;
            case R.id.jfdhact_item_text_02:
                isSelectOne = false;
                setSelectView();
                break;
            case R.id.tv_next:
                String jf = edNAv.getText().toString().trim();
                // The field is cleared before the checks, so the user must retype after any
                // outcome, including a refused amount.
                edNAv.setText("");
                if (!TextUtils.isEmpty(jf)) {
                    // As in the watcher, an amount beyond the int range is refused as too large.
                    BigInteger amount = new BigInteger(jf);

                 if (amount.compareTo(BigInteger.valueOf(canConvertGold)) > 0){
                     showToast("所输入大于可兑换数量");
                 }else  if (amount.signum() > 0) {
                        // Zero is dropped without a message; here amount lies between 1 and
                        // canConvertGold, so intValue() returns it unchanged.
                        mPresenter.convert(amount.intValue());
                    }
                }
                break;
        }
    }

    /**
     * Upper bound for one exchange; it is 0 until setConvertConfig runs, so before the config
     * arrives every positive input is refused.
     */
    private int canConvertGold;

    /**
     * true selects the first tab, and setSelectView styles both tabs from this flag.
     */
    private boolean isSelectOne = true;

    /**
     * 设置转换类型
     */
    private void setSelectView() {
        // Example: with isSelectOne true, label 1 is white and bold with its image and view shown
        // and nav visible, while label 2 is grey and plain with its image and view hidden; false
        // swaps the tabs and hides nav.
        jfdhact_item_text_01.setTextColor(isSelectOne ? Color.parseColor("#ffffff") : Color.parseColor("#95A1C2"));
        jfdhact_item_image_01.setVisibility(isSelectOne ? View.VISIBLE : View.INVISIBLE);
        jfdhact_item_text_01.setTypeface(isSelectOne ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        jfdhact_item_view_01.setVisibility(isSelectOne ? View.VISIBLE : View.INVISIBLE);

        nav.setVisibility(isSelectOne?View.VISIBLE:View.INVISIBLE);

        jfdhact_item_text_02.setTextColor((isSelectOne ? Color.parseColor("#95A1C2") : Color.parseColor("#ffffff")));
        jfdhact_item_image_02.setVisibility((isSelectOne ? View.INVISIBLE : View.VISIBLE));
        jfdhact_item_text_02.setTypeface(!isSelectOne ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        jfdhact_item_view_02.setVisibility((isSelectOne ? View.INVISIBLE : View.VISIBLE));
    }


    @Override
    public void initData() {
        super.initData();
        mPresenter.getConvertConfig();
        mPresenter.getConvertHistory();
    }

    public void setConvertConfig(ConvertConfigBean bean) {
        // Clearing the field drops any amount typed against the old limit. The int cast on the
        // next line drops any fraction, so 1005 points at rate 10 give a limit of 100.
        edNAv.setText("");
        //可兑换数量
        canConvertGold = (int) (bean.getIntegral() / bean.getConvert_rate());
        // Text errors are ignored, but canConvertGold is set before this block, so it still holds
        // the new value.
        try {
            tvUserJF.setText(bean.getIntegral() + "");
            tvConverConfig.setText("当前为VIP" + bean.getLevel_code() + "，兑换比例" + bean.getConvert_rate() + ":1" + "\n" + "可兑换" + canConvertGold + "金币");
        } catch (Exception ignored) {
        }
    }

    JFDHAdapter adapter;

    public void setConvertHistory(List<ConverHistoryBean.DataDTO> data) {
        // setNewInstance replaces the whole list shown in ryData with data.
        adapter.setNewInstance(data);
    }

    public void convertSuccess() {

    }

    private JfdhItemAdapter jfdhItemAdapter;
}
