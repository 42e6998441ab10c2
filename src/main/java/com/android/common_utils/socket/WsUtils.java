/*
 * Keeps one WebSocket connection to wsUrl and passes text frames through two synchronized queues
 * that scheduled tasks poll. sendMsg only appends to cmdList; incoming frames are appended to
 * readList by the client's onMessage. When the socket opens, startTasks schedules a 10-second
 * ping, a 10 ms sender that drains cmdList one entry at a time, and a 10 ms reader. The reader
 * parses the head of readList with Gson and posts an EventBus event chosen by its type field. An
 * abnormal close cancels the tasks and reconnects, and closeConnect tears everything down and
 * clears the singleton.
 */
package com.android.common_utils.socket;

import android.text.TextUtils;

import com.android.common_utils.socket.bean.BarrageEvent;
import com.android.common_utils.socket.bean.ContractEndBus;
import com.android.common_utils.socket.bean.FailMsgEvent;
import com.android.common_utils.socket.bean.JieSuanEvent;
import com.android.common_utils.socket.bean.RewardBus;
import com.android.common_utils.socket.bean.SocketBean;
import com.android.common_utils.socket.bean.TbjCoinEvent;
import com.android.common_utils.socket.bean.TbjCoinLookerEvent;
import com.android.common_utils.socket.bean.TbjLockEvent;
import com.android.common_utils.socket.bean.TbjReserveBean;
import com.android.common_utils.socket.bean.UpRoomInfoEvent;
import com.android.common_utils.socket.bean.WeiGuanInfoEvent;
import com.android.common_utils.socket.event.BindClientEvent;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

public class WsUtils {
    /**
     * Created lazily by getInstance and set back to null by closeConnect, so the next getInstance
     * builds a new client and connection.
     */
    private static WsUtils wsUtils;
    /**
     * Set to null in closeConnect's finally block; the tasks and reconnect read it without another
     * null check.
     */
    private JWebSocketClient client;
    private String TAG = "WsUtils";
    //待发送消息缓存 (synchronized: filled and emptied on different threads)
    List<String> cmdList = Collections.synchronizedList(new ArrayList<String>());
    //读取消息缓存
    List<String> readList = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Created either by getScheduledExecutor with 12 threads or by startTasks with 16, whichever
     * runs first. closeConnect shuts it down and sets it back to null.
     */
    public static ScheduledExecutorService scheduledExecutor;

