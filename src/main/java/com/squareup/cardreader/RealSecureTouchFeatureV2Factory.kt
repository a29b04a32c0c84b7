/*
 * Builds SecureTouchFeatureV2 instances by combining the per-reader arguments given to create with
 * the touch reporting service and executor injected once into this factory. Every feature created
 * here shares those two injected objects.
 */
package com.squareup.cardreader

import android.os.Handler

import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import com.squareup.cardreader.squid.TouchReportingThread
import com.squareup.securetouch.TouchReporting

import java.util.concurrent.Executor

import javax.inject.Inject

internal class RealSecureTouchFeatureV2Factory @Inject constructor(
  private val touchReporting: TouchReporting,
  @TouchReportingThread private val touchReportingExecutor: Executor
) : SecureTouchFeatureV2Factory {
  override fun create(
    posSender: SendsToPos<SecureTouchFeatureOutput>,
    cardreaderProvider: CardreaderPointerProvider,
    legacyDelegate: SingleReaderLegacyDelegateProvider,
    nativeFeature: SecureTouchFeatureNativeInterface,
    lcrHandler: Handler
  ): SecureTouchFeatureV2 {
    // A new feature is built on each call, and nothing is cached here.
    return SecureTouchFeatureV2(
      posSender,
      cardreaderProvider,
      legacyDelegate,
      nativeFeature,
      lcrHandler,
      touchReporting,
      touchReportingExecutor
    )
  }
}
