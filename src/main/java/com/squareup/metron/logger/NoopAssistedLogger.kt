/*
 * Provides a MetronLogger that discards every call and is built through Dagger assisted injection,
 * so a CdpClient must be passed when it is created. The nested Factory is the assisted factory,
 * contributed to AppScope as the MetronLoggerFactory, and its create returns this type.
 */
package com.squareup.metron.logger

import com.squareup.cdp.CdpClient
import com.squareup.cdp.Event
import com.squareup.cdp.messages.CdpMessage
import com.squareup.dagger.AppScope
import com.squareup.metron.events.ActionEvent
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.events.Message
import com.squareup.metron.events.Metric
import com.squareup.owners.Team
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The CdpClient is accepted to match the factory signature but is never stored or read.
 */
class NoopAssistedLogger @AssistedInject constructor(@Assisted unused: CdpClient) : MetronLogger {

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

  override fun log(cdpMessage: CdpMessage) {
  }

  override fun log(event: Event) {
  }

  @ContributesBinding(AppScope::class)
  @AssistedFactory
  interface Factory : MetronLoggerFactory {
    /**
     * Narrowing the return type to NoopAssistedLogger still satisfies MetronLoggerFactory.create.
     */
    override fun create(cdpClient: CdpClient): NoopAssistedLogger
  }
}
