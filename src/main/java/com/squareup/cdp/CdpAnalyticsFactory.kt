package com.squareup.cdp

/**
 * Creates a [CdpClient] for the given [ApiKeys].
 */
interface CdpAnalyticsFactory {
  /**
   * Each call returns a client tied to the keys it was given; callers choose production or staging
   * through those keys.
   */
  fun createClient(apiKeys: ApiKeys): CdpClient
}
