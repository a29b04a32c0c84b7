/*
 * Turns stored offline payment records into request bodies for the store-and-forward queue: a
 * status query listing each record's idempotency key, and an enqueue request carrying the
 * encrypted payloads. It holds no state, so the two calls can come in any order.
 */
package com.squareup.sdk.mobilepayments.services.queuebert

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusRequest
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsRequest
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageOutput
import javax.inject.Inject

@SingleIn(AppScope::class)
internal class CreateQueuebertRequestFactory @Inject constructor() {
  fun createV2PaymentsStatusRequest(
    offlineStorageOutput: List<OfflineStorageOutput>
  ): GetV2PaymentsStatusRequest {
    val offlinePaymentIds = offlineStorageOutput.map { it.offlinePayment.idempotencyKey }
    return GetV2PaymentsStatusRequest.Builder()
        .client_id(offlinePaymentIds)
        .build()
  }

  fun createQueueV2PaymentsRequest(
    offlineStorageOutput: List<OfflineStorageOutput>
  ): QueueV2PaymentsRequest {
    // Records without an encrypted payload are skipped, so this request can hold fewer entries
    // than the input list, while the status request keeps one id per record.
    val payment = offlineStorageOutput.mapNotNull { it.encryptedPaymentPayload }
    return QueueV2PaymentsRequest.Builder()
        .payment(payment)
        .build()
  }
}
