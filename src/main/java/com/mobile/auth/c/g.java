/*
 * Computes SHA-1 digests with its own padding and block loop, builds HMAC-SHA1 on top of them, and
 * encodes bytes as uppercase hex. A digest call resets the five-word state, pads the input, loads
 * each 64-byte block big-endian into the 80-word schedule and runs the rounds, then writes the
 * state out as 20 bytes. State and schedule are instance fields, so one instance can serve several
 * digests one after another, as the HMAC code does, but not at the same time. Methods that work on
 * arrays catch Throwable and report it to ExceptionProcessor, then return null or -1 or simply
 * return.
 */
package com.mobile.auth.c;

import android.text.TextUtils;

import vallelio.app.cone.log.AppLog;

import com.mobile.auth.gatewayauth.ExceptionProcessor;

import java.util.Locale;

/**
 * SHA-1 digest and HMAC-SHA1.
 */
public class g {

    /**
     * Log tag for the HMAC messages.
     */
    private static final String a = "g";

    /**
     * Initial SHA-1 state
     */
    private final int[] b = {
            0x67452301,
            0xefcdab89,
            0x98badcfe,
            0x10325476,
            0xc3d2e1f0
    };

    /** Current state */
    private int[] c = new int[5];
    /** Message schedule */
    private int[] d = new int[80];

    /**
     * Circular left rotation.
     *
     * @return value x rotated left y bits.
     */
    private int a(int x, int y) {
        // Java masks shift counts to 5 bits, so y must stay between 1 and 31 for a true rotation.
        // The callers use 1, 5 and 30. Example: rotating 0x80000000 left by 1 gives 0x00000001.
        return x << y | x >>> 32 - y;
    }

    /** Parity function */
    private int b(int x, int y, int z) {
        // Each result bit is set when an odd number of the three input bits are set.
        return x ^ y ^ z;
    }

    /** Majority function */
    private int c(int x, int y, int z) {
        // Each result bit is set when at least two of the three input bits are set.
        return x & (y | z) | y & z;
    }

    /** function for rounds 1 to 20 */
    private int a(int x, int y, int z) {
        // Bit by bit, takes y where x is 1 and z where x is 0.
        return (~x & z) | (y & x);
    }

    /**
     * Returns null for null or empty input. Otherwise each byte becomes exactly two uppercase hex
     * digits, so the result is twice as long as the input.
     */
    public static String b(byte[] data) {
        try {
            StringBuilder sbHex = new StringBuilder("");
            if (data != null && data.length > 0) {
                for (int i = 0; i < data.length; i++) {
                    // & 255 turns the signed byte into 0 to 255 before formatting. Example: byte
                    // -1 becomes 255, then "ff", then "FF"; byte 10 becomes "a" and is padded to
                    // "0A" below.
                    String strHex = Integer.toHexString(data[i] & 255).toUpperCase(Locale.CHINA);
                    if (strHex.length() < 2) {
                        sbHex.append(0);
                    }

                    sbHex.append(strHex);
                }

                return sbHex.toString();
            } else {
                return null;
            }
        } catch (Throwable error) {
            try {
                ExceptionProcessor.processException(error);
            } catch (Throwable nestedError) {
                ExceptionProcessor.processException(nestedError);
            }

            return null;
        }
    }


    /**
     * Performs the digesting
     *
     * @param data Block of data to digest
     * @return -1 on error, otherwise 20.
     */
    private int c(byte[] data) {
        // Copying the initial values on every call is what lets the same instance digest several
        // messages in a row.
        try {
            /* initialize the state array with initial values */
            System.arraycopy(b, 0, c, 0, b.length);

            /* Prepare the data for processing */
            byte[] paddedData = d(data);

            /* Each block consists of 16 32-bit words */
            int blocks = paddedData.length / 64;

            /* Handle each block in turn */
            for (int i = 0; i < blocks; i++) {
                /* read the next block */
                for (int t = 0; t < 16; t++) {
                    // Block i starts at byte i*64, and word t of the block is bytes t*4 to t*4+3.
                    d[t] = a(paddedData, i * 64 + t * 4);
                }

                // Processes the block now in the schedule and adds the result into the state c.
                a();
            }

            // The return value is the digest length in bytes; a(byte[]) does not read it.
            return 20;
        } catch (Throwable error) {
            try {
                ExceptionProcessor.processException(error);
            } catch (Throwable nestedError) {
                ExceptionProcessor.processException(nestedError);
            }

            return -1;
        }
    }

    /** Reads a big-endian int */
    private int a(byte[] data, int start) {
        try {
            // Masking with 0xFF stops sign extension. Example: bytes 0x80 0x00 0x00 0x01 give
            // 0x80000001. Without the mask, the first byte would spread 1 bits across the whole
            // int.
            return (data[start] & 0xFF) << 24 | (data[start + 1] & 0xFF) << 16 | (data[start + 2] & 0xFF) << 8 | data[start + 3] & 0xFF;
        } catch (Throwable error) {
            try {
                ExceptionProcessor.processException(error);
            } catch (Throwable nestedError) {
                ExceptionProcessor.processException(nestedError);
            }

            return -1;
        }
    }

