/*
 * Dagger factory that builds a new RealNfcTagDetector on every get call, while create returns this
 * single object.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object RealNfcTagDetector_Factory : Factory<RealNfcTagDetector> {
  override fun `get`(): RealNfcTagDetector = newInstance()

  @JvmStatic
  fun create(): RealNfcTagDetector_Factory = this

  @JvmStatic
  fun newInstance(): RealNfcTagDetector = RealNfcTagDetector()
}
