package com.squareup.checkoutflow.core.orderbillfallback

import com.squareup.analytics.Analytics
import com.squareup.checkoutflow.analytics.OrdersFallbackAnalytics
import com.squareup.checkoutflow.core.orderbillfallback.OrdersFallbackState.InOrdersFallbackTimeout
import com.squareup.checkoutflow.core.orderbillfallback.OrdersFallbackState.InOrdersFallbackTimeout.FallbackReason
import com.squareup.checkoutflow.core.orderbillfallback.OrdersFallbackState.InOrdersFallbackTimeout.FallbackReason.AppCrash
import com.squareup.checkoutflow.core.orderbillfallback.OrdersFallbackState.InOrdersFallbackTimeout.FallbackReason.NetworkError
import com.squareup.checkoutflow.core.orderbillfallback.OrdersFallbackState.NoOrdersFallbackTimeout
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.ORDERS_INTEGRATION_FALLBACK
import com.squareup.time.CurrentTime
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 *  Controller responsible for all fallback logic to support payment through the Bill API.
 *
 *  When the controller receives a signal from the flow that an error occurred during payment
 *  creation it saves the time of the error so subsequent checks for whether we're in fallback mode
 *  can check if a fallback is necessary.
 *
 *  There are a couple of scenarios we need to take into account to make a decision
 *
 *  1. We get a notification for an error in the flow when trying to create payment.
 *     A timeout for the amount of time is set after this point and validations for whether to fall
 *     back to bill mode will contain the `NetworkError` reason.
 *  2. We get a notification saying the flow has been started but we do not receive a corresponding
 *     complete or error notification.
 *
 */
class OrderOrBillFallbackDataStoreController @Inject constructor(
  private val analytics: Analytics,
  private val currentTime: CurrentTime,
  private val dataStore: OrdersFallbackErrorDataStore,
  private val features: Features
) : OrderOrBillFallbackDecider, OrderFallbackErrorNotifier {
  companion object {
    private val TIMEOUT_DURATION = Duration.ofDays(1)
  }

  /**
   * Each call overwrites the stored instant, so the one-day window restarts from the latest error.
   */
  override fun notifyOrderFallbackError() {
    dataStore.lastServerErrorInstant = currentTime.instant()
    analytics.logEvent(OrdersFallbackAnalytics.OrdersFallbackErrorEvent())
  }

  /**
   * Stamped before checkout runs so that if the app dies mid-checkout, the still-set instant
   * reports AppCrash afterward.
   */
  override fun notifyOrdersStarted() {
    dataStore.lastIncompleteCheckoutInstant = currentTime.instant()
  }

  /**
   * Clearing the stamp ends the AppCrash reason at once; the server-error timestamp is left
   * untouched.
   */
  override fun notifyOrdersCompleted() {
    dataStore.lastIncompleteCheckoutInstant = null
  }

  /**
   * With the feature flag off, stored instants are ignored and the state is always
   * NoOrdersFallbackTimeout.
   */
  override fun ordersFallbackState(): OrdersFallbackState {
    if (!features.isEnabled(ORDERS_INTEGRATION_FALLBACK)) {
      return NoOrdersFallbackTimeout
    }
    val time = currentTime.instant()
    // Both reasons can hold at once, so they are gathered into a set rather than picking one.
    val reasons = mutableSetOf<FallbackReason>()
    if (time.isInLastServerErrorTimeout()) {
      reasons.add(NetworkError)
    }
    if (time.isInLastIncompleteCheckoutTimeout()) {
      reasons.add(AppCrash)
    }
    return when {
      reasons.isNotEmpty() -> InOrdersFallbackTimeout(reasons)
      else -> NoOrdersFallbackTimeout
    }
  }

  /**
   * True while now is strictly before error plus one day: an error at 10:00 keeps fallback until
   * 10:00 the next day, exclusive. An unset instant gives false.
   */
  private fun Instant.isInLastServerErrorTimeout(): Boolean {
    val last = dataStore.lastServerErrorInstant
    return last?.let { isBefore(last.plus(TIMEOUT_DURATION)) } ?: false
  }

  /**
   * Same one-day window, measured from the last unfinished checkout start.
   */
  private fun Instant.isInLastIncompleteCheckoutTimeout(): Boolean {
    val last = dataStore.lastIncompleteCheckoutInstant
    return last?.let { isBefore(last.plus(TIMEOUT_DURATION)) } ?: false
  }
}
