package com.squareup.analytics

import com.squareup.cdphelper.CdpAnalyticsFactory
import com.squareup.cdphelper.RealCdp
import javax.inject.Inject

/**
 * Like [AggregatedAnalyticsEnvironment], but always uses the real Cdp analytics factory.
 */
class AggregatedAnalyticsEnvironmentNoMock @Inject constructor(
  private val esAnalytics: Analytics,
  @RealCdp private val cdp: CdpAnalyticsFactory
) : AggregatedAnalyticsEnvironment(
    esAnalytics = esAnalytics,
    cdp = cdp
)
