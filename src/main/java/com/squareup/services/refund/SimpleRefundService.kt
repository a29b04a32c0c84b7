/*
 * Implements RefundService by forwarding each request to the Retrofit endpoint and converting its
 * standard response into a Single of ReceivedResponse. ContributesBinding makes this class the
 * RefundService for AppScope.
 */
package com.squareup.services.refund

import com.squareup.dagger.AppScope
import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.receiving.ReceivedResponse
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class SimpleRefundService @Inject constructor(
  private val service: ConnectV2RefundService,
) : RefundService {

  override fun createRefund(
    request: RefundPaymentRequest,
  ): Single<ReceivedResponse<RefundPaymentResponse>> {
    return service.createRefund(request).receivedResponse()
  }
}
