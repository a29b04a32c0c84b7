/*
 * Byte helpers for packet parsing: hex formatting and reading unsigned multi-byte integers in
 * big-endian or little-endian order.
 */
package com.squareup.squarewave.gum;

public class Util {
    public static String unsignedBytesToHexString(byte... bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int p = 0, i = 0; i < bytes.length; i++) {
            // Masking after the shift drops sign extension: 0xAB gives 'a' then 'b'.
            hexChars[p++] = HEX_DIGITS.charAt((bytes[i] >> 4) & 0x0F);
            hexChars[p++] = HEX_DIGITS.charAt(bytes[i] & 0x0F);
        }
        return new String(hexChars);
    }

    public static long unsignedBytesToLongLittleEndian(final byte[] bytes) {
        int length = bytes.length;

        // Reverse the array in place.
        for (int i = 0; i < length / 2; i++) {
            byte t = bytes[i];
            bytes[i] = bytes[length - i - 1];
            bytes[length - i - 1] = t;
        }

        return unsignedBytesToLong(bytes);
    }

    public static long unsignedBytesToLong(final byte[] bytes) {
        if (bytes.length == 0) {
            throw new IllegalArgumentException("Can't convert a zero-length array");
        }

        // Seven bytes give at most 56 bits, so the result never reaches the sign bit.
        if (bytes.length > 7) {
            throw new IllegalArgumentException("Too many unsigned bytes to fit in a (signed) long");
        }

        long result = 0;
        for (byte b : bytes) {
            result = result << 8;
            result = result | unsignedByteToInt(b);
        }
        return result;
    }

    public static int unsignedByteToInt(byte b) {
        // Masking undoes sign extension: (byte) 0xFF gives 255 rather than -1.
        return b & 0xFF;
    }

    private static final String HEX_DIGITS = "0123456789abcdef";
}
