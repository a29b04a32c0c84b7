/*
 * Declares a Retrofit call that posts a challenge request to the interpol service.
 */
package com.squareup.playintegritywrapper

import com.squareup.protos.interpol.service.Service
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

// Interpol service endpoints
public interface InterpolService {
  /**
   * Returning Response means non-2xx HTTP statuses arrive as values for the caller to check,
   * rather than thrown exceptions.
   */
  @POST("/1.0/interpol/challenge")
  public suspend fun challenge(
    @Body req: Service.ChallengeRequest
  ): Response<Service.ChallengeResponse>
}
