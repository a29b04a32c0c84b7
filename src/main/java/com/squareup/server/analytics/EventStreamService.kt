/*
 * Defines the Retrofit interface for posting event stream logs. Two logEvents overloads, chosen by
 * request type, post to the version 1 or version 2 path, each with the gzip and sampling headers.
 */
package com.squareup.server.analytics

import com.squareup.protos.common.messages.Empty
import com.squareup.protos.sawmill.LogEventStreamRequest
import com.squareup.protos.sawmill.LogEventStreamV2Request
import com.squareup.server.AcceptedResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

private const val DD_NET_SAMPLE_RATE_VAL = "datadog-sampling-config: 5"

/**
 * Service that accepts event stream log requests.
 */
interface EventStreamService {
  @Headers("X-Square-Gzip: true", DD_NET_SAMPLE_RATE_VAL)
  @POST(ES1_PATH)
  fun logEvents(@Body request: LogEventStreamRequest): AcceptedResponse<Empty>

  /** Takes an event stream v2 log request. */
  @Headers("X-Square-Gzip: true", DD_NET_SAMPLE_RATE_VAL)
  @POST(ES2_PATH)
  fun logEvents(@Body request: LogEventStreamV2Request): AcceptedResponse<Empty>

  companion object {
    const val ES1_PATH = "/1.0/log/eventstream"
    const val ES2_PATH = "/2.0/log/eventstream"
  }
}
