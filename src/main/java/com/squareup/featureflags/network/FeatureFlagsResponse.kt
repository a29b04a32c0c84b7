/*
 * Wraps a GetFlagsResponse as a StandardResponse. The success check passes only when the proto's
 * status equals SUCCESS, so any other status, including null, counts as a failure.
 */
package com.squareup.featureflags.network

import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.server.StandardResponse

class FeatureFlagsResponse(
  factory: StandardResponse.Factory<GetFlagsResponse>
) : StandardResponse<GetFlagsResponse>(factory) {
  override fun isSuccessful(response: GetFlagsResponse): Boolean {
    return response.status == Status.SUCCESS
  }
}
