/*
 * Result of preparing a complete-bill request: drop the task, or send the given request.
 */
package com.squareup.queue.bills

import com.squareup.protos.client.bills.CompleteBillRequest

sealed class PrepareCompleteBillRequest {
  object RemoveFromQueue : PrepareCompleteBillRequest()
  class Request(
    val request: CompleteBillRequest
  ) : PrepareCompleteBillRequest()
}
