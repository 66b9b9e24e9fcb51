/*
 * Immutable request body carrying a single sysFileId, which Gson writes under that same key.
 * Equality and hashing depend only on that id, and copy$default substitutes the source's id when
 * mask bit 1 is set.
 */
package vallelio.app.cone.http.log;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogRecordRequestBean {

    @SerializedName("sysFileId")
    public final long sysFileId;

    public LogRecordRequestBean(long sysFileId) {
        this.sysFileId = sysFileId;
    }

    public final long getSysFileId() {
        return this.sysFileId;
    }

    public final long component1() {
        return this.sysFileId;
    }

    @NotNull
    public final LogRecordRequestBean copy(long sysFileId) {
        return new LogRecordRequestBean(sysFileId);
    }

    // Copies, taking each field from source where its mask bit is set
    public static LogRecordRequestBean copy$default(LogRecordRequestBean source, long sysFileId, int mask, Object marker) {
        // With mask 1 the passed sysFileId is discarded, so copy$default(src, 0, 1, null) returns
        // a new bean with src's id.
        if ((mask & 1) != 0) {
            sysFileId = source.sysFileId;
        }

        return source.copy(sysFileId);
    }

    @Override
    @NotNull
    public String toString() {
        return "LogRecordRequestBean(sysFileId=" + this.sysFileId + ")";
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together (value ^ value >>> 32), which is
        // consistent with equals comparing ids by ==.
        return Long.hashCode(this.sysFileId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof LogRecordRequestBean) {
                LogRecordRequestBean that = (LogRecordRequestBean) other;
                return this.sysFileId == that.sysFileId;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
