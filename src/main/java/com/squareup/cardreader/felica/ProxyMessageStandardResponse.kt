/*
 * Wraps proxy-message responses; isSuccessful requires no error, packet data present and a
 * non-empty connection id, so a connection id of "" fails.
 */
package com.squareup.cardreader.felica

import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.server.StandardResponse

/**
 * A [StandardResponse] for the FeliCa proxy messages.
 */
class ProxyMessageStandardResponse(factory: StandardResponse.Factory<ProxyMessageResponse>) :
  StandardResponse<ProxyMessageResponse>(factory) {
  override fun isSuccessful(response: ProxyMessageResponse): Boolean {
    return response.error == null
      && response.packet_data != null
      && !response.connection_id.isNullOrEmpty()
  }
}
