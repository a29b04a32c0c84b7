package com.squareup.enabledflags

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Records no flag reads: [recordFlagRead] drops each read and [delayedFlagReads] stays empty. */
object NoopFeatureFlagReads : FeatureFlagReads {
  override val delayedFlagReads: Flow<FlagInfo> = emptyFlow()

  override fun recordFlagRead(flagRead: FlagInfo) = Unit
}
