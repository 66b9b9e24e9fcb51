/*
 * Enum of four tag kinds, exposed through a list of entries that is built once from values().
 */
package com.ex.videosdk.ext.view.texttag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Type {
    TEXT,
    IMAGE,
    TEXT_IMAGE,
    URL;

    @NotNull
    public static EnumEntries<Type> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
