package com.dortavan.msh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.dortavan.msh.event.JumpRechargeBus;
import com.dortavan.msh.ui.fragment.HomeFragment;
import com.dortavan.msh.ui.fragment.MessageFragment;
import com.dortavan.msh.ui.fragment.PHFragment;
import com.dortavan.msh.ui.fragment.PersonFragment;
import com.dortavan.msh.ui.fragment.RechargeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen: its five tabs, the events that switch them, and what it loads on start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends HomeTestBase {

    @Test
    public void startLoadsTheUserChecksTheInviteAndBindsTheSocketClient() {
        startMain();

        // Each check waits up to about 5 s. Only that the requests arrived is checked, not their
        // order.
        assertTrue(received("GET /api/user/user/show"));
        assertTrue(received("GET /api/user/info/level"));
        assertTrue(received("GET /api/market/charge/config"));
        assertTrue(received("GET /api/user/user/check_invite"));
        assertTrue(received("GET /api/site/article/nums"));
        // the socket greets the client with its id, which is bound to the user
        assertTrue(received("POST /api/user/info/client {\"client_id\":\""));
    }

    @Test
    public void tabsAndEventsShowOneTabAtATime() throws Exception {
        MainActivity act = startMain().get();
        List<Class<?>> tabs = new ArrayList<>();
        // The fragment manager lists fragments in the order they were added.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) tabs.add(f.getClass());
        assertEquals(Arrays.asList(HomeFragment.class, PHFragment.class, RechargeFragment.class,
                MessageFragment.class, PersonFragment.class), tabs);
        assertEquals(HomeFragment.class, shown(act));

        tap(act.findViewById(R.id.main_ph));
        assertEquals(PHFragment.class, shown(act));
        assertTrue(act.findViewById(R.id.main_ph).isSelected());

        // As asserted here, a what-100 message shows the tab at arg1 (4: PersonFragment), while a
        // what-99 message leaves the shown tab as it is.
        post(Message.obtain(null, 100, 4, 0));
        assertEquals(PersonFragment.class, shown(act));
        post(Message.obtain(null, 99, 1, 0));
        assertEquals(PersonFragment.class, shown(act));

        post(new JumpRechargeBus(1));
        assertEquals(RechargeFragment.class, shown(act));

        // the message tab still switches once the badge has wrapped it
        assertTrue(received("GET /api/site/article/nums"));
        // Waits until main_message is no longer a direct child of lin_tab, that is, until the
        // badge has wrapped it.
        until(() -> !(act.getMain_message().getParent() == act.findViewById(R.id.lin_tab)));
        tap(act.getMain_message());
        assertEquals(MessageFragment.class, shown(act));
    }

    private static void post(Object event) {
        EventBus.getDefault().post(event);
        // Idling runs the work the post queued on the main looper before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one tab fragment the user sees. */
    private static Class<?> shown(MainActivity act) {
        // Idling first lets pending fragment transactions commit, so isVisible reflects the
        // switch.
        shadowOf(Looper.getMainLooper()).idle();
        List<Class<?>> visible = new ArrayList<>();
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) visible.add(f.getClass());
        }
        // Exactly one tab must be visible. The message lists them all when more or none are.
        assertEquals(visible.toString(), 1, visible.size());
        return visible.get(0);
    }
}
