/*
 * Estimates device clock skew by comparing a server timestamp with the device's own time, recorded
 * when that timestamp is supplied. setServerTime stores both values in epoch seconds.
 * deviceClockSkewAmountSeconds returns their absolute difference, and isDeviceClockSkewed compares
 * that difference against a 20-minute threshold. While the scope is entered, a broadcast receiver
 * listens for device time changes and asks the logged-in status provider to refresh account
 * status.
 */
package com.squareup.sdk.mobilepayments.authorization

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.util.Contexts
import com.squareup.util.Times

import javax.inject.Inject

import mortar.MortarScope
import mortar.Scoped

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneOffset

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesMultibindingScoped(scope = AppScope::class)
@SingleIn(AppScope::class)
@ContributesBinding(boundType = ClockSkewDetector::class, scope = AppScope::class)
internal class RealClockSkewDetector @Inject constructor(
    private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
    private val context: Application,
    private val dateTimeFormat: DateTimeFormat
) : ClockSkewDetector, Scoped {
    /**
     * onExitScope calls unregisterReceiver unconditionally, so each exit expects a matching
     * earlier onEnterScope that registered this receiver.
     */
    private val timeChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            authHolder.forceRefreshAccountStatusInfo()
        }
    }
    private var serverTime: Long? = null
    private var lastAccountRefreshTime: Long? = null

    override fun onEnterScope(scope: MortarScope) {
        Contexts.safeRegisterReceiver(
            context,
            timeChangedReceiver,
            IntentFilter(Intent.ACTION_TIME_CHANGED)
        )
    }

    override fun onExitScope() {
        context.unregisterReceiver(timeChangedReceiver)
    }

    override fun setServerTime(newServerTime: String?) {
        if (newServerTime == null) {
            // Drop the serverTime so an old value isn't used
            serverTime = null
            lastAccountRefreshTime = null
        } else {
            val parsedServerTime = Times.requireIso8601Date(newServerTime)
            // Converts the parsed Date to epoch seconds in UTC. For example, 1970-01-01T00:01:40Z
            // gives 100.
            serverTime = DateTimeUtils.toInstant(parsedServerTime).atZone(ZoneOffset.UTC).toLocalDateTime().toEpochSecond(ZoneOffset.UTC)
            lastAccountRefreshTime = dateTimeFormat.getCurrentTimeEpochSecond()
        }
    }

    override val isDeviceClockSkewed: Boolean
        get() = deviceClockSkewAmountSeconds > THRESHOLD_SECONDS

    override val deviceClockSkewAmountSeconds: Long get() {
        val localServerTime = serverTime
        val localLastAccountRefreshTime = lastAccountRefreshTime
        return if (localServerTime != null && localLastAccountRefreshTime != null) {
            // Taking the absolute value treats a fast clock and a slow clock alike. For example,
            // server 1000 and local 2500 give 1500, which is above the 1200-second threshold.
            Math.abs(localLastAccountRefreshTime - localServerTime)
        } else {
            // Returns 0 until both times are set, and again after setServerTime(null) clears them,
            // so isDeviceClockSkewed stays false in those cases.
            0
        }
    }

    companion object {
        private const val THRESHOLD_SECONDS = 60 * 20 // 20 minutes
    }
}
