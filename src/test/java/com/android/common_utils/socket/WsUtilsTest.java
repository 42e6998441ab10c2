package com.android.common_utils.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.android.common_utils.socket.event.BindClientEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** WsUtils turns each socket message into its EventBus event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the shared layers alone, without the app's App
public class WsUtilsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Subscribes to Object, so it receives every event posted on the default bus. The queue lets
     * the test thread wait for events that are posted from the socket's thread.
     */
    public static class Sink {
        final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

        /**
         * EventBus's default thread mode delivers on the posting thread, so events are queued in
         * the order they were posted.
         */
        @Subscribe
        public void on(Object event) {
            events.add(event);
        }
    }

    // message pushed by the server, event class, the event's fields as JSON
    private static final String[][] TABLE = {
            {"{'type':'game','statues':'success','room_id':3,'reserve_uid':4,'play_uid':5,'title':'T1','position':2}",
                    "UpRoomInfoEvent", "{'room_id':3,'reserve_uid':4,'play_uid':5,'title':'T1','position':2}"},
            {"{'type':'reserve','statues':'success','count':6,'uid':7,'position':1,'room_id':3,'reserve_uid':8}",
                    "TbjReserveBean", "{'count':6,'uid':7,'position':1,'room_id':3,'reserve_uid':8}"},
            {"{'type':'coin','statues':'success','integral_total':'100','gold':'50','integral_win':9}",
                    "TbjCoinEvent", "{'integral_total':'100','gold':'50','integral_win':9}"},
            {"{'type':'looker_coin','statues':'success','integral_total':'100','gold':'50','integral_win':9,'room_id':3}",
                    "TbjCoinLookerEvent", "{'integral_total':'100','gold':'50','integral_win':9,'room_id':3}"},
            {"{'type':'lock','statues':'1','uid':7,'second':60}",
                    "TbjLockEvent", "{'uid':7,'second':60,'status':1}"},
            {"{'type':'barrage','statues':'success','barrage_type':'1','nickname':'nick','avatar':'a.png','content':'hi','imgage':'i.png'}",
                    "BarrageEvent", "{'barrage_type':'1','nickname':'nick','avatar':'a.png','content':'hi','imgage':'i.png'}"},
            {"{'type':'contract','statues':'success','uid':7,'second':30}",
                    "TbjLockEvent", "{'uid':7,'second':30,'status':-1}"},
            {"{'type':'reward','statues':'2'}",
                    "RewardBus", "{'statues':'2'}"},
            {"{'type':'contract_end','statues':'success','title':'包机结束','coin':'30','integral':'40','content':'c'}",
                    "ContractEndBus", "{'title':'包机结束','coin':'30','integral':'40','content':'c'}"},
            {"{'type':'coinjj','statues':'success','integral_win':12}",
                    "JieSuanEvent", "{'integral_win':12}"},
            {"{'type':'roomlook','statues':'success','room_id':3}",
                    "WeiGuanInfoEvent", "{'room_id':3}"},
            // a failure is told by statues, whatever the type
            {"{'type':'game','statues':'fail','message':'房间已满'}",
                    "FailMsgEvent", "{'msg':'房间已满'}"},
    };

    @Test
    public void eachMessageTypeBecomesItsEvent() throws Exception {
        StubServer server = StubServer.start(dir.getRoot());
        Sink sink = new Sink();
        EventBus.getDefault().register(sink);
        try {
            // This is set before the first getInstance, since the test then expects that instance
            // to connect to this server and receive its greeting.
            WsUtils.wsUrl = server.wsUrl();
            WsUtils ws = WsUtils.getInstance();
            // the server greets each client with a connect message carrying its client id
            Object bind = sink.events.poll(10, TimeUnit.SECONDS);
            // Comparing classes makes a timeout (null) fail as an assertion rather than as a
            // NullPointerException on the cast below.
            assertEquals(BindClientEvent.class, bind == null ? null : bind.getClass());
            assertFalse(((BindClientEvent) bind).getClient_id().isEmpty());

            for (String[] row : TABLE) {
                // Rows are written with single quotes for readability and turned into JSON double
                // quotes here, so no row value may contain an apostrophe.
                server.push(row[0].replace('\'', '"'));
                // Each message must yield exactly one event. An extra event would shift every
                // later row's comparison by one.
                Object event = sink.events.poll(5, TimeUnit.SECONDS);
                assertNotNull(row[0], event);
                assertEquals(row[0], row[1], event.getClass().getSimpleName());
                // The JSON text is compared as a string, so field order and types count:
                // 'integral_total':'100' must stay a string and 'integral_win':9 a number. Gson
                // leaves out null fields by default.
                assertEquals(row[0], row[2].replace('\'', '"'), new Gson().toJson(event));
            }
            ws.closeConnect();
        } finally {
            // The sink listens to Object on the shared default bus, so it is unregistered even on
            // failure to keep it from collecting later tests' events.
            EventBus.getDefault().unregister(sink);
            server.stop();
        }
    }
}
