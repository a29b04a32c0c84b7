/*
 * Result of preparing a capture request: remove it from the queue, or send this request.
 */
package com.squareup.queue.bills

import com.squareup.protos.client.bills.CaptureTendersRequest

sealed class PrepareRequest {
  object RemoveFromQueue : PrepareRequest()
  class Request(val request: CaptureTendersRequest) : PrepareRequest()
}