    /**
     * Lazy creation: the pool exists only once this or startTasks has run.
     */
    public static ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            //12 个线程的定时线程池
            scheduledExecutor = Executors.newScheduledThreadPool(12);
        }
        return scheduledExecutor;
    }

    /**
     * Creating the instance also starts connecting, since the constructor launches the connect
     * thread.
     */
    public static WsUtils getInstance() {
        if (wsUtils == null) {
            wsUtils = new WsUtils();
        }
        return wsUtils;
    }

    /**
     * The socket server's address, read when the client is built; a run points it elsewhere
     * before the first getInstance().
     */
    public static String wsUrl = "ws://socket-host.example:20010/ws";

    /**
     * Builds the client for the current wsUrl, then connects on a separate thread because
     * connectBlocking waits for the handshake. The constructor therefore returns before the socket
     * is open.
     */
    public WsUtils() {
        URI uri = URI.create(wsUrl);
        System.out.println(TAG + "  WsUtils");
        // Each overridden callback calls super first, then adds queueing, task start-up or
        // reconnect behaviour.
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                // Every text frame, heartbeats included, is queued here and dispatched later by
                // readCmdTask instead of on the socket's callback thread.
                readList.add(message);
                System.out.println(TAG + " JWebSocketClient onMessage message:" + message);
                // Frames containing the text message are parsed into a JSONObject; any parse
                // failure is swallowed, and the frame is already queued either way.
                if (!TextUtils.isEmpty(message) && message.contains("message")) {
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        String msg = jsonObject.getString("message");
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                // Runs on every successful open, including after reconnectBlocking, so the tasks
                // cancelled by reconnectWs are rescheduled here.
                startTasks();
                System.out.println(TAG + " JWebSocketClient onOpen handshakedata:" + handshakedata.getHttpStatusMessage());
            }

            @Override
            public void onError(Exception ex) {
                super.onError(ex);
                System.out.println(TAG + " JWebSocketClient onError " + ex.getMessage());
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
                System.out.println(TAG + " JWebSocketClient onClose code:" + code + " reason:" + reason);
                // Only a close code other than CloseFrame.NORMAL triggers a reconnect; close()
                // with no code uses NORMAL, so closeConnect does not loop back into reconnecting.
                if (code != CloseFrame.NORMAL) {
                    reconnectWs();
                }
            }
        };
        // Set before connectBlocking runs, so the 110-second lost-connection timeout applies from
        // the first connection.
        client.setConnectionLostTimeout(110);// seconds
        // 连接
        new Thread() {
            public void run() {
                try {
                    if (client != null) {
                        // Blocks this background thread, not the caller's, until the handshake
                        // finishes or fails.
                        client.connectBlocking();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    System.out.println(TAG + " 连接超时 " + e.getMessage());
                    // Reached only when the connecting thread is interrupted.
                    ToastUtils.showShort("error:"+e.getMessage());
                }
            }
        }.start();

    }

    /**
     * Queues the message instead of sending it; sendCmdTask sends it later, so messages sent
     * before the socket opens go out in order once it does.
     */
    public void sendMsg(String msg) {
        System.out.println(TAG + " sendMsg: " + msg);
        if (client == null) {
            getInstance();
        }
        //加入待发送列表
        cmdList.add(msg);
    }

    /**
     * 重连 ws
     */
    private void reconnectWs() {
        // Runs on a new thread because reconnectBlocking blocks. The tasks are cancelled first so
        // none polls the client during the reconnect.
        new Thread() {
            public void run() {
                try {
                    if (heartbeatTask != null) {
                        heartbeatTask.cancel(true);
                        heartbeatTask = null;
                    }

                    if (sendCmdTask != null) {
                        sendCmdTask.cancel(true);
                        sendCmdTask = null;
                    }
                    if (readCmdTask != null) {
                        readCmdTask.cancel(true);
                        readCmdTask = null;
                    }

                    if (client != null) {
                        // Reuses the same client object and URI; success fires onOpen, which calls
                        // startTasks again.
                        client.reconnectBlocking();
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    System.out.println(TAG + " reconnectWs " + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * 关闭连接
     */
    public void closeConnect() {
        // Closes the socket, cancels the three tasks and shuts down the shared pool. If no pool
        // exists yet, shutdownNow throws NullPointerException, which the catch block logs. The
        // finally block still clears client and wsUtils in every case.
        try {
            if (client != null) {
                client.close();
            }
            if (heartbeatTask != null) {
                heartbeatTask.cancel(true);
                heartbeatTask = null;
            }
            if (sendCmdTask != null) {
                sendCmdTask.cancel(true);
                sendCmdTask = null;
            }
            if (readCmdTask != null) {
                readCmdTask.cancel(true);
                readCmdTask = null;
            }

            //关闭所有定时器
            scheduledExecutor.shutdownNow();
            // Set to null so the next startTasks or getScheduledExecutor creates a fresh pool
            // instead of using a shut-down one.
            scheduledExecutor = null;

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(TAG + " closeConnect " + e.getMessage());
        } finally {
            client = null;
            wsUtils = null;
        }
    }

    /**
     * Static handles shared by all instances, so startTasks on a new instance cancels any tasks
     * left from an earlier one.
     */
    private static ScheduledFuture heartbeatTask;//心跳任务
    private static ScheduledFuture sendCmdTask;//发送任务
    private static ScheduledFuture readCmdTask;//读取任务

    /**
     * Cancels any existing tasks before scheduling new ones, so repeated opens never leave two
     * senders or readers running at once.
     */
    private void startTasks() {
        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newScheduledThreadPool(16);
        }
        if (heartbeatTask != null) {
            heartbeatTask.cancel(true);
            heartbeatTask = null;
        }

        if (sendCmdTask != null) {
            sendCmdTask.cancel(true);
            sendCmdTask = null;
        }

        if (readCmdTask != null) {
            readCmdTask.cancel(true);
            readCmdTask = null;
        }

        // The first ping fires with no delay, then every 10 seconds. It goes through sendMsg, so
        // it waits in cmdList behind earlier messages.
        heartbeatTask = scheduledExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                sendMsg("{\"ping\":\"ping\"}");

            }
        }, 0, 10 * 1000, TimeUnit.MILLISECONDS);//从执行任务开始，每10秒执行一次

        // Sends at most one message per 10 ms tick, about 100 per second; for example, 250 queued
        // messages take roughly 2.5 s. The head is removed only after send, and nothing leaves the
        // queue while the socket is closed.
        sendCmdTask = scheduledExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (cmdList.size() != 0) {
                    if (client.isOpen()) {
                        client.send(cmdList.get(0));//发送
                        cmdList.remove(0);//从缓存列表中清除
                    }
                }
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
        // 读取消息
        readCmdTask = scheduledExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Consumes one frame per tick, and only while the socket is open; frames received
                // before a close stay queued until the socket reopens.
                if (readList.size() != 0) {
                    if (client.isOpen()) {
                        String msg = readList.get(0);
                        try {
                            // Heartbeat frames are skipped without parsing but are still removed
                            // at the end of the tick.
                            if (!msg.equals("Heartbeat")) {
                                // A frame that is not valid JSON makes fromJson throw; the
                                // exception is swallowed below and the frame is dropped.
                                SocketBean socketBean = new Gson().fromJson(msg, SocketBean.class);
                                // 失败消息
                                if (socketBean.getStatues().equals("fail")) {
                                    // The status is checked before the type, so a fail frame of
                                    // any type posts only FailMsgEvent. A null status throws here
                                    // and the frame is dropped.
                                    EventBus.getDefault().post(new FailMsgEvent(socketBean.getMessage()));
                                } else if ("connect".equals(socketBean.getType())) {
                                    // 连接
                                    EventBus.getDefault().post(new BindClientEvent(socketBean.getClient_id()));
                                } else if ("game".equals(socketBean.getType())) {//上机广播
                                    // For game broadcasts, the room, reserving user, playing user
                                    // and title go into the event, and position is set on it
                                    // before posting.
                                    UpRoomInfoEvent roomInfoEvent = new UpRoomInfoEvent(socketBean.getRoom_id(), socketBean.getReserve_uid(), socketBean.getPlay_uid(), socketBean.getTitle());
                                    roomInfoEvent.setPosition(socketBean.getPosition());

                                    EventBus.getDefault().post(roomInfoEvent);
                                } else if ("reserve".equals(socketBean.getType())) {//预约广播
                                    // For reserve frames, count and uid go to the constructor, and
                                    // position, room and reserving user are set on the bean before
                                    // posting.
                                    TbjReserveBean tbjReserveBean = new TbjReserveBean(socketBean.getCount(), socketBean.getUid()).setPosition(socketBean.getPosition());
                                    tbjReserveBean.setRoom_id(socketBean.getRoom_id());
                                    tbjReserveBean.setReserve_uid(socketBean.getReserve_uid());

                                    EventBus.getDefault().post(tbjReserveBean);
                                } else if ("coin".equals(socketBean.getType())) {
                                    EventBus.getDefault().post(new TbjCoinEvent(socketBean.getIntegral_total(), socketBean.getGold(), socketBean.getIntegral_win()));
                                } else if ("looker_coin".equals(socketBean.getType())) {
                                    // 房间的
                                    EventBus.getDefault().post(new TbjCoinLookerEvent(socketBean.getIntegral_total(), socketBean.getGold(), socketBean.getIntegral_win(), socketBean.getRoom_id()));
                                } else if ("lock".equals(socketBean.getType())) {
                                    // The lock status string is parsed as an int; a non-numeric
                                    // value throws NumberFormatException, so the frame is dropped
                                    // without an event.
                                    EventBus.getDefault().post(new TbjLockEvent(socketBean.getUid(), socketBean.getSecond(), Integer.parseInt(socketBean.getStatues())));
                                } else if ("barrage".equals(socketBean.getType())) {
                                    EventBus.getDefault().post(new BarrageEvent(socketBean.getBarrage_type(),
                                            socketBean.getNickname(), socketBean.getAvatar(), socketBean.getContent(), socketBean.getImgage()));
                                } else if ("contract".equals(socketBean.getType())) {
                                    // Contract frames reuse TbjLockEvent with status fixed at -1,
                                    // which is how subscribers can tell them from lock frames.
                                    EventBus.getDefault().post(new TbjLockEvent(socketBean.getUid(), socketBean.getSecond(), -1));
                                } else if ("reward".equals(socketBean.getType())) {
                                    EventBus.getDefault().post(new RewardBus(socketBean.getStatues()));
                                } else if ("contract_end".equals(socketBean.getType())) {
                                    EventBus.getDefault().post(new ContractEndBus(
                                            socketBean.getTitle(), socketBean.getCoin(), socketBean.getIntegral(), socketBean.getContent()));
                                } else if ("coinjj".equals(socketBean.getType())) {
                                    EventBus.getDefault().post(new JieSuanEvent(socketBean.getIntegral_win()));
                                } else if ("roomlook".equals(socketBean.getType())) {
                                    EventBus.getDefault().post(new WeiGuanInfoEvent(socketBean.getRoom_id()));
                                }
                            }
                        } catch (Exception e) {

                        }
                        // Removed whether dispatch succeeded, threw or matched no type, so one bad
                        // frame never stalls the queue, and unknown types are dropped silently.
                        readList.remove(0);//从缓存列表中清除
                    }
                }
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

}
