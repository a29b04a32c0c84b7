/*
 * Declares Retrofit calls to the FeliCa proxy for proxy messages and transaction status, each
 * sending an affinity header and an optional certification-environment header.
 * SetTransactionStatusStandardResponse counts a response as successful only when its error is
 * null.
 */
package com.squareup.cardreader.felica

import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * A Retrofit service for FeliCa proxy calls using a medium timeout.
 */
interface FelicaMediumTimeoutService {
  @POST("/1.0/felica-proxy/proxy-message")
  fun proxyMessage(
    @Body request: ProxyMessageRequest,
    @Header("X-Affinity-Id") transactionId: String,
    @Header("X-Enable-Felica-Certification-Environment") felicaCertEnv: Boolean? = null
  ): ProxyMessageStandardResponse

  /**
   * With the default of null, felicaCertEnv leaves the header out, because Retrofit skips null
   * header values.
   */
  @POST("/1.0/felica-proxy/set-transaction-status")
  fun setTransactionStatus(
    @Body request: SetTransactionStatusRequest,
    @Header("X-Affinity-Id") transactionId: String,
    @Header("X-Enable-Felica-Certification-Environment") felicaCertEnv: Boolean? = null
  ): SetTransactionStatusStandardResponse

  class SetTransactionStatusStandardResponse(factory: StandardResponse.Factory<SetTransactionStatusResponse>) :
    StandardResponse<SetTransactionStatusResponse>(factory) {
    override fun isSuccessful(response: SetTransactionStatusResponse): Boolean {
      return response.error == null
    }
  }

}
