/*
 * Lists six welfare task kinds, each with an int value, the WelfareTask subclass it stands for and
 * a label. It meets the TypeEnum contract through getValue, getTheClass and getDesc.
 */
package vallelio.app.cone.http.welfareCenter;

import androidx.annotation.Keep;

import com.fb.mvvm.gson.TypeEnum;

import vallelio.app.cone.http.welfareCenter.task.AdvertisementTask;
import vallelio.app.cone.http.welfareCenter.task.DownloadTask;
import vallelio.app.cone.http.welfareCenter.task.ShareAppTask;
import vallelio.app.cone.http.welfareCenter.task.ShareWatchTask;
import vallelio.app.cone.http.welfareCenter.task.SignTask;
import vallelio.app.cone.http.welfareCenter.task.WatchTask;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Keep asks Android's code shrinker to retain this enum and its members unchanged.
 */
@Keep
public enum WelfareTaskType implements TypeEnum<WelfareTask> {
    /**
     * Values run from 0 to 5 in declaration order, so each value equals the constant's ordinal.
     * Reordering the constants would break that match.
     */
    SIGN(0, SignTask.class, "签到"),
    WATCH(1, WatchTask.class, "看剧"),
    SHARE_WATCH(2, ShareWatchTask.class, "分享短剧"),
    DOWNLOAD(3, DownloadTask.class, "下载"),
    ADVERTISEMENT(4, AdvertisementTask.class, "看广告"),
    SHARE_APP(5, ShareAppTask.class, "分享APP"),;

    @Override
    @NotNull
    public Class<? extends WelfareTask> getTheClass() {
        return theClass;
    }

    @Override
    @NotNull
    public String getDesc() {
        return desc;
    }

    @NotNull
    private final String desc;

    private final int value;

    @NotNull
    private final Class<? extends WelfareTask> theClass;

    WelfareTaskType(int value, Class<? extends WelfareTask> theClass, String desc) {
        this.value = value;
        this.theClass = theClass;
        this.desc = desc;
    }

    @Override
    public int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<WelfareTaskType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() when the class is initialized. getEntries returns this shared list
     * instead of a fresh array on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
