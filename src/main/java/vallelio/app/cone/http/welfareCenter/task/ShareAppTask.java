/*
 * WelfareTask subclass that adds the link, copywriting and shareTitle strings read from JSON, with
 * a getter for each.
 */
package vallelio.app.cone.http.welfareCenter.task;

import com.google.gson.annotations.SerializedName;

import vallelio.app.cone.http.welfareCenter.WelfareTask;

public class ShareAppTask extends WelfareTask {
    /**
     * Each of these String fields stays null when the response omits its key.
     */
    @SerializedName("link")
    public String link;
    @SerializedName("copywriting")
    // 文案
    public String copywriting;
    @SerializedName("shareTitle")
    public String shareTitle;

    public String getCopywriting() {
        return copywriting;
    }

    public String getLink() {
        return link;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
