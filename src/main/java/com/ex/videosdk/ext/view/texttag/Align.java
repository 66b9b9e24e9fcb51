/*
 * Source-only int marker annotation for alignment values 0 to 3. Its constants exist twice: once
 * as implicitly static interface fields, and again in a Companion holder for Kotlin-style access.
 */
package com.ex.videosdk.ext.view.texttag;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;

import org.jetbrains.annotations.NotNull;

@Documented
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
public @interface Align {

    public final int BASELINE = 0;
    public final int CENTER = 1;
    public final int BOTTOM = 2;
    public final int TOP = 3;

    @NotNull
    public final Companion COMPANION = Companion.INSTANCE;


    /**
     * Mirrors the four outer values exactly; changing one without the other makes the two access
     * paths disagree.
     */
    final class Companion {
        public static final int BASELINE = 0;
        public static final int CENTER = 1;
        public static final int BOTTOM = 2;
        public static final int TOP = 3;
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
