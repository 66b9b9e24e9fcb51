package com.mobile.auth.c;

import java.nio.charset.StandardCharsets;

public class q {

    /**
     * The UTF-8 bytes of a string, as g hashes them.
     */
    public static byte[] b(String s) {
        // A fixed charset, so the bytes do not depend on the device default.
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
