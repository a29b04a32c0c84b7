/*
 * AppScope TcpBranFeatureFlag implementation that returns false for both shouldRunTcpBran and
 * isFeatureFlagEnabled on every read.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
object NoOpTcpBranFeatureFlag : TcpBranFeatureFlag {
  override val shouldRunTcpBran: Boolean
    get() = false
  override val isFeatureFlagEnabled: Boolean
    get() = false
}
