/*
 * Declares a Retrofit endpoint that POSTs a RefreshKeyRequest body to the RefreshKey path and asks
 * for a protobuf-encoded HieroglyphRefreshKeyResponse.
 */
package com.squareup.posencryption

import com.squareup.protos.hieroglyph.RefreshKeyRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface HieroglyphService {
  @POST("/services/squareup.hieroglyph.service.HieroglyphKeyService/RefreshKey")
  @Headers("Accept: application/x-protobuf")
  fun refreshKey(@Body refreshKey: RefreshKeyRequest): HieroglyphRefreshKeyResponse
}
