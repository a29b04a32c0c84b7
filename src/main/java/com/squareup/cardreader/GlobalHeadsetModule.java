/*
 * Wires the audio headset graph: a Headset is built from the Android connection listener and a
 * lazily resolved Headset.Listener, which is bound to HeadsetStateDispatcher. The connection state
 * is read from a Headset on each request.
 */
package com.squareup.cardreader;

import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener;
import com.squareup.wavpool.swipe.Headset;
import com.squareup.wavpool.swipe.HeadsetConnectionListener;
import com.squareup.wavpool.swipe.HeadsetConnectionState;

import dagger.Provides;

import javax.inject.Provider;

@dagger.Module
public class GlobalHeadsetModule {
  @Provides Headset provideHeadset(HeadsetConnectionListener listener,
      Provider<Headset.Listener> headsetListener) {
    return new Headset(listener, headsetListener);
  }

  /**
   * Each call takes a new reading from currentState(), so callers that hold a Provider of this
   * type see the state at the time of the call.
   */
  @Provides HeadsetConnectionState provideHeadsetConnectionState(Headset headset) {
    return headset.currentState();
  }

  @Provides HeadsetConnectionListener provideHeadsetConnectionListener(
      AndroidHeadsetConnectionListener listener) {
    return listener;
  }

  @Provides Headset.Listener provideHeadsetListener(HeadsetStateDispatcher dispatcher) {
    return dispatcher;
  }
}
