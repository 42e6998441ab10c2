/*
 * Drives the room list of a home zone, opened with the zone number as its "type" extra, against
 * the served answers, which answer() can override. Each test waits until the category and room
 * lists show the titles it expects, taps an item, then checks the is_enter request that was sent
 * and the intent started next. Zones 1 to 4 differ in their data, so the tests pick the zone whose
 * rooms reach the case they check.
 */
package com.dortavan.msh.ui.activit;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.msh.HomeTestBase;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.tbjgame.TBJGameAct;
import com.jaldador.netword.bean.GameRoomBean;
import com.yp.arcadegame.ArcadeGameAct;
import com.yp.arcadegame.ArcadeGameStartAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A home zone's room list: its categories, its rooms, and entering a room. */
@RunWith(RobolectricTestRunner.class)
public class HomeListActivityTest extends HomeTestBase {
    // the zone's first category, as the room list asks for it
    private static final String ALL = "game/room/index@t_type=%E5%85%A8%E9%83%A8&type=";

    /**
     * The zone goes in the "type" extra; the served data decides which categories and rooms each
     * zone number shows.
     */
    private HomeListActivity open(int zone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeListActivity.class).putExtra("type", zone);
        return start(HomeListActivity.class, intent);
    }

    private static RecyclerView rooms(HomeListActivity act) {
        return act.findViewById(R.id.home_list_recycler);
    }

    @Test
    public void zoneShowsItsCategoriesAndRoomsAndEntersARoom() throws Exception {
        HomeListActivity act = open(1);
        RecyclerView types = act.findViewById(R.id.home_list_type);
        // The lists fill only after the answers arrive, so every check here waits with until
        // instead of reading the titles once.
        assertTrue(until(() -> texts(types, R.id.item_home_list_title).equals(Arrays.asList("全部", "高倍场"))));
        // the last played room (101) comes first
        assertTrue(until(() -> texts(rooms(act), R.id.tv_title).equals(Arrays.asList("推币机1号", "推币机2号"))));

        // Picking the second category narrows the rooms to room 102 alone, so position 0 below is
        // that room, which both the is_enter query and the started screen's "data" extra must
        // name.
        tapItem(types, 1);
        assertTrue(until(() -> texts(rooms(act), R.id.tv_title).equals(Collections.singletonList("推币机2号"))));
        tapItem(rooms(act), 0);
        assertTrue(received("GET /api/game/room/is_enter?id=102"));
        Intent game = nextStarted();
        assertEquals(TBJGameAct.class.getName(), game.getComponent().getClassName());
        assertEquals(102, ((GameRoomBean.DataDTO) game.getSerializableExtra("data")).getId());

        // The back button finishes the list screen itself; no new screen is expected.
        tap(act.findViewById(R.id.home_list_back));
        assertTrue(act.isFinishing());
    }

    @Test
    public void enteringRoutesByRoomTypeAndModel() throws Exception {
        // 游乐区 (zone 4) holds room type 3: the arcade screen
        tapFirstRoom(open(4));
        // Each part opens a fresh list and reads nextStarted once, so each intent checked belongs
        // to the tap just made.
        assertEquals(ArcadeGameAct.class.getName(), nextStarted().getComponent().getClassName());

        // 魔鬼城 (zone 2) holds room type 4: model 3 has its own start screen
        tapFirstRoom(open(2));
        Intent start = nextStarted();
        assertEquals(ArcadeGameStartAct.class.getName(), start.getComponent().getClassName());
        // Room 401 has model 3, so the start screen gets the room as "roomData" and the model and
        // play index as ints, not the "data" extra the other screens get.
        assertEquals(401, ((GameRoomBean.DataDTO) start.getSerializableExtra("roomData")).getId());
        assertEquals(1, start.getIntExtra("playIndex", 0));
        assertEquals(3, start.getIntExtra("model", 0));

        // any other model of type 4 plays on the arcade screen
        answer(ALL + "4", "{\"code\":200,\"message\":\"ok\",\"data\":{\"data\":[{\"id\":402,\"title\":\"魔鬼城2号\","
                + "\"model\":2,\"status\":1,\"lookerUsers\":[]}]}}");
        // The zone is opened again after answer, so its list is loaded from the overridden first
        // category, where position 0 is now room 402 with model 2.
        tapFirstRoom(open(2));
        Intent arcade = nextStarted();
        assertEquals(ArcadeGameAct.class.getName(), arcade.getComponent().getClassName());
        assertEquals(402, ((GameRoomBean.DataDTO) arcade.getSerializableExtra("data")).getId());
    }

    @Test
    public void refusedRoomShowsTheServersMessage() throws Exception {
        // Any is_enter code other than 200 here is a refusal: the screen toasts the server's
        // message instead of opening a room.
        answer("game/room/is_enter", "{\"code\":400,\"message\":\"房间维护中\",\"data\":null}");
        tapFirstRoom(open(1));
        assertTrue(until(() -> "房间维护中".equals(ShadowToast.getTextOfLatestToast())));
        // Waiting first lets any delayed start happen, so the null check below would still catch
        // it.
        settle(300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void arcadeSeatMarkersShowTheFreeSeatsOnly() {
        HomeListActivity act = open(3);   // 街机区: cards with seats
        assertTrue(until(() -> texts(rooms(act), R.id.tv_title).size() == 2));
        // The seat markers of room 201 are the children of this row's item_game_linear2.
        ViewGroup seats = rooms(act).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_game_linear2);
        // room 201, model 2: six seats, the first taken
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < seats.getChildCount(); i++) shown.add(seats.getChildAt(i).getVisibility());
        // Six seats for model 2; a taken seat is hidden with INVISIBLE, not GONE, so the free
        // seats keep their places.
        assertEquals(Arrays.asList(View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE), shown);
    }

    private void tapFirstRoom(HomeListActivity act) throws Exception {
        // Waits for at least one title so position 0 exists before the tap; the is_enter check
        // ignores the query, which differs by zone.
        assertTrue(until(() -> !texts(rooms(act), R.id.tv_title).isEmpty()));
        tapItem(rooms(act), 0);
        assertTrue(received("GET /api/game/room/is_enter"));
    }
}
