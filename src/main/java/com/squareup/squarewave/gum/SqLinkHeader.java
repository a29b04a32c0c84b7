/*
 * Parses the fixed link header at the front of a reader packet and maps its type byte to a
 * PacketType. The package-private constructor reads 21 bytes in order (8-byte header text, 8-byte
 * reader id, two revision bytes, a type byte and a two-byte payload size), advancing the buffer
 * past them; CardDataPacket sets little-endian first so the size decodes correctly. PacketType
 * links each wire byte to its logging proto value.
 */
package com.squareup.squarewave.gum;

import com.squareup.protos.logging.events.swipe_experience.SignalFound;

import java.nio.ByteBuffer;

public final class SqLinkHeader {

    private static final int SQ_LINK_PACKET_READER_ID_LENGTH = 8;
    @SuppressWarnings("PointlessBitwiseExpression")
    private static final int SQLINK_PACKET_PACKET_HEADER_LENGTH = 1 * 8;

    public final String packetHeader;
    public final String readerId;
    public final int hwMajorRev;
    public final int hwMinorRev;
    public final PacketType packetType;
    public final int payloadSize;

    SqLinkHeader(ByteBuffer buffer) {
        byte[] packetHeaderBuffer = new byte[SQLINK_PACKET_PACKET_HEADER_LENGTH];
        buffer.get(packetHeaderBuffer);
        packetHeader = new String(packetHeaderBuffer);

        byte[] readerIdBuffer = new byte[SQ_LINK_PACKET_READER_ID_LENGTH];
        buffer.get(readerIdBuffer);
        // Eight bytes become 16 lowercase hex characters.
        readerId = Util.unsignedBytesToHexString(readerIdBuffer);

        hwMajorRev = Util.unsignedByteToInt(buffer.get());
        hwMinorRev = Util.unsignedByteToInt(buffer.get());
        // The int round trip gives back the same byte, so a type byte above 0x7F stays negative
        // when it indexes byByte.
        packetType = PacketType.fromByte((byte) Util.unsignedByteToInt(buffer.get()));
        // Masking reads the size as unsigned: a stored 0xFFFF gives 65535 instead of -1.
        payloadSize = buffer.getShort() & 0xffff;
    }

    public SqLinkHeader(final String packetHeader,
            final String readerId,
            final int hwMajorRev,
            final int hwMinorRev,
            final PacketType packetType,
            final int payloadSize) {
        this.packetHeader = packetHeader;
        this.readerId = readerId;
        this.hwMajorRev = hwMajorRev;
        this.hwMinorRev = hwMinorRev;
        this.packetType = packetType;
        this.payloadSize = payloadSize;
    }

    @Override public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append("{")
                .append("packetHeader").append(": ").append(packetHeader)
                .append(", ")
                .append("readerId").append(": ").append(readerId)
                .append(", ")
                .append("hwMajorRev").append(": ").append(hwMajorRev)
                .append(", ")
                .append("hwMinorRev").append(": ").append(hwMinorRev)
                .append(", ")
                .append("packetType").append(": ").append(packetType)
                .append(", ")
                .append("payloadSize").append(": ").append(payloadSize)
                .append("}").toString();
    }

    public enum PacketType {
        AWAKE(00, SignalFound.PacketType.R4_AWAKE),
        CARD_DATA(01, SignalFound.PacketType.R4_CARD_DATA),
        // Note that there is no 02 PacketType
        DEAD(03, SignalFound.PacketType.R4_DEAD),
        BLANK(04, SignalFound.PacketType.R4_BLANK),;

        // Maps a PacketType's byte value to its instance.
        private static final PacketType[] byByte = new PacketType[12];

        static {
            PacketType[] values = values();
            for (PacketType type : values) {
                // Indexes each constant by its wire byte; slots with no constant, such as 2, stay
                // null.
                byByte[type.byteValue] = type;
            }
        }

        static PacketType fromByte(byte byteValue) {
            // Returns null for an unassigned slot and throws ArrayIndexOutOfBoundsException for a
            // byte outside 0 to 11.
            return byByte[byteValue];
        }

        private final byte byteValue;
        private final SignalFound.PacketType protoPacketType;

        /**
         * Leading-zero literals like 03 are octal, equal to their decimal values for these digits.
         */
        PacketType(Integer intValue, SignalFound.PacketType protoPacketType) {
            this.byteValue = intValue.byteValue();
            this.protoPacketType = protoPacketType;
        }

        public SignalFound.PacketType asProtoPacketType() {
            return protoPacketType;
        }
    }
}
