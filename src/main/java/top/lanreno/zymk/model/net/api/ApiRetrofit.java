package top.lanreno.zymk.model.net.api;

import com.dorrilix.aik.net.AikeService;

/**
 * Entry to the network for the older presenters. It hands out the current generation's service,
 * so both generations share one Retrofit client and one base address.
 */
public class ApiRetrofit {

    private static final ApiRetrofit INSTANCE = new ApiRetrofit();

    private ApiRetrofit() {
    }

    public static ApiRetrofit getInstance() {
        return INSTANCE;
    }

    public AikeService getApiService() {
        return com.dorrilix.aik.net.api.ApiRetrofit.getInstance().getApiService();
    }
}
