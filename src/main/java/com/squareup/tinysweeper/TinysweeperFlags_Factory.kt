/*
 * Dagger factory for TinysweeperFlags. Each get() asks its provider for a FeatureFlagsClient and
 * wraps it in a new TinysweeperFlags. newInstance() does the same from a client passed in.
 */
package com.squareup.tinysweeper

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

class TinysweeperFlags_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>
) : Factory<TinysweeperFlags> {
  override fun get(): TinysweeperFlags = newInstance(featureFlagsClient.get())

  companion object {
    @JvmStatic fun create(featureFlagsClient: Provider<FeatureFlagsClient>): TinysweeperFlags_Factory =
      TinysweeperFlags_Factory(featureFlagsClient)

    @JvmStatic fun newInstance(featureFlagsClient: FeatureFlagsClient): TinysweeperFlags =
      TinysweeperFlags(featureFlagsClient)
  }
}
