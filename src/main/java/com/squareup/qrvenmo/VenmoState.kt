/*
 * Models whether a Venmo account is absent, present but not enabled, or connected; only the
 * connected case derives a seller address.
 */
package com.squareup.qrvenmo

import com.squareup.qrvenmo.VenmoExtensions.VENMO_SELLER_URL

/** State exposed by [VenmoStateHandler]. */
sealed class VenmoState {
  data object NotConnected: VenmoState()
  data class NotEnabled(
    val sellerTag: String,
  ) : VenmoState()
  data class AccountConnected(
    val sellerTag: String,
  ): VenmoState() {
    /**
     * Body property, so equals and hashCode ignore it; sellerTag is appended unchanged.
     */
    val sellerUrl = "$VENMO_SELLER_URL$sellerTag"
  }
}
