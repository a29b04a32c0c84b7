package com.squareup.server.analytics

import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.common.messages.Empty
import com.squareup.receiving.ReceivedResponse

/**
 * Maps the answer to an event stream upload to the upload's result.
 */
object EventStreamHelper {
  /**
   * Okay is SUCCESS; an error worth retrying, or an expired session, is RETRY (the batch stays
   * stored); any other error is FAILURE (the batch is dropped).
   */
  @JvmStatic
  fun getResult(response: ReceivedResponse<Empty>): LogBatchUploader.Result = when {
    response is ReceivedResponse.Okay -> LogBatchUploader.Result.SUCCESS
    (response as ReceivedResponse.Error<*>).retryable ||
        response is ReceivedResponse.Error.SessionExpired -> LogBatchUploader.Result.RETRY
    else -> LogBatchUploader.Result.FAILURE
  }
}
