/*
 * Declares the Retrofit endpoints for the store-and-forward payment queue, each POSTing a protobuf
 * body and returning the reply wrapped in AcceptedResponse. One call enqueues encrypted payments,
 * one asks for the status of given payments, and one asks for the status of the queue service
 * itself, taking a request type that CreateQueuebertRequestFactory does not build.
 */
package com.squareup.sdk.mobilepayments.services.queuebert

import com.squareup.api.RetrofitApiOAuth
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsServiceStatusRequest
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsServiceStatusResponse
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusRequest
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusResponse
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsRequest
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsResponse
import com.squareup.server.AcceptedResponse
import com.squareup.services.anvil.ContributesService
import retrofit2.http.Body
import retrofit2.http.POST

@RetrofitApiOAuth
@SingleIn(AppScope::class)
@ContributesService(scope = AppScope::class)
internal interface QueuebertService {
    @POST("/1.0/v2payments/enqueue")
    fun queueV2Payments(
        @Body queueV2PaymentsRequest: QueueV2PaymentsRequest
    ): AcceptedResponse<QueueV2PaymentsResponse>

    /**
     * CreateQueuebertRequestFactory fills client_id with offline payment idempotency keys, so
     * statuses are looked up by those keys.
     */
    @POST("/1.0/v2payments/get-v2-payments-status")
    fun getV2PaymentsStatus(
        @Body getV2PaymentsStatusRequest: GetV2PaymentsStatusRequest
    ): AcceptedResponse<GetV2PaymentsStatusResponse>

    @POST("/1.0/v2payments/get-v2-payments-service-status")
    fun getV2PaymentsServiceStatus(
        @Body getV2PaymentsServiceStatusRequest: GetV2PaymentsServiceStatusRequest
    ): AcceptedResponse<GetV2PaymentsServiceStatusResponse>
}
