/*
 * Backend whose initialize passes the timer config's timer and the feature object to the native
 * RPC initializer, then wraps the returned native handle in a CardReaderPointer. The other
 * lifecycle callbacks do nothing.
 */
package com.squareup.cardreader.squid.common;

import com.squareup.cardreader.CardReaderFeatureLegacy;
import com.squareup.cardreader.CardReaderPointer;
import com.squareup.cardreader.LcrBackend;
import com.squareup.cardreader.TimerApiLegacy;
import com.squareup.cardreader.lcr.CardreaderNativeInterface;

public class SpeBackend implements LcrBackend {
  private final CardreaderNativeInterface cardreaderNative;

  public SpeBackend(CardreaderNativeInterface cardreaderNative) {
    this.cardreaderNative = cardreaderNative;
  }

  @Override public CardReaderPointer initialize(TimerApiLegacy.TimerConfig timerConfig,
      CardReaderFeatureLegacy.CardReaderFeatureListener listener, CardReaderFeatureLegacy cardReaderFeature) {
    // The native result is wrapped directly. timerConfig must be non-null, because its timer field
    // is read here.
    return new CardReaderPointer(
        cardreaderNative.cardreader_initialize_rpc(timerConfig.timer, cardReaderFeature));
  }

  // No Op
  @Override public void cardReaderInitialized() {
  }

  // No Op
  @Override public void onResume() {
  }

  // No Op
  @Override public void resetBackend() {
  }

  // No Op
  @Override public void powerOnReader() {
  }
}
