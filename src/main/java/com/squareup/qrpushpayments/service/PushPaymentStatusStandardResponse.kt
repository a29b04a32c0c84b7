package com.squareup.qrpushpayments.service

import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState
import com.squareup.server.StandardResponse

/**
 * Wraps the [PushPaymentStatusResponse] in a [StandardResponse], overriding
 * [StandardResponse.isSuccessful] to add response-specific checks.
 */
class PushPaymentStatusStandardResponse(
  factory: StandardResponse.Factory<PushPaymentStatusResponse>
) : StandardResponse<PushPaymentStatusResponse>(factory) {
  /**
   * Success is defined by the server's status response field of [PushPaymentStatusState.READY].
   */
  override fun isSuccessful(response: PushPaymentStatusResponse): Boolean {
    // Any status other than READY counts as a failure, including a missing status, so a pending
    // transaction comes back as a failure result rather than an error.
    return response.status == PushPaymentStatusState.READY
  }
}
