package com.squareup.squarewave.gum;

/**
 * The result of demodulating one R4 swipe: the packet when one was decoded, null when the
 * demodulation did not yield one. (The demodulation stats that the audio stack's decoders add,
 * an SqLinkDemodInfo, join this class with that stack: SqLinkDemodInfo is not in the build.)
 */
public final class StatsAndMaybePacket {

    public final CardDataPacket packet;

    public StatsAndMaybePacket(CardDataPacket packet) {
        this.packet = packet;
    }
}
