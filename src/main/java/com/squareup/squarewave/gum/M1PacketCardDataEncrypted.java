package com.squareup.squarewave.gum;

import java.nio.ByteBuffer;

/**
 * Encrypted contents of {@code M1PacketCardData}: an 8-byte authentication tag followed by the
 * track data blocks.
 */
@SuppressWarnings({ "PointlessBitwiseExpression", "UnnecessaryLocalVariable" })
public final class M1PacketCardDataEncrypted {
    private static final int M1_PACKET_AUTH_TAG_LENGTH = 8;
    private static final int M1_PACKET_MAX_TRACK_1_LENGTH = 128;
    private static final int M1_PACKET_MAX_TRACK_2_LENGTH = 128;
    private static final int M1_PACKET_MAX_TRACK_3_LENGTH = 128;

    public final ByteBuffer authTag;
    public final ByteBuffer trackData;

    // The first 8 bytes are the auth tag; the tracks follow, with room for up to 384 bytes.
    M1PacketCardDataEncrypted(ByteBuffer buffer) {
        // The limit is absolute, so this assumes the buffer starts at position 0.
        int end = buffer.limit();
        buffer.limit(M1_PACKET_AUTH_TAG_LENGTH);
        authTag = buffer.duplicate();
        buffer.limit(end);

        // trackData is a view of this buffer that starts right after the tag.
        buffer.position(authTag.limit());
        trackData = buffer.slice();
        Buffers.next(buffer,
                M1_PACKET_MAX_TRACK_1_LENGTH + M1_PACKET_MAX_TRACK_2_LENGTH + M1_PACKET_MAX_TRACK_3_LENGTH);
    }

    public M1PacketCardDataEncrypted(ByteBuffer authTag, ByteBuffer trackData) {
        this.authTag = authTag;
        this.trackData = trackData;
    }
}
