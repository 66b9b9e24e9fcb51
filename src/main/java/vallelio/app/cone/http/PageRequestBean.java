/*
 * Carries a page number and page size that Gson serializes as page and pageSize, and
 * ConeApi.queryShortPlayOrders sends it as its request body. Both fields are final, so a change
 * always means building a new instance through the constructor, copy or copyWithDefaults. equals,
 * hashCode and toString all depend on exactly these two fields.
 */
package vallelio.app.cone.http;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageRequestBean {
    @SerializedName("page")
    public final int page;
    @SerializedName("pageSize")
    public final int pageSize;

    public PageRequestBean(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * The mask bit with value 1 keeps source.page and the bit with value 2 keeps source.pageSize,
     * in each case replacing the passed argument; marker is never read. Example: with source (3,
     * 20), page 5 and pageSize 0, mask 2 returns (5, 20), and mask 3 returns (3, 20).
     */
    public static PageRequestBean copyWithDefaults(PageRequestBean source, int page, int pageSize, int mask, Object marker) {
        if ((mask & 1) != 0) {
            page = source.page;
        }

        if ((mask & 2) != 0) {
            pageSize = source.pageSize;
        }

        return source.copy(page, pageSize);
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NotNull
    public final PageRequestBean copy(int page, int pageSize) {
        return new PageRequestBean(page, pageSize);
    }

    /**
     * Returns the same field as getPage, just as getPageSizeValue returns the same field as
     * getPageSize.
     */
    public final int getPageValue() {
        return this.page;
    }

    public final int getPageSizeValue() {
        return this.pageSize;
    }

    /**
     * Two beans are equal only when both page and pageSize match, and since the class is final no
     * subclass can break this symmetry.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PageRequestBean)) {
            return false;
        } else {
            PageRequestBean that = (PageRequestBean)other;
            if (this.page != that.page) {
                return false;
            } else {
                return this.pageSize == that.pageSize;
            }
        }
    }

    /**
     * Integer.hashCode returns its argument, so (2, 10) hashes to 2 * 31 + 10 = 72. Equal beans
     * therefore always hash alike, although (0, 72) gives the same value. Very large page numbers
     * wrap around in int multiplication.
     */
    public int hashCode() {
        return Integer.hashCode(this.page) * 31 + Integer.hashCode(this.pageSize);
    }

    @NotNull
    public String toString() {
        return "PageRequestBean(page=" + this.page + ", pageSize=" + this.pageSize + ")";
    }
}
