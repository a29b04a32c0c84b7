/*
 * Names destinations opted out of or into, both sets empty by default.
 */
package com.squareup.cdp.messages

data class Integrations(
  val optOutDestinations: Set<String> = setOf(),
  val optInDestinations: Set<String> = setOf(),
) {
  companion object {
    val ALL_DESTINATIONS = Integrations()
  }
}
