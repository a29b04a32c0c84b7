/*
 * Declares the Retrofit GET endpoint that lists locations, with a response wrapper that judges
 * success from the body's error list.
 */
package com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.roster.frontend.external.location.ListLocationsResponse
import com.squareup.server.StandardResponse
import com.squareup.services.anvil.ContributesService
import retrofit2.http.GET

@RetrofitConnectOAuth
@SingleIn(AppScope::class)
@ContributesService(scope = AppScope::class)
interface LocationService {
  /**
   * Fetches the locations available to the authenticated user.
   */
  @GET("/v2/locations")
  fun locations(): LocationsStandardResponse

  class LocationsStandardResponse(
    factory: StandardResponse.Factory<ListLocationsResponse>
  ) : StandardResponse<ListLocationsResponse>(factory) {

    /**
     * A response succeeds only when its errors list is empty; one error entry is enough to mark it
     * failed.
     */
    override fun isSuccessful(response: ListLocationsResponse): Boolean {
      return response.errors.isEmpty()
    }
  }
}
