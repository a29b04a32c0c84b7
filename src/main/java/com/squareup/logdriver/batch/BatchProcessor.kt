package com.squareup.logdriver.batch

/**
 * BatchProcessor is an interface responsible for processing batches of log events.
 */
interface BatchProcessor {
  /**
   * Triggers batch processing. Returns either [ProcessingResult.SUCCESS],
   * [ProcessingResult.FAILURE], or [ProcessingResult.RETRY].
   */
  suspend fun processBatches(): ProcessingResult
}
