/*
 * Reports a reader as connected when any card reader in the current Cardreaders state is a
 * connected magstripe reader. Nothing is cached, so every read recomputes the result.
 */
package com.squareup.wavpool.swipe

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import javax.inject.Inject

class RealHeadsetConnection @Inject constructor(
  private val cardreaders: Cardreaders
) : HeadsetConnection {

  override val isReaderConnected: Boolean
    get() {
      val anyMagstripeConnected = cardreaders.currentCardreadersState.allCardreaders
          .any { it is Cardreader.Connected.ConnectedMagstripe }
      return anyMagstripeConnected
    }
}
