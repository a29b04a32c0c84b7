package com.squareup.squarewave.gum;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Steps through a packet's fields in one byte buffer.
 */
public final class Buffers {

    private Buffers() {
    }

    /**
     * Limits {@code buffer} to its next {@code length} bytes from its position, so that the next
     * field is exactly what remains, and returns the same buffer.
     */
    public static ByteBuffer next(ByteBuffer buffer, int length) {
        buffer.limit(buffer.position() + length);
        return buffer;
    }

    /**
     * The samples as a direct little-endian buffer (the layout recorded audio comes in), positioned
     * at its start.
     */
    public static ByteBuffer asBuffer(short[] samples) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.asShortBuffer().put(samples);
        return buffer;
    }
}
