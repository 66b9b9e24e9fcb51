/*
 * Lists the two page transition styles and exposes them as a Kotlin EnumEntries list, which is
 * built once from values() when the class initializes.
 */
package com.ex.videosdk.base.adapter.viewpage2.transformer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SmartTransformer {
    TRANSFORMER_3D, // 3D 翻转
    TRANSFORMER_ALPHA_SCALE; // 透明缩放

    @NotNull
    public static EnumEntries<SmartTransformer> getEntries() {
        return ENTRIES;
    }
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}
