/*
 * Translates a ReceivedResponse into the uploader's Result and an HTTP-style status code, and
 * defines the two health event names the batch uploader reports.
 */
@file:JvmName("UnifiedEventingBatchUploaderKt")

package com.squareup.unifiedeventing

import com.squareup.logdriver.uploading.LogBatchUploader.Result
import com.squareup.logdriver.uploading.LogBatchUploader.Result.FAILURE
import com.squareup.logdriver.uploading.LogBatchUploader.Result.RETRY
import com.squareup.logdriver.uploading.LogBatchUploader.Result.SUCCESS
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ReceivedResponse.Error
import com.squareup.receiving.ReceivedResponse.Error.ClientError
import com.squareup.receiving.ReceivedResponse.Error.NetworkError
import com.squareup.receiving.ReceivedResponse.Error.ServerError
import com.squareup.receiving.ReceivedResponse.Error.SessionExpired
import com.squareup.receiving.ReceivedResponse.Okay

internal fun <T> ReceivedResponse<T>.getResult(): Result = if (this is Okay) {
  SUCCESS
} else {
  // Any response other than Okay is cast to Error; SessionExpired yields RETRY even when it is not
  // retryable, while a non-retryable ClientError yields FAILURE.
  if ((this as Error<*>).retryable || this is Error.SessionExpired) RETRY else FAILURE
}

/**
 * Okay and SessionExpired get fixed codes; NetworkError has no HTTP status, so it reports -1.
 */
internal fun <T> ReceivedResponse<T>.asHttpStatus(): Int = when (this) {
  is Okay -> 200
  is ClientError -> statusCode
  is ServerError -> statusCode
  is SessionExpired -> 401
  is NetworkError -> -1
}

internal const val MESSAGE_SUCCESS = "cdp-batch-completed"
internal const val MESSAGE_FAILED = "cdp-batch-failed"
