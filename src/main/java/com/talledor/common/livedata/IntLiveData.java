package com.talledor.common.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.Nullable;

/**
 * An Integer LiveData whose getValue returns 0 in place of null, so reads never yield null.
 */
public final class IntLiveData extends MutableLiveData<Integer> {

    @Nullable
    public Integer getValue() {
        Integer value = super.getValue();
        if (value == null) {
            value = 0;
        }

        return value;
    }
}
