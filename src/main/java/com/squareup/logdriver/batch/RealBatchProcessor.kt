/*
 * Drains persisted log events to the uploader batch by batch until persistence reports a short or
 * empty poll, or a failure. Each batch is uploaded inside the poll callback, and the callback's
 * COMMIT or ROLLBACK answer tells persistence what to do with that batch.
 */
package com.squareup.logdriver.batch

import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogPersistence
import com.squareup.common.persistence.PollResult
import com.squareup.logdriver.uploading.LogBatchUploader
import java.util.concurrent.CancellationException

/**
 * RealBatchProcessor is an implementation of [BatchProcessor] responsible for processing batches of
 * log events.
 */
class RealBatchProcessor<T>(
  private val persistence: LogPersistence<T>,
  private val batchUploader: LogBatchUploader<T>,
  private val logger: LogDriverDiagnosticLogger,
) : BatchProcessor {

  override suspend fun processBatches(): ProcessingResult {
    while (true) {
      val pollResult = persistence.poll(1000) {
        val uploadResult =
          try {
            batchUploader.upload(it)
          } catch (e: CancellationException) {
            // don't report a thrown coroutine cancellation exception as an error
            throw e
          } catch (e: RuntimeException) {
            // CancellationException is itself a RuntimeException, which is why it needs its own
            // earlier catch.
            logger.report(e)
            LogBatchUploader.Result.FAILURE
          }
        // FAILURE commits just like SUCCESS, so only RETRY rolls the batch back for a later poll.
        when (uploadResult) {
          LogBatchUploader.Result.SUCCESS,
          LogBatchUploader.Result.FAILURE -> LogPersistence.PollTransaction.COMMIT
          LogBatchUploader.Result.RETRY -> LogPersistence.PollTransaction.ROLLBACK
        }
      }

      // A full poll may leave more events waiting, so the loop polls again;
      // ProcessingResult.FAILURE is never returned here.
      when (pollResult) {
        PollResult.SUCCESS_POLLED_MAX -> continue
        PollResult.SUCCESS_POLLED_LESS_THAN_MAX, PollResult.SUCCESS_EMPTY -> return ProcessingResult.SUCCESS
        PollResult.FAILED -> return ProcessingResult.RETRY
      }
    }
  }
}
