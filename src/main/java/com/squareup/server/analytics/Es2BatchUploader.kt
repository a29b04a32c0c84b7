/*
 * Does the same as the v1 uploader for eventstream v2 events: the whole batch goes into one
 * LogEventStreamV2Request, the call suspends until a response arrives, and EventStreamHelper maps
 * that response to an upload result.
 */
package com.squareup.server.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.sawmill.LogEventStreamV2Request
import com.squareup.protos.common.messages.Empty
import com.squareup.protos.sawmill.EventstreamV2Event
import com.squareup.receiving.ReceivedResponse
import javax.inject.Inject

@SingleIn(AppScope::class)
class Es2BatchUploader @Inject constructor(
  private val service: EventStreamService
) : LogBatchUploader<EventstreamV2Event> {

  /**
   * An empty list is not skipped, so it still sends a request with no events.
   */
  override suspend fun upload(logs: List<EventstreamV2Event>): LogBatchUploader.Result {
    val request = LogEventStreamV2Request.Builder()
        .events(logs)
        .build()
    val response = service.logEvents(request)
    val receivedResponse = response.awaitReceivedResponse()

    @Suppress("UNCHECKED_CAST")
    return EventStreamHelper.getResult(receivedResponse as ReceivedResponse<Empty>)
  }
}
