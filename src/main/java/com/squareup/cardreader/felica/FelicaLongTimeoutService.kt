package com.squareup.cardreader.felica

import com.squareup.protos.client.felica.ProxyMessageRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * A Retrofit service for FeliCa proxy messages using a long timeout.
 */
interface FelicaLongTimeoutService {
  /**
   * Same endpoint as the short and medium services; only the client timeout differs. A null cert
   * flag sends no header.
   */
  @POST("/1.0/felica-proxy/proxy-message")
  fun proxyMessage(
    @Body request: ProxyMessageRequest,
    @Header("X-Affinity-Id") transactionId: String,
    @Header("X-Enable-Felica-Certification-Environment") felicaCertEnv: Boolean? = null
  ): ProxyMessageStandardResponse
}
