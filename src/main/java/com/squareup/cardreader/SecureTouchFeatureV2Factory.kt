/*
 * Defines the factory that builds a SecureTouchFeatureV2 from the POS sender, pointer provider,
 * legacy delegate, native interface and handler; callers must handle a null result.
 */
package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface

/** Creates [SecureTouchFeatureV2]. */
internal interface SecureTouchFeatureV2Factory {
  public fun create(
    posSender: SendsToPos<SecureTouchFeatureOutput>,
    cardreaderProvider: CardreaderPointerProvider,
    legacyDelegate: SingleReaderLegacyDelegateProvider,
    nativeFeature: SecureTouchFeatureNativeInterface,
    lcrHandler: Handler,
  ): SecureTouchFeatureV2?
}
