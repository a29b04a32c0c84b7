package com.squareup.http.useragent

import com.squareup.util.PosBuild
import java.util.Locale

/**
 * The payments SDK graph's user agent: [UserAgentProvider]'s inputs but the app name, which each
 * call gives (the SDK's user agent id).
 */
class RealUserAgentProvider(
  private val versionName: String,
  private val productVersionName: String,
  private val readerSdkBucketBinIdProvider: ReaderSdkBucketBinIdProvider,
  private val environmentDiscovery: EnvironmentDiscovery,
  private val locale: Locale,
  private val deviceInformation: String,
  private val posBuild: PosBuild
) {
  /** The user agent naming [appIdentifier] as the app, in [UserAgentProvider]'s form. */
  fun userAgent(appIdentifier: String): String = UserAgentProvider(
    appIdentifier, versionName, productVersionName, readerSdkBucketBinIdProvider,
    environmentDiscovery, locale, deviceInformation, posBuild
  ).userAgent()
}
