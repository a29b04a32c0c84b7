/*
 * Declares Retrofit endpoints for tenders awaiting a merchant tip: counting them, listing them,
 * submitting tips to settle a batch, and reading a tender's processing state. Every endpoint
 * returns the nested response wrapper, which decides success from the success flag in the decoded
 * body. That makes the wrapper and the endpoint list depend on each other, because each new
 * response type needs a branch in the wrapper.
 */
package com.squareup.server.papersignature

import com.squareup.protos.client.paper_signature.CountTendersAwaitingMerchantTipRequest
import com.squareup.protos.client.paper_signature.CountTendersAwaitingMerchantTipResponse
import com.squareup.protos.client.paper_signature.ListTendersAwaitingMerchantTipRequest
import com.squareup.protos.client.paper_signature.ListTendersAwaitingMerchantTipResponse
import com.squareup.protos.client.paper_signature.SubmitTipAndSettleBatchRequest
import com.squareup.protos.client.paper_signature.SubmitTipAndSettleBatchResponse
import com.squareup.protos.client.paper_signature.TenderStatusRequest
import com.squareup.protos.client.paper_signature.TenderStatusResponse
import com.squareup.server.StandardResponse
import shadow.com.squareup.wire.Message
import retrofit2.http.Body
import retrofit2.http.POST

interface PaperSignatureBatchService {

  /**
   * The bound T : Message<T, *> limits this wrapper to Wire messages, and the factory is passed
   * unchanged to StandardResponse.
   */
  class PaperSignatureBatchServiceResponse<T : Message<T, *>>(factory: Factory<T>) :
    StandardResponse<T>(factory) {
    /**
     * Only the four listed response types are handled, and any other T throws NotImplementedError
     * when its result is checked, not when the wrapper is built. For example, a
     * TenderStatusResponse with success = false reports failure even though its body was decoded.
     */
    override fun isSuccessful(response: T): Boolean {
      return when (response) {
        // These checks use the success field carried in each response body.
        is SubmitTipAndSettleBatchResponse -> response.success
        is TenderStatusResponse -> response.success
        is ListTendersAwaitingMerchantTipResponse -> response.success
        is CountTendersAwaitingMerchantTipResponse -> response.success

        // Any other response type is not supported.
        else -> throw NotImplementedError("Missing implementation for $response.")
      }
    }
  }

  @POST("/1.0/payments/awaiting-merchant-tip/count")
  fun countTendersAwaitingMerchantTip(
    @Body request: CountTendersAwaitingMerchantTipRequest
  ): PaperSignatureBatchServiceResponse<CountTendersAwaitingMerchantTipResponse>

  @POST("/1.0/payments/awaiting-merchant-tip/list")
  fun listTendersAwaitingMerchantTip(
    @Body request: ListTendersAwaitingMerchantTipRequest
  ): PaperSignatureBatchServiceResponse<ListTendersAwaitingMerchantTipResponse>

  @POST("/1.0/payments/awaiting-merchant-tip/submit-tip-and-settle-batch")
  fun submitTipAndSettleBatch(@Body request: SubmitTipAndSettleBatchRequest):
    PaperSignatureBatchServiceResponse<SubmitTipAndSettleBatchResponse>

  /**
   * Unlike the other three paths, this one ends in /get under tender-processing-state, so it reads
   * the state of a tender rather than acting on a batch.
   */
  @POST("/1.0/payments/awaiting-merchant-tip/tender-processing-state/get")
  fun tenderStatus(@Body request: TenderStatusRequest):
    PaperSignatureBatchServiceResponse<TenderStatusResponse>

  companion object {
    // A shared limit kept on the companion, so callers can read it without an instance of the
    // service.
    const val MAX_RETRIES = 2
  }
}
