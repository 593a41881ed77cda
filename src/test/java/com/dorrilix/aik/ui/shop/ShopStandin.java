package com.dorrilix.aik.ui.shop;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import com.dorrilix.aik.App;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.ProductBean;
import com.dorrilix.aik.net.AikeService;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.room.bean.GoodsCategory;
import com.dorrilix.aik.ui.HomeStandin;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.server.StandinServer;

/**
 * The server stand-in for the shop's tests, the state the home screen and the login leave behind
 * (system config, token), and a bounded wait on the main looper.
 */
final class ShopStandin {
    private ShopStandin() {
    }

    /**
     * Starts the stand-in with fresh data and points the app at it (ApiRetrofit reads the address
     * once per JVM, so a later start takes the port already set), loads the system config as the
     * home screen does and logs the test user in.
     */
    static StandinServer start() throws IOException {
        StandinServer server = HomeStandin.start();
        Context context = RuntimeEnvironment.getApplication();
        App.setConfigList(api().getSystemConfig().blockingFirst().getData());
        SharePeferaceUtil.saveToken(context, api().login("13800138000", "", "123456").blockingFirst().getMsg());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        return server;
    }

    static AikeService api() {
        return ApiRetrofit.getInstance().getApiService();
    }

    static String token() {
        return SharePeferaceUtil.getToken(RuntimeEnvironment.getApplication());
    }

    /** A goods of the stand-in's shop, with count selected. */
    static ProductBean goods(String goodNo, long count) {
        for (GoodsCategory category : api().getGoodsInfo().blockingFirst().getData().getGoodsCategoryList()) {
            for (ProductBean bean : category.getGoodsList()) {
                if (bean.getGoodNo().equals(goodNo)) {
                    bean.setRemoteType(category.getName());
                    bean.setSelectCount(count);
                    return bean;
                }
            }
        }
        throw new IllegalArgumentException(goodNo);
    }

    /** Runs the main looper until done holds, for at most about ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        HomeStandin.waitFor(done);
    }
}