    /**
     * Process a block of data.
     * The schedule should be filled with the correct values before
     * invoking this method.
     */
    private void a() {
        try {
            /* Prepare the schedule */
            for (int t = 16; t <= 79; t++) {
                // Words 16 to 79 each come from four earlier words XORed together and rotated left
                // by 1. This is why words 0 to 15 must already be loaded.
                d[t] = a(d[t - 3] ^ d[t - 8] ^ d[t - 14] ^ d[t - 16], 1);
            }

            /* Copy state and run through rounds */
            int[] variables = new int[5];

            for (int i = 0; i < 5; i++) {
                // The rounds work on a copy so the state is only updated by the final addition.
                variables[i] = c[i];
            }

            /* Run through the rounds */
            for (int i = 0; i <= 19; i++) {
                // Each step shifts the five working words down one place and rotates the old
                // second word by 30. Each group of 20 steps uses its own bit function and added
                // constant. int addition wraps modulo 2^32, which the algorithm relies on.
                int temp = a(variables[0], 5) + a(variables[1], variables[2], variables[3]) + variables[4] + d[i] + 0x5a827999;
                variables[4] = variables[3];
                variables[3] = variables[2];
                variables[2] = a(variables[1], 30);
                variables[1] = variables[0];
                variables[0] = temp;
            }

            for (int i = 20; i <= 39; i++) {
                int temp = a(variables[0], 5) + b(variables[1], variables[2], variables[3]) + variables[4] + d[i] + 0x6ed9eba1;
                variables[4] = variables[3];
                variables[3] = variables[2];
                variables[2] = a(variables[1], 30);
                variables[1] = variables[0];
                variables[0] = temp;
            }

            for (int i = 40; i <= 59; i++) {
                int temp = a(variables[0], 5) + c(variables[1], variables[2], variables[3]) + variables[4] + d[i] + 0x8f1bbcdc;
                variables[4] = variables[3];
                variables[3] = variables[2];
                variables[2] = a(variables[1], 30);
                variables[1] = variables[0];
                variables[0] = temp;
            }

            for (int i = 60; i <= 79; i++) {
                int temp = a(variables[0], 5) + b(variables[1], variables[2], variables[3]) + variables[4] + d[i] + 0xca62c1d6;
                variables[4] = variables[3];
                variables[3] = variables[2];
                variables[2] = a(variables[1], 30);
                variables[1] = variables[0];
                variables[0] = temp;
            }

            /* Add variables to state */
            for (int i = 0; i < 5; i++) {
                // The block's result is added to the running state, which carries over to the next
                // block.
                c[i] += variables[i];
            }

            for (int i = 0; i < d.length; ++i) {
                // Clears the schedule after each block; the next block rewrites words 0 to 15 and
                // recomputes the rest anyway.
                d[i] = 0;
            }
        } catch (Throwable error) {
            try {
                ExceptionProcessor.processException(error);
            } catch (Throwable nestedError) {
                ExceptionProcessor.processException(nestedError);
            }
        }

    }

    /** Writes a big-endian int */
    private void a(int i, byte[] data, int start) {
        try {
            // Most significant byte first. Example: 0x01020304 is written as 01 02 03 04 at start.
            data[start] = (byte) (i >>> 24);
            data[start + 1] = (byte) (i >>> 16);
            data[start + 2] = (byte) (i >>> 8);
            data[start + 3] = (byte) i;
        } catch (Throwable error) {
            try {
                ExceptionProcessor.processException(error);
            } catch (Throwable nestedError) {
                ExceptionProcessor.processException(nestedError);
            }
        }

    }

    /** HMAC-SHA1 of value with key */
    public static byte[] a(String value, String key) {
        try {
            // Returns null for a null or empty key without computing anything.
            if (TextUtils.isEmpty(key)) {
                AppLog.e(a, "when getHmacSHA1,the key is null");
                return null;
            } else {
                try {
                    // block size 64, hash size 20
                    byte[] k_ipad = new byte[64];
                    byte[] k_opad = new byte[64];
                    byte[] keyb = new byte[64];
                    // Starts at the key's character count; the loop below zero-fills keyb from
                    // that position up to 64.
                    int key_len = key.length();

                    g sha1 = new g();


                    // A key longer than 64 characters is replaced by its 20-byte SHA-1 digest, so
                    // key_len becomes 20.
                    if (key.length() > 64) {

                        byte[] temp = sha1.a(q.b(key));
                        key_len = temp.length;

                        for (int i = 0; i < key_len; i++) {
                            keyb[i] = temp[i];
                        }
                    } else {
                        byte[] tmp = q.b(key);
                        for (int i = 0; i < tmp.length; i++) {
                            keyb[i] = tmp[i];
                        }
                    }
                    // keyb is already all zeros from allocation; this loop only moves key_len up
                    // to 64.
                    while (key_len < 64) {
                        keyb[key_len] = 0;
                        key_len++;
                    }

                    for (int i = 0; i < 64; i++) {

                        // The inner and outer pads are the key block XORed byte by byte with 0x36
                        // and with 0x5c.
                        k_ipad[i] = (byte) (keyb[i] ^ 0x36);
                        k_opad[i] = (byte) (keyb[i] ^ 0x5c);
                    }

                    // Inner digest is the SHA-1 of the inner pad followed by the value. Outer is
                    // the SHA-1 of the outer pad followed by that 20-byte digest.
                    byte[] digest1 = sha1.a(a(k_ipad, q.b(value)));

                    // Reuses the same instance, which is valid because each digest resets the
                    // state first.
                    byte[] mac = sha1.a(a(k_opad, digest1));
                    return mac;
                } catch (Throwable error) {
                    AppLog.logError(a, "getHmacSHA1 error", error);
                    return null;
                }
            }
        } catch (Throwable error) {
            try {
                ExceptionProcessor.processException(error);
            } catch (Throwable nestedError) {
                ExceptionProcessor.processException(nestedError);
            }

            return null;
        }
    }

