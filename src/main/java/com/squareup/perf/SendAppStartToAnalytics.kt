package com.squareup.perf

import com.squareup.analytics.Analytics
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.eventstream.v2.AppEvent
import com.squareup.thread.executor.MainThread
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Provider
import mortar.MortarScope
import mortar.Scoped
import papa.AppStart

/**
 * When a user launches the app, we want to capture timing for creating the app process,
 * creating the activity, etc. We wait for 60 seconds, then send the events
 * to Analytics.
 */
@SingleIn(AppScope::class)
class SendAppStartToAnalytics @Inject internal constructor(
  private val appStartProvider: Provider<AppStart>,
  private val analytics: Analytics,
  private val mainThread: MainThread
) : Scoped {
  /**
   * Protects against re-sending the same information over and over.
   */
  private val wasAppEventSent = AtomicBoolean(false)

  /**
   * Both outcomes of the when are sent, so a missing launch still produces an event carrying the
   * reason.
   */
  private val logAppStartEvent = Runnable {
    // getAndSet makes the check and the mark one atomic step, so only the first run of this
    // runnable ever logs, even if onEnterScope schedules it again.
    if (wasAppEventSent.getAndSet(true)) {
      return@Runnable
    }

    // The provider is read only when the delay ends, so the event reflects the latest app start
    // data at that moment rather than at injection.
    analytics.logEvent(
        when (val appStart = appStartProvider.get()) {
          is AppStart.AppStartData -> AppStartEvent(appStart)
          is AppStart.NoAppStartData -> NoAppStartDataErrorEvent(appStart.reason)
        })
  }

  override fun onEnterScope(scope: MortarScope) {
    // Logged at once on scope entry to mark when recording starts, well before the delayed app
    // start event.
    analytics.logEvent(FirstEvent())
    // Sends the app start event 60 seconds after scope entry; nothing cancels it on exit, so it
    // can still fire after onExitScope.
    mainThread.executeDelayed(logAppStartEvent, SEND_APP_START_EVENT_DELAY_MILLIS)
  }

  override fun onExitScope() {
    // nothing to clean up
  }

  companion object {
    /**
     * 60_000 ms is 60 seconds.
     */
    private const val SEND_APP_START_EVENT_DELAY_MILLIS = 60_000L
  }
}
