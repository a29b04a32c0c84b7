package com.squareup.cardreader;

import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.securetouch.SecureTouchFeatureNativeListener;

/**
 * The secure touch feature as the reader's legacy graph drives it: set up with the listener that
 * receives the reader's secure touch events, fed the application's events, and reset.
 */
public interface SecureTouchFeatureInterface {
  void initialize(SecureTouchFeatureNativeListener listener);

  void reset();

  void onSecureTouchApplicationEvent(SecureTouchApplicationEvent event);

  /** For readers without secure touch: does nothing. */
  class NoOp implements SecureTouchFeatureInterface {
    @Override public void initialize(SecureTouchFeatureNativeListener listener) {
    }

    @Override public void reset() {
    }

    @Override public void onSecureTouchApplicationEvent(SecureTouchApplicationEvent event) {
    }
  }
}
