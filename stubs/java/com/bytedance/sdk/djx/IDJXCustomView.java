/*
 * Stand-in for the short-drama SDK's custom view holder (com.bytedance.sdk.djx, not served).
 */
package com.bytedance.sdk.djx;

import android.view.View;

public interface IDJXCustomView {
    interface IDJXNotifyListener {
    }

    void createHolder(int position, int index);

    View bindHolder(int position, int index);

    void selectHolder(int position, int index);

    void onDestroy();

    void notifyListener(IDJXNotifyListener listener);
}
