/*
 * Stand-in for the short-drama SDK's data service (com.bytedance.sdk.djx, not served).
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

public interface IDJXService {
    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(DJXError error);
    }

    void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback);

    void favorDrama(long id, boolean favor, IDJXCallback<Object> callback);
}
