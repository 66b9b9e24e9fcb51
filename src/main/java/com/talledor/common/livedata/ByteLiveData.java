package com.talledor.common.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.Nullable;

/**
 * A Byte LiveData whose getValue returns 0 in place of null, so reads never yield null.
 */
public final class ByteLiveData extends MutableLiveData<Byte> {

    @Nullable
    public Byte getValue() {
        Byte value = super.getValue();
        if (value == null) {
            value = 0;
        }

        return value;
    }
}
