/*
 * Implements MetronLogger with empty bodies, so every log, error, metric and action call is
 * dropped. It is built through an Inject constructor with no dependencies and contributed as the
 * AppScope MetronLogger binding.
 */
package com.squareup.metron.logger

import com.squareup.cdp.Event
import com.squareup.cdp.messages.CdpMessage
import com.squareup.dagger.AppScope
import com.squareup.metron.events.ActionEvent
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.events.Message
import com.squareup.metron.events.Metric
import com.squareup.owners.Team
import javax.inject.Inject
import kotlin.ReplaceWith
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoopLogger @Inject constructor() : MetronLogger {

  override fun log(message: Message) {
  }

  override fun error(error: ErrorEvent) {
  }

  override fun error(throwable: Throwable, owner: Team) {
  }

  override fun metric(metric: Metric) {
  }

  override fun action(action: ActionEvent) {
  }

  /**
   * This is the only deprecated override here; the warning shows only when the call is made
   * through the NoopLogger type, since the interface method is not deprecated.
   */
  @Deprecated("CDPMessage implementation will be removed, Use metric event instead",
    replaceWith = ReplaceWith("log(metric: Metric)"))
  override fun log(cdpMessage: CdpMessage) {
  }

  override fun log(event: Event) {
  }
}
