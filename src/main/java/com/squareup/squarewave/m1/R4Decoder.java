package com.squareup.squarewave.m1;

import com.squareup.protos.logging.events.swipe_experience.SignalFound;
import com.squareup.squarewave.gum.StatsAndMaybePacket;

/**
 * Decodes the samples of one R4 (SqLink) signal of the given link type into its demodulation
 * stats and, when one was found, its packet.
 */
public interface R4Decoder {
  StatsAndMaybePacket decodeR4Packet(SignalFound.LinkType linkType, short[] samples);
}
