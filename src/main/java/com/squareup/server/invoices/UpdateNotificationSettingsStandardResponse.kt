/*
 * Wraps UpdateNotificationSettingsResponse in StandardResponse and judges success from the
 * response's nested status.
 */
package com.squareup.server.invoices

import com.squareup.protos.invoice.v2.notifications.UpdateNotificationSettingsResponse
import com.squareup.server.StandardResponse

class UpdateNotificationSettingsStandardResponse(
  factory: StandardResponse.Factory<UpdateNotificationSettingsResponse>
) : StandardResponse<UpdateNotificationSettingsResponse>(factory) {
  override fun isSuccessful(response: UpdateNotificationSettingsResponse): Boolean {
    // Success is exactly the status field's success flag; no other part of the response is
    // checked.
    return response.status.success
  }
}
