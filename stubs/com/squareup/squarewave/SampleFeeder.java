// Stand-in for the audio swipe decoding core (a reader device's signal decoding, not rebuilt here):
// feeds the recorded samples to the decoders. It feeds nothing.
package com.squareup.squarewave;

import com.squareup.squarewave.gum.SampleProcessor;

public class SampleFeeder {
  public SampleFeeder(SampleProcessor sampleProcessor) {
  }
}
