package com.squareup.identifiers

/**
 * Names the running app to analytics: each app binds its own implementation.
 */
interface AppIdentifiers {
  /** Product name that analytics events are reported under (their client id). */
  val analyticsProductName: AnalyticsProductName
}

/** Product name of an app as analytics knows it, e.g. "mobile-payments-sdk". */
data class AnalyticsProductName(val value: String)
