// Stand-in for the audio swipe decoding core (a reader device's signal decoding, not rebuilt here):
// the decoders of the swipe signal. None of them decodes anything.
package com.squareup.squarewave;

/** Decodes a swipe's audio signal; the stand-in decoders find none. */
public interface SignalDecoder {
}
