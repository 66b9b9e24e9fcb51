package com.huawei.hmf.tasks.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Ties a listener to an activity: when the activity is destroyed the listener is cancelled, so a
 * task that completes later does not call into a dead screen.
 */
public class g {

    public static void a(final Activity activity, final com.huawei.hmf.tasks.e<?> listener) {
        // Registered on the application, so it sees every activity; it reacts only to this one,
        // compared by reference.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    // Unregisters itself after cancelling, so the application holds neither the
                    // callback nor the activity afterwards.
                    listener.cancel();
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) { }

            @Override
            public void onActivityStarted(Activity a) { }

            @Override
            public void onActivityResumed(Activity a) { }

            @Override
            public void onActivityPaused(Activity a) { }

            @Override
            public void onActivityStopped(Activity a) { }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) { }
        });
    }
}
