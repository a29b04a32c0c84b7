/*
 * Decodes the authenticated part of a card-data packet: per-track lengths and decode results, the
 * card brand, the last four digits and the cardholder name. The package-private constructor reads
 * these fields in a fixed order from the buffer's current position; the public one takes them
 * ready-made. CardDataPacket uses the lengths to cut track bytes out of the encrypted section, and
 * the result bytes are bit flags that getErrorMessage turns into text.
 */
package com.squareup.squarewave.gum;

import java.nio.ByteBuffer;

import shadow.com.squareup.Card;

public final class M1PacketCardDataAuthenticated {

    @SuppressWarnings("PointlessBitwiseExpression")
    private static final int M1_PACKET_LAST4_LENGTH = 4;

    public final int t1Len;
    public final int t2Len;
    public final int t3Len;
    public final byte t1Result;
    public final byte t2Result;
    public final byte t3Result;
    public final Card.Brand issuer;
    public final String last4;
    public final String name;

    /**
     * Layout: three unsigned length bytes, three result bytes, one brand code, four last4 bytes,
     * one unsigned name-length byte, then the name; each length is 0 to 255. Both strings are
     * decoded with the platform default charset.
     */
    M1PacketCardDataAuthenticated(ByteBuffer buffer) {
        t1Len = Util.unsignedByteToInt(buffer.get());
        t2Len = Util.unsignedByteToInt(buffer.get());
        t3Len = Util.unsignedByteToInt(buffer.get());
        t1Result = buffer.get();
        t2Result = buffer.get();
        t3Result = buffer.get();
        issuer = Card.Brand.fromSqLinkCode(buffer.get());

        byte[] last4Buffer = new byte[M1_PACKET_LAST4_LENGTH];
        buffer.get(last4Buffer);
        last4 = new String(last4Buffer);

        // A name-length byte of 0 gives an empty name; otherwise the buffer must still hold
        // nameLen bytes or get throws BufferUnderflowException.
        int nameLen = Util.unsignedByteToInt(buffer.get());
        byte[] nameBuffer = new byte[nameLen];
        buffer.get(nameBuffer);
        name = new String(nameBuffer);
    }

    public M1PacketCardDataAuthenticated(final int t1Len,
            final int t2Len,
            final int t3Len,
            final byte t1Result,
            final byte t2Result,
            final byte t3Result,
            final Card.Brand issuer,
            final String last4,
            final String name) {
        this.t1Len = t1Len;
        this.t2Len = t2Len;
        this.t3Len = t3Len;
        this.t1Result = t1Result;
        this.t2Result = t2Result;
        this.t3Result = t3Result;
        this.issuer = issuer;
        this.last4 = last4;
        this.name = name;
    }

    /**
     * Zero means no error flag is set for the track.
     */
    public boolean track1SuccessfullyDecoded() {
        return t1Result == 0;

    }

    public boolean track2SuccessfullyDecoded() {
        return t2Result == 0;
    }

    /**
     * Two hex digits per result, tracks 1 to 3 in order: results 0, 1 and 0x40 give "000140".
     */
    public String trackResultsAsHexString() {
        return Util.unsignedBytesToHexString(t1Result, t2Result, t3Result);
    }

    @Override public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append("{")
                .append("t1Len").append(": ").append(t1Len)
                .append(", ")
                .append("t2Len").append(": ").append(t2Len)
                .append(", ")
                .append("t3Len").append(": ").append(t3Len)
                .append(", ")

                .append("t1Result").append(": ").append(t1Result)
                .append(", ")
                .append("t2Result").append(": ").append(t2Result)
                .append(", ")
                .append("t3Result").append(": ").append(t3Result)
                .append(", ")

                .append("issuer").append(": ").append(issuer)
                .append(", ")
                .append("last4").append(": \"").append(last4).append("\"")
                .append(", ")
                .append("name").append(": \"").append(name).append("\"")
                .append("}")
                .toString();
    }

    /**
     * Returns the message for the lowest set flag only, testing bit 0 upward: 0x60 has both 32 and
     * 64 set and gives "Missing end sentinel". Zero gives an empty string.
     */
    public static String getErrorMessage(byte trackResult) {
        if (trackResult == 0) {
            return "";
        }

        final int trackResultAsInt = Util.unsignedByteToInt(trackResult);

        if ((trackResultAsInt & 1) == 1) {
            return "No track data";
        }

        if ((trackResultAsInt & 2) == 2) {
            return "No zeros detected";
        }

        if ((trackResultAsInt & 4) == 4) {
            return "Card data too long";
        }

        if ((trackResultAsInt & 8) == 8) {
            return "Card data too short";
        }

        if ((trackResultAsInt & 16) == 16) {
            return "Missing start sentinel";
        }

        if ((trackResultAsInt & 32) == 32) {
            return "Missing end sentinel";
        }

        if ((trackResultAsInt & 64) == 64) {
            return "Parity Error";
        }

        if ((trackResultAsInt & 128) == 128) {
            return "LRC failure";
        }

        return "Unknown";
    }

}
