package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import java.util.ArrayList;

/**
 * The TPMS tree: brands with their types (parentId 0), or the entries under a type.
 */
public class TpmsViewModel extends BaseViewModel {

    public TpmsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<AIKBaseBean<ArrayList<ChildrenBean>>> getTpmsData(String language, int parentId) {
        return request(ApiRetrofit.getInstance().getApiService().getTpmsData(language, parentId));
    }
}
