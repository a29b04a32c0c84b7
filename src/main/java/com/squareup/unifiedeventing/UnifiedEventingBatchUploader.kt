/*
 * Uploads one batch of unified eventing messages and reports its outcome as a health event. upload
 * keeps only messages that carry a track and wraps them in a single request stamped with the send
 * time. It then waits for the service response and maps it through getResult and asHttpStatus. A
 * RuntimeException is recorded as a failed batch and then rethrown.
 */
package com.squareup.unifiedeventing

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logdriver.HealthEvent
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.logdriver.uploading.LogBatchUploader.Result.RETRY
import com.squareup.logdriver.uploading.LogBatchUploader.Result.SUCCESS
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchRequest
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
import com.squareup.util.Clock
import javax.inject.Inject

/**
 * One uploader is shared across the app scope.
 */
@SingleIn(AppScope::class)
class UnifiedEventingBatchUploader @Inject constructor(
  private val service: UnifiedEventingService,
  private val clock: Clock,
  private val observer: UnifiedEventingLogObserver
) : LogBatchUploader<UnifiedEventingMessage> {
  override suspend fun upload(logs: List<UnifiedEventingMessage>): LogBatchUploader.Result {
    // Wall-clock time stamped on the request; latency below is measured separately on the uptime
    // clock.
    val sentAtMillis = System.currentTimeMillis()
    // Messages with a null track are dropped here, so batchSize below counts only the messages
    // that were sent.
    val events = logs.filter { it.track != null }
    val request = SendUnifiedEventingBatchRequest(
      events,
      sentAtMillis
    )

    try {
      val clockStart = clock.uptimeMillis
      val recvdResponse = service.logEvents(request).awaitReceivedResponse()

      // Uptime-based, so wall-clock changes cannot skew it: a start of 1000 and an end of 1250
      // give a latency of 250.
      val latency = clock.uptimeMillis - clockStart

      // Observability write
      val result = recvdResponse.getResult()
      // RETRY writes no health event; only SUCCESS and FAILURE are reported, as MESSAGE_SUCCESS or
      // MESSAGE_FAILED.
      if (result != RETRY) {
        observer.onHealth(
          event = HealthEvent.BatchEvent(
              messageName = if (result == SUCCESS) MESSAGE_SUCCESS else MESSAGE_FAILED,
              UnifiedEventingEventFactory.LIB_NAME,
              UnifiedEventingEventFactory.LIB_VER,
              "v2",
              batchSize = request.ue_messages.size,
              requestLatency = latency,
              httpStatus = recvdResponse.asHttpStatus()
          )
        )
      }

      return result
    } catch (exception: RuntimeException) {
      // This event carries no latency or status, only the exception message.
      observer.onHealth(
        event = HealthEvent.BatchEvent(
            messageName = MESSAGE_FAILED,
            UnifiedEventingEventFactory.LIB_NAME,
            UnifiedEventingEventFactory.LIB_VER,
            "v2",
            batchSize = request.ue_messages.size,
            error = "got runtime ex ${exception.message}; dropped events"
        )
      )
      // The health event is written first, and the caller still sees the exception.
      throw exception
    }
  }

}
