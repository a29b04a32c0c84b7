/*
 * Push-payment status requester whose onFetchRequested and requestFetch both forward to one
 * delegate. Objects.allMethodsThrowUnsupportedOperation builds that delegate once, when the object
 * initializes, from the interface class and a message. The requester keeps no state.
 */
package com.squareup.externalpayments.paywithsquarecash

import com.squareup.externalpayments.paywithsquarecash.state.FetchPushPaymentStatusRequester
import com.squareup.util.Objects
import io.reactivex.Observable

object NoOpFetchPushPaymentStatusRequester : FetchPushPaymentStatusRequester {
  private val delegate: FetchPushPaymentStatusRequester =
    Objects.allMethodsThrowUnsupportedOperation(
      FetchPushPaymentStatusRequester::class.java,
      "Cash App Payments not supportdc"
    )

  override fun onFetchRequested(): Observable<Unit> = delegate.onFetchRequested()

  override fun requestFetch() {
    delegate.requestFetch()
  }
}
