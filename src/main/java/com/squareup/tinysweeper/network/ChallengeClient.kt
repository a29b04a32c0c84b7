/*
 * Retrofit endpoint that POSTs a Challenge.ChallengeRequest body and suspends for the reply; the
 * Response wrapper lets callers read HTTP status codes.
 */
package com.squareup.tinysweeper.network

import com.squareup.lando.service.challenge.Challenge
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ChallengeClient {
  @POST("/1.0/lando/challenge")
  suspend fun challenge(@Body req: Challenge.ChallengeRequest): Response<Challenge.ChallengeResponse>
}
