/*
 * Source-only int marker annotation with three values: ORIGINAL 0, TEXT -1 and CUSTOM 1. The
 * values are duplicated in a Companion singleton, and because retention is SOURCE the annotation
 * leaves no trace in class files.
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
public @interface DrawableZoomType {

    public final int ORIGINAL = 0;
    public final int TEXT = -1;
    public final int CUSTOM = 1;

    @NotNull
    public final Companion COMPANION = Companion.INSTANCE;


    /**
     * Keep these in step with the outer constants, including the negative TEXT value.
     */
    final class Companion {
        public static final int ORIGINAL = 0;
        public static final int TEXT = -1;
        public static final int CUSTOM = 1;
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
