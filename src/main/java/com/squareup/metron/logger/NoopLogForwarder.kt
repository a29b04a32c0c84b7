/*
 * Supplies a LogForwarder whose message and event flows are both empty, so collectors complete at
 * once without receiving anything.
 */
package com.squareup.metron.logger

import com.squareup.cdp.Event
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.metron.events.Message
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * ContributesBinding exposes this class as the AppScope LogForwarder through its matching binding
 * module.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class NoopLogForwarder @Inject constructor() : LogForwarder {
  override val logs: Flow<Message> = emptyFlow()
  override val ueLogs: Flow<Event> = emptyFlow()
}
