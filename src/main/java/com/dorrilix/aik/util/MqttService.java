/*
 * Runs an MQTT v5 async client inside an Android bound service. startService() binds with the
 * client id and two topics as extras. onBind hands the intent to onStartCommand, which stores them
 * and calls connect() to create the client, connect and subscribe to the subscribe topic. Bound
 * callers reach the service through LocalBinder and send with publish(); arriving messages are
 * only logged by the callback, and onDestroy disconnects and closes the client.
 */
package com.dorrilix.aik.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import org.eclipse.paho.mqttv5.client.IMqttToken;
import org.eclipse.paho.mqttv5.client.MqttAsyncClient;
import org.eclipse.paho.mqttv5.client.MqttCallback;
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;
import org.eclipse.paho.mqttv5.client.MqttDisconnectResponse;
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence;
import org.eclipse.paho.mqttv5.common.MqttException;
import org.eclipse.paho.mqttv5.common.MqttMessage;
import org.eclipse.paho.mqttv5.common.packet.MqttProperties;

/**
 * Service that owns one MQTT v5 async client, which connects and subscribes when the service is
 * started or bound with its client id and topics.
 */
public class MqttService extends Service {
    private static final String TAG = "MQTTv5";
    private MqttAsyncClient mqttClient;
    private String clientId;
    String PUBTOPIC,SUBTOPIC;

    /**
     * Sends to the publish topic with QoS 2 (exactly once) and the retained flag, so the broker
     * keeps this message as the last one on the topic for new subscribers. mqttClient is created
     * only in connect(), so publish needs a prior bind or start.
     */
    public void publish(String message){
        try {
            MqttMessage msg = new MqttMessage(message.getBytes());
            msg.setQos(2);
            msg.setRetained(true);

            // 发布消息
            mqttClient.publish(PUBTOPIC, msg);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects with the client id and topics that the start intent carried, then subscribes.
     */
    private void connect() {
        try {
            // The system property aik.mqtt.url, when set, overrides the default broker URI;
            // MemoryPersistence keeps in-flight message state only in memory.
            mqttClient = new MqttAsyncClient(System.getProperty("aik.mqtt.url", "tcp://mqtt.example:1883"),
                    clientId, new MemoryPersistence());

            MqttConnectionOptions options = new MqttConnectionOptions();
            options.setUserName("YOUR_MQTT_USERNAME");
            options.setPassword("YOUR_MQTT_PASSWORD".getBytes());
            options.setAutomaticReconnect(true);
            // Clean start off with a 24-hour expiry (86400 seconds) asks the broker to keep the
            // session and its subscriptions across reconnects for up to a day.
            options.setCleanStart(false);
            options.setSessionExpiryInterval(24 * 60 * 60L);

            mqttClient.setCallback(callback);
            // Blocks the calling thread until the connect finishes, so the subscribe below runs on
            // an open connection; a failure throws MqttException and skips the subscribe.
            mqttClient.connect(options).waitForCompletion();
            //subscribe the topic
            mqttClient.subscribe(SUBTOPIC, 2);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public static void startService(Context context, String clientId, String pubtopic, String subpic, ServiceConnection odcLink) {
        Intent intent = new Intent(context, MqttService.class);
        intent.putExtra("clientId", clientId);
        intent.putExtra("pubtopic", pubtopic);
        intent.putExtra("subtopic", subpic);
        // Binding with BIND_AUTO_CREATE creates the service if needed; the extra keys must match
        // those read in onStartCommand.
        context.bindService(intent,odcLink,Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Android does not call onStartCommand for a bind, so the bind intent is passed to it here
        // to read the extras and connect.
        onStartCommand(intent, 0, 0);
        return new LocalBinder();
    }

    /**
     * Hands the bound caller this service, so it can publish.
     */
    public class LocalBinder extends android.os.Binder {
        public MqttService getService() {
            return MqttService.this;
        }
    }

    private final MqttCallback callback = new MqttCallback() {
        @Override
        public void disconnected(MqttDisconnectResponse response) {
            Log.w(TAG, "Disconnected: " + response.getReasonString());
        }

        @Override
        public void mqttErrorOccurred(MqttException exception) {

        }

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {

        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            Log.d(TAG, "Received from " + topic + ": " + new String(message.getPayload()));
            String msg = String.format("messageArrived Topic: %s, Id: %s, QoS: %s, Message: %s, ",
                    topic, message.getId(), message.getQos(), message);
            Log.d(TAG, msg);
        }

        @Override
        public void deliveryComplete(IMqttToken token) {

        }

        @Override
        public void authPacketArrived(int reasonCode, MqttProperties properties) {

        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips setup, so no client is created.
        if (intent != null) {
            clientId = intent.getStringExtra("clientId");
            PUBTOPIC = intent.getStringExtra("pubtopic");
            SUBTOPIC = intent.getStringExtra("subtopic");
            connect();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "isConnected " + mqttClient.isConnected());
        // Disconnect runs only while the client is connected. Close follows disconnect, and runs alone otherwise.
        if(mqttClient.isConnected()) {
            // Disconnect and close
            try {
                mqttClient.disconnect();
                mqttClient.close();
            } catch (MqttException me) {
                Log.d(TAG, "onDestroy " + me);
            }
            Log.d(TAG, "Close client." + mqttClient.isConnected());
        } else {
            try {
                mqttClient.close();
            } catch (MqttException me) {
                Log.d(TAG, "onDestroy " + me);
            }
        }
        Log.d(TAG, "onDestroy.");
    }
}
