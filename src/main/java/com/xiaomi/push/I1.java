/*
 * Packs a value and a 3-bit code into one int, and splits them apart again.
 */
package com.xiaomi.push;

public final class I1 {
    public static final int a = b(1, 3);
    public static final int b = b(1, 4);
    public static final int c = b(2, 0);
    public static final int d = b(3, 2);

    /**
     * For example, b(1, 3) = 8 | 3 = 11, and then a(11) gives 3 and c(11) gives 1. i2 must be 0 to
     * 7, or it overlaps i.
     */
    public static int b(int i, int i2) {
        return (i << 3) | i2;
    }

    public static int a(int i) {
        return i & 7;
    }

    public static int c(int i) {
        return i >>> 3;
    }
}
