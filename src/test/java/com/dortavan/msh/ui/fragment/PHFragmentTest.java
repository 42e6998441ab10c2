/*
 * Robolectric test of the ranking tab, with the served data extended by an article 7 response. It
 * opens the main screen, switches to the tab and checks its two board pages, their type arguments
 * and which page is shown first. It waits for a player row on the recharge board and checks that
 * the first tab label switches pages. The help button must fetch article 7 and open its title and
 * HTML body in WebFontAct.
 */
package com.dortavan.msh.ui.fragment;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.commonui.ui.WebFontAct;
import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.ScreenTest;
import com.xuexiang.xui.adapter.FragmentAdapter;

import org.junit.Test;

public class PHFragmentTest extends ScreenTest {

    @Test
    public void ranksTabOpensOnTheRechargeBoardAndHelpOpensArticle7() throws Exception {
        // Adds the reply for article id 7, which the help button is expected to fetch.
        start(data("site/article/show@id=7", "{\"code\":200,\"message\":\"ok\",\"data\":{\"title\":\"榜单说明\",\"content\":\"<p>每日零点结算</p>\"}}"));
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.main_ph).performClick();
        View tab = fragment(main, f -> f instanceof PHFragment).getView();
        ViewPager pager = tab.findViewById(R.id.view_pager);
        FragmentAdapter<?> pages = (FragmentAdapter<?>) pager.getAdapter();
        assertTrue(waitFor(tab::isShown));

        // texts ends each label with a bar, so the two tab views together read as both names.
        assertEquals("积分榜|充值榜|", texts(tab.findViewById(R.id.tab1)) + texts(tab.findViewById(R.id.tab2)));
        assertEquals(2, pages.getCount());
        assertEquals("积分榜", pages.getPageTitle(0));
        // Page 0, the points board, is built with type 2; page 1, the recharge board, with type 1.
        assertEquals(2, pages.getItem(0).getArguments().getInt("type"));
        assertEquals(1, pages.getItem(1).getArguments().getInt("type"));
        // The pager starts on page 1, the recharge board, although it is the second page.
        assertEquals(1, pager.getCurrentItem());
        // Page 1 has to show a player row, here player 10002, once its data arrives.
        assertTrue(waitFor(() -> texts(pages.getItem(1).getView()).contains("玩家10002|")));
        tab.findViewById(R.id.tab1).performClick();
        assertEquals(0, pager.getCurrentItem());

        tab.findViewById(R.id.ph_help).performClick();
        Intent next = nextStarted();
        assertEquals(WebFontAct.class.getName(), next.getComponent().getClassName());
        assertEquals("榜单说明", next.getStringExtra("title"));
        // The article body reaches WebFontAct as the "nav1" extra, unchanged HTML.
        assertEquals("<p>每日零点结算</p>", next.getStringExtra("nav1"));
    }
}
