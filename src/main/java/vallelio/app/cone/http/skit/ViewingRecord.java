/*
 * Immutable record holding a duration, an index and a shortPlayId, which Gson reads and writes
 * under those keys. equals, hashCode and toString all use the three fields in declaration order,
 * and copy$default lets a caller replace only some of them.
 */
package vallelio.app.cone.http.skit;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewingRecord {

    @SerializedName("duration")
    public final int duration;

    @SerializedName("index")
    public final int index;

    @SerializedName("shortPlayId")
    public final long shortPlayId;

    public ViewingRecord(int duration, int index, long shortPlayId) {
        this.duration = duration;
        this.index = index;
        this.shortPlayId = shortPlayId;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getIndex() {
        return this.index;
    }

    public final long getShortPlayId() {
        return this.shortPlayId;
    }

    public final int component1() {
        return this.duration;
    }

    public final int component2() {
        return this.index;
    }

    public final long component3() {
        return this.shortPlayId;
    }

    @NotNull
    public final ViewingRecord copy(int duration, int index, long shortPlayId) {
        return new ViewingRecord(duration, index, shortPlayId);
    }

    // Copies, taking each field from source where its mask bit is set
    public static ViewingRecord copy$default(ViewingRecord source, int duration, int index, long shortPlayId, int mask, Object marker) {
        // Mask bits 1, 2 and 4 map to duration, index and shortPlayId. Mask 7 ignores every passed
        // value and returns a field-for-field copy of source, while mask 0 uses only the passed
        // values.
        if ((mask & 1) != 0) {
            duration = source.duration;
        }

        if ((mask & 2) != 0) {
            index = source.index;
        }

        if ((mask & 4) != 0) {
            shortPlayId = source.shortPlayId;
        }

        return source.copy(duration, index, shortPlayId);
    }

    @Override
    @NotNull
    public String toString() {
        return "ViewingRecord(duration=" + this.duration + ", index=" + this.index + ", shortPlayId=" + this.shortPlayId + ")";
    }

    @Override
    public int hashCode() {
        // Computed as (h(duration)*31 + index)*31 + Long.hashCode(shortPlayId). For example,
        // duration 10, index 3 and shortPlayId 5 give (10*31 + 3)*31 + 5 = 9708.
        int result = Integer.hashCode(this.duration);
        result = result * 31 + Integer.hashCode(this.index);
        return result * 31 + Long.hashCode(this.shortPlayId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ViewingRecord) {
                ViewingRecord that = (ViewingRecord)other;
                // Any mismatched field, or an argument that is not a ViewingRecord (including
                // null), falls through to false.
                if (this.duration == that.duration && this.index == that.index && this.shortPlayId == that.shortPlayId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
