/*
 * Declares the contract for uploading a batch of logs and a helper that turns an HTTP response
 * into SUCCESS, RETRY or FAILURE.
 */
package com.squareup.logdriver.uploading

import retrofit2.Response

private const val CLIENT_CLOSED_REQUEST_STATUS_CODE = 499
private const val TOO_MANY_REQUESTS_STATUS_CODE = 429

/**
 * Uploads batches of logs.
 */
interface LogBatchUploader<T> {

    suspend fun upload(logs: List<T>): Result

    fun <T> Response<T>.asUploadResult(): Result {
        // Retry codes are checked first: 503, 429 or 499 give RETRY. Any other code is SUCCESS
        // only if 2xx, so 404 gives FAILURE.
        return when (raw().code) {
            // Retryable.
            in (500..599) -> Result.RETRY
            TOO_MANY_REQUESTS_STATUS_CODE, CLIENT_CLOSED_REQUEST_STATUS_CODE -> Result.RETRY
            else -> {
                if (isSuccessful) Result.SUCCESS else Result.FAILURE
            }
        }
    }

    enum class Result {
        SUCCESS, RETRY, FAILURE
    }
}
