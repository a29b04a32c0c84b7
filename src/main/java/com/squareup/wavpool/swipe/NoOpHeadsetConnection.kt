/*
 * Headset connection that always reports no reader connected.
 */
package com.squareup.wavpool.swipe

import javax.inject.Inject

class NoOpHeadsetConnection @Inject constructor() : HeadsetConnection {
  override val isReaderConnected: Boolean
    get() = false
}
