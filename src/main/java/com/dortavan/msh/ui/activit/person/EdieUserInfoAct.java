/*
 * Lets the user edit their profile: avatar, address, nickname and WeChat binding. Clicks reach
 * onClick, which does one of three things: opens the image picker (after a prompt when camera or
 * storage permission is missing), opens a text dialog, or starts a WeChat login. A picked image
 * comes back through onActivityResult and is uploaded. The uploaded path then goes to the
 * presenter's upUserInfo as the avatar, the same call that text edits use. Profile values are read
 * from UserInfoUtil at start and on each GetNewUserInfoBus event. A WxLoginBus event passes login
 * details to the presenter to bind.
 */
package com.dortavan.msh.ui.activit.person;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.dialog.DialogOnClickListener;
import com.android.commonui.dialog.GameTiSiDialog;
import com.android.commonui.weight.EditDialog;
import com.android.commonui.weight.GlideUtils;
import com.android.commonui.weight.Title;
import com.android.commonui.weight.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.EdieUserInfoPresenter;
import com.jaldador.netword.eventbus.GetNewUserInfoBus;
import com.jaldador.netword.eventbus.WxLoginBus;
import com.jaldador.netword.utils.UpFileUtils;
import com.jaldador.netword.utils.UserInfoUtil;
import com.jaldador.netword.wxutils.WxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EdieUserInfoAct extends BaseActivity<EdieUserInfoPresenter> {

    /**
     * Package-private so EdieUserInfoAct_ViewBinding can assign these fields from the same
     * package.
     */
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.title)
    Title title;
    @BindView(R.id.tv_wxcode)
    TextView tv_wxcode;

    @Override
    protected void initPresenter() {
        mPresenter = new EdieUserInfoPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("编辑资料");
        title.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // Passing null works because getNewUserInfo ignores its event and reads the stored user
        // info. The same method therefore fills the screen at start and on later refresh events.
        getNewUserInfo(null);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_edie_user_info;
    }

    @OnClick({R.id.lin_avatar, R.id.ll_address, R.id.lin_nickname, R.id.ll_bind_wei_xin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_avatar:
                String[] permissions = new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };

                // noAp becomes true if any single permission is missing. For example, camera
                // granted but storage denied still sets it.
                boolean noAp = false;
                for (int i = 0; i < permissions.length; i++) {
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        noAp = true;
                    }
                }
                if (noAp) {
                    // When a permission is missing, a prompt explains the need first, and the
                    // picker opens only if the user confirms; declining does nothing.
                    GameTiSiDialog gameTiSiDialog = new GameTiSiDialog(this, "需要获取相机和存储权限，用于用户上传图片", new DialogOnClickListener() {
                        @Override
                        public void onClick(boolean isOk) {
                            if (isOk) {
                                // CHOOSE_REQUEST is the request code that onActivityResult matches;
                                // both call sites and the check must use the same value.
                                Utils.getPictureSelector(EdieUserInfoAct.this).maxSelectNum(1).selectionMedia(new ArrayList<>()).forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        }
                    });
                    gameTiSiDialog.show();
                } else {
                    // With both permissions granted, the picker opens at once, limited to one
                    // image and with no preselected media.
                    Utils.getPictureSelector(this).maxSelectNum(1).selectionMedia(new ArrayList<>()).forResult(PictureConfig.CHOOSE_REQUEST);
                }
                break;
            case R.id.ll_address:
                showEditDialog(1);
                break;
            case R.id.lin_nickname:
                showEditDialog(2);
                break;
            case R.id.ll_bind_wei_xin:
                // WxLoginBus events carrying openid, avatar and nickname are handled by
                // startVerPhone below.
                WxUtil.getWeChatShareUtils().loginWx();
                break;
        }
    }

    /**
     * Type 1 edits the address and type 2 the nickname. The same number picks both the dialog
     * title and the map key, so any other value gives an empty title and an empty update map.
     */
    private void showEditDialog(int type) {
        String title = "";
        if (type == 1) {
            title = "修改地址";
        } else if (type == 2) {
            title = "修改名称";
        }
        EditDialog editDialog = new EditDialog(this, title, new EditDialog.DialogOnClick() {
            @Override
            public void onClick(String data) {
                HashMap<String, Object> map = new HashMap<>();
                if (type == 1) {
                    map.put("address", data);
                } else if (type == 2) {
                    map.put("nickname", data);
                }
                // The map holds only the one edited key, so each dialog submission sends a single
                // field.
                mPresenter.upUserInfo(map);
            }
        });
        editDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection returns here, before any upload.
            if (selectList.size() <= 0) {
                return;
            }
            LocalMedia media = selectList.get(0);
            String path = "";
            // Picks which file to upload. A cropped but uncompressed image uses the crop path, any
            // compressed image uses the compressed path, and anything else uses the original path.
            // For example, cut=true and compressed=true takes getCompressPath.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            UpFileUtils.upSingleFile(this, path, new UpFileUtils.UpSingleListance() {
                @Override
                public void upSingleFileSuccess(String path, int total) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("avatar", path);
                    mPresenter.upUserInfo(map);
                }

                @Override
                public void upSingleFileFail() {

                }
            }, 0);
        }
    }

    /**
     * Only ever sets the bound label; nothing in this class resets it to an unbound text.
     */
    public void setTv_wxcode(){
        tv_wxcode.setText("已绑定");
    }

    /**
     * Runs on the main thread, so it may touch views. Avatar and nickname are left unchanged when
     * the stored value is empty, while the address is cleared to empty text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewUserInfo(GetNewUserInfoBus bus) {
        //显示用户信息
        if (!TextUtils.isEmpty(UserInfoUtil.getUserInfoBean().getAvatar())) {
            GlideUtils.getInstance().showImageCir(EdieUserInfoAct.this, ivAvatar, UserInfoUtil.getUserInfoBean().getAvatar());
        }

        if (!TextUtils.isEmpty(UserInfoUtil.getUserInfoBean().getNickname())) {
            tvNickName.setText(UserInfoUtil.getUserInfoBean().getNickname());
        }

        if (!TextUtils.isEmpty(UserInfoUtil.getUserInfoBean().getAddress())) {
            tvAddress.setText(UserInfoUtil.getUserInfoBean().getAddress());
        } else {
            tvAddress.setText("");
        }
        // Only a value of 1 marks WeChat as bound; any other value leaves the label as it was.
        if(UserInfoUtil.getUserInfoBean().getBind_wechat() == 1){
            setTv_wxcode();
        }
    }


    /**
     * Forwards the WeChat login's openid, avatar and nickname to the presenter's bindWx, on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startVerPhone(WxLoginBus bus) {
        mPresenter.bindWx(bus.openid, bus.avatar, bus.nickname);
    }


}
