/*
 * Writes one debug log line that names the usage when a SuccessOrFailure holds a failure, with the
 * wording chosen by the kind of ReceivedResponse inside it. Successes and Accepted responses log
 * nothing.
 */
@file:JvmName("SuccessOrFailureLogger")

package com.squareup.receiving

import logcat.LogPriority
import logcat.logcat

/**
 * Logs the failure given the error type.
 */
fun <T> SuccessOrFailure<T>.logFailure(usage: String) {
    when (this) {
        is SuccessOrFailure.HandleSuccess -> {}
        is SuccessOrFailure.ShowFailure -> {
            // Only ClientError and ServerError add detail to the message: ClientError appends its
            // response object and ServerError its status code. Rejected, SessionExpired and
            // NetworkError log just the usage.
            when (received) {
                is ReceivedResponse.Okay.Accepted -> {
                    // Accepted response, no action needed.
                }
                is ReceivedResponse.Okay.Rejected -> {
                    logcat("SuccessOrFailureLogger", LogPriority.DEBUG) { "Response rejected during $usage" }
                }
                is ReceivedResponse.Error.SessionExpired -> {
                    logcat("SuccessOrFailureLogger", LogPriority.DEBUG) { "Session expired during $usage" }
                }
                is ReceivedResponse.Error.NetworkError -> {
                    logcat("SuccessOrFailureLogger", LogPriority.DEBUG) { "Network error during $usage" }
                }
                is ReceivedResponse.Error.ClientError<T> -> {
                    logcat("SuccessOrFailureLogger", LogPriority.DEBUG) {
                        "Response object during $usage: ${received.response}"
                    }
                }
                is ReceivedResponse.Error.ServerError -> {
                    logcat("SuccessOrFailureLogger", LogPriority.DEBUG) {
                        "Server error during $usage: ${received.statusCode}"
                    }
                }
            }
        }
    }
}
