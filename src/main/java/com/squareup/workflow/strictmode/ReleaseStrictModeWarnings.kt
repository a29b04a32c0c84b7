package com.squareup.workflow.strictmode

import com.squareup.dagger.AppScope
import kotlinx.coroutines.channels.Channel
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * StrictMode checks don't run in release mode so no warnings are ever sent to the channel.
 */
@ContributesBinding(AppScope::class)
object ReleaseStrictModeWarnings : StrictModeWarnings {
  /**
   * Nothing ever sends to this rendezvous channel, so a receiver suspends until it is cancelled.
   */
  override val warnings = Channel<StrictModeWarning>()

  /**
   * Drops the warning on purpose, so nothing reaches the warnings channel.
   */
  override fun onWarning(warning: StrictModeWarning) {
  }
}
