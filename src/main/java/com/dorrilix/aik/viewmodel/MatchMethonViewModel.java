package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.MatchDetailNewBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import java.util.List;

/**
 * Match methods of the three match screens: parentId 0 gives the brands, a brand's id its models
 * with their methods.
 */
public class MatchMethonViewModel extends BaseViewModel {

    public MatchMethonViewModel(Application application) {
        super(application);
    }

    /** The entries under parentId; null when the request failed or the answer is not code 1. */
    public LiveData<List<MatchDetailNewBean>> getMatchMethon(String language, Integer parentId) {
        return Transformations.map(request(ApiRetrofit.getInstance().getApiService().getMatchMethon(language, parentId)),
                result -> result != null && Integer.valueOf(1).equals(result.getCode()) ? result.getData() : null);
    }
}
