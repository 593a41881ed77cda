package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.ConfigBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Key search of the search screen: pages of 20 results, the keyword bound to the search field,
 * the saved search history (newest first, at most 10) and the hot keywords of the system config
 * ("hot_key", comma separated).
 */
public class ResearchViewModel extends BaseViewModel {
    private static final int PAGE_SIZE = 20;
    private static final int HISTORY_SIZE = 10;
    public final ObservableField<String> keyWord = new ObservableField<>();
    public final MutableLiveData<List<String>> history = new MutableLiveData<>();
    private final SharedPreferences preferences;

    public ResearchViewModel(Application application) {
        super(application);
        preferences = application.getSharedPreferences("search_history", 0);
    }

    /** One page (getPage()) of keys matching kw, of brand type code when given; null when the request failed. */
    public LiveData<List<KeyBean>> getSearchData(String kw, String code, String lang) {
        JSONObject json = new JSONObject();
        try {
            json.put("more", kw);
            json.put("pageNum", getPage());
            json.put("pageSize", PAGE_SIZE);
            json.put("language", lang);
            if (!TextUtils.isEmpty(code)) {
                json.put("brandType", code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return Transformations.map(request(ApiRetrofit.getInstance().getApiService().serch(body)),
                result -> result == null ? null : result.getRecords());
    }

    public void getHistoryData() {
        List<String> list = new Gson().fromJson(preferences.getString("history", "[]"), new TypeToken<List<String>>() {
        }.getType());
        history.setValue(list);
    }

    /** Puts the keyword first in the history, once. */
    public void saveSearch(String word) {
        getHistoryData();
        List<String> list = history.getValue();
        list.remove(word);
        list.add(0, word);
        setHistory(list.subList(0, Math.min(HISTORY_SIZE, list.size())));
    }

    public void clearHistory() {
        setHistory(new ArrayList<>());
    }

    private void setHistory(List<String> list) {
        preferences.edit().putString("history", new Gson().toJson(list)).apply();
        history.setValue(new ArrayList<>(list));
    }

    public LiveData<List<String>> getHotkey() {
        return Transformations.map(request(ApiRetrofit.getInstance().getApiService().getSystemConfig()), result -> {
            List<String> list = new ArrayList<>();
            if (result != null && result.getData() != null) {
                for (ConfigBean config : result.getData()) {
                    if ("hot_key".equals(config.getParamKey()) && !TextUtils.isEmpty(config.getParamValue())) {
                        list.addAll(Arrays.asList(config.getParamValue().split(",")));
                    }
                }
            }
            return list;
        });
    }
}
