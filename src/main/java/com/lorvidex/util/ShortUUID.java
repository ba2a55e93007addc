/*
 * Produces compact UUID strings: each factory builds a java.util.UUID and then re-encodes its 128
 * bits as hyphen-free base-36 text via UUIDtoString.
 */
package com.lorvidex.util;

import java.util.UUID;

public final class ShortUUID {

    public static String fromString(String name) {
        return toShortString(UUID.fromString(name));
    }

    public static String nameUUIDFromBytes(byte[] name) {
        return toShortString(UUID.nameUUIDFromBytes(name));
    }

    public static String randomUUID() {
        return toShortString(UUID.randomUUID());
    }

    private static String toShortString(UUID uuid) {
        return UUIDtoString(uuid);
    }
    /**
     * 将uuid转为不带“-”的36进制短字符串
     * @param uuid
     * @return
     */
    private static String UUIDtoString(UUID uuid){
        long msb = uuid.getMostSignificantBits();
        long lsb = uuid.getLeastSignificantBits();
        // Cuts the two 64-bit halves into fields of 32, 16, 16, 16 and 48 bits, which match the
        // usual 8-4-4-4-12 hex groups, and encodes each field separately.
        return (digits(msb >> 32, 8) + digits(msb >> 16, 4)
                + digits(msb, 4)
                + digits(lsb >> 48, 4)
                + digits(lsb, 12));//long转字符串
    }

    /** Returns the low (digits * 4) bits of val in base 36. */
    private static String digits(long val, int digits) {
        // Sets the bit just above the masked field, formats the result in base 36 and drops the
        // first character.
        long hi = 1L << (digits * 4);
        return Long.toString(hi | (val & (hi - 1)), 36).substring(1);//去掉最高位补的1
    }
}
