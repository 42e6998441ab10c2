/*
 * Tests the ranks tab of the main screen, whose pager holds one JFRankFragment per board type.
 * board reaches a board the way a user does and waits until its podium and own rank have replaced
 * their 0 placeholders. The tests then read podium, list rows and own-rank texts, switch between
 * the daily, weekly and income lists, and like and claim while checking the requests sent. answer
 * swaps stub responses during a test, so the next load shows the changed state.
 */
package com.dortavan.msh.ui.fragment.ph;

import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The two boards of the ranks tab: type 1 is the recharge board (page 1), type 2 the points board (page 0). */
public class JFRankFragmentTest extends ScreenTest {
    private static final String OWN = "user/rank/own";
    /**
     * Set by board; page searches this activity for the fragment of a given type.
     */
    private MainActivity main;

    /** The board of type on the ranks tab, as the user reaches it, once its podium and own rank are drawn. */
    private View board(File data, int type) throws Exception {
        start(data);
        main = open(MainActivity.class, null);
        main.findViewById(R.id.main_ph).performClick();
        // Page 1 loads first even when type 2 is wanted, so waiting on it confirms the tab is
        // drawn before switching.
        assertTrue(waitFor(() -> page(1) != null && !"0".equals(text(page(1), R.id.tvName0))));
        if (type == 2) main.findViewById(R.id.tab1).performClick();
        View board = page(type);
        // 0 is the placeholder text before data arrives; both the podium and the own rank must be
        // filled before the board is returned.
        assertTrue(waitFor(() -> !"0".equals(text(board, R.id.tvName0)) && !"0".equals(text(board, R.id.tv_user_rank))));
        return board;
    }

    private View page(int type) {
        // Looked up by the type argument, not by pager position, and null until that fragment
        // exists, which the wait in board allows for.
        androidx.fragment.app.Fragment page = fragment(main, f -> f instanceof JFRankFragment && f.getArguments().getInt("type") == type);
        return page == null ? null : page.getView();
    }

    private static String podium(View board) {
        return text(board, R.id.tvName0) + "," + text(board, R.id.tvName1) + "," + text(board, R.id.tvName2);
    }

    private static String own(View board) {
        return text(board, R.id.tv_user_rank_text) + " " + text(board, R.id.tv_user_rank) + " "
                + text(board, R.id.tv_jl_type) + " " + text(board, R.id.tv_prize) + " " + text(board, R.id.tv_get);
    }

    @Test
    public void rechargeBoardShowsPodiumListAndOwnRankAndPullsToRefresh() throws Exception {
        View board = board(null, 1);

        assertEquals("玩家10002,玩家10003,玩家10004", podium(board));
        assertEquals("VIP5 9800 500 12", text(board, R.id.tvLeve0) + " " + text(board, R.id.tvNuma0) + " "
                + text(board, R.id.tvNumb0) + " " + text(board, R.id.tvZan0));
        // Rows begin at rank 4, since the top three sit on the podium, and long names are cut
        // short with an ellipsis.
        assertEquals("4|玩家10...|3200分|100币|2|5|玩家10...|1800分|50币|1|", texts(board.findViewById(R.id.ry_data)));
        assertEquals("昨日排行 5 昨日奖励 x50 领取", own(board));
        assertEquals("200积分  1点赞", text(board, R.id.tv_dz));

        // Baseline, so the wait detects a fresh index load caused by the pull.
        long loads = count("GET /api/user/rank/index");
        pull(board.findViewById(R.id.smart), 300);
        assertTrue(waitFor(() -> count("GET /api/user/rank/index") > loads));
    }

    @Test
    public void eachListHasItsOwnRankTextAndAShortListLeavesTheEmptyView() throws Exception {
        View board = board(null, 1);

        board.findViewById(R.id.ph_zhou_bang_btn).performClick();
        // The weekly list asks the same endpoint with day_type=2, and the own-rank labels switch
        // to the last-week wording.
        assertNotNull(request("GET /api/user/rank/index?day_type=2"));
        assertTrue(waitFor(() -> own(board).startsWith("上周排行 5 上周奖励")));

        settle(100);
        board.findViewById(R.id.ph_s_z_bang_btn).performClick();
        assertNotNull(request("GET /api/user/rank/rank_income"));
        // Only two podium entries come back for this list, so the third name keeps its 0
        // placeholder, and with no rows past the podium the list shows its empty text.
        assertTrue(waitFor(() -> podium(board).equals("玩家10006,玩家10002,0")));
        assertTrue(waitFor(() -> texts(board.findViewById(R.id.ry_data)).equals("暂无排行数据|")));
        assertEquals("上周奖励", text(board, R.id.tv_jl_type));
    }

