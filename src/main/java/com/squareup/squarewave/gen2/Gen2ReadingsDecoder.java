/*
 * Interface for decoders that turn readings after a found start into a result and characters, and
 * that find sentinels and build cards.
 */
package com.squareup.squarewave.gen2;

import java.util.List;

import shadow.com.squareup.Card;

public interface Gen2ReadingsDecoder {
  Gen2DemodResult decode(Reading[] readings, CardDataStart foundStart,
      List<CharacterReading> chars, Gen2Swipe swipe);

  int startSentinelIndex(String charStr);

  Card createCard(char[] chars);
}
