package com.squareup.qrpushpayments.service

import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsResponse
import com.squareup.server.StandardResponse

/**
 * Wraps the [PushPaymentStatusSettingsResponse] in a [StandardResponse], overriding
 * [StandardResponse.isSuccessful] to add response-specific checks.
 */
class PushPaymentStatusSettingsStandardResponse(
  factory: StandardResponse.Factory<PushPaymentStatusSettingsResponse>
) : StandardResponse<PushPaymentStatusSettingsResponse>(factory) {
  /**
   * Success requires 1) that the polling settings exist and 2) that the poll interval in ms, the
   * delay to first attempted poll ms, and the active polling duration ms exist.
   */
  override fun isSuccessful(response: PushPaymentStatusSettingsResponse): Boolean {
    // Each nested field is checked for null on its own, because a settings object that exists can
    // still lack any one of the three timing values, and callers read all three.
    return response.polling_settings != null &&
        response.polling_settings?.delay_to_first_poll_ms != null &&
        response.polling_settings?.poll_interval_ms != null &&
        response.polling_settings?.active_polling_duration_ms != null
  }
}
