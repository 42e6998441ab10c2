/*
 * Converts the user's points (积分) into gold coins in a centred dialog. createView wires the views
 * and calls getConvertConfig, whose result sets canConvertGold to points divided by the rate and
 * fills in the balance and rate texts. The "all" button copies canConvertGold into the input. The
 * next button checks the input and calls convert. After success or failure, convert reloads the
 * user info and the config, so the balance and limit update.
 */
package com.yp.arcadegame.weight;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.common_utils.ClickUtils;
import com.android.common_utils.XToastUtils;
import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseDialogFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ConvertConfigBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;
import com.yp.arcadegame.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiFenDuiHuanDialog extends BaseDialogFragment {

    public JiFenDuiHuanDialog() {
        // The centring flag is set in the constructor, before the base class builds the dialog.
        this.setCenter(true);
    }

    /**
     * Stays 0 until the config arrives, so any positive input entered before then is rejected as
     * too large.
     */
    private int canConvertGold;
    private TextView room_ji_fen_num;
    private TextView room_ji_fen_text;

    @Override
    protected View createView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_ji_fen_dui_huan, null);
        room_ji_fen_num = inflate.findViewById(R.id.room_ji_fen_num);
        room_ji_fen_text = inflate.findViewById(R.id.room_ji_fen_text);
        edNAv=inflate.findViewById(R.id.ed_nav);
        inflate.findViewById(R.id.iv_dissmiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        inflate.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens while ClickUtils.canClick() returns false.
                if (!ClickUtils.canClick()) return;

                String inputNum=edNAv.getText().toString().trim();
                // The field is cleared before any check, so rejected input is gone as well.
                edNAv.setText("");
                if(TextUtils.isEmpty(inputNum))return;
                // The layout allows only digits, so a number too large for an int is more than
                // can be converted.
                int  inputInt;
                try {
                    inputInt=Integer.parseInt(inputNum);
                } catch (NumberFormatException e) {
                    XToastUtils.toast("所输入大于可兑换数量");
                    return;
                }
                // With canConvertGold at 5, entering 7 shows the toast and sends nothing.
                if(inputInt>canConvertGold){
                    XToastUtils.toast("所输入大于可兑换数量");
                    return;
                }

                // An input of 0 passes the checks but sends nothing and shows no message.
                if(inputInt>0)
                    convert(inputInt);
            }
        });

        inflate.findViewById(R.id.jfdh_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edNAv.setText(String.valueOf(canConvertGold));
            }
        });
        // The views the response writes to are assigned above, so the request must start after
        // them.
        getConvertConfig();

        return inflate;
    }

    @Override
    protected void initViews() {

    }
    private EditText edNAv;
    /**
     * The response is delivered on the main thread, where setConvertConfig updates the views; a
     * failure changes nothing.
     */
    public void getConvertConfig() {
        RetrofitUtils.getInstance().getConvertConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<ConvertConfigBean>>(ActivityManager.getLastActivity()) {


                    @Override
                    protected void onCustomNext(Data<ConvertConfigBean> convertConfigBeanData) {
                        setConvertConfig(convertConfigBeanData.data);
                    }

                    @Override
                    protected void onDefeated(String error) {

                    }
                });


    }

    public void setConvertConfig(ConvertConfigBean convertConfigBean) {
        // The quotient is truncated to an int, so 250 points at a rate of 100 allow 2 coins.
        canConvertGold = (int) (convertConfigBean.getIntegral() / convertConfigBean.getConvert_rate());
        room_ji_fen_num.setText(convertConfigBean.getIntegral() + "");
        // With rate 100 and 2 coins this reads "积分兑换比例为100:1,可兑换2金币".
        String str = "积分兑换比例为" + convertConfigBean.getConvert_rate() + ":1,可兑换" + canConvertGold + "金币";
        room_ji_fen_text.setText(str);
    }

    /**
     * Sends the coin count under the key "coins"; the number was checked against canConvertGold by
     * the caller.
     */
    public void convert(int coins) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("coins", coins);

        RetrofitUtils.getInstance().convert(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data>(ActivityManager.getLastActivity()) {

                    @Override
                    protected void onDefeated(String error) {
                        // A refusal shows only the server's message (CustomObserver toasts it);
                        // both callbacks reload the user info and config, so the shown balance is
                        // refreshed after any outcome.
                        UserInfoUtil.getUserInfo2();
                        getConvertConfig();
                    }


                    @Override
                    protected void onCustomNext(Data data) {
                        // Shows "兑换成功", then refreshes the same way as the failure path.
                        XToastUtils.toast("兑换成功");
                        UserInfoUtil.getUserInfo2();
                        getConvertConfig();
                    }
                });




    }
}
