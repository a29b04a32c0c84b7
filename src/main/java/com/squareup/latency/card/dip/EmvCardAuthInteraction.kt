/*
 * One card auth interaction: when it started and whether it was contactless.
 */
package com.squareup.latency.card.dip

data class EmvCardAuthInteraction(
  val startTime: Long,
  val contactless: Boolean
) {

  companion object {
    const val INTERACTION_EVENT_NAME: String = "Emv Card Auth Interaction"
  }
}
