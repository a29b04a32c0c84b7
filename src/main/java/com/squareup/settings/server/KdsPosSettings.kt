/*
 * Decides whether tickets go to KDS by combining an account setting with the USE_KDS feature flag.
 */
package com.squareup.settings.server

import com.squareup.server.account.status.AccountStatusResponse

class KdsPosSettings(
  private val response: AccountStatusResponse,
  private val features: Features
) {
  fun shouldSendToKds(): Boolean {
    // Missing settings or a null flag count as false.
    return response.kds_pos_settings?.should_send_tickets_to_kds == true &&
      features.isEnabled(Features.Feature.USE_KDS)
  }
}
