package com.talledor.common.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.Nullable;

/**
 * A String LiveData whose getValue returns an empty string in place of null, so reads never yield
 * null.
 */
public final class StringLiveData extends MutableLiveData<String> {

    @Nullable
    public String getValue() {
        String value = super.getValue();
        if (value == null) {
            value = "";
        }

        return value;
    }
}
