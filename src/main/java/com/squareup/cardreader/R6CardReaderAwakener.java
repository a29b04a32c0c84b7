package com.squareup.cardreader;

import com.squareup.util.Clock;

/**
 * Wakes an audio (R6) reader when its scope starts: the reader is told to power on. When the scope
 * stops nothing is sent; the reader sleeps once the phone stops listening to it.
 */
public class R6CardReaderAwakener {
  private final CardReaderDispatch cardReaderDispatch;

  public R6CardReaderAwakener(CardReaderDispatch cardReaderDispatch, Clock clock,
      CardReaderConstants cardReaderConstants) {
    // The factory's form gives the clock and the protocol constants too; waking needs neither.
    this.cardReaderDispatch = cardReaderDispatch;
  }

  public void resume() {
    cardReaderDispatch.powerOn();
  }

  public void stop() {
  }
}
