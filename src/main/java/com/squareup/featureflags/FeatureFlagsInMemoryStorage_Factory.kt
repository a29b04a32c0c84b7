/*
 * Dagger Factory object whose get() builds a new FeatureFlagsInMemoryStorage on every call, while
 * create() returns this same object.
 */
package com.squareup.featureflags

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object FeatureFlagsInMemoryStorage_Factory : Factory<FeatureFlagsInMemoryStorage> {

  override fun get(): FeatureFlagsInMemoryStorage {
    return newInstance()
  }

  @JvmStatic
  fun create(): FeatureFlagsInMemoryStorage_Factory {
    return this
  }

  @JvmStatic
  fun newInstance(): FeatureFlagsInMemoryStorage {
    return FeatureFlagsInMemoryStorage()
  }
}
