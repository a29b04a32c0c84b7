/*
 * Decides at the start of a payment whether it runs online or offline, whether it uses the
 * embedded reader for tap (the `useEcr` flag), or whether it goes straight to an error screen. It
 * then routes rendering to the payment UI child, the offline-storage child or a failure screen.
 * `initialState` builds `CreatePaymentProperties` from the processing mode, offline eligibility,
 * network health, the offline feature flag and card reader state. Complete props skip all of that
 * and go straight to the engine. In `render`, a `PaymentPayload` from the engine moves the state
 * to `StoringPaymentOffline`, and every other output goes to the parent. `snapshotState` returns
 * null, so `initialState` always rebuilds state from props alone.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.isConnectedRightNow
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.location.LocationProvider
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.ProcessingMode.AUTO_DETECT
import com.squareup.sdk.mobilepayments.payment.ProcessingMode.OFFLINE_ONLY
import com.squareup.sdk.mobilepayments.payment.ProcessingMode.ONLINE_ONLY
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.NoNetwork
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility.Eligible
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineProps
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineWorkflow
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties
import com.squareup.sdk.mobilepayments.payment.ui.PaymentUiWorkflow
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@SingleIn(LoggedInScope::class)
@ContributesBinding(
  scope = LoggedInScope::class,
  boundType = PaymentOrchestratorWorkflow::class
)
/**
 * There is one instance per logged-in scope, bound as `PaymentOrchestratorWorkflow`. Most
 * dependencies are read only in `initialState`. The health monitor is the exception: `render` also
 * reports retryable cancels and online successes to it.
 */
