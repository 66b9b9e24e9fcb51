/*
 * WelfareTask subclass that adds an index and a shortPlayId, both as primitive ints.
 */
package vallelio.app.cone.http.welfareCenter.task;

import com.google.gson.annotations.SerializedName;

import vallelio.app.cone.http.welfareCenter.WelfareTask;

public class ShareWatchTask extends WelfareTask {
    // 集数
    @SerializedName("index")
    public int index;
    /**
     * A missing key leaves this field at 0, since a primitive cannot be null.
     */
    @SerializedName("shortPlayId")
    public int shortPlayId;

    public int getIndex() {
        return index;
    }

    public int getShortPlayId() {
        return shortPlayId;
    }
}
