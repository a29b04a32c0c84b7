package com.squareup.unifiedeventing

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.dagger.AppScope
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchRequest
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse
import com.squareup.server.StandardResponse
import com.squareup.services.anvil.ContributesService
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Handles sending batches of messages to the UE endpoint.
 */
@ContributesService(scope = AppScope::class)
@RetrofitUnauthenticated interface UnifiedEventingService {

  /**
   * Sends a batch of messages to the UE endpoint
   */
  @POST(UE_PATH)
  @Headers("X-Square-Gzip: true")
  fun logEvents(@Body request: SendUnifiedEventingBatchRequest): UnifiedEventingResponse

  /** Response that is successful only when the batch reports no errors. */
  class UnifiedEventingResponse(
    factory: StandardResponse.Factory<SendUnifiedEventingBatchResponse>,
  ) : StandardResponse<SendUnifiedEventingBatchResponse>(factory) {
    /**
     * A response counts as successful only when the errors list is empty; an empty errors list
     * with no events still succeeds.
     */
    override fun isSuccessful(response: SendUnifiedEventingBatchResponse): Boolean {
      return response.errors.isEmpty()
    }
  }

  companion object {
    /**
     * Relative path resolved against the unauthenticated Retrofit base URL; requests are sent with
     * the gzip header declared on logEvents.
     */
    const val UE_PATH = "/1.0/unifiedevents/batch"
  }
}
