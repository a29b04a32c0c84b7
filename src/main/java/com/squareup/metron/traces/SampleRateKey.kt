package com.squareup.metron.traces

/**
 * Names the setting that holds a tracer's sample rate (for example
 * "action-logger-tracer-sample-rate").
 */
data class SampleRateKey(val key: String)
