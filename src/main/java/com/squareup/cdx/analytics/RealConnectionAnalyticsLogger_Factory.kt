/*
 * Dagger Factory for RealConnectionAnalyticsLogger: get() pulls Analytics from its Provider at
 * call time and passes it to newInstance, so every get() returns a new logger. create and
 * newInstance are JvmStatic so Java callers can reach them without going through Companion.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics

import dagger.internal.Factory

import javax.inject.Provider

public class RealConnectionAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
) : Factory<RealConnectionAnalyticsLogger> {
  override fun `get`(): RealConnectionAnalyticsLogger = newInstance(analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>): RealConnectionAnalyticsLogger_Factory =
        RealConnectionAnalyticsLogger_Factory(analytics)

    @JvmStatic
    public fun newInstance(analytics: Analytics): RealConnectionAnalyticsLogger =
        RealConnectionAnalyticsLogger(analytics)
  }
}
