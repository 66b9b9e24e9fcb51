package com.fb.mvvm.ui.viewModel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A set from a background thread is posted to the main thread, so it reaches observers later.
 */
public class MyLiveData<T> extends MutableLiveData<T> {
    public MyLiveData() {
        super();
    }

    public MyLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        // LiveData's setValue throws off the main thread, so postValue is used there; getValue
        // sees the new value only later.
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value);
        else postValue(value);
    }
}
