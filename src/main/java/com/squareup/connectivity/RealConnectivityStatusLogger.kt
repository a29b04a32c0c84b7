/*
 * Reports connection types to Metron as a ConnectivityReport, skipping calls that arrive within
 * the cooldown of the last sent report. Both fields change only when a report goes out, so the
 * previous type is the last one logged, not the last one seen.
 */
package com.squareup.connectivity

import android.net.NetworkCapabilities
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.metron.events.ConnectivityReport
import com.squareup.metron.logger.Metron
import com.squareup.util.Clock
import javax.inject.Inject

@SingleIn(AppScope::class)
class RealConnectivityStatusLogger @Inject constructor(
  private val clock: Clock
) : ConnectivityStatusLogger {

  companion object {
    // Cooldown to help limit logging to at most once per second.
    const val COOLDOWN_DURATION_MS = 1000L
  }

  private var previousConnectionType: InternetConnectionType? = null
  private var lastSentStatusMS = 0L

  override fun logConnectionType(
    connectionType: InternetConnectionType,
    networkCapabilities: NetworkCapabilities?,
    useApi24ConnectivityApis: Boolean,
    useInternetValidation: Boolean
  ) {
    // Rate limit logging.
    if (clock.elapsedRealtime - lastSentStatusMS > COOLDOWN_DURATION_MS) {
      // The comparison is strict: with the last report at 5000 ms, a call at 6000 ms is skipped
      // and a call at 6001 ms is sent.
      Metron.log(
          ConnectivityReport.create(
              networkCapabilities = networkCapabilities,
              maybeConnectionType = connectionType.name,
              maybePreviousConnectionType = previousConnectionType?.name,
              useApi24Connectivity = useApi24ConnectivityApis,
              useInternetValidation = useInternetValidation
          )
      )
      previousConnectionType = connectionType
      lastSentStatusMS = clock.elapsedRealtime
    }
  }
}
