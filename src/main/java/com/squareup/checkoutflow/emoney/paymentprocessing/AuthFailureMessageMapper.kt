/*
 * Turns an add-tenders response into failure message parts, built from the response status when
 * one is present.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.protos.client.bills.AddTendersResponse
import com.squareup.receiving.FailureMessage

internal object AuthFailureMessageMapper : (AddTendersResponse) -> FailureMessage.Parts {
  override fun invoke(response: AddTendersResponse): FailureMessage.Parts {
    // A null status gives default parts instead of failing.
    return response.status?.let {
      FailureMessage.Parts(it)
    } ?: FailureMessage.Parts()
  }
}
