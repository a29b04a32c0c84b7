package com.squareup.eventstream

import com.evernote.android.job.Job

internal class UploadBatcher<T>(
  private val queue: EventQueue<T>,
  private val batchUploader: EventBatchUploader<T>,
  private val logger: EventStreamLog,
  private val droppedEventCounter: DroppedEventCounter,
  private val droppedEventsFactory: DroppedEventsFactory<T>
) {
  private val uploadLock = Object()

  fun upload(): Job.Result {
    // Serializes overlapping job runs so two uploads cannot send and remove the same peeked batch.
    synchronized(uploadLock) {
      // Keep uploading batches until a batch smaller than the batch size has been sent.
      while (true) {
        val items = queue.peekBlocking(EventStore.BATCH_SIZE)
        if (items.isEmpty()) {
          return Job.Result.SUCCESS
        }
        val counts = droppedEventCounter.getCounts()
        var sendItems = items
        if (counts != null) {
          // Add the dropped events as an additional item to upload
          val itemsWithDropped = ArrayList(items)
          // The dropped-events item is sent but not in the queue, so only items.size entries are
          // removed later.
          itemsWithDropped.add(droppedEventsFactory.createDroppedEventsEvent(counts, items.size))
          sendItems = itemsWithDropped
        }
        // A batch under 1000 means the queue was drained as of the peek.
        val finished = items.size < EventStore.BATCH_SIZE
        val result: EventBatchUploader.Result = try {
          batchUploader.upload(sendItems)
        } catch (e: RuntimeException) {
          // An exception thrown by the uploader counts as a failed upload
          logger.report(e)
          EventBatchUploader.Result.FAILURE
        }

        if (result == EventBatchUploader.Result.RETRY) {
          // Leaves the batch queued and asks the job to reschedule.
          break
        }

        // The batch is done with; drop it from the queue
        if (counts != null && result == EventBatchUploader.Result.SUCCESS) {
          droppedEventCounter.remove(counts)
        }
        queue.remove(items.size)

        if (finished) {
          return Job.Result.SUCCESS
        }
      }
      return Job.Result.RESCHEDULE
    }
  }
}
