package com.squareup.squarewave.gum;

import java.nio.ByteBuffer;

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
}
