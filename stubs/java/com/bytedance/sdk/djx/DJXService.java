/*
 * Stand-in for the short-drama SDK's data service (com.bytedance.sdk.djx, not served): dramas are
 * answered by id from the catalogue below (unknown ids are left out; none known is an error), and
 * favourites are kept in memory for the process. The draw feed's dramas are the CSJ skits of the
 * backend replacement's catalogue (the file -Dcone.server.data names, else
 * stubs/server/catalogue.json), the ones whose ids the app's own lists hand to the player.
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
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
        try {
            for (DJXDrama drama : feed()) if (ids.contains(drama.id)) dramas.add(drama);
        } catch (IOException e) {
            callback.onError(new DJXError(-1, e.getMessage()));
            return;
        }
        if (dramas.isEmpty()) callback.onError(new DJXError(-1, "no such drama: " + ids));
        else callback.onSuccess(dramas, new DJXOthers());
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

    /** The feed's dramas, each at its first episode; fails when the catalogue can't be read. */
    synchronized List<DJXDrama> feed() throws IOException {
        String file = System.getProperty("cone.server.data", "stubs/server/catalogue.json");
        JsonObject catalogue = JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject();
        List<DJXDrama> dramas = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonObject("app").getAsJsonArray("skits")) {
            JsonObject skit = e.getAsJsonObject();
            if (!"CSJ".equals(skit.get("copyrightHolder").getAsString())) continue;
            DJXDrama drama = new DJXDrama();
            drama.id = skit.get("shortPlayId").getAsLong();
            drama.index = 1;
            drama.title = skit.get("title").getAsString();
            drama.isFavor = favors.contains(drama.id);
            dramas.add(drama);
        }
        return dramas;
    }
}
