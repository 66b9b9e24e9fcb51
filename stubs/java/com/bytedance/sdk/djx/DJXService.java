/*
 * Stand-in for the short-drama SDK's data service (com.bytedance.sdk.djx, not served): dramas are
 * answered by id, and favourites are kept in memory for the process.
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class DJXService implements IDJXService {
    private final Set<Long> favors = new HashSet<>();

    @Override
    public synchronized void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback) {
        if (!DJXSdk.isStartSuccess()) {
            callback.onError(new DJXError(-1, "DJXSdk not started"));
            return;
        }
        List<DJXDrama> dramas = new ArrayList<>();
        for (Long id : ids) {
            DJXDrama drama = new DJXDrama();
            drama.id = id;
            drama.isFavor = favors.contains(id);
            dramas.add(drama);
        }
        callback.onSuccess(dramas, new DJXOthers());
    }

    @Override
    public synchronized void favorDrama(long id, boolean favor, IDJXCallback<Object> callback) {
        if (!DJXSdk.isStartSuccess()) {
            callback.onError(new DJXError(-1, "DJXSdk not started"));
            return;
        }
        if (favor) favors.add(id);
        else favors.remove(id);
        callback.onSuccess(favor, new DJXOthers());
    }
}
