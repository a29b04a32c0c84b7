/*
 * Dagger Factory for RealDuplicateOnlineOrderAnalyticsLogger: get() reads Analytics from its
 * Provider on each call and hands it to newInstance, so each get() constructs a separate logger.
 * The JvmStatic companion methods give Java callers static create and newInstance entry points.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics

import dagger.internal.Factory

import javax.inject.Provider

public class RealDuplicateOnlineOrderAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
) : Factory<RealDuplicateOnlineOrderAnalyticsLogger> {
  override fun `get`(): RealDuplicateOnlineOrderAnalyticsLogger = newInstance(analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>): RealDuplicateOnlineOrderAnalyticsLogger_Factory =
        RealDuplicateOnlineOrderAnalyticsLogger_Factory(analytics)

    @JvmStatic
    public fun newInstance(analytics: Analytics): RealDuplicateOnlineOrderAnalyticsLogger =
        RealDuplicateOnlineOrderAnalyticsLogger(analytics)
  }
}
