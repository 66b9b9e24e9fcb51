package com.talledor.common.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.Nullable;

/**
 * A Double LiveData whose getValue returns 0.0 in place of null, so reads never yield null.
 */
public final class DoubleLiveData extends MutableLiveData<Double> {

    @Nullable
    public Double getValue() {
        Double value = super.getValue();
        if (value == null) {
            value = 0.0;
        }

        return value;
    }
}
