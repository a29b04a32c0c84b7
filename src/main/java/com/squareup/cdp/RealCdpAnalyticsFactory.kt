package com.squareup.cdp

import com.squareup.environment.EnvironmentResolver

/**
 * Default implementation of [CdpAnalyticsFactory].
 *
 * Provides [CdpClient]s backed by [RealCdpClient].
 *
 * The provided [CdpClient]s are NOT cached, [CdpClient]s returned from [createClient] should be cached by the caller.
 */
class RealCdpAnalyticsFactory(
  private val environmentResolver: EnvironmentResolver,
  private val cdpLogdriver: CdpLogdriver,
) : CdpAnalyticsFactory {

  /**
   * Each call builds a new client and does no caching, as the class comment says. The key is
   * chosen for the environment reported by environmentResolver at the time of the call, so a
   * client keeps that key even if the environment changes later.
   */
  override fun createClient(apiKeys: ApiKeys): CdpClient {
    val environmentApiKey = apiKeys.forEnvironment(environmentResolver).apiKey
    return RealCdpClient(environmentApiKey, cdpLogdriver)
  }
}
