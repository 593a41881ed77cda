/*
 * Builds SSLSocketFactory instances for TLS connections. One trusts only a CA certificate bundled
 * as a raw resource, and the other uses a trust manager that accepts every certificate chain. Both
 * log and return null on any exception, so callers must check for null.
 */
package com.dorrilix.aik.util;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MqttTlsHelper {

    private static final String TAG = "MqttTlsHelper";

    /**
     * 根据CA证书创建 SSLSocketFactory
     */
    public static SSLSocketFactory getSSLSocketFactory(Context context, int certRawResId) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            InputStream inputStream = context.getResources().openRawResource(certRawResId);
            X509Certificate caCert = (X509Certificate) certificateFactory.generateCertificate(inputStream);
            inputStream.close();

            // An empty in-memory key store (loaded with null) holds the CA under the alias "ca"
            // and becomes the only trust anchor for the factory built below.
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
            trustStore.setCertificateEntry("ca", caCert);

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trustStore);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered. A null random source
            // makes the context use its default.
            sslContext.init(null, tmf.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            Log.e(TAG, "创建 SSLSocketFactory 失败", e);
        }
        return null;
    }

    /**
     * 不验证证书
     */
    public static SSLSocketFactory getInsecureSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Both check methods return without throwing and the accepted-issuer list is empty, so
            // any server chain passes verification.
            sslContext.init(null, new TrustManager[]{new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            Log.e(TAG, "创建不安全 SSLSocketFactory 失败", e);
        }
        return null;
    }
}
