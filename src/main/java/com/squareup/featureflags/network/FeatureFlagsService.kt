/*
 * Declares two Retrofit calls that POST a GetFlagsRequest to the same get-flags endpoint. One
 * sends no session, and the other sends the session token as the Authorization header. Both return
 * the FeatureFlagsResponse wrapper, which treats any status other than SUCCESS as a failure.
 */
package com.squareup.featureflags.network

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.dagger.AppScope
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.services.anvil.ContributesService
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@ContributesService(scope = AppScope::class)
@RetrofitUnauthenticated
interface FeatureFlagsService {
  // When not logged in.
  @POST("/1.0/features/get-flags") fun getFeatureFlags(@Body getFlagsRequest: GetFlagsRequest): FeatureFlagsResponse

  // Authenticated with the given session token.
  @POST("/1.0/features/get-flags")
  fun getFeatureFlagsForSession(
    @Header("Authorization") sessionToken: String,
    @Body getFlagsRequest: GetFlagsRequest
  ): FeatureFlagsResponse
}
