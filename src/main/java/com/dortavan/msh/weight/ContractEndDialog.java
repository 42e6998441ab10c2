/*
 * Shows a summary when a contract ends: the current user's avatar and nickname from UserInfoUtil,
 * the room title from the game room info, and the title, coin amount, integral and text carried by
 * the ContractEndBus event. The only action is the next button, which dismisses the dialog.
 */
package com.dortavan.msh.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common_utils.socket.bean.ContractEndBus;
import com.android.commonui.weight.GlideUtils;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.TbjGameRoomInfo;
import com.jaldador.netword.utils.UserInfoUtil;

//契约结束
public class ContractEndDialog extends Dialog {

    public ContractEndDialog(Context context, ContractEndBus contractEndBus, TbjGameRoomInfo infoBean) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_contract_end);

        ImageView imgAvatar = findViewById(R.id.iv_avatar);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvRoomName = findViewById(R.id.tv_room_name);
        TextView tvTc = findViewById(R.id.tv_tc);
        TextView tvGold = findViewById(R.id.tv_gold);
        TextView tvJf = findViewById(R.id.tv_jf);
        TextView tvContent = findViewById(R.id.tv_content);

        // UserInfoUtil.getUserInfoBean() must return a user here, or reading the avatar throws.
        GlideUtils.getInstance().showImageCir(context, imgAvatar, UserInfoUtil.getUserInfoBean().getAvatar());
        tvName.setText(UserInfoUtil.getUserInfoBean().getNickname());

        tvRoomName.setText(infoBean.getTitle());
        tvTc.setText(contractEndBus.getTitle());
        // Appending an empty string turns the values into text; an int passed to setText directly
        // would be read as a string resource id.
        tvGold.setText(contractEndBus.getCoin() + "");
        tvJf.setText(contractEndBus.getIntegral() + "");
        tvContent.setText(contractEndBus.getContent());

        findViewById(R.id.tv_next).setOnClickListener(v -> {
            dismiss();
        });

    }
}
