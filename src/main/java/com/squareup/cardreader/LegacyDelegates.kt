package com.squareup.cardreader

import com.squareup.securetouch.SecureTouchFeatureNativeListener

/**
 * A wrapper around a set of legacy delegates.
 *
 * Known delegates:
 * - PaymentFeature <-- required
 * - EcrFeature <-- required
 * - SecureTouchFeatureNativeListener <-- optional
 */
data class LegacyDelegates(
  val paymentFeature: PaymentFeature,
  val ecrFeature: EcrFeature,
  val secureTouchFeatureListener: SecureTouchFeatureNativeListener?,
)
