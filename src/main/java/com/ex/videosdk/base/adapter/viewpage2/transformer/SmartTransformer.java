package com.ex.videosdk.base.adapter.viewpage2.transformer;

import kotlin.enums.a_2;
import kotlin.enums.c;

import org.jetbrains.annotations.l;

/**
 * Order of the constants follows the declaration order returned by values(), which getEntries also
 * exposes.
 */
public enum SmartTransformer {
    TRANSFORMER_3D, // 3D 翻转
    TRANSFORMER_ALPHA_SCALE; // 透明缩放

    @l
    public static a_2<SmartTransformer> getEntries() {
        return ENTRIES;
    }
    private static final a_2 ENTRIES = c.c(values());

}
