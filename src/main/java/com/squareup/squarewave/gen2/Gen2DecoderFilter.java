package com.squareup.squarewave.gen2;

import com.squareup.protos.logging.events.swipe_experience.Gen2DemodInfo;
import com.squareup.squarewave.decode.DemodResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Gen2DecoderFilter implements Gen2SwipeFilter {
  // Optional filter that receives the swipe together with its decoded character readings.
  private Gen2SwipeFilter nextFilter;

  /**
   * Creates a Gen2DecoderFilter without a next filter.
   */
  public Gen2DecoderFilter() {
    this(null);
  }

  /**
   * Creates a Gen2DecoderFilter.
   *
   * @param nextFilter if non-null, this {@link Gen2SwipeFilter} will be called with the
   * {@link Gen2Swipe} and its character readings after decoding. If this is set to null, the
   * {@link Gen2Swipe} will not be processed further.
   */
  public Gen2DecoderFilter(Gen2SwipeFilter nextFilter) {
    this.nextFilter = nextFilter;
  }

  @Override public Gen2DemodResult hear(Gen2Swipe swipe) {
    Gen2DemodResult demodResult = null;
    List<CharacterReading> chars = new ArrayList<CharacterReading>();

    Reading[] readings = swipe.readings();

    // possibly found card data start sentinels
    CardDataStart[] cardDataStarts = CardDataStart.find(readings);

    // Every candidate sentinel is tried in order until one decodes successfully.
    if (cardDataStarts.length != 0) {
      // we found at least one possible card data start sentinel

      Reading[] reversedReadings = null;

      for (CardDataStart cardDataStart : cardDataStarts) {
        if (cardDataStart.isForward()) {
          demodResult = tryDecode(swipe, cardDataStart, readings, chars);
        } else {
          // The reversed copy is built once, lazily, and shared by all backward candidates.
          if (reversedReadings == null) {
            reversedReadings = new Reading[readings.length];
            System.arraycopy(readings, 0, reversedReadings, 0, readings.length);
            Collections.reverse(Arrays.asList(reversedReadings));
          }
          demodResult = tryDecode(swipe, cardDataStart, reversedReadings, chars);
        }
        if (demodResult.globalResult.isSuccessfulDemod()) {
          break;
        } else {
          // Characters from a failed attempt are discarded so the next candidate starts empty.
          chars.clear();
        }
      }
    } else {
      demodResult = new Gen2DemodResult(DemodResult.failedDemod(),
          Gen2DemodInfo.DemodResult.START_SENTINEL_NOT_FOUND);
    }

    // Receives the characters of the successful attempt, or of the last failed one when none
    // succeed.
    if (nextFilter != null) {
      Gen2Swipe newSwipe =
          swipe.buildUpon()
              .characterReadings(chars.toArray(new CharacterReading[chars.size()]))
              .build();
      nextFilter.hear(newSwipe);
    }

    // The list is cleared only after copying into the new swipe, so the next filter keeps its
    // array.
    chars.clear();
    return demodResult;
  }

  /**
   * Decoding is handed to the decoder that matches the found start.
   */
  private Gen2DemodResult tryDecode(Gen2Swipe swipe, CardDataStart cardDataStart,
      Reading[] readings, List<CharacterReading> chars) {
    return cardDataStart.getDecoder().decode(readings, cardDataStart, chars, swipe);
  }
}
