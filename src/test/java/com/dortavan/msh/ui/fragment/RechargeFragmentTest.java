package com.dortavan.msh.ui.fragment;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.ScreenTest;
import com.dortavan.msh.ui.activit.RechargeActivity;

import org.junit.Test;

public class RechargeFragmentTest extends ScreenTest {
    private static final String HEADER = "玩家10001|VIP1|1000|200|50|您当前等级为VIP1等级，充值金币和钻石额外赠送5%|";

    @Test
    public void rechargeTabAndScreenShowBalancesVipBonusTabsPackagesAndAgreement() throws Exception {
        start(null);
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.main_recharge).performClick();
        View tab = fragment(main, f -> f instanceof RechargeFragment).getView();

        assertTrue(texts(tab), waitFor(() -> texts(tab).startsWith(HEADER)));
        assertEquals("金币充值|钻石充值|周卡月卡|积分兑换|", texts(tab.findViewById(R.id.easy_indicator2)));
        assertTrue(waitFor(() -> texts(tab.findViewById(R.id.view_pager)).contains("首充福利|600币|")));
        assertTrue(waitFor(() -> texts(tab.findViewById(R.id.foot_info_text)).startsWith("用户服务协议")));

        main.findViewById(R.id.ll_fun_01).performClick();
        Intent next = nextStarted();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        View screen = open(RechargeActivity.class, next).findViewById(android.R.id.content);
        assertTrue(texts(screen).contains("充值中心|明细|"));
        assertTrue(waitFor(() -> texts(screen).contains(HEADER) && texts(screen).contains("首充福利|600币|")));
    }
}
