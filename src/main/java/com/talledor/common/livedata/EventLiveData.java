package com.talledor.common.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData for one-off events (toasts, dialogs, refresh signals).
 */
public class EventLiveData<T> extends MutableLiveData<T> {
}
