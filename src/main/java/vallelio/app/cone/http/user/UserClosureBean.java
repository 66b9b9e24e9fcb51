/*
 * Immutable one-field request body carrying the abandoningAssets flag under that Gson key.
 * Equality, hashing and toString depend on that flag, and the copy helpers build a new instance.
 */
package vallelio.app.cone.http.user;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserClosureBean {

    @SerializedName("abandoningAssets")
    public final boolean abandoningAssets;

    public UserClosureBean(boolean abandoningAssets) {
        this.abandoningAssets = abandoningAssets;
    }

    public final boolean getAbandoningAssets() {
        return this.abandoningAssets;
    }

    public final boolean component1() {
        return this.abandoningAssets;
    }

    @NotNull
    public final UserClosureBean copy(boolean abandoningAssets) {
        return new UserClosureBean(abandoningAssets);
    }

    // Copies, taking each field from source where its mask bit is set
    public static UserClosureBean copy$default(UserClosureBean source, boolean abandoningAssets, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // When mask bit 1 is set, the flag passed in is replaced by source's. So
            // copy$default(src, true, 1, null) equals src even if src holds false.
            abandoningAssets = source.abandoningAssets;
        }

        return source.copy(abandoningAssets);
    }

    @Override
    @NotNull
    public String toString() {
        return "UserClosureBean(abandoningAssets=" + this.abandoningAssets + ")";
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal beans always hash
        // alike.
        return Boolean.hashCode(this.abandoningAssets);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            // A null or other-typed argument fails the instanceof test and returns false.
            if (other instanceof UserClosureBean) {
                UserClosureBean that = (UserClosureBean) other;
                return this.abandoningAssets == that.abandoningAssets;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
