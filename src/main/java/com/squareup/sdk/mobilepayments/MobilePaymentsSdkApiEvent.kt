/*
 * Defines the analytics events the SDK records for server API requests, server API responses and
 * SDK initialisation. The private constructor allows only the nested data classes to subclass it.
 * Each data class passes one fixed event name from the companion to the base event.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

abstract class MobilePaymentsSdkApiEvent private constructor(eventName: String) :
  MobilePaymentsSdkEs1Event(eventName) {

  /**
   * The request and response events both carry speleo_trace_id and request_url, so the two records
   * of one call share those values.
   */
  data class MobilePaymentsSdkServerApiRequestEvent(
    val speleo_trace_id: String,
    val http_method: String,
    val request_url: String
  ) : MobilePaymentsSdkApiEvent(MobilePaymentsSdkApiEvent.SERVER_API_CALL_REQUEST)

  data class MobilePaymentsSdkServerApiResponseEvent(
    val speleo_trace_id: String,
    val response_code: String,
    val request_url: String
  ) : MobilePaymentsSdkApiEvent(MobilePaymentsSdkApiEvent.SERVER_API_CALL_RESPONSE)

  /**
   * Reports the host app's package, build and installer details, init_duration_ms, and flags for
   * React Native, Flutter and AndroidX usage.
   */
  data class MobilePaymentsSdkInitEvent(
    val environment_name: String,
    val apk_package_name: String,
    val apk_version_name: String,
    val apk_version_code: Int,
    val apk_byte_size: Long,
    val target_sdk_version: Long,
    val min_sdk_version: Long,
    val installer_package: String,
    val debuggable: Boolean,
    val init_duration_ms: Long,
    val is_react_native: Boolean,
    val is_flutter: Boolean,
    val uses_androidx: Boolean
  ) : MobilePaymentsSdkApiEvent(MobilePaymentsSdkApiEvent.INIT)

  /**
   * These names are private, but the nested subclasses can read them because they are declared
   * inside this class.
   */
  companion object {
    private const val INIT = "Reader SDK Init Event"
    private const val SERVER_API_CALL_REQUEST = "Reader SDK Server API Request"
    private const val SERVER_API_CALL_RESPONSE = "Reader SDK Server API Response"
  }
}
