/*
 * Defines one shared top-level string constant used as a network header name.
 */
package com.squareup.datadog.network

const val DD_NET_SAMPLE_RATE_HEADER = "datadog-sampling-config"
