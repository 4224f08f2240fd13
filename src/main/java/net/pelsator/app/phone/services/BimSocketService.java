/*
 * Keeps a socket.io connection open for server notifications; clients reach it through MyBinder. A
 * bound caller uses doBindServer to build the socket with its session cookie, and
 * doInitUploadThread to create the offline uploader. The connectivity receiver then disconnects
 * when the network drops. When the network returns it re-registers the listener and reconnects,
 * and on Wi-Fi it also runs an upload. A logout broadcast or onDestroy disconnects the socket.
 * Incoming "notification" events either pass a remote-login device name to the UI or post a
 * refresh event.
 */
package net.pelsator.app.phone.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.pelsator.app.common.event.BaseEvent;
import net.pelsator.app.common.logger.BLog;
import net.pelsator.base.inject.ApplicationComponent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BimSocketService extends Service {
    private MyReceiver myReceiver;
    private final Binder binder = new MyBinder();
    /**
     * Stays null until doBindServer succeeds; every use in this class checks it for null first.
     */
    public Socket mSocket;
    /**
     * Payload that is emitted with "notification" when the network comes back.
     */
    private JSONObject jsonObject;
    /****
     * 网络变化时自动重连socket
     */

    private BroadcastReceiver mNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only connectivity changes reach this receiver, because onCreate registers it for
            // that action alone.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager manager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    if (mSocket != null) {
                            // Calling off before on means repeated network-up broadcasts leave one
                            // onNotification listener instead of stacking copies that would each
                            // handle the same event.
                            mSocket.off("notification", onNotification);
                            mSocket.on("notification", onNotification);
                            mSocket.connect();
                            mSocket.emit("notification", jsonObject);
                    }
                    //网络重连就尝试连接上传需要放在后台的数据
                    if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                        // Uploads are retried only on Wi-Fi and only after doInitUploadThread has
                        // created the uploader. Any exception is swallowed so the receiver carries
                        // on.
                        if (uploadDbDataThread != null){
                            try {
                                uploadDbDataThread.uploadDbData();
                            }catch (Exception e){
                            }
                        }
                    }
                } else {
                    // When the network is lost, listening stops and the connection drops. The
                    // socket object is kept so a later network-up broadcast can reconnect it.
                    if (mSocket != null) {
                        mSocket.off("notification", onNotification);
                        mSocket.disconnect();
                    }
                }
            }
        }
    };


    public BimSocketService() {
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        //注册广播接收器
        myReceiver = new MyReceiver();
        // Both receivers are registered here and unregistered in onDestroy, so they live exactly
        // as long as the service.
        IntentFilter filter = new IntentFilter();
        // Logout arrives on this action with the BASE_SERVICE_LOGOUT extra; MyReceiver handles it.
        filter.addAction("BASE_SERVICE_CHATSERVICE");
        registerReceiver(myReceiver, filter);

        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetReceiver, mFilter);
    }


    @Override
    public void onLowMemory() {

    }

    /**
     * Stays null until doInitUploadThread runs; while it is null the network receiver skips
     * uploads.
     */
    private UploadDbDataThread uploadDbDataThread;

    /**
     * Creates the uploader, injecting it from component, and runs one upload pass at once. Later
     * passes come from the network receiver on Wi-Fi.
     */
    public void doInitUploadThread(ApplicationComponent component){
        uploadDbDataThread = new UploadDbDataThread(component);
        uploadDbDataThread.uploadDbData();
    }

    /**
     * Builds a new socket for serverAdress and stores it in mSocket. All listeners are attached
     * before connect, so no early event is missed. An exception, such as IO.socket rejecting a
     * malformed address, is printed and the method returns.
     */
    public void doBindServer(String serverAdress, final String sessionId, boolean isNetConnected) {
        try {
            IO.Options opts = new IO.Options();
            opts.secure = true;
            // WebSocket is tried first, with HTTP long-polling as the fallback.
            opts.transports = new String[]{"websocket", "polling"};
            mSocket = IO.socket(serverAdress, opts);
            mSocket.on("notification", onNotification);
            // Hooks every transport the manager creates, so each handshake and polling request
            // carries the session cookie.
            mSocket.io().on(Manager.EVENT_TRANSPORT, new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                    Transport transport = (Transport) objects[0];
                    transport.on(Transport.EVENT_REQUEST_HEADERS, new Emitter.Listener() {
                        @Override
                        public void call(Object... objects) {
                            @SuppressWarnings("unchecked")
                            Map<String, List<String>> headers = (Map<String, List<String>>) objects[0];
                            // modify request headers
                            List<String> cookieList = new ArrayList<>();
                            // sessionId is sent verbatim as the whole Cookie header value.
                            cookieList.add(sessionId);
                            headers.put("Cookie", cookieList);
                            // The system http.agent property is forwarded as User-Agent only when
                            // it is set; otherwise the transport's default stays.
                            String userAgent = System.getProperty("http.agent");
                            if (!TextUtils.isEmpty(userAgent)) {
                                List<String> userAgentList = new ArrayList<>();
                                userAgentList.add(userAgent);
                                headers.put("User-Agent", userAgentList);
                            }
                        }
                    });
                }
            });
            initDefaultEvent();
            // Without a network the socket is built but not connected; the connectivity receiver
            // connects it once a network appears.
            if (isNetConnected) {
                mSocket.connect();
                mSocket.emit("notification");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Emitter.Listener socketListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null) {
                if (args.length > 0) {
                }
            }

        }
    };

    /**
     * Subscribes socketListener to the connect, error, timeout and reconnect events. This runs
     * once per socket built, not on the network-change path.
     */
    private void initDefaultEvent() {
        if (mSocket != null) {
            mSocket.on(Socket.EVENT_CONNECT, socketListener);
            mSocket.on(Socket.EVENT_CONNECT_ERROR, socketListener);
            mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, socketListener);
            mSocket.on(Socket.EVENT_CONNECTING, socketListener);
            mSocket.on(Socket.EVENT_DISCONNECT, socketListener);
            mSocket.on(Socket.EVENT_ERROR, socketListener);
            mSocket.on(Socket.EVENT_RECONNECT_ERROR, socketListener);
            mSocket.on(Socket.EVENT_RECONNECT, socketListener);
            mSocket.on(Socket.EVENT_RECONNECT_ATTEMPT, socketListener);
            mSocket.on(Socket.EVENT_RECONNECT_FAILED, socketListener);
            mSocket.on(Socket.EVENT_RECONNECTING, socketListener);
        }
    }

    /**
     * Acts only when the logout flag is true; other broadcasts on the same action are ignored.
     * mSocket is kept after the disconnect.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public synchronized void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle.getBoolean("BASE_SERVICE_LOGOUT")) {
                    if (mSocket != null) {
                        mSocket.off("notification", onNotification);
                        mSocket.disconnect();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both receivers are unregistered before the socket is torn down, so no connectivity
        // broadcast can reconnect it during shutdown.
        unregisterReceiver(myReceiver);
        unregisterReceiver(mNetReceiver);
        if (mSocket != null) {
            // Disconnects in any state, including a socket still connecting or reconnecting.
            mSocket.off("notification", onNotification);
            mSocket.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Expects a JSON object with a "type" string. A missing field throws JSONException, and the
     * message is then dropped silently.
     */
    private Emitter.Listener onNotification = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args != null) {
                if (args.length > 0) {
                    JSONObject object = ((JSONObject) args[0]);
                    if (object != null) {
                        BLog.e(object.toString());
                        try {
                            String type = object.getString("type");
                            if (!TextUtils.isEmpty(type)) {
                                switch (type) {
                                    // 在其他客户端登录
                                    case "login":
                                        // "login" means the account signed in elsewhere.
                                        // data.device names the other device, the socket is
                                        // dropped so this client stops receiving, and the name is
                                        // sent to the UI as LOGIN_FROM_SERVICE_DEVICE.
                                        String device = object.getJSONObject("data").getString("device");
                                        if (mSocket != null && mSocket.connected()) {
                                            mSocket.off("notification", onNotification);
                                            mSocket.disconnect();
                                        }
                                        Intent intent = new Intent();
                                        intent.setAction("LOGIN_SERVICE_ACTION");
                                        intent.putExtra("LOGIN_FROM_SERVICE_DEVICE", device);
                                        // A local broadcast keeps the event inside this app's
                                        // process.
                                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                                        break;
                                    // Any other type is a new notice: open notice lists and the counts reload.
                                    default:
                                        EventBus.getDefault().post(new BaseEvent<String>("BIM_SERVICE_TAG"));
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                        }
                    }
                }
            }
        }
    };

    /**
     * Returns the service instance itself, so a bound client can call doBindServer and
     * doInitUploadThread on it directly.
     */
    public class MyBinder extends Binder {

        public BimSocketService getService() {
            return BimSocketService.this;
        }
    }

}
