package com.squareup.logdriver.batch

/**
 * ProcessingResult is a result of a batch processing.
 */
enum class ProcessingResult {
  SUCCESS,
  FAILURE,
  RETRY
}
