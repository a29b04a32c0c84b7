// Stand-in for the audio swipe decoding core (a reader device's signal decoding, not rebuilt here):
// the SqLink (R4) signal decoder of one link speed, over an R4 packet decoder. It decodes nothing.
package com.squareup.squarewave.m1;

import com.squareup.protos.logging.events.swipe_experience.SignalFound;
import com.squareup.squarewave.SignalDecoder;

public class SqLinkSignalDecoder implements SignalDecoder {
  public SqLinkSignalDecoder(R4Decoder r4Decoder, SignalFound.LinkType linkType) {
  }
}
