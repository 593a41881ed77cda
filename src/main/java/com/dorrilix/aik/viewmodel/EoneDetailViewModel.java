/*
 * Holds observable state for an Eone detail screen: one slot for origin result data and six
 * configuration slots filled by position from a single list.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.ConfigKeyListBean;
import com.dorrilix.aik.bean.EoneOriginResultBean;

import java.util.List;

public class EoneDetailViewModel extends BaseViewModel {

    public MutableLiveData<EoneOriginResultBean> orgin = new MutableLiveData<>();
    public EoneDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ConfigKeyListBean> config1 = new MutableLiveData<>();
    public MutableLiveData<ConfigKeyListBean> config2 = new MutableLiveData<>();
    public MutableLiveData<ConfigKeyListBean> config3 = new MutableLiveData<>();
    public MutableLiveData<ConfigKeyListBean> config4 = new MutableLiveData<>();
    public MutableLiveData<ConfigKeyListBean> config5 = new MutableLiveData<>();
    public MutableLiveData<ConfigKeyListBean> config6 = new MutableLiveData<>();

    /**
     * Posts list elements 0 to 5 into config1 to config6 in that order. The list must hold at
     * least six elements, or get throws IndexOutOfBoundsException partway through, after the
     * earlier slots have already been posted. Extra elements are ignored, so an eight-element list
     * leaves its last two unposted. postValue hands each value to the main thread, so observers
     * see the values after this method returns.
     */
    public void setConfigList(List<ConfigKeyListBean> list){
        config1.postValue(list.get(0));
        config2.postValue(list.get(1));
        config3.postValue(list.get(2));
        config4.postValue(list.get(3));
        config5.postValue(list.get(4));
        config6.postValue(list.get(5));
    }
}
