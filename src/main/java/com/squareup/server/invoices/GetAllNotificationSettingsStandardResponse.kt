/*
 * Wraps GetAllNotificationSettingsResponse in StandardResponse and judges success from the
 * response's nested status.
 */
package com.squareup.server.invoices

import com.squareup.protos.invoice.v2.notifications.GetAllNotificationSettingsResponse
import com.squareup.server.StandardResponse

class GetAllNotificationSettingsStandardResponse(
  factory: StandardResponse.Factory<GetAllNotificationSettingsResponse>
) : StandardResponse<GetAllNotificationSettingsResponse>(factory) {
  override fun isSuccessful(response: GetAllNotificationSettingsResponse): Boolean {
    // Success is exactly the status field's success flag; no other part of the response is
    // checked.
    return response.status.success
  }
}
