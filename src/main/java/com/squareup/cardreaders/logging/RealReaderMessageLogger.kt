/*
 * Every reader message is first checked for frustration and friction signals for the checkout user
 * journey. Only DebugMessage instances go further, and only while the verbose cardreader logs
 * feature is on: they are written to logcat and sent to the analytics logger, tagged with the
 * reader's identifier and connection id. Journey signals are added before the flag check, so they
 * do not depend on it.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.checkoutflow.userjourney.CheckoutFlowUserJourney
import com.squareup.dagger.AppScope
import com.squareup.settings.server.Features
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealReaderMessageLogger @Inject constructor(
  private val features: Features,
  private val logger: CardreaderAnalyticsLogger,
  private val checkoutFlowUserJourney: CheckoutFlowUserJourney,
) : ReaderMessageLogger {
  override fun logReaderMessage(
    readerId: CardreaderConnectionId,
    message: ReaderMessage
  ) {

    logToCheckoutUserJourney(message)

    message.doIfDebugMessage { debugMessage ->
      if (features.isEnabled(Features.Feature.VERBOSE_CARDREADER_LOGS)) {
        logcat(LogPriority.INFO) { debugMessage.safeToString() }
        logger.logV2ReaderMessage(
          CardreaderAnalytics.ReaderMessageAnalytics(
            readerIdentifier = readerId.cardreaderIdentifier.analyticsName(),
            readerInstanceId = readerId.id,
            debugMessage = debugMessage
          )
        )
      }
    }
  }

  /**
   * Returns null when the receiver is not a DebugMessage; logReaderMessage ignores the result.
   */
  private fun Any?.doIfDebugMessage(cb: (DebugMessage) -> Unit): Unit? {
    // Runs cb only when the receiver is a DebugMessage.
    return (this as? DebugMessage)?.let { cb(it) }
  }

  private fun logToCheckoutUserJourney(event: ReaderMessage) {
    // One message can yield both signals; each is added only when non-null, frustration before
    // friction.
    event.maybeFrustrationEvent()?.let { checkoutFlowUserJourney.addSignal(it) }
    event.maybeFrictionEvent()?.let { checkoutFlowUserJourney.addSignal(it) }
  }
}
