package com.ex.videosdk.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * SmartRefreshLayout under the name that the SDK's layouts and bindings use.
 */
public class SmartRefreshLayoutEx extends SmartRefreshLayout {
    /**
     * Both constructors are kept; layout inflation calls the two-argument one.
     */
    public SmartRefreshLayoutEx(Context context) {
        super(context);
    }

    public SmartRefreshLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
