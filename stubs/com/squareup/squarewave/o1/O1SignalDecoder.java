// Stand-in for the audio swipe decoding core (a reader device's signal decoding, not rebuilt here):
// the O1 reader's signal decoder. It decodes nothing.
package com.squareup.squarewave.o1;

import com.squareup.squarewave.SignalDecoder;

public class O1SignalDecoder implements SignalDecoder {
}
