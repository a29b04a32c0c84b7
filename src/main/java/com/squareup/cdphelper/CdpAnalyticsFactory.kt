package com.squareup.cdphelper

import com.squareup.analytics.common.AnalyticsEnvironment
import com.squareup.cdp.CdpClient
import com.squareup.cdp.CdpEnvironment

/**
 * An [AnalyticsEnvironment] that creates [CdpClient]s and allows configuring the active
 * [environment].
 */
interface CdpAnalyticsFactory : AnalyticsEnvironment {
  /** The active [CdpEnvironment]. */
  var environment: CdpEnvironment

  /**
   * The most recently set [CdpSubject].
   */
  var subject: CdpSubject

  /**
   * Creates and returns a new [CdpClient] that's given the provided [apiKey].
   */
  fun createClient(apiKey: String): CdpClient

  /**
   * Ends this factory's work; callers should not create clients after calling it.
   */
  fun shutdown()
}
