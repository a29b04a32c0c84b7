/*
 * Contract for reporting StrictMode warnings and for exposing them as a channel.
 */
package com.squareup.workflow.strictmode

import kotlinx.coroutines.channels.Channel

interface StrictModeWarnings {

  val warnings: Channel<StrictModeWarning>

  fun onWarning(warning: StrictModeWarning)
}
