/*
 * Checks the membership benefits screen, reached from the person tab or built directly after
 * logIn, against level and user replies that single tests override with serve(path, json). Labels
 * derived from the user appear at once, while the privileges row fills later and is waited for
 * through the ratio label. Overrides cover a user at level 2, a level with no next one, and a
 * decimal amount in the level list.
 */
package com.dortavan.msh.ui.activit.person;

import static com.dortavan.msh.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.Gallery;
import android.widget.ProgressBar;

import com.android.commonui.ui.WebFontAct;
import com.dortavan.msh.R;
import com.dortavan.msh.ScreenFlow;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class VipEquitiesActTest extends ScreenFlow {
    @Test
    public void benefitsShowLevelGrowthGalleryAndPrivilegesAndTheExplanation() throws Exception {
        serve();
        VipEquitiesAct act = fromMain(R.id.main_person, R.id.iv_vip_equities);
        assertEquals("会员权益", title(act));
        assertEquals("VIP1", text(act, R.id.tv_vip_level));
        assertEquals("V1", text(act, R.id.tv_need_vip_1));
        assertEquals("成长值0", text(act, R.id.vip_equities_cheng_zhang));
        assertEquals("再充值100元升级到VIP2", text(act, R.id.tv_need_money));
        assertEquals(100, ((ProgressBar) act.findViewById(R.id.sb_pro)).getMax());
        // The privileges come from a later reply, so the ratio label is polled. The other
        // privilege labels are read only after it has appeared.
        assertTrue(waitFor(() -> "比例10:1".equals(text(act, R.id.tv_dhbl))));
        assertEquals("赠送2%", text(act, R.id.tv_czcz));
        assertEquals("10枚", text(act, R.id.tv_lqjb));

        Gallery gallery = act.findViewById(R.id.gallery);
        assertEquals(4, gallery.getAdapter().getCount());
        // The Gallery is measured and laid out by hand at 480x300 so that getSelectedView returns
        // a row. Each spec is the size ORed with EXACTLY.
        gallery.measure(480 | View.MeasureSpec.EXACTLY, 300 | View.MeasureSpec.EXACTLY);
        gallery.layout(0, 0, 480, 300);
        assertEquals("VIP0", text(gallery.getSelectedView(), R.id.vip_level_text));
        assertEquals("元升至VIP0", text(gallery.getSelectedView(), R.id.vip_level_next));

        act.findViewById(R.id.vip_task_shuo_ming).performClick();
        assertEquals(WebFontAct.class.getName(), nextStarted().getComponent().getClassName());
        // The explanation link opens WebFontAct after fetching article id 5 exactly once.
        assertEquals(1, requests("GET /api/site/article/show?id=5").size());
    }

    @Test
    public void privilegesAreTheRowOfTheUsersLevel() throws Exception {
        // A user at level_code 2 selects the V2 row of privileges: ratio 9:1, a 5% bonus and 30
        // coins instead of level 1's 10:1, 2% and 10.
        serve("user/user/show.json", "{\"code\":200,\"message\":\"ok\",\"data\":{\"uid\":10002,\"nickname\":\"阿花\",\"avatar\":\"\","
                + "\"info\":{\"gold\":\"5\",\"integral\":\"0\",\"diamond\":\"0\",\"level_code\":\"2\",\"level_image\":\"\",\"uid\":10002}}}");
        logIn();
        VipEquitiesAct act = Robolectric.buildActivity(VipEquitiesAct.class).setup().get();
        assertEquals("V2", text(act, R.id.tv_need_vip_1));
        assertTrue(waitFor(() -> "比例9:1".equals(text(act, R.id.tv_dhbl))));
        assertEquals("赠送5%", text(act, R.id.tv_czcz));
        assertEquals("5倍房及以下等级", text(act, R.id.tv_fjqx));
        assertEquals("有", text(act, R.id.tv_rchy));
        assertEquals("免费锁机5分钟", text(act, R.id.tv_sjqx));
        assertEquals("30枚", text(act, R.id.tv_lqjb));
        assertEquals("有", text(act, R.id.tv_txk));
    }

    /** The top level: the cached level has no next one. */
    @Test
    public void theTopLevelWithNoNextLevelOpensBothVipScreens() throws Exception {
        // With next_level null, both the benefits screen and the VIP task screen must still build.
        // The charge of 9000 is shown as the growth value.
        serve("user/info/level.json", "{\"code\":200,\"message\":\"ok\",\"data\":{\"level_need\":\"0\",\"charge\":\"9000\",\"next_level\":null}}");
        logIn();
        VipEquitiesAct act = Robolectric.buildActivity(VipEquitiesAct.class).setup().get();
        assertEquals("成长值9000", text(act, R.id.vip_equities_cheng_zhang));
        VipTaskAct task = Robolectric.buildActivity(VipTaskAct.class).setup().get();
        assertEquals("VIP1", text(task, R.id.tv_vip));
    }

    @Test
    public void privilegesShowWhenTheLastLevelsAmountIsADecimal() throws Exception {
        // The replace matches the file text exactly, including the space after the colon. If the
        // stored JSON were formatted differently, no value would change and the test would still
        // pass.
        String levels = new String(Files.readAllBytes(Paths.get("stubs/server/data/market/level/index.json")), StandardCharsets.UTF_8);
        serve("market/level/index.json", levels.replace("\"amount\": \"500\"", "\"amount\": \"500.50\""));
        logIn();
        VipEquitiesAct act = Robolectric.buildActivity(VipEquitiesAct.class).setup().get();
        assertTrue(waitFor(() -> "比例10:1".equals(text(act, R.id.tv_dhbl))));
    }
}
