/*
 * Opens ArcadeGameAct, the seat list of arcade room 201, taps its seat slots and reads which seat
 * each slot opens from the playIndex extra of the intent it starts. Before each test, Arc.start
 * runs the server with the user loaded and the socket open, and Arc.stop in down closes both.
 * slots does the shared walk: for a given room model it taps every shown slot of the main row and
 * then of the top row, and checks each slot's avatar against the expected list.
 */
package com.yp.arcadegame;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.dortavan.msh.ui.activit.HomeListActivity;
import com.jaldador.netword.bean.GameRoomBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J1: the seats of an arcade room, as the room list opens it. */
@RunWith(RobolectricTestRunner.class)
public class ArcadeGameActTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    // avatar of each position in the stand-in's game/room/position (null: free)
    private static final String[] AVATARS = {"avatar_10005", null, "avatar_10002", null, "avatar_10003", null, "avatar_10004"};

    @After
    public void down() {
        Arc.stop();
    }

    @Test
    public void roomListOpensTheSeatsAndASeatOpensItsScreen() throws Exception {
        Arc.start(null);
        HomeListActivity list = Robolectric.buildActivity(HomeListActivity.class, new Intent().putExtra("type", 3)).setup().get();
        RecyclerView rooms = list.findViewById(com.dortavan.msh.R.id.home_list_recycler);
        assertTrue(waitFor(() -> rooms.findViewHolderForAdapterPosition(0) != null));
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = nextStarted();
        assertEquals(ArcadeGameAct.class.getName(), open.getComponent().getClassName());

        // Robolectric does not launch a started activity, so the seat list is built here from the
        // captured intent.
        ArcadeGameAct seats = Robolectric.buildActivity(ArcadeGameAct.class, open).setup().get();
        assertTrue(Arc.received("GET /api/game/room/position?id=201"));
        // Child index 1 of the main row is seat 2.
        View seat2 = ((ViewGroup) seats.findViewById(R.id.lin_seat)).getChildAt(1);
        assertTrue(waitFor(seat2::hasOnClickListeners));
        seat2.performClick();

        Intent next = nextStarted();
        assertEquals(ArcadeGameStartAct.class.getName(), next.getComponent().getClassName());
        assertEquals(201, ((GameRoomBean.DataDTO) next.getSerializableExtra("roomData")).getId());
        assertEquals(2, next.getIntExtra("playIndex", 0));
        // The seat screen receives room 201, seat 2 and model 2, and the seat list finishes
        // itself.
        assertEquals(2, next.getIntExtra("model", 0));
        assertTrue(seats.isFinishing());
    }

    /** Each visible slot shows the occupant of the seat it opens; model 2 adds seats 5-7 on top, model 5 has 1P-4P. */
    @Test
    public void eachSlotShowsTheSeatItOpens() throws Exception {
        Arc.start(null);
        assertEquals(Arrays.asList(1, 2, 3, 4), slots(1, AVATARS));
        // Model 2 adds the top row, whose slots open seats 7, 6 and 5 in child order, after the
        // main row's 1 to 4.
        assertEquals(Arrays.asList(1, 2, 3, 4, 7, 6, 5), slots(2, AVATARS));
        assertEquals(Arrays.asList(1, 2, 3, 4), slots(5, AVATARS));
    }

    /** A five-seat answer fills only the first top slot (seat 5) and does not reach past the list. */
    @Test
    public void fiveSeatsFillOneTopSlot() throws Exception {
        Arc.start(Arc.data(dir.getRoot(), "game/room/position.json", "{'code':200,'message':'ok','data':{'background':'',"
                + "'position':[null,null,null,null,{'avatar':'http://127.0.0.1/img/avatar_10009.png','level_image':'','level_code':'1'}]}}"));
        // Only index 4 holds an avatar, so seat 5 must show it and every other tapped seat must
        // show none; Arc.data turns the single quotes into double quotes when it writes the file.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), slots(2, new String[]{null, null, null, null, "avatar_10009"}));
    }

    /** Taps every visible slot of the room with that model; checks its avatar against the seat it opens; returns the seats. */
    private List<Integer> slots(int model, String[] avatars) throws Exception {
        ArcadeGameAct act = Robolectric.buildActivity(ArcadeGameAct.class, new Intent().putExtra("data", Arc.room(201, model))).setup().get();
        ViewGroup main = act.findViewById(R.id.lin_seat);
        // Waits until the first main slot is clickable before the walk starts.
        assertTrue(waitFor(() -> main.getChildAt(0).hasOnClickListeners()));
        List<Integer> seats = new ArrayList<>();
        // Main row first, then top row, so the returned list keeps that order.
        for (ViewGroup row : new ViewGroup[]{main, act.findViewById(R.id.lin_seat_top)}) {
            for (int i = 0; i < row.getChildCount(); i++) {
                ViewGroup slot = (ViewGroup) row.getChildAt(i);
                // Hidden or listener-less slots are skipped, which is how each model's seat count
                // shows in the result.
                if (!slot.isShown() || !slot.hasOnClickListeners()) continue;
                slot.performClick();
                int seat = nextStarted().getIntExtra("playIndex", 0);
                seats.add(seat);
                // The avatar ImageView is the slot's first child, or else its second.
                ImageView head = (ImageView) (slot.getChildAt(0) instanceof ImageView ? slot.getChildAt(0) : slot.getChildAt(1));
                // Glide keeps its request on the view, so a free seat must have no request and a
                // taken one a request whose string form names the avatar.
                Object shown = new DrawableImageViewTarget(head).getRequest();
                // Avatars are indexed by seat minus one: seat 3 expects avatar_10002 at index 2,
                // and seat 2 expects null.
                String want = avatars[seat - 1];
                assertTrue("model " + model + " seat " + seat + " shows " + shown,
                        want == null ? shown == null : String.valueOf(shown).contains(want));
                // For model 5, a top-row slot must label itself with its seat number followed by
                // P上机.
                if (model == 5 && row != main) assertEquals(seat + "P上机", ((TextView) slot.getChildAt(0)).getText().toString());
            }
        }
        return seats;
    }
}
