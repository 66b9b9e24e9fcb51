/*
 * Enum of four sides; getEntries returns a list of the constants that is built once from values()
 * when the class loads.
 */
package com.ex.videosdk.ext.view.texttag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Orientation {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    @NotNull
    public static EnumEntries<Orientation> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
