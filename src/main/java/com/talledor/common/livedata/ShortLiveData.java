package com.talledor.common.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.Nullable;

/**
 * A Short LiveData whose getValue returns 0 in place of null, so reads never yield null.
 */
public final class ShortLiveData extends MutableLiveData<Short> {

    @Nullable
    public Short getValue() {
        Short value = super.getValue();
        if (value == null) {
            value = 0;
        }

        return value;
    }
}
