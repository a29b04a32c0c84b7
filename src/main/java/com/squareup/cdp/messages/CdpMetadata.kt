/*
 * Carries an optional timestamp and destination integrations; NONE holds both defaults.
 */
package com.squareup.cdp.messages

data class CdpMetadata(
  val timestamp: Long? = null,
  val integrations: Integrations = Integrations.ALL_DESTINATIONS,
) {
  companion object {
    val NONE = CdpMetadata()
  }
}
