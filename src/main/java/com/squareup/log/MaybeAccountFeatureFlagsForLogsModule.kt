/*
 * Makes MaybeAccountFeatureFlagsForLogs the Dagger binding for FeatureFlagsForLogs.
 */
package com.squareup.log

import dagger.Binds
import dagger.Module

@Module
abstract class MaybeAccountFeatureFlagsForLogsModule {
  @Binds abstract fun bindFeatureFlagsForLogs(feature: MaybeAccountFeatureFlagsForLogs): FeatureFlagsForLogs
}
