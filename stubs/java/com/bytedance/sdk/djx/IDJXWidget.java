/*
 * Stand-in for the short-drama SDK's widget (com.bytedance.sdk.djx, not served).
 */
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void destroy();
}
