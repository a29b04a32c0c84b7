/*
 * Supplies an injectable secure touch factory with no dependencies whose create ignores all its
 * arguments and always returns null, so no SecureTouchFeatureV2 is built.
 */
package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import javax.inject.Inject

internal class NoopSecureTouchFeatureV2Factory @Inject constructor() :
  SecureTouchFeatureV2Factory {
  override fun create(
    posSender: SendsToPos<SecureTouchFeatureOutput>,
    cardreaderProvider: CardreaderPointerProvider,
    legacyDelegate: SingleReaderLegacyDelegateProvider,
    nativeFeature: SecureTouchFeatureNativeInterface,
    lcrHandler: Handler
  ): SecureTouchFeatureV2? = null
}
