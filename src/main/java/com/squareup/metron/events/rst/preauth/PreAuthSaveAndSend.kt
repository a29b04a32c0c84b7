package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that fires when the seller taps the 'Save & send' button after Pre-Authorizing a
 * new Order with unsent itemizations in the cart
 */
data class PreAuthSaveAndSend(
  val orderClientId: String?,
  val orderServerId: String?,
) : Metric(team = Team.RESTAURANTS) {
  /**
   * Every property declared in this body, this one included, is left out of the data class equals,
   * hashCode and copy, which use only the two constructor ids.
   */
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"
  /**
   * The newline keeps "a" and "new" apart, because the first literal has no trailing space. It
   * should stay in step with the KDoc above.
   */
  val event_description =
    "An action that fires when the seller taps the 'Save & send' button after Pre-Authorizing a" +
      "\nnew Order with unsent itemizations in the cart"
  val action_item = "pre_auth_save_and_send"
  /**
   * Either id may be null, and the key is then still present with a null value.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId,
    "order_server_id" to orderServerId,
  )
}
