package com.squareup.sdk.mobilepayments.refund.engine

public const val NON_FATAL_ERROR_TIMEOUT_WORKER_KEY: String = "non-fatal-error-timeout"

public const val LOG_REFUND_ENGINE_STATE: String = "log-refund-engine-render-state"

/**
 * Worker and child keys must stay distinct; reusing one key for two concurrent children would
 * merge or restart them.
 */
private const val COLLECT_EMV_DATA_KEY: String = "collect-emv-data"

public const val MULTI_REFUND_CALL_KEY: String = "CreateMultiRefundsCall"

private const val CREATE_REFUND_KEY: String = "create-refund"

private const val COLLECT_EBT_DATA_KEY: String = "collect-ebt-data"

/**
 * A refund error screen stays up for 30,000 ms, which is 30 seconds.
 */
public const val REFUND_ERROR_SCREEN_TIMEOUT_MS: Long = 30_000L
