/*
 * WelfareTask subclass that adds an index, a boxed shortPlayId that can be null, and an embedded
 * SkitBean under the shortPlay key.
 */
package vallelio.app.cone.http.welfareCenter.task;

import com.google.gson.annotations.SerializedName;

import vallelio.app.cone.http.skit.SkitBean;
import vallelio.app.cone.http.welfareCenter.WelfareTask;

public class WatchTask extends WelfareTask {
    // 集数
    @SerializedName("index")
    public int index;
    @SerializedName("shortPlayId")
    public Long shortPlayId;
    /**
     * Read as a nested JSON object, and left null if the key is absent.
     */
    @SerializedName("shortPlay")
    public SkitBean shortPlay;

    public int getIndex() {
        return index;
    }

    public Long getShortPlayId() {
        return shortPlayId;
    }

    public SkitBean getShortPlay() {
        return shortPlay;
    }
}