internal class RealPaymentOrchestratorWorkflow @Inject constructor(
  private val paymentUiWorkflow: PaymentUiWorkflow,
  private val storePaymentOfflineWorkflow: StorePaymentOfflineWorkflow,
  private val networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
  private val offlinePaymentEligibilityChecker: OfflinePaymentEligibilityChecker,
  private val offlineUiHelper: OfflineUiHelper,
  private val offlineFeatures: OfflineFeatures,
  private val connectivityMonitor: ConnectivityMonitor,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val locationProvider: LocationProvider,
  private val cardreaders: Cardreaders
) :
  StatefulWorkflow<PaymentOrchestratorProperties, PaymentOrchestratorState, PaymentEngineOutput, MarketStackScreen<MobilePaymentsSdkScreen, *>>(),
  PaymentOrchestratorWorkflow {

  override fun initialState(
    props: PaymentOrchestratorProperties,
    snapshot: Snapshot?
  ): PaymentOrchestratorState {
    return when (props) {
      is PaymentOrchestratorCreateProperties -> {

        val offlineUser = props.apiParameters.processingMode

        // Eligibility is computed for every create request, whatever the mode, because both the
        // `AUTO_DETECT` branch and the `OFFLINE_ONLY` error checks below read it.
        val eligibilityCheckResult = offlinePaymentEligibilityChecker
          .isEligible(offlineTransactionAmount = props.apiParameters.amountMoney.amount)

        // In `AUTO_DETECT`, a payment goes offline only when the health monitor reports no
        // connection, eligibility is `Eligible` and offline features are enabled. For example, no
        // network, `Eligible` and enabled gives true. `OFFLINE_ONLY` is true here without
        // conditions and is disqualified below instead.
        val isOfflinePayment: Boolean = when (offlineUser) {
          ONLINE_ONLY -> {
            // The payment is configured to be processed online only.
            false
          }

          AUTO_DETECT -> {
            when {
              // There is a connection, so the payment is processed online.
              networkAndSystemHealthMonitor.isConnectedRightNow() -> false
              // The payment is not eligible for offline processing.
              eligibilityCheckResult != Eligible -> false
              // The SDK is built without offline.
              !offlineFeatures.enabled -> false
              else -> true
            }
          }

          OFFLINE_ONLY -> {
            // When ProcessingMode.OFFLINE_ONLY, internal checks for offline eligibility are done below.
            true
          }
        }

        // ECR is considered only for online payments, so an offline decision always yields
        // `useEcr` false.
        val useEcr: Boolean = shouldUseEcr(processOffline = isOfflinePayment)

        // payment parameters and location
        val paymentParams = props.apiParameters.toInternalPaymentParameters().copy(useEcr = useEcr)
        // The engine props, including location, are built before the error checks because
        // `FatalError` carries them to build the failure screen and the cancel output.
        val device = locationProvider.getLocation()
        val engineProps = CreatePaymentProperties(
          paymentParameters = paymentParams,
          attribution = props.attribution,
          buyerLocale = props.buyerLocale,
          processOffline = isOfflinePayment,
          location = device
        )

        // handle errors
        when {
          ///////////////////////////////////////////////////////////////////////////////////////////////////
          // Here we capture where the CLIENT says the payment should be offline,
          // but the actual offline check disqualified us.
          ///////////////////////////////////////////////////////////////////////////////////////////////////
          offlineUser == OFFLINE_ONLY && !offlineFeatures.enabled -> {
            analytics.logEvent(OrchestratorEvent.OfflineProcessingNotEnabled((offlineUser.toString())))
            // This returns early and skips the network check at the end. So `OFFLINE_ONLY` with
            // features disabled always reports `MerchantNotOptedIntoOfflineProcessing`, even
            // though `isOfflinePayment` is true.
            return PaymentOrchestratorState.FatalError(
              fatalErrorReason = MerchantNotOptedIntoOfflineProcessing,
              engineProps = engineProps
            )
          }
          // This case is checked after the feature flag. When offline is both disabled and
          // ineligible, the disabled reason wins.
          offlineUser == OFFLINE_ONLY && eligibilityCheckResult is PaymentEligibility.Ineligible -> {
            analytics.logEvent(
              OrchestratorEvent.OfflineProcessingNotEligible(
                processing_mode = offlineUser.toString(),
                reason = eligibilityCheckResult.fatalErrorReason.toString()
              )
            )
            return PaymentOrchestratorState.FatalError(
              fatalErrorReason = eligibilityCheckResult.fatalErrorReason,
              engineProps = engineProps
            )
          }
          ///////////////////////////////////////////////////////////////////////////////////////////////////
          // Here we capture where the CLIENT says the payment can be AUTO,
          // but the actual offline check disqualified us.
          ///////////////////////////////////////////////////////////////////////////////////////////////////
          !isOfflinePayment && offlineUser == AUTO_DETECT && !networkAndSystemHealthMonitor.isConnectedRightNow() -> {
            // This branch is reached when `AUTO_DETECT` fell back to online with no healthy
            // connection. It only logs why and then falls through. Any result other than
            // `Ineligible` is logged as `MerchantNotOptedIntoOfflineProcessing`.
            when (eligibilityCheckResult) {
              is PaymentEligibility.Ineligible -> {
                analytics.logEvent(
                  event = OrchestratorEvent.OfflineProcessingPrevented(
                    reason = eligibilityCheckResult.fatalErrorReason.toString()
                  )
                )
              }
              else -> {
                analytics.logEvent(
                  event = OrchestratorEvent.OfflineProcessingPrevented(
                    reason = MerchantNotOptedIntoOfflineProcessing.toString()
                  )
                )
              }
            }
          }
        }

        // This uses `connectivityMonitor`, not the health monitor that drove the `AUTO_DETECT`
        // decision, so the two can disagree. `ONLINE_ONLY` with no connection ends here as
        // `NoNetwork`. Offline payments never do.
        val netErrorState = !isOfflinePayment && !connectivityMonitor.isConnectedRightNow()

        if (netErrorState) {
          PaymentOrchestratorState.FatalError(
            fatalErrorReason = NoNetwork,
            engineProps = engineProps
          )
        } else {
          PaymentOrchestratorState.RenderingPaymentEngine(engineProps)
        }
      }
      is PaymentOrchestratorCompleteProperties -> {
        // Completing a payment is always online and bypasses the eligibility, feature and network
        // checks entirely.
        val completePaymentProperties = PaymentEngineProperties.CompletePaymentProperties(
          clientTrackingId = props.clientTrackingId,
          paymentId = props.paymentId,
          buyerLocale = props.buyerLocale,
          processOffline = false,
          tmnPaymentData = props.tmnPaymentData
        )
        PaymentOrchestratorState.RenderingPaymentEngine(
          engineProps = completePaymentProperties
        )
      }
    }
  }

  /**
   * Returns true only for an online payment with exactly one known reader that is embedded,
   * connected and tap-ready. Zero readers or two readers give false.
   */
  private fun shouldUseEcr(processOffline: Boolean): Boolean {
    if (processOffline) return false
    val cardreaders = cardreaders.currentCardreadersState.allCardreaders
    if (cardreaders.size != 1) return false
    val firstCardreader = cardreaders.first()
    return firstCardreader.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier &&
      firstCardreader is Cardreader.Connected &&
      firstCardreader.interactionReadiness.emvTapReady is Readiness.Ready
  }

  override fun render(
    renderProps: PaymentOrchestratorProperties,
    renderState: PaymentOrchestratorState,
    context: RenderContext<PaymentOrchestratorProperties, PaymentOrchestratorState, PaymentEngineOutput>
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> {

    return when (renderState) {
      is PaymentOrchestratorState.RenderingPaymentEngine -> {
        // The constant key keeps the same child instance alive across renders while the state
        // stays `RenderingPaymentEngine`.
        context.renderChild(
          child = paymentUiWorkflow,
          props = renderState.engineProps,
          key = PAYMENT_UI_KEY,
          handler = { output ->
            // hit the health monitor with the information
            if (output is PaymentEngineOutput.Result.Canceled) {
              if (output.reason is CanceledReason.UserCanceledAfterRetryableError) {
                // This runs in the handler itself, before the action is applied. A cancel after a
                // retryable error is reported to the same monitor that `initialState` consults. A
                // server 500 is reported as `SERVER_ERROR`; anything else is reported as
                // `NETWORK_ERROR`.
                networkAndSystemHealthMonitor.forcePaymentConnectivityCheck(
                  error = if ((output.reason as CanceledReason.UserCanceledAfterRetryableError).isServer500) {
                    OutageObserver.ErrorType.SERVER_ERROR
                  } else {
                    OutageObserver.ErrorType.NETWORK_ERROR
                  }
                )
              }
            }
            action(name = "RealPaymentOrchestrator Action. Output: ${output::class.java.simpleName}") {
              when (output) {
                is PaymentEngineOutput.Result.PaymentPayload -> {
                  // A payload is not emitted to the parent here but handed to the offline-storage
                  // child. This transition casts the current state's `engineProps` to
                  // `CreatePaymentProperties`, so it relies on the state having come from create
                  // props.
                  state = PaymentOrchestratorState.StoringPaymentOffline(
                    payload = output,
                    engineProps = this.state.engineProps as CreatePaymentProperties
                  )
                }
                is PaymentEngineOutput.Result.Finished -> {
                  // Successful completion is recorded with the health monitor before the result is
                  // passed up.
                  networkAndSystemHealthMonitor.observedOnlineSuccess()
                  setOutput(output)
                }
                else -> {
                  // Every other result, including cancellations, goes to the parent unchanged.
                  setOutput(output)
                }
              }
            }
          }
        )
      }
      is PaymentOrchestratorState.StoringPaymentOffline -> {
        // The storage child receives both the payload and the original create props that produced
        // it.
        val storePaymentOfflineProps = StorePaymentOfflineProps(
          paymentPayload = renderState.payload,
          createPaymentProps = renderState.engineProps
        )
        context.renderChild(
          child = storePaymentOfflineWorkflow,
          props = storePaymentOfflineProps,
          key = STORE_PAYMENT_OFFLINE_KEY,
          handler = { output ->
            action(name = "RealPaymentOrchestratorWorkflow.kt:233") {
              // Whatever the storage child outputs is forwarded unchanged. This is the only way
              // out of `StoringPaymentOffline`.
              setOutput(output)
            }
          }
        )
      }
      is PaymentOrchestratorState.FatalError -> {
        // The cancel output carries the fatal reason and the `processOffline` flag from the
        // state's engine props. So a disqualified `OFFLINE_ONLY` request reports `offlineMode`
        // true.
        offlineUiHelper.createFailureMarketStackScreen(
          props = renderState.engineProps,
          fatalErrorReason = renderState.fatalErrorReason,
          cancelHandler = context.eventHandler("RealPaymentOrchestratorWorkflow.kt:244") {
            setOutput(
              PaymentEngineOutput.Result.Canceled(
                reason = CanceledReason.UserCanceledAfterFatalError(
                  reason = renderState.fatalErrorReason
                ),
                offlineMode = state.engineProps.processOffline
              )
            )
          }
        )
      }
    }
  }

  /**
   * Nothing is saved, so a restored workflow restarts from `initialState` with a null snapshot.
   */
  override fun snapshotState(state: PaymentOrchestratorState): Snapshot? = null

  companion object {
    /**
     * These keys keep the two child workflows distinct within this parent's render context.
     */
    const val PAYMENT_UI_KEY = "payment-ui-workflow"
    const val STORE_PAYMENT_OFFLINE_KEY = "store-payment-offline-key"
  }
}
