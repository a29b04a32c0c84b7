/*
 * Declares the Retrofit interface for account creation and out-of-band reader reports; each method
 * POSTs its body and returns a SimpleStandardResponse wrapper.
 */
package com.squareup.server.account

import com.squareup.server.SimpleResponse
import com.squareup.server.SimpleStandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountService {
  @POST("/1.0/account/create")
  fun create(@Body request: CreateBody): SimpleStandardResponse<CreateResponse>

  @POST("/1.0/account/report-out-of-band-reader")
  fun reportOutOfBandReader(@Body postHack: String): SimpleStandardResponse<SimpleResponse>
}
