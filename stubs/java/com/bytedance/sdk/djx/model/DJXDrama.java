/*
 * Stand-in for the short-drama SDK's drama (com.bytedance.sdk.djx, not served).
 */
package com.bytedance.sdk.djx.model;

import java.io.Serializable;

public class DJXDrama implements Serializable {
    public long id;
    public int index;
    public String title;
    public boolean isFavor;

    @Override
    public String toString() {
        return "DJXDrama{id=" + id + ", index=" + index + ", title=" + title + ", isFavor=" + isFavor + "}";
    }
}
