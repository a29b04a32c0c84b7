package com.squareup.wavpool.swipe

import io.reactivex.Observable

/**
 * Source of headset plug and mic state for the audio reader.
 */
interface HeadsetConnectionListener {
  /**
   * An observable that emits the current state on subscription, then emits when state changes.
   */
  fun onHeadsetStateChanged(): Observable<HeadsetConnectionState>
}
