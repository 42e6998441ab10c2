/*
 * Tests the profile edit screen against a stub server with a loaded user. It covers editing the
 * nickname and address through EditDialog, binding WeChat through the login event on the EventBus,
 * and picking, compressing and uploading an avatar. It also covers a nickname the server refuses.
 * open starts the server, loads the user and builds the activity in that order, keeping the
 * controller and server in fields so tearDown can destroy and stop them after each test. A
 * successful edit must update both the shown text and the user held by UserInfoUtil, and a refusal
 * must leave both unchanged.
 */
package com.dortavan.msh.ui.activit.person;

import static com.dortavan.msh.AppTestSupport.server;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static com.dortavan.msh.PersonTestData.click;
import static com.dortavan.msh.PersonTestData.data;
import static com.dortavan.msh.PersonTestData.loadUser;
import static com.dortavan.msh.PersonTestData.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.android.commonui.dialog.GameTiSiDialog;
import com.android.commonui.weight.EditDialog;
import com.dortavan.msh.R;
import com.jaldador.netword.eventbus.WxLoginBus;
import com.jaldador.netword.utils.UserInfoUtil;
import com.jaldador.netword.wxutils.WxUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import javax.imageio.ImageIO;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EdieUserInfoActTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;
    private ActivityController<EdieUserInfoAct> screen;

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        server.stop();
    }

    private EdieUserInfoAct open(File data) throws Exception {
        // A null file serves the default answers; a file overrides one endpoint's answer.
        server = server(data);
        loadUser();
        screen = Robolectric.buildActivity(EdieUserInfoAct.class).setup();
        return screen.get();
    }

    private String text(int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    /** Opens the field's EditDialog, types text and confirms. */
    private void edit(int row, String title, String text) throws Exception {
        click(screen.get().findViewById(row));
        EditDialog dialog = shown(EditDialog.class);
        // Checking the title makes sure the tapped row opened its own field's dialog.
        assertEquals(title, ((TextView) dialog.findViewById(com.android.commonui.R.id.title)).getText().toString());
        ((EditText) dialog.findViewById(com.android.commonui.R.id.ed_nav)).setText(text);
        dialog.findViewById(com.android.commonui.R.id.tv_next).performClick();
    }

    @Test
    public void editsNicknameAndAddressAndBindsWeChat() throws Exception {
        open(null);
        // The nickname of the loaded user before any edit.
        assertEquals("玩家10001", text(R.id.tv_nickname));

        edit(R.id.lin_nickname, "修改名称", "小新");
        assertTrue(waitFor(() -> text(R.id.tv_nickname).equals("小新")));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        edit(R.id.ll_address, "修改地址", "北京市海淀区");
        assertTrue(waitFor(() -> text(R.id.tv_address).equals("北京市海淀区")));
        // The nickname change is kept in the stored user, not only on screen.
        assertEquals("小新", UserInfoUtil.getUserInfoBean().getNickname());

        // The WeChat helper is set up before the bind row is tapped.
        WxUtil.initUtils(screen.get());
        click(screen.get().findViewById(R.id.ll_bind_wei_xin));
        // What WXEntryActivity posts once WeChat has answered with the user's openid, avatar and name.
        EventBus.getDefault().post(new WxLoginBus("ox-10001", "", "微信用户"));
        assertTrue(waitFor(() -> text(R.id.tv_wxcode).equals("已绑定")));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarIsPickedCompressedUploadedAndSaved() throws Exception {
        EdieUserInfoAct act = open(null);
        click(act.findViewById(R.id.lin_avatar));
        // The avatar row first explains why camera and storage permissions are needed; confirming
        // the note starts the picker.
        GameTiSiDialog note = shown(GameTiSiDialog.class);
        assertEquals("需要获取相机和存储权限，用于用户上传图片", ((TextView) note.findViewById(com.android.commonui.R.id.tv_msg)).getText().toString());
        note.findViewById(com.android.commonui.R.id.tv_sure).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        // The picker is started for a result with request code 188, and the result below is
        // delivered against that intent.
        assertEquals(188, pick.requestCode);

        // A photo over Luban's 1000 KB floor, so it is compressed before the upload.
        BufferedImage image = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
        // Seed 1 makes the noise the same on every run. Random pixels keep the PNG near its raw
        // size of 700 × 700 × 3 = 1,470,000 bytes.
        Random random = new Random(1);
        for (int x = 0; x < 700; x++) for (int y = 0; y < 700; y++) image.setRGB(x, y, random.nextInt());
        File photo = tmp.newFile("photo.png");
        ImageIO.write(image, "png", photo);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Delivers the picked file in the form the picture selector returns.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // The URL the server returns for the upload becomes the stored user's avatar.
        assertTrue(waitFor(() -> "http://127.0.0.1/img/a.jpg".equals(UserInfoUtil.getUserInfoBean().getAvatar())));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNicknameGivesTheServersMessageAndKeepsTheName() throws Exception {
        open(data(tmp, "user/user/update", "{\"code\":400,\"message\":\"昵称不能为空\",\"data\":[]}"));
        // A nickname of only spaces is sent, and the server refuses it with code 400.
        edit(R.id.lin_nickname, "修改名称", "   ");
        assertTrue(waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast())));
        // Neither the shown nickname nor the stored one changes.
        assertEquals("玩家10001", text(R.id.tv_nickname));
        assertEquals("玩家10001", UserInfoUtil.getUserInfoBean().getNickname());
    }
}
