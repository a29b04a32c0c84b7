package com.squareup.http.useragent

import com.squareup.util.PosBuild
import java.util.Locale

/**
 * Builds the user agent that requests and reports carry: the app and its version, the system, the
 * device, the SDK version, the build, the locale and, for reader SDK builds, the bin id.
 */
class UserAgentProvider(
  private val appName: String,
  private val appVersion: String,
  private val sdkVersion: String,
  private val bucketBinIdProvider: ReaderSdkBucketBinIdProvider,
  private val environmentDiscovery: EnvironmentDiscovery,
  private val locale: Locale,
  private val deviceName: String,
  private val posBuild: PosBuild
) {
  /**
   * The user agent naming [appIdentifier] as the app (this app's name unless another is given),
   * e.g. "app/1.2 (Android 15; API 35; maker model; Version 3.4; Build 120; en-US)".
   */
  fun userAgent(appIdentifier: String = appName): String {
    val binId = bucketBinIdProvider.bucketBinId
    return buildString {
      append("$appIdentifier/$appVersion (")
      append("${environmentDiscovery.environment}; $deviceName; Version $sdkVersion; ")
      append("Build ${posBuild.registerVersionCode}; ${locale.toLanguageTag()}")
      if (binId != null) append("; Bin $binId")
      append(")")
    }
  }
}
