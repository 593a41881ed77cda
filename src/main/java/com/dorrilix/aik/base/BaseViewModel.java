package com.dorrilix.aik.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the requests a view model starts and disposes them when it is cleared. mPage is the page
 * number of paged lists, starting at 1.
 */
public class BaseViewModel extends AndroidViewModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public int mPage = 1;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    /** Runs the request on the io thread; the LiveData gets its reply on the main thread, null when it failed. */
    protected <T> MutableLiveData<T> request(Observable<T> call) {
        MutableLiveData<T> data = new MutableLiveData<>();
        addDisposable(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, throwable -> {
                    throwable.printStackTrace();
                    data.setValue(null);
                }));
        return data;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
