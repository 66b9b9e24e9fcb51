/*
 * WelfareTask subclass for ad tasks that adds an advertisingSpace object read from JSON. Its
 * nested AdvertisingSpace holds a WelfareAdType and an ad id string.
 */
package vallelio.app.cone.http.welfareCenter.task;

import com.google.gson.annotations.SerializedName;

import vallelio.app.cone.http.welfareCenter.WelfareAdType;
import vallelio.app.cone.http.welfareCenter.WelfareTask;

public class AdvertisementTask extends WelfareTask {

    @SerializedName("advertisingSpace")
    public AdvertisingSpace advertisingSpace;

    public AdvertisingSpace getAdvertisingSpace() {
        return advertisingSpace;
    }

    /**
     * Declared static so that Gson can create it without an enclosing AdvertisementTask instance.
     */
    public static class AdvertisingSpace {
        @SerializedName("type")
        public WelfareAdType type;
        @SerializedName("adId")
        public String adId;

        public String getAdId() {
            return adId;
        }

        public WelfareAdType getType() {
            return type;
        }
    }
}
