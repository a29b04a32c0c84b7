/*
 * Treats a RefreshKeyResponse as successful only when its nested status reports success as true. A
 * missing status or flag counts as failure.
 */
package com.squareup.posencryption

import com.squareup.protos.hieroglyph.RefreshKeyResponse
import com.squareup.server.StandardResponse

class HieroglyphRefreshKeyResponse(
  factory: StandardResponse.Factory<RefreshKeyResponse>
) : StandardResponse<RefreshKeyResponse>(factory) {

  override fun isSuccessful(response: RefreshKeyResponse): Boolean {
    return response.status?.status?.success ?: false
  }
}
