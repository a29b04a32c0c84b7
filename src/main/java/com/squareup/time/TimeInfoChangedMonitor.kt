/*
 * Tracks the device time zone and 12/24-hour setting as StateFlows for the app scope. Both flows
 * start from the current system values. While the Mortar scope is active, the object is registered
 * as a broadcast receiver for the two system intents, and onReceive pushes new values into the
 * flows.
 */
package com.squareup.time

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.util.Contexts
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mortar.MortarScope
import mortar.Scoped
import org.threeten.bp.ZoneId

/**
 * Listens for and publishes time-related info changes on the app scope.
 */
@SingleIn(AppScope::class) @ContributesMultibindingScoped(scope = AppScope::class)
class TimeInfoChangedMonitor @Inject constructor(
  private val application: Application
) : BroadcastReceiver(), Scoped {
  private val timeZoneState: MutableStateFlow<ZoneId> = MutableStateFlow(ZoneId.systemDefault())
  /**
   * Calls readIs24HourClock during construction, which works because application is a constructor
   * property and is assigned before this initializer runs.
   */
  private val is24HourClockSubject: MutableStateFlow<Boolean> = MutableStateFlow(readIs24HourClock())

  val timeZoneId: StateFlow<ZoneId> get() = timeZoneState

  val is24HourClock: StateFlow<Boolean> get() = is24HourClockSubject

  override fun onEnterScope(scope: MortarScope) {
    Contexts.safeRegisterReceiver(application, this, IntentFilter(ACTION_TIMEZONE))
    Contexts.safeRegisterReceiver(application, this, IntentFilter(ACTION_TIME_FORMAT))
  }

  override fun onExitScope() {
    // One unregister call removes the receiver for both filters registered in onEnterScope.
    application.unregisterReceiver(this)
  }

  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    intent.run {
      // Other actions are ignored. StateFlow only emits when the new value differs, so a repeated
      // broadcast carrying the same setting is not republished.
      when (action) {
        ACTION_TIMEZONE -> {
          val stringZoneId = getStringExtra(Intent.EXTRA_TIMEZONE)
          timeZoneState.value = ZoneId.of(stringZoneId)
        }
        ACTION_TIME_FORMAT -> {
          is24HourClockSubject.value = readIs24HourClock()
        }
      }
    }
  }

  fun readIs24HourClock(): Boolean {
    return DateFormat.is24HourFormat(application)
  }

  private companion object {
    @Deprecated("Not deprecated; we are just working around a Lint bug.")
    const val ACTION_TIME_FORMAT = Intent.ACTION_TIME_CHANGED

    @Deprecated("Not deprecated; we are just working around a Lint bug.")
    const val ACTION_TIMEZONE = Intent.ACTION_TIMEZONE_CHANGED
  }
}
