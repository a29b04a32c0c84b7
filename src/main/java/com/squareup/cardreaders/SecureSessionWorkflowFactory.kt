/*
 * Chooses and builds the secure session workflow for one connected reader from the reader's
 * declared SecureSessionType, plus the ENABLE_ECR flag for ECR and the identifier kind for
 * transport security. Dependencies arrive as Providers and are resolved with get only inside the
 * branch that uses them. Each workflow gets its own state logger, named after the workflow class
 * and tagged with the reader's identifier and connection id. A null result means no secure session
 * workflow applies to that reader.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.util.Clock
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Provider

class SecureSessionWorkflowFactory @Inject constructor(
  private val hieroglyphKeyWorkflow: Provider<HieroglyphKeyWorkflow>,
  private val secureSessionService: Provider<SecureSessionService>,
  private val secureSessionRetryRequests: Provider<SecureSessionRetryRequests>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val eventLogger: Provider<CardreadersEventLogger>,
  private val features: Provider<Features>,
  @Main private val mainScheduler: Provider<Scheduler>,
  private val clock: Provider<Clock>,
  private val connectivityMonitor: Provider<ConnectivityMonitor>,
  private val ecrInitializationStateStream: Provider<EcrInitializationStateStream>
) {
  /**
   * Returns null for SecureSessionType.None, for ECR when ENABLE_ECR is off, and for
   * TransportSecurity when the identifier is not an NfcBadgeReader. For example, an ECR reader
   * with the flag off fails the second condition and falls to else.
   */
  fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderFeatures: CardreaderFeatures,
    cardreaderConnectionId: CardreaderConnectionId,
    storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
    outageModeMonitor: OutageModeMonitor
  ): SecureSessionWorkflow? {
    return when {
      // Standard has no extra condition, and the store-and-forward R12 setting is read from the
      // latest feature value and cast to Boolean.
      cardreaderFeatures.secureSessionType == SecureSessionType.Standard -> {
        StandardSecureSessionWorkflow(
            messenger,
            storeAndForwardSettingsProvider = storeAndForwardSettingsProvider,
            secureSessionService = secureSessionService.get(),
            retryRequests = secureSessionRetryRequests.get(),
            logger = loggerFactory.get()
                .create(
                    "StandardSecureSessionWorkflow",
                    cardreaderConnectionId.cardreaderIdentifier,
                    cardreaderConnectionId.id
                ),
            eventLogger = eventLogger.get(),
            mainScheduler = mainScheduler.get(),
            clock = clock.get(),
            connectivityMonitor = connectivityMonitor.get(),
            canUseEmvStoreAndForwardR12 = features.get()
                .latest(Features.Feature.CAN_USE_EMV_STORE_AND_FORWARD_R12).value as Boolean
        )
      }

      // The && short-circuits, so the feature flag is only read for ECR readers. This workflow
      // takes no messenger but does take the caller's outage mode monitor.
      cardreaderFeatures.secureSessionType == SecureSessionType.ECR &&
          features.get().isEnabled(Features.Feature.ENABLE_ECR) -> {
        ECRSecureSessionWorkflow(
            retryRequests = secureSessionRetryRequests.get(),
            hieroglyphKeyWorkflow = hieroglyphKeyWorkflow.get(),
            logger = loggerFactory.get()
                .create(
                    "ECRSecureSessionWorkflow",
                    cardreaderConnectionId.cardreaderIdentifier,
                    cardreaderConnectionId.id
                ),
            ecrInitializationStateStream = ecrInitializationStateStream.get(),
            connectivityMonitor = connectivityMonitor.get(),
            outageModeMonitor = outageModeMonitor
        )
      }

      // Both conditions must hold: the TransportSecurity type and a USB NFC badge reader
      // identifier. The resulting workflow receives only the messenger and a logger.
      cardreaderFeatures.secureSessionType == SecureSessionType.TransportSecurity &&
          cardreaderConnectionId.cardreaderIdentifier is CardreaderIdentifier.UsbCardreaderIdentifier.NfcBadgeReader -> {
        TransportSecuritySecureSessionWorkflow(
            messenger = messenger,
            logger = loggerFactory.get()
                .create(
                    "TransportSecuritySecureSessionWorkflow",
                    cardreaderConnectionId.cardreaderIdentifier,
                    cardreaderConnectionId.id
                )
        )
      }

      else -> null
    }
  }
}
