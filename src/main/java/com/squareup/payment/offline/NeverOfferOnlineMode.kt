package com.squareup.payment.offline

import javax.inject.Inject

/**
 * Never offers offline mode.
 */
class NeverOfferOnlineMode @Inject constructor() : OfflineModeCanBeOffered {
  /**
   * Always false, so callers never get an offline mode option from this binding.
   */
  override fun value() = false
}
