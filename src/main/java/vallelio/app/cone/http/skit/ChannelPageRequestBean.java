/*
 * Immutable paging request naming a channel by channelId, a page number and a page size, each sent
 * through Gson under its own key. Two requests are equal only when all three fields match, and
 * hashCode mixes the same three fields in declaration order. copy builds a request from explicit
 * values, while copy$default fills chosen fields from an existing one.
 */
package vallelio.app.cone.http.skit;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelPageRequestBean {

    @SerializedName("channelId")
    public final long channelId;

    @SerializedName("page")
    public final int page;

    @SerializedName("pageSize")
    public final int pageSize;

    public ChannelPageRequestBean(long channelId, int page, int pageSize) {
        this.channelId = channelId;
        this.page = page;
        this.pageSize = pageSize;
    }

    public final long getChannelId() {
        return this.channelId;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final long component1() {
        return this.channelId;
    }

    public final int component2() {
        return this.page;
    }

    public final int component3() {
        return this.pageSize;
    }

    @NotNull
    public final ChannelPageRequestBean copy(long channelId, int page, int pageSize) {
        return new ChannelPageRequestBean(channelId, page, pageSize);
    }

    // Copies, taking each field from source where its mask bit is set
    public static ChannelPageRequestBean copy$default(ChannelPageRequestBean source, long channelId, int page, int pageSize, int mask, Object marker) {
        // Mask bits 1, 2 and 4 select channelId, page and pageSize from source. For example, mask
        // 6 with channelId 7 gives a copy with channelId 7 and source's page and pageSize.
        if ((mask & 1) != 0) {
            channelId = source.channelId;
        }

        if ((mask & 2) != 0) {
            page = source.page;
        }

        if ((mask & 4) != 0) {
            pageSize = source.pageSize;
        }

        return source.copy(channelId, page, pageSize);
    }

    @Override
    @NotNull
    public String toString() {
        return "ChannelPageRequestBean(channelId=" + this.channelId + ", page=" + this.page + ", pageSize=" + this.pageSize + ")";
    }

    @Override
    public int hashCode() {
        // Computes (h(channelId)*31 + page)*31 + pageSize. Integer.hashCode(n) is n itself, so
        // page 2 and pageSize 20 add 2*31 + 20 = 82 on top of the channel term times 961.
        int result = Long.hashCode(this.channelId);
        result = result * 31 + Integer.hashCode(this.page);
        return result * 31 + Integer.hashCode(this.pageSize);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ChannelPageRequestBean) {
                ChannelPageRequestBean that = (ChannelPageRequestBean) other;
                return this.channelId == that.channelId && this.page == that.page && this.pageSize == that.pageSize;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
