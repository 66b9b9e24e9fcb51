/*
 * A Boolean LiveData whose getValue returns false in place of null, so reads never yield null.
 */
package com.talledor.common.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.Nullable;

public final class BooleanLiveData extends MutableLiveData<Boolean> {

    @Nullable
    public Boolean getValue() {
        Boolean value = super.getValue();
        if (value == null) {
            value = false;
        }

        return value;
    }
}
