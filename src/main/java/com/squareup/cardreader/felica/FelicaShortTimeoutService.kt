package com.squareup.cardreader.felica

import com.squareup.protos.client.felica.ProxyMessageRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * A Retrofit service for FeliCa proxy messages using a short timeout.
 */
interface FelicaShortTimeoutService {
  /**
   * Same request and headers as the longer-timeout services, for calls that should fail fast.
   */
  @POST("/1.0/felica-proxy/proxy-message")
  fun proxyMessage(
    @Body request: ProxyMessageRequest,
    @Header("X-Affinity-Id") transactionId: String,
    @Header("X-Enable-Felica-Certification-Environment") felicaCertEnv: Boolean? = null
  ): ProxyMessageStandardResponse
}
