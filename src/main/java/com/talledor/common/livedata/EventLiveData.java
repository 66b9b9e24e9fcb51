package com.talledor.common.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData for one-off events (toasts, dialogs, refresh signals): a value goes, once, only to the
 * observers that were there when it was set; one that observes later is not handed the last value.
 * getValue still reads the last value.
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    /**
     * Counts every set; a wrapper delivers only when this has moved past what it last saw.
     */
    private int version;

    @Override
    public void setValue(T value) {
        // Incremented before super.setValue, because super dispatches synchronously and the
        // wrappers compare against it.
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new EventObserver<>(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new EventObserver<>(observer));
    }

    /** Skips the value that was already set when its observer came; equal to that observer, so removeObserver finds it. */
    private final class EventObserver<V> implements Observer<V> {
        private final Observer<? super V> observer;
        /**
         * Taken when the observer is wrapped, so the value held then is never handed to it.
         */
        private int seen = version;

        EventObserver(Observer<? super V> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(V value) {
            // Equal versions mean the value LiveData hands an observer on becoming active, not a
            // new set.
            if (seen == version) return;
            seen = version;
            observer.onChanged(value);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof EventLiveData.EventObserver
                    ? observer.equals(((EventLiveData<?>.EventObserver<?>) other).observer)
                    : observer.equals(other);
        }

        @Override
        public int hashCode() {
            // Must match the wrapped observer's hash, since equals delegates to it.
            return observer.hashCode();
        }
    }
}