    /**
     * Perform the SHA1 digest
     *
     * @param data The data to digest.
     * @return A 20-byte digest
     */
    public byte[] a(byte[] data) {
        try {
            c(data);

            byte[] result = new byte[20];
            // The five state words become the 20-byte result, each written most significant byte
            // first.
            for (int i = 0; i < c.length; ++i) {
                a(c[i], result, i * 4);
            }

            return result;
        } catch (Throwable error) {
            try {
                ExceptionProcessor.processException(error);
            } catch (Throwable nestedError) {
                ExceptionProcessor.processException(nestedError);
            }

            return null;
        }
    }


    /** Concatenates two arrays */
    private static byte[] a(byte[] first, byte[] second) {
        try {
            // A null array throws here and the catch returns null. Example: 64 bytes plus 20 bytes
            // gives an 84-byte array with the second array starting at index 64.
            byte[] joined = new byte[first.length + second.length];
            for (int i = 0; i < first.length; i++) {
                joined[i] = first[i];
            }

            for (int i = 0; i < second.length; i++) {
                joined[i + first.length] = second[i];
            }
            return joined;
        } catch (Throwable error) {
            try {
                ExceptionProcessor.processException(error);
            } catch (Throwable nestedError) {
                ExceptionProcessor.processException(nestedError);
            }

            return null;
        }
    }

    /**
     * Pad data and return the new padded block
     *
     * @param data The data to pad
     * @return The padded block
     */
    private byte[] d(byte[] data) {
        try {
            // Position of the data's end within its last 64-byte block; the result must leave room
            // for the 0x80 byte and 8 length bytes.
            final int dataRemaining = data.length % 64;

            /* Work out the new length and padding */
            int newSize;
            int padding;
            // Example: 3 bytes gives remainder 3, size 3-3+64 = 64 and 52 zero bytes, so 3+1+52+8
            // = 64. Empty input gives size 64 and 55 zeros.
            if (dataRemaining < 56) {
                newSize = data.length - dataRemaining + 64;
                padding = 55 - dataRemaining;
            } else if (dataRemaining == 56) {
                // Remainder exactly 56 leaves too little room in this block, so a second block is
                // added: 56+1+63+8 = 128.
                newSize = data.length + 72;
                padding = 63;
            } else {
                // Example: 60 bytes gives size 60+64-60+64 = 128 and 119-60 = 59 zeros, so
                // 60+1+59+8 = 128.
                newSize = data.length + 64 - dataRemaining + 64;
                padding = 119 - dataRemaining;
            }

            /* Copy data into new block */
            byte[] buff = new byte[newSize];
            System.arraycopy(data, 0, buff, 0, data.length);

            /* First valid byte is first byte after the data block */
            int x = data.length;
            final int msgsize = x;
            /* First byte is 0x80 */
            buff[x] = (byte) 0x80;
            ++x;

            /* Now pad with 0x0's */
            for (int i = 0; i < padding; ++i) {
                buff[x] = 0x00;
                ++x;
            }

            /* Now write the message length in bits (8 bytes, big-endian) */
            long msgsizeBits = (long) msgsize * 8L;
            // The final 8 bytes hold the message length in bits, most significant first. Example:
            // 3 bytes is 24 bits, so the last byte is 0x18 and the other seven are 0.
            buff[x] = (byte) (msgsizeBits >> 56);
            buff[x + 1] = (byte) (msgsizeBits >> 48 & 255L);
            buff[x + 2] = (byte) (msgsizeBits >> 40 & 255L);
            buff[x + 3] = (byte) (msgsizeBits >> 32 & 255L);
            buff[x + 4] = (byte) (msgsizeBits >> 24 & 255L);
            buff[x + 5] = (byte) (msgsizeBits >> 16 & 255L);
            buff[x + 6] = (byte) (msgsizeBits >> 8 & 255L);
            buff[x + 7] = (byte) (msgsizeBits & 255L);

            return buff;
        } catch (Throwable error) {
            try {
                ExceptionProcessor.processException(error);
            } catch (Throwable nestedError) {
                ExceptionProcessor.processException(nestedError);
            }

            return null;
        }
    }

}
