package com.dorrilix.aik.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Log;

import org.eclipse.paho.mqttv5.client.IMqttMessageListener;
import org.eclipse.paho.mqttv5.client.MqttClient;
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence;
import org.eclipse.paho.mqttv5.common.MqttMessage;
import org.eclipse.paho.mqttv5.common.MqttSubscription;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Starts the service as the host does (create, then bind with the extras of startService) against
 * a mosquitto broker on a free port of 127.0.0.1, and without any broker.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttServiceTest {
    private Process broker;

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private ServiceController<MqttService> bind(int port) {
        System.setProperty("aik.mqtt.url", "tcp://127.0.0.1:" + port);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MqttService.class)
                .putExtra("clientId", "app-1").putExtra("pubtopic", "aik/up").putExtra("subtopic", "aik/down");
        return Robolectric.buildService(MqttService.class, intent).create().bind();
    }

    @After
    public void stopBroker() {
        if (broker != null) {
            broker.destroy();
        }
    }

    @Test
    public void publishesRetainedAndReceivesItsTopic() throws Exception {
        int port = freePort();
        File conf = File.createTempFile("mosquitto", ".conf");
        try (FileWriter w = new FileWriter(conf)) {
            w.write("listener " + port + " 127.0.0.1\nallow_anonymous true\n");
        }
        broker = new ProcessBuilder("/usr/sbin/mosquitto", "-c", conf.getPath()).start();
        for (int i = 0; i < 50; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        ServiceController<MqttService> controller = bind(port);
        controller.get().publish("hello");

        MqttClient other = new MqttClient("tcp://127.0.0.1:" + port, "other", new MemoryPersistence());
        other.connect();
        BlockingQueue<String> seen = new ArrayBlockingQueue<>(1);
        other.subscribe(new MqttSubscription[] {new MqttSubscription("aik/up", 2)},
                new IMqttMessageListener[] {(topic, message) -> seen.offer(new String(message.getPayload()))});
        assertEquals("hello", seen.poll(5, TimeUnit.SECONDS));

        MqttMessage down = new MqttMessage("to app".getBytes());
        down.setQos(2);
        other.publish("aik/down", down);
        boolean logged = false;
        for (int i = 0; i < 50 && !logged; i++) {
            Thread.sleep(100);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MQTTv5")) {
                logged |= item.msg.equals("Received from aik/down: to app");
            }
        }
        assertTrue(logged);
        other.disconnect();
        controller.destroy();
    }

    @Test
    public void withoutBrokerStaysDisconnected() throws Exception {
        ServiceController<MqttService> controller = bind(freePort());
        controller.get().publish("lost");
        controller.destroy();
        boolean disconnected = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MQTTv5")) {
            disconnected |= item.type == Log.DEBUG && item.msg.equals("isConnected false");
        }
        assertTrue(disconnected);
    }
}
