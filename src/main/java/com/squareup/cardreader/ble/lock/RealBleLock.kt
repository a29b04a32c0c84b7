/*
 * Shares one BLE reader among several POS apps on a device by sending ordered broadcasts whose
 * action carries the reader's MAC address. requestConnectToDevice first starts a background
 * listener that disconnects the reader when another app asks for it. If other POS apps are
 * installed, it then waits until this app is foregrounded, sends its own request and suspends
 * until that ordered broadcast completes or 20 seconds pass. Other apps' listeners call goAsync
 * and finish only after disconnecting, so this app waits for their disconnection. Each stage is
 * published as a logging state through RealConnectionEvents.
 */
package com.squareup.cardreader.ble.lock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.app.Application
import android.content.BroadcastReceiver.PendingResult
import android.content.IntentFilter
import com.squareup.blecoroutines.Connectable
import com.squareup.cardreader.ble.R12State.BLE_LOCK_BROADCAST_TIMED_OUT
import com.squareup.cardreader.ble.R12State.WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT
import com.squareup.cardreader.ble.R12State.WAITING_FOR_APP_FOREGROUNDED
import com.squareup.cardreader.ble.R12State.WAITING_FOR_DISCONNECTION_REQUESTED_BY_ANOTHER_APP
import com.squareup.cardreader.ble.RealConnectionEvents
import com.squareup.cardreader.ble.Timeouts
import com.squareup.util.Contexts
import com.squareup.util.ForegroundActivityProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull
import logcat.LogPriority.INFO
import logcat.logcat

private fun Context.sendOrderedBroadcastWithNamedArgs(
  intent: Intent,
  receiverPermission: String? = null,
  resultReceiver: BroadcastReceiver? = null,
  scheduler: Handler? = null,
  initialCode: Int = 0,
  initialData: String? = null,
  initialExtras: Bundle? = null,
) {
  sendOrderedBroadcast(
    intent,
    receiverPermission,
    resultReceiver,
    scheduler,
    initialCode,
    initialData,
    initialExtras
  )
}

/**
 * [BleLock] that uses broadcasts to ask other POS apps to let go of the BLE connection to a reader.
 */
class RealBleLock @Inject constructor(
  private val context: Application,
  private val foregroundActivityProvider: ForegroundActivityProvider,
) : BleLock {

  /**
   * Returns normally after a timeout as well, rather than throwing, so it only delays the caller.
   */
  override suspend fun requestConnectToDevice(
    macAddress: String,
    events: RealConnectionEvents,
    connectable: Connectable,
    scope: CoroutineScope,
    executionEnv: Timeouts
  ) {
    // Started before any early return and never awaited, so this app keeps listening for other
    // apps' requests until one arrives or the reader disconnects.
    scope.async {
      awaitDisconnectionRequestBroadcastAndDisconnect(
        macAddress = macAddress,
        events = events,
        connectable = connectable,
        executionEnv = executionEnv
      )
    }

    // When no other app receives the POS broadcast, there is nobody to ask, so no request is sent.
    if (!otherPosPackagesInstalled()) {
      logcat(INFO) { "No other POS packages installed; allowing connection" }
      return
    }

    events.publishLoggingState(WAITING_FOR_APP_FOREGROUNDED)

    // Only ask other apps to disconnect once this app is in the foreground.
    waitUntilForegrounded()

    events.publishLoggingState(WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT)
    // Null means the broadcast did not complete within BROADCAST_TIMEOUT_MS, which is 20,000 ms.
    val result = withTimeoutOrNull(BROADCAST_TIMEOUT_MS) {
      sendDisconnectionBroadcastAndWaitForResponse(macAddress)
    }
    if (result == null) {
      events.publishLoggingState(BLE_LOCK_BROADCAST_TIMED_OUT)
    }
  }

  private suspend fun awaitDisconnectionRequestBroadcastAndDisconnect(
    macAddress: String,
    events: RealConnectionEvents,
    connectable: Connectable,
    executionEnv: Timeouts
  ) {
    // Holds the PendingResult from goAsync, which keeps the requesting app's ordered broadcast
    // open until the disconnect below ends.
    val receivedResetIntent = CompletableDeferred<PendingResult>()
    val activeListener = object : BroadcastReceiver() {
      override fun onReceive(
        context: Context,
        intent: Intent
      ) {
        val requestingPackage = intent.getStringExtra(EXTRA_PACKAGE)
        if (requestingPackage == context.packageName) {
          // Ignore disconnection requests sent by this app itself.
          return
        }

        logcat(INFO) { "Disconnection request from: $requestingPackage for $macAddress" }

        events.publishLoggingState(WAITING_FOR_DISCONNECTION_REQUESTED_BY_ANOTHER_APP)
        // goAsync keeps the broadcast open after onReceive returns; only the first request
        // completes the deferred.
        receivedResetIntent.complete(goAsync())
      }
    }

    Contexts.safeRegisterReceiver(context, activeListener, IntentFilter(disconnectIntentActionFor(macAddress)))
    // Disconnect when another app requests it, or stop listening once the reader disconnects.
    select<Unit> {
      // finish is called after disconnectWithTimeout returns, which releases the ordered broadcast
      // so the requester's result receiver can run.
      receivedResetIntent.onAwait { pendingResult ->
        connectable.disconnectWithTimeout(executionEnv.disconnectionTimeoutMs)
        pendingResult.finish()
      }
      connectable.onDisconnection.onAwait { }
    }
    // Runs after either branch of the select, so this listener stops handling requests once its
    // connection has ended.
    context.unregisterReceiver(activeListener)
  }

  /**
   * An ordered broadcast runs its result receiver only after every receiver has handled it,
   * including receivers that held it open with goAsync, so await resumes once other apps have
   * disconnected.
   */
  internal suspend fun sendDisconnectionBroadcastAndWaitForResponse(macAddress: String) {
    val receivedResponse = CompletableDeferred<Unit>()
    val intent = Intent(disconnectIntentActionFor(macAddress))
        .putExtra(EXTRA_PACKAGE, context.packageName)

    val resultReceiver = object : BroadcastReceiver() {
      override fun onReceive(
        context: Context,
        intent: Intent
      ) {
        receivedResponse.complete(Unit)
      }
    }
    context.sendOrderedBroadcast(intent, null, resultReceiver, null, 0, null, null)
    receivedResponse.await()
  }

  private suspend fun waitUntilForegrounded() {
    foregroundActivityProvider.isActivityResumed()
        .first { it }
  }

  /**
   * Collects the packages whose receivers match POS_PACKAGE_INSTALLED_INTENT and drops this app's
   * own; any package left counts as another POS app.
   */
  private fun otherPosPackagesInstalled(): Boolean {
    val installedPackages = context.packageManager.queryBroadcastReceivers(POS_PACKAGE_INSTALLED_INTENT, 0)
        .map { it.activityInfo.packageName }
    val myPackageName = context.packageName
    return installedPackages.filterNot { it == myPackageName }.isNotEmpty()
  }

  companion object {
    private const val DISCONNECT_INTENT_BASE = "com.squareup.cardreader.ble.disconnect."
    private val POS_PACKAGE_INSTALLED_INTENT = Intent("com.squareup.cardreader.ble.FAKE_INTENT")
    private const val EXTRA_PACKAGE = "EXTRA_PACKAGE"

    internal val BROADCAST_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(20)

    /**
     * Putting the MAC address in the action means a request for one reader reaches only the
     * listeners for that reader.
     */
    private fun disconnectIntentActionFor(macAddress: String) = "$DISCONNECT_INTENT_BASE$macAddress"
  }
}
