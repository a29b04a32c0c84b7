/*
 * Dagger Factory whose get() builds a new FeatureFlagValueExtractor on every call, while create()
 * returns this single object.
 */
package com.squareup.featureflags

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object FeatureFlagValueExtractor_Factory : Factory<FeatureFlagValueExtractor> {

  override fun get(): FeatureFlagValueExtractor {
    return newInstance()
  }

  @JvmStatic
  fun create(): FeatureFlagValueExtractor_Factory {
    return this
  }

  @JvmStatic
  fun newInstance(): FeatureFlagValueExtractor {
    return FeatureFlagValueExtractor()
  }
}
