/*
 * Decodes the plain-text part of a card-data packet: a six-byte counter and six-byte entropy
 * value, the swipe direction and three 16-bit bit-period readings. The package-private constructor
 * reads them in order from a buffer that CardDataPacket has set to little-endian, narrowing the
 * buffer's limit step by step; the public constructor takes the values directly.
 */
package com.squareup.squarewave.gum;

import com.squareup.protos.logging.events.swipe_experience.SignalFound;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public final class M1PacketCardDataPlainText {

    private static final int M1_PACKET_COUNTER_LENGTH = 6;
    private static final int M1_PACKET_ENTROPY_LENGTH = 6;
    private static final int M1_PACKET_SWIPE_SPEED_LENGTH = 3;

    public final long counter;
    public final long entropy;
    public final SignalFound.SwipeDirection swipeDirection;
    public final short bitPeriodBWD;
    public final short bitPeriodBit140;
    public final short bitPeriodEndOfSwipe;

    M1PacketCardDataPlainText(ByteBuffer buffer) {
        // Expects the counter at position 0, since the limit is set to an absolute 6.
        buffer.limit(M1_PACKET_COUNTER_LENGTH);
        byte[] counterBuffer = new byte[M1_PACKET_COUNTER_LENGTH];
        buffer.get(counterBuffer);
        // Six bytes fit under the seven-byte cap of Util.unsignedBytesToLong; the helper reverses
        // counterBuffer in place before combining, so bytes 01 00 00 00 00 00 give 1.
        counter = Util.unsignedBytesToLongLittleEndian(counterBuffer);

        // This limit is relative, allowing exactly the six entropy bytes that follow the counter.
        buffer.limit(buffer.position() + M1_PACKET_ENTROPY_LENGTH);
        byte[] entropyBuffer = new byte[M1_PACKET_ENTROPY_LENGTH];
        buffer.get(entropyBuffer);
        entropy = Util.unsignedBytesToLongLittleEndian(entropyBuffer);
        int swipeDirectionDigit = Util.unsignedByteToInt(Buffers.next(buffer, 1).get());

        // Only 0, 1 and 2 are accepted; any other digit aborts parsing with
        // IllegalArgumentException.
        switch (swipeDirectionDigit) {
            case 0:
                swipeDirection = SignalFound.SwipeDirection.FORWARD;
                break;
            case 1:
                swipeDirection = SignalFound.SwipeDirection.BACKWARD;
                break;
            case 2:
                swipeDirection = SignalFound.SwipeDirection.UNKNOWN_DIRECTION;
                break;
            default:
                throw new IllegalArgumentException("Unknown swipe direction digit: " + swipeDirectionDigit);
        }

        Buffers.next(buffer, M1_PACKET_COUNTER_LENGTH);

        // The short view starts at the current position and takes the byte order of buffer, so
        // each period is read little-endian as a signed short.
        ShortBuffer speeds = buffer.asShortBuffer();
        bitPeriodBWD = speeds.get();
        bitPeriodBit140 = speeds.get();
        bitPeriodEndOfSwipe = speeds.get();
    }

    public M1PacketCardDataPlainText(final long counter,
            final long entropy,
            final SignalFound.SwipeDirection swipeDirection,
            final short bitPeriodBWD,
            final short bitPeriodBit140,
            final short bitPeriodEndOfSwipe) {
        this.counter = counter;
        this.entropy = entropy;
        this.swipeDirection = swipeDirection;
        this.bitPeriodBWD = bitPeriodBWD;
        this.bitPeriodBit140 = bitPeriodBit140;
        this.bitPeriodEndOfSwipe = bitPeriodEndOfSwipe;
    }

    @Override public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append("{")
                .append("counter").append(": ").append(counter)
                .append(", ")
                .append("entropy").append(": ").append(entropy)
                .append(", ")
                .append("swipeDirection").append(": ").append(swipeDirection)
                .append(", ")
                .append("bitPeriodBWD").append(": ").append(bitPeriodBWD)
                .append(", ")
                .append("bitPeriodBit140").append(": ").append(bitPeriodBit140)
                .append(", ")
                .append("bitPeriodEndOfSwipe").append(": ").append(bitPeriodEndOfSwipe)
                .append("}")
                .toString();
    }

}
