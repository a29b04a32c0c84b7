// Stand-in for the audio swipe decoding core (a reader device's signal decoding, not rebuilt here):
// the decoder that classifies a signal and hands it to the decoder of its kind. It decodes nothing.
package com.squareup.squarewave;

import com.squareup.squarewave.o1.O1SignalDecoder;

public class ClassifyingDecoder implements SignalDecoder {
  public ClassifyingDecoder(O1SignalDecoder o1Decoder, SignalDecoder r4FastDecoder,
      SignalDecoder r4SlowDecoder, SignalDecoder gen2Decoder) {
  }
}
