package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult

/**
 * Copies only the hint, title and description; other result fields are dropped.
 */
internal fun OnSecureSessionResult.asPublicResult(): SecureSessionReadiness =
  SecureSessionReadiness.NotReady.Failed.Denied(
    uxHint, localizedTitle, localizedDescription
  )

/**
 * 20000 ms, so establishment is abandoned after 20 seconds.
 */
internal const val SECURE_SESSION_ESTABLISHMENT_TIMEOUT_MS = 20000L
internal const val SECURE_SESSION_TIMEOUT_WORKER_KEY = "secure_session_establishment_timer"

/**
 * Wait 2 seconds between attempts.
 */
internal const val RETRY_DELAY_SEC = 2L

internal const val NUMBER_OF_RETRIES = 2
