/*
 * Declares a single hook for recording an event by its name.
 */
package com.squareup.perf

interface ApplicationOnCreateEvents {
  fun trackEvent(eventName: String)
}
