package com.dorrilix.aik.net.api;

import com.dorrilix.aik.net.AikeService;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Its address comes from the system property aik.base.url,
 * the server's own address when the property is not set.
 */
public class ApiRetrofit {
    public static final String BASE_URL = System.getProperty("aik.base.url", "https://key.vendor.example/");

    private static volatile ApiRetrofit instance;
    private final AikeService apiService;

    private ApiRetrofit() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(AikeService.class);
    }

    public static ApiRetrofit getInstance() {
        if (instance == null) {
            synchronized (ApiRetrofit.class) {
                if (instance == null) {
                    instance = new ApiRetrofit();
                }
            }
        }
        return instance;
    }

    public AikeService getApiService() {
        return apiService;
    }

    /**
     * A full http(s) address with its scheme, host and port taken from BASE_URL, path and query
     * kept, when the property aik.base.url is set. Otherwise, and for anything that is not an
     * http(s) address, the address is returned unchanged.
     */
    public static String url(String address) {
        if (System.getProperty("aik.base.url") == null || address == null) {
            return address;
        }
        HttpUrl from = HttpUrl.parse(address);
        HttpUrl base = HttpUrl.parse(BASE_URL);
        if (from == null || base == null) {
            return address;
        }
        return from.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }
}
