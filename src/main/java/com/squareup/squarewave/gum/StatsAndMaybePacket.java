package com.squareup.squarewave.gum;

import com.squareup.protos.logging.events.swipe_experience.SqLinkDemodInfo;

/**
 * The result of demodulating one R4 swipe: its demodulation stats, and the packet when one was
 * decoded (null when the demodulation did not yield one).
 */
public final class StatsAndMaybePacket {

    public final CardDataPacket packet;

    public final SqLinkDemodInfo stats;

    public StatsAndMaybePacket(CardDataPacket packet, SqLinkDemodInfo stats) {
        this.packet = packet;
        this.stats = stats;
    }
}
