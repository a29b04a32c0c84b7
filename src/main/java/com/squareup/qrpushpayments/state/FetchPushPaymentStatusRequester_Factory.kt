/*
 * Dagger factory for FetchPushPaymentStatusRequester. As a stateless object, create returns itself
 * and get builds a new requester on each call.
 */
package com.squareup.qrpushpayments.state

import dagger.internal.Factory

object FetchPushPaymentStatusRequester_Factory : Factory<FetchPushPaymentStatusRequester> {
  override fun get(): FetchPushPaymentStatusRequester = newInstance()

  @JvmStatic
  fun create(): FetchPushPaymentStatusRequester_Factory = this

  @JvmStatic
  fun newInstance(): FetchPushPaymentStatusRequester = FetchPushPaymentStatusRequester()
}
