/*
 * Supplies a do-nothing feature flag cache, bound in both the shell and app scopes: reads always
 * return the fixed default flag values and report no non-default data, while save, set and reset
 * ignore their input.
 */
package com.squareup.superpos.config

import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ShellScope::class)
@ContributesBinding(AppScope::class)
object NoopSuperPosUiFeatureFlagsCache : SuperPosUiFeatureFlagsCache {

  override val superPosFeatureFlagValues: SuperPosFeatureFlagValues
    get() = SuperPosFeatureFlagValues.default

  /**
   * Always false, because nothing passed to set or saveForNextLaunch is kept.
   */
  override val isCacheSetWithNonDefaultValues: Boolean
    get() = false

  override fun saveForNextLaunch(superPosFeatureFlagValues: SuperPosFeatureFlagValues) {
    // Nothing to save
  }

  override fun set(superPosFeatureFlagValues: SuperPosFeatureFlagValues) {
    // Nothing to set
  }

  override fun reset() {
    // Nothing to reset
  }
}
