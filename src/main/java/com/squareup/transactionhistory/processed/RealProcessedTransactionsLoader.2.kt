package com.squareup.transactionhistory.processed

import com.squareup.util.Optional

/**
 * Empty value meaning no summaries fetch has failed yet.
 */
internal val NO_LAST_ERROR = Optional.empty<FetchNextSummariesResult.Failure>()
private const val MIN_REFRESH_RATE_SECONDS = 0L
