/*
 * Holds one reader packet as its link header plus up to three card-data sections, and cuts the
 * encrypted track bytes into per-track views. The package-private constructor parses raw buffers
 * after switching each to little-endian; the public one takes already-built parts. The track
 * readers take lengths from the authenticated section and bytes from the encrypted section, so a
 * CARD_DATA packet needs both. clearAllData zeroes the whole packet buffer.
 */
package com.squareup.squarewave.gum;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CardDataPacket {

    public final SqLinkHeader sqLinkHeader;
    public final ByteBuffer fullPacket;
    public final M1PacketCardDataPlainText cardDataPlainText;
    public final M1PacketCardDataAuthenticated cardDataAuthenticated;
    public final M1PacketCardDataEncrypted cardDataEncrypted;

    CardDataPacket(ByteBuffer packet,
            ByteBuffer header,
            ByteBuffer plainText,
            ByteBuffer authenticated,
            ByteBuffer encrypted) {
        // Set before parsing so the header's two-byte payload size decodes little-endian.
        header.order(ByteOrder.LITTLE_ENDIAN);
        sqLinkHeader = new SqLinkHeader(header);
        fullPacket = packet;

        // A null buffer leaves its section null; order() returns the same buffer, already switched
        // to little-endian for the section parser.
        cardDataPlainText = null == plainText
                ? null
                : new M1PacketCardDataPlainText(plainText.order(ByteOrder.LITTLE_ENDIAN));
        cardDataAuthenticated = null == authenticated
                ? null
                : new M1PacketCardDataAuthenticated(authenticated.order(ByteOrder.LITTLE_ENDIAN));
        cardDataEncrypted = null == encrypted
                ? null
                : new M1PacketCardDataEncrypted(encrypted.order(ByteOrder.LITTLE_ENDIAN));
    }

    public CardDataPacket(SqLinkHeader sqLinkHeader,
            ByteBuffer fullPacket,
            M1PacketCardDataPlainText cardDataPlainText,
            M1PacketCardDataAuthenticated cardDataAuthenticated,
            M1PacketCardDataEncrypted cardDataEncrypted) {
        this.sqLinkHeader = sqLinkHeader;
        this.fullPacket = fullPacket;
        this.cardDataPlainText = cardDataPlainText;
        this.cardDataAuthenticated = cardDataAuthenticated;
        this.cardDataEncrypted = cardDataEncrypted;
    }

    public SqLinkHeader.PacketType getPacketType() {
        return sqLinkHeader.packetType;
    }

    public void clearAllData() {
        // clear() resets position to 0 and limit to capacity, so the loop zeroes every byte, not
        // just the unread part; content shared with duplicates or slices reads as zeros too.
        fullPacket.clear();
        while (fullPacket.hasRemaining()) {
            fullPacket.put((byte) 0);
        }
    }

    /**
     * Obtain the raw bytes associated with track1, NOT including any padding or framing.
     * No decryption has been applied.
     */
    public ByteBuffer track1Data() {
        // Only the type is checked; a CARD_DATA packet built without its encrypted or
        // authenticated section throws NullPointerException below.
        if (sqLinkHeader.packetType != SqLinkHeader.PacketType.CARD_DATA) {
            throw new IllegalStateException(
                    "Packet must have type " + SqLinkHeader.PacketType.CARD_DATA + "to read track data");
        }

        // The duplicate shares bytes but has its own position and limit, leaving trackData's
        // window untouched.
        ByteBuffer p =
                cardDataEncrypted.trackData.duplicate();
        ((Buffer) p).position(0);
        ((Buffer) p).limit(cardDataAuthenticated.t1Len);
        return p.slice();
    }

    /**
     * Obtain the raw bytes associated with track2, NOT including any padding or framing.
     * No decryption has been applied.
     */
    public ByteBuffer track2Data() {
        if (sqLinkHeader.packetType != SqLinkHeader.PacketType.CARD_DATA) {
            throw new IllegalStateException(
                    "Packet must have type " + SqLinkHeader.PacketType.CARD_DATA + "to read track data");
        }

        // Tracks sit back to back: with t1Len 10 and t2Len 20, track 2 is bytes 10 to 29 of
        // trackData.
        ByteBuffer p =
                cardDataEncrypted.trackData.duplicate();
        ((Buffer) p).position(cardDataAuthenticated.t1Len)
                .limit(cardDataAuthenticated.t1Len + cardDataAuthenticated.t2Len);

        return p.slice();
    }

    /**
     * Obtain the raw bytes associated with track3, NOT including any padding or framing.
     * No decryption has been applied.
     */
    public ByteBuffer track3Data() {
        if (sqLinkHeader.packetType != SqLinkHeader.PacketType.CARD_DATA) {
            throw new IllegalStateException(
                    "Packet must have type " + SqLinkHeader.PacketType.CARD_DATA + "to read track data");
        }

        // With lengths 10, 20 and 5, track 3 spans bytes 30 to 34; slice() rebases it to index 0.
        ByteBuffer p =
                cardDataEncrypted.trackData.duplicate();

        ((Buffer) p)
                .position(cardDataAuthenticated.t1Len + cardDataAuthenticated.t2Len)
                .limit(cardDataAuthenticated.t1Len + cardDataAuthenticated.t2Len
                        + cardDataAuthenticated.t3Len);

        return p.slice();
    }
}