    @Test
    public void likeAndClaimOnThePointsBoardShowTheNewState() throws Exception {
        File data = data();
        View board = board(data, 2);
        assertEquals(R.mipmap.icon_dz, image(board, R.id.ivZan1));
        // The current index answer is read from the data folder and edited, so only row 2's liked
        // flag and its like count, 8 to 9, differ.
        String rows = new String(Files.readAllBytes(new File(data, "user/rank/index.json").toPath()), "UTF-8");
        // Both answers are replaced before the taps, so the reloads that follow the like and the
        // claim return the new state.
        answer("user/rank/index", rows.replace("{\"id\":2,\"is_like\":0", "{\"id\":2,\"is_like\":1").replace("\"likes\":\"8\"", "\"likes\":\"9\""),
                OWN, "{\"code\":200,\"message\":\"ok\",\"data\":{\"id\":5,\"likes\":\"1\",\"ranking\":5,\"coins\":50,\"is_receive\":1}}");

        board.findViewById(R.id.ivZan1).performClick();
        assertEquals("POST /api/user/rank/like {\"id\":2}", request("POST /api/user/rank/like"));
        assertTrue(waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> text(board, R.id.tvZan1).equals("9")));
        assertEquals(R.mipmap.icon_dzed, image(board, R.id.ivZan1));

        board.findViewById(R.id.tv_get).performClick();
        assertEquals("POST /api/user/rank/receive {\"id\":5}", request("POST /api/user/rank/receive"));
        assertTrue(waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> text(board, R.id.tv_get).equals("已领取")));
        assertFalse(board.findViewById(R.id.tv_get).isEnabled());
    }

    @Test
    public void likedRowsAndMissingOrEmptyRewardsCannotBeTaken() throws Exception {
        // Own-rank answer with id 0: the claim is refused on the device with a toast and no
        // request.
        View board = board(data(OWN, "{\"code\":200,\"message\":\"ok\",\"data\":{\"id\":0,\"likes\":\"0\",\"ranking\":9,\"coins\":50,\"is_receive\":0}}"), 1);
        RecyclerView list = board.findViewById(R.id.ry_data);
        // List row 1 is already liked, so tapping it must send nothing.
        assertEquals(R.mipmap.icon_dzed, image(list.getChildAt(1), R.id.iv_dz));

        list.getChildAt(1).performClick();
        board.findViewById(R.id.ivZan0).performClick();
        board.findViewById(R.id.tv_get).performClick();
        assertEquals("您还没有排行榜数据,暂无法领取", ShadowToast.getTextOfLatestToast());
        settle(300);
        // The prefix matches both like and receive posts, so this one count shows that the liked
        // row, the podium like and the claim all sent nothing.
        assertEquals(0, count("POST /api/user/rank/"));

        // A real id but 0 coins: after the refresh the claim button is hidden.
        answer(OWN, "{\"code\":200,\"message\":\"ok\",\"data\":{\"id\":7,\"likes\":\"0\",\"ranking\":9,\"coins\":0,\"is_receive\":0}}");
        pull(board.findViewById(R.id.smart), 300);
        assertTrue(waitFor(() -> board.findViewById(R.id.tv_get).getVisibility() == View.GONE));

        // Row 0 is not liked, and its like request carries id 4.
        list.getChildAt(0).performClick();
        assertEquals("POST /api/user/rank/like {\"id\":4}", request("POST /api/user/rank/like"));
    }

    @Test
    public void onlyTheRechargeBoardHasALastWeekList() throws Exception {
        View points = board(null, 2);
        assertEquals(View.GONE, points.findViewById(R.id.ph_jfrank_shang_zhou).getVisibility());
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.ph_jfrank_shang_zhou).getVisibility());
    }
}
