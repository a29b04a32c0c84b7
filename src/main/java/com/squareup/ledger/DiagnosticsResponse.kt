/*
 * Pairs a success flag with a response string; toString formats with Locale.ENGLISH, so its output
 * does not depend on the device locale.
 */
package com.squareup.ledger

import java.util.Locale

data class DiagnosticsResponse(
  @JvmField val success: Boolean,
  @JvmField val responseString: String
) {

  override fun toString() = String.format(
      Locale.ENGLISH,
      "DiagnosticsResponse {success=%s, responseString=%s}",
      success,
      responseString
  )
}
