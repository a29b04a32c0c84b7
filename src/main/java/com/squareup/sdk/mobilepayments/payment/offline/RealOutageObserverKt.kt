/*
 * Maps the observer's error and clear-reason types onto the reason enums carried by the outage
 * start and outage resolved analytics events.
 */
@file:JvmName("RealOutageObserverKt")

package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageResolved
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageStart

internal fun OutageObserver.ErrorType.toReason(): PotentialOutageStart.Reason {
  return when (this) {
    OutageObserver.ErrorType.SERVER_ERROR -> PotentialOutageStart.Reason.SERVER_ERROR
    OutageObserver.ErrorType.NETWORK_ERROR -> PotentialOutageStart.Reason.NETWORK_ERROR
  }
}

/**
 * The when has no else branch, so a new ClearReason case will not compile until it is mapped here.
 * No ClearReason maps to EXPIRED.
 */
internal fun OutageObserver.ClearReason.toAnalyticsReason(): PotentialOutageResolved.Reason {
  return when (this) {
    OutageObserver.ClearReason.ONLINE_SUCCESS -> PotentialOutageResolved.Reason.ONLINE_SUCCESS
    OutageObserver.ClearReason.HEALTH_CHECK -> PotentialOutageResolved.Reason.HEALTH_CHECK
    OutageObserver.ClearReason.NOTIFICATION -> PotentialOutageResolved.Reason.NOTIFICATION
  }
}
