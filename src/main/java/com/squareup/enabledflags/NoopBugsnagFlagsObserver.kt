package com.squareup.enabledflags

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Observes no flags, so crash reports carry none. */
object NoopBugsnagFlagsObserver : BugsnagFlagsObserver {
  override val flagUpdates: Flow<BugsnagFlagUpdate> = emptyFlow()

  override fun flushUnreporedFlagUpdates(): List<BugsnagFlagUpdate> = emptyList()
}
