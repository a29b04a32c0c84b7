/*
 * Declares one Retrofit GET that fetches a single OAuth client's settings, wrapped in an
 * AcceptedResponse.
 */
package com.squareup.server.api

import com.squareup.server.AcceptedResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface ConnectService {

  @GET("/oauth2/clients/{client_id}")
  fun getClientSettings(@Path("client_id") clientId: String): AcceptedResponse<ClientSettings>
}
