package com.squareup.sdk.mobilepayments.core

/**
 * Handle to a callback passed in by a client, used to release that callback once it is no longer
 * needed.
 */
interface CallbackReference {
  /**
   * Clears the callback associated with this [CallbackReference] so that it is no longer referenced.
   */
  fun clear()
}
