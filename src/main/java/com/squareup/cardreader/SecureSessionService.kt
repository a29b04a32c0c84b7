package com.squareup.cardreader

import com.squareup.server.AcceptedResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface to the endpoint that validates an opaque Secure Session blob.
 */
interface SecureSessionService {
  /**
   * The body is posted as raw bytes and the reply body is returned as raw bytes too.
   */
  @POST("/1.0/flipper/session/validate")
  fun sendSecureSessionContents(@Body message: ByteArray): AcceptedResponse<ByteArray>
}
