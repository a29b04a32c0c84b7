/*
 * Sends a batch of v1 events to EventStreamService as one LogEventStreamRequest, suspends until
 * the response arrives, and lets EventStreamHelper turn that response into an upload result; one
 * instance is kept per app scope.
 */
package com.squareup.server.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.sawmill.LogEventStreamRequest
import com.squareup.protos.common.messages.Empty
import com.squareup.protos.eventstream.v1.Event
import com.squareup.receiving.ReceivedResponse
import javax.inject.Inject

@SingleIn(AppScope::class)
class Es1BatchUploader @Inject constructor(
  private val service: EventStreamService
) : LogBatchUploader<Event> {

  override suspend fun upload(logs: List<Event>): LogBatchUploader.Result {
    val request = LogEventStreamRequest.Builder()
        .events(logs)
        .build()
    val response = service.logEvents(request)
    val receivedResponse = response.awaitReceivedResponse()

    // Because of erasure, this cast checks only the raw ReceivedResponse type at runtime.
    @Suppress("UNCHECKED_CAST")
    return EventStreamHelper.getResult(receivedResponse as ReceivedResponse<Empty>)
  }
}
