/*
 * Tracks whether Bluetooth is enabled by listening for adapter state-change broadcasts and
 * exposing the answer as a StateFlow. The flow starts from bluetoothUtils.isEnabled() when the
 * object is built. It changes only while the receiver is registered, which onEnterScope does and
 * onExitScope undoes, so they must be called as a pair in that order. Each broadcast is logged,
 * reported to analytics, then folded into the flow.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Contexts
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

@SingleIn(AppScope::class)
class BluetoothStatusReceiver @Inject constructor(
  private val bluetoothUtils: BluetoothUtils,
  private val application: Application,
  private val analyticsLogger: CardreaderAnalyticsLogger
) : BroadcastReceiver(), BluetoothStatusStream, Scoped {

  /**
   * Seeded at construction, so readers get a value before any broadcast arrives.
   */
  private val enabledStateflow = MutableStateFlow(bluetoothUtils.isEnabled())

  override fun onEnterScope(scope: MortarScope) {
    Contexts.safeRegisterReceiver(
        application, this, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
  }

  override fun onExitScope() {
    application.unregisterReceiver(this)
  }

  override fun latest(): StateFlow<Boolean> = enabledStateflow

  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    // A missing extra yields -1, which is logged and reported as "Unknown" and leaves the flow
    // unchanged.
    val newState = intent.getIntExtra(
        BluetoothAdapter.EXTRA_STATE, -1
    )
    logcat("BluetoothStatusReceiver", LogPriority.INFO) {
      "Received bluetooth state: %s".format(Locale.US, newState)
    }
    analyticsLogger.logBluetoothStatusChanged(
        CardreaderAnalytics.BluetoothStatusChangedAnalytics(
            when (newState) {
              BluetoothAdapter.STATE_OFF -> "Off"
              BluetoothAdapter.STATE_ON -> "On"
              BluetoothAdapter.STATE_TURNING_OFF -> "Turning Off"
              BluetoothAdapter.STATE_TURNING_ON -> "Turning On"
              else -> "Unknown"
            },
            bluetoothUtils.supportsBle(), bluetoothUtils.supportsBluetooth()
        )
    )

    // TURNING_OFF already counts as disabled, while TURNING_ON keeps the old value until STATE_ON.
    // A StateFlow drops equal values, so TURNING_OFF followed by OFF emits false only once.
    when (newState) {
      BluetoothAdapter.STATE_OFF -> {
        enabledStateflow.value = false
      }
      BluetoothAdapter.STATE_ON -> {
        enabledStateflow.value = true
      }
      BluetoothAdapter.STATE_TURNING_OFF -> {
        enabledStateflow.value = false
      }
    }
  }
}
