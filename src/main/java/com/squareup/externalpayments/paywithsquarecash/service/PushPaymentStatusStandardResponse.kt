/*
 * Response wrapper for the payment-status call that decides success from the returned payment
 * state.
 */
package com.squareup.externalpayments.paywithsquarecash.service

import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState
import com.squareup.server.StandardResponse

class PushPaymentStatusStandardResponse(factory: StandardResponse.Factory<PushPaymentStatusResponse>) :
  StandardResponse<PushPaymentStatusResponse>(factory) {

  /**
   * Only READY counts as success; any other status, including an unset one, yields false.
   */
  override fun isSuccessful(response: PushPaymentStatusResponse): Boolean {
    return response.status == PushPaymentStatusState.READY
  }
}
