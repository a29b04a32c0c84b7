/*
 * Turns runs of consecutive server or network errors into a potential outage that lasts a set
 * time, and currentStatus reports that outage as a connectivity state. reportError counts errors
 * and opens or extends the outage. currentStatus and clearAnyOutage first drop an outage that has
 * lapsed. Every start and every end of an outage is logged to analytics.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageResolved
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageStart
import com.squareup.time.CurrentTime
import javax.inject.Inject
import org.threeten.bp.Instant
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
internal class RealOutageObserver @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val currentTime: CurrentTime,
  private val offlineFeatures: OfflineFeatures
) : OutageObserver {

  private var consecutiveServerErrorCount = 0
  private var consecutiveNetworkErrorCount = 0

  // While this timestamp is non-null and in the future, a potential outage is in effect. Once it
  // is in the past, the outage expires.
  private var potentialOutageExpiration: Instant? = null

  private var outageConnectivity: NetworkAndSystemHealthMonitor.ConnectivityState? = null

  override fun currentStatus(): NetworkAndSystemHealthMonitor.ConnectivityState {
    expireOutageIfOld()
    return outageConnectivity ?: NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED
  }

  override fun reportError(error: OutageObserver.ErrorType) {
    when (error) {
      OutageObserver.ErrorType.SERVER_ERROR -> {
        consecutiveNetworkErrorCount = 0
        // A threshold of 0 turns off server-triggered outages, and in that case nothing is
        // counted. Otherwise the count goes up before the comparison, so with a threshold of 3 the
        // first two errors return early and the third opens the outage. The count is not reset
        // after that, so each later server error extends the outage.
        if (offlineFeatures.serverErrorThresholdForOutage == 0 ||
          ++consecutiveServerErrorCount < offlineFeatures.serverErrorThresholdForOutage
        ) return
      }
      OutageObserver.ErrorType.NETWORK_ERROR -> {
        // Network errors leave the server count alone, while the server branch zeroes this count.
        if (offlineFeatures.networkErrorThresholdForOutage == 0 ||
          ++consecutiveNetworkErrorCount < offlineFeatures.networkErrorThresholdForOutage
        ) return
      }
    }

    val thisTimeExpiration = currentTime.instant().plusMillis(offlineFeatures.outageDurationMillis)
    // Logs the new expiration next to the previous one, which prints as "null" when no outage was
    // open.
    analytics.logEvent(
      PotentialOutageStart(
        thisTimeExpiration.toString(),
        potentialOutageExpiration.toString(),
        error.toReason()
      )
    )
    potentialOutageExpiration = thisTimeExpiration
    outageConnectivity = error.connectivity
  }

  override fun clearAnyOutage(reason: OutageObserver.ClearReason) {
    // Runs first, so an outage that has already lapsed is logged as EXPIRED instead of with the
    // caller's reason.
    expireOutageIfOld()

    potentialOutageExpiration?.let {
      analytics.logEvent(
        PotentialOutageResolved(
          it.toString(),
          reason.toAnalyticsReason()
        )
      )
    }

    potentialOutageExpiration = null
    outageConnectivity = null
    consecutiveNetworkErrorCount = 0
    consecutiveServerErrorCount = 0
  }

  /**
   * Clears the outage only once its expiration is strictly before now. It returns the expiration
   * it found, even when it has just cleared it.
   */
  private fun expireOutageIfOld(): Instant? {
    return potentialOutageExpiration?.also { expirationTime ->
      if (expirationTime < currentTime.instant()) {
        potentialOutageExpiration = null
        outageConnectivity = null
        analytics.logEvent(
          PotentialOutageResolved(expirationTime.toString(), PotentialOutageResolved.Reason.EXPIRED)
        )
      }
    }
  }
}
