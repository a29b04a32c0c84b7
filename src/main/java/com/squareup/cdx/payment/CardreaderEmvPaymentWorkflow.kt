/*
 * Runs one EMV payment interaction on a single smart card reader as a workflow whose state is one
 * of WaitingToStart, Started, ShowingSecureTouchPinPad or Cancelling. On every render each state
 * subscribes workers to the cardreaders state, to the reader's own output streams and, where
 * relevant, to the caller's action stream. Reader outputs become PaymentInteractionEvents emitted
 * as workflow output, and caller actions become feature messages sent to the reader held in state.
 * If the reader drops out of the cardreaders state in any state, a ReaderBecameUnavailable fatal
 * error is emitted. Top-level helpers find the reader, choose its EMV readiness, build the start
 * message and map standard payment messages to termination reasons.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureOutput
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.getEmvApplicationIdAsString
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.cdx.interactions.state
import com.squareup.cdx.loyalty.VasResponse
import com.squareup.cdx.loyalty.toVasResponse
import com.squareup.cdx.payment.CardreaderEmvPaymentState.Cancelling
import com.squareup.cdx.payment.CardreaderEmvPaymentState.ShowingSecureTouchPinPad
import com.squareup.cdx.payment.CardreaderEmvPaymentState.Started
import com.squareup.cdx.payment.CardreaderEmvPaymentState.WaitingToStart
import com.squareup.cdx.payment.InteractionEvent.FatalError
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.VasErrorResponse
import com.squareup.cdx.payment.PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader
import com.squareup.cdx.payment.PaymentInteractionEvent.VasResponse.VasResponsePassSentToBuyer
import com.squareup.cdx.payment.PaymentInteractionEvent.VasResponse.VasResponseReceivedDataFromBuyer
import com.squareup.coroutines.util.asFlow
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import com.squareup.securetouch.FinishedSecureTouchResult
import com.squareup.securetouch.SecureTouchRequestManager
import com.squareup.securetouch.SecureTouchResultRelay
import com.squareup.util.redacted
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import logcat.LogPriority
import logcat.logcat
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.supportsSwipes
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason

/**
 * Action type returned by every handler below; the actions worker in Started casts its untyped
 * result back to it.
 */
internal typealias EmvPaymentWorkflowAction =
  WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>

/**
 * Props and rendering are both Unit, so the workflow's only product is its output events.
 * snapshotState returns null and initialState ignores the snapshot, so a restarted instance always
 * begins in WaitingToStart with a freshly looked-up reader.
 */
@Suppress("ReplaceGetOrSet")
internal class CardreaderEmvPaymentWorkflow(
  val identifier: CardreaderIdentifier,
  private val request: EmvPaymentInteractionRequest,
  private val actions: Observable<EmvPaymentInteractionAction>,
  private val cardreaders: Cardreaders,
  private val stateLogger: StateLogger,
  private val analyticsLogger: CardreaderAnalyticsLogger,
  private val secureTouchRequestManager: SecureTouchRequestManager,
  private val secureTouchResultRelay: SecureTouchResultRelay,
  private val cardAuthEventSink: EmvCardAuthEventSink,
) : StatefulWorkflow<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput, Unit>() {

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderEmvPaymentState {
    // The reader may be null here if it is not currently connected as a smart reader; the
    // WaitingToStart worker then reports it as unavailable on the first readers emission.
    return WaitingToStart(cardreaders.state().findReader(identifier))
  }

  // Hands the current reader (or null once it is gone) to [handler] on every cardreaders state change.
  private fun RenderContext<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.readerWorker(
    handler: (Cardreader.Connected.ConnectedSmart?) -> EmvPaymentWorkflowAction
  ) {
    // Each render state calls this once, so there is a single readers-state subscription per
    // render; the handler decides whether a missing reader is fatal or the state only needs the
    // newer reader object.
    runningWorker(cardreaders.cardreadersState.asWorker()) { readersState ->
      handler(readersState.findReader(identifier))
    }
  }

  private fun publishEvent(
    event: PaymentInteractionEvent
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> = action("publishEvent") {
    // Only sets output and leaves state untouched, so the workflow stays in its current state
    // after emitting the event.
    setOutput(EmvCardreaderPaymentOutput.InteractionEvent(event))
  }

  @Suppress("LocalVariableName", "UNCHECKED_CAST")
  override fun render(
    renderProps: Unit,
    renderState: CardreaderEmvPaymentState,
    context: RenderContext<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>
  ) {

    // Called on every render, so repeated renders of the same state are logged again.
    stateLogger.onRendered(renderState)

    // Readiness of the reader held in state at render time; the WaitingToStart check instead uses
    // the reader the worker delivers.
    val readiness = renderState.reader?.emvReadiness()

    when (renderState) {
      is WaitingToStart -> {

        // The start decision is made on each readers emission using the reader the worker
        // delivers: a missing reader is fatal with NotConnected, a NotReady readiness is reported
        // with its own reason, and only a ready reader gets a start message.
        context.readerWorker { reader ->
          val readiness = reader?.emvReadiness()
          when {
            reader == null ->
              publishEvent(
                FatalError.ReaderBecameUnavailable(
                  Readiness.NotReady.NotConnected
                )
              )
            // Readiness prefers dip over tap, so a reader whose dip is NotReady but whose tap is
            // Ready passes this check and starts the payment.
            readiness is Readiness.NotReady -> {
              logcat(LogPriority.INFO) { "no reader " }

              publishEvent(FatalError.ErrorStartingInteraction(readiness))
            }
            else -> {
              val featureMessage = request.toEmvPaymentInteraction(
                cardreaders, reader.cardreaderFeatures
              )

              // A store-and-forward request on a reader lacking supportsEmvStoreAndForward fails
              // with InteractionNotSupported before any message is sent to the reader.
              if (featureMessage is StartStoreAndForwardEmvPaymentInteraction &&
                !reader.cardreaderFeatures.supportsEmvStoreAndForward
              ) {
                publishEvent(FatalError.ErrorStartingInteraction(Readiness.NotReady.InteractionNotSupported))
              } else {
                action("startPayment") {
                  // Delegates the start to RenderStartPaymentUpdate, invoking it against this
                  // action's updater with the reader and the built start message.
                  RenderStartPaymentUpdate(reader, featureMessage)(this)
                }
              }
            }
          }
        }
      }

      is Started -> {
        // While Started, each readers emission replaces the reader in state so later renders and
        // message workers use the newest reader object; a vanished reader is fatal.
        context.readerWorker { reader ->
          when {
            reader == null ->
              publishEvent(
                FatalError.ReaderBecameUnavailable(
                  Readiness.NotReady.NotConnected
                )
              )
            else -> safeAction<Started>("renderStarted") { currentState ->
              state = currentState.copy(reader = reader)
            }
          }
        }

        // EMV outputs go to handlePaymentMessage; a PaymentFeatureResult of Success is ignored,
        // any other result cancels the payment with the result in the reason text, and any other
        // payment output throws.
        context.runningWorker(renderState.reader.messages.ofType<PaymentFeatureOutput>().asWorker()) { message ->
          when (message) {
            is PaymentFeatureOutput.EmvPaymentFeatureOutput -> handlePaymentMessage(message, renderState.reader)
            is PaymentFeatureOutput.PaymentFeatureResult -> when (message.paymentResult) {
              PaymentFeatureOutput.PaymentResult.Success -> noAction()
              else -> cancelPayment("payment feature failed (${message.paymentResult})")
            }
            else -> error("Unsupported reader output $message in current workflow state: $renderState")
          }
        }

        // Secure session outputs only matter for PIN failures and PIN requests; see
        // handleSecureSessionMessage.
        context.runningWorker(renderState.reader.messages.ofType<SecureSessionFeatureOutput>().asWorker()) { message ->
          handleSecureSessionMessage(message, renderState.reader)
        }

        // A secure touch pin pad request moves the workflow to ShowingSecureTouchPinPad; see
        // handleSecureTouchMessage.
        context.runningWorker(renderState.reader.messages.ofType<SecureTouchFeatureOutput>().asWorker()) { message ->
          handleSecureTouchMessage(message)
        }

        // ECR outputs carry the encrypted PIN and PAN results that the caller asked for through
        // the EncryptEcrPin and ExtractEcrPan actions.
        context.runningWorker(renderState.reader.messages.ofType<EcrFeatureOutput>().asWorker()) { message ->
          handleEcrMessage(message, renderState.reader)
        }

        // Caller actions are handled only while Started; each one except Cancel is forwarded as a
        // feature message to the reader currently held in state.
        context.runningWorker(actions.asWorker()) { action ->
          logcat(LogPriority.INFO) { "action: ${action::class.java.simpleName} " }

          val MonitoredReader = renderState.reader

          val result = when (action) {
            is EmvPaymentInteractionAction.ChooseApplication -> {
              MonitoredReader.sendMessage(PaymentFeatureMessage.SelectApplication(action.application))
            }

            is EmvPaymentInteractionAction.ChooseAccount -> {
              MonitoredReader.sendMessage(PaymentFeatureMessage.SelectAccountType(action.account))
            }

            is InteractionAction.Cancel -> cancelPayment(
              reason = "caller requested cancel",
              requestedByConsumer = true,
            )

            is EmvPaymentInteractionAction.AuthorizeWithResponseData -> {
              MonitoredReader.sendMessage(PaymentFeatureMessage.ProcessARPC(action.data))
            }

            is EmvPaymentInteractionAction.OnPinBypass -> {
              MonitoredReader.sendMessage(SecureSessionFeatureMessage.OnPinBypass)
            }

            is EmvPaymentInteractionAction.OnPinDigitEntered -> {
              MonitoredReader.sendMessage(SecureSessionFeatureMessage.OnPinDigitEntered(action.digit))
            }

            is EmvPaymentInteractionAction.OnPinPadReset -> {
              MonitoredReader.sendMessage(SecureSessionFeatureMessage.PinPadReset)
            }

            is EmvPaymentInteractionAction.SubmitPinBlock -> {
              MonitoredReader.sendMessage(SecureSessionFeatureMessage.SubmitPinBlock)
            }

            is EmvPaymentInteractionAction.EncryptEcrPin -> {
              // The pin block is passed through redacted() before it is placed in the ECR message.
              MonitoredReader.sendMessage(
                EcrFeatureMessage.EcryptEcrPinEntry(
                  action.pinblock.redacted(),
                  action.pseudoPanblock,
                )
              )
            }

            is EmvPaymentInteractionAction.ExtractEcrPan -> {
              MonitoredReader.sendMessage(EcrFeatureMessage.EcrExtractPan(action.authorizationData))
            }

            else -> error("Unsupported action $action in current workflow state: $renderState")
          }

          // The when mixes sendMessage results with the cancel action, so its type is Any; a Unit
          // result becomes noAction and anything else is cast to the workflow action type.
          if (result == Unit) noAction() else result as EmvPaymentWorkflowAction
        }
      }

      is ShowingSecureTouchPinPad -> {
        // Same reader refresh as in Started, keeping the reader in state current while the pin pad
        // is shown.
        context.readerWorker { reader ->
          when {
            reader == null ->
              publishEvent(
                FatalError.ReaderBecameUnavailable(
                  Readiness.NotReady.NotConnected
                )
              )
            else -> safeAction<ShowingSecureTouchPinPad>("renderPinPad") { currentState ->
              state = currentState.copy(reader = reader)
            }
          }
        }

        // The side effect is keyed by a fixed name, so it starts once when this state is first
        // rendered and keeps running across re-renders while the workflow stays in this state.
        context.runningSideEffect("ShowSecureTouch") {
          secureTouchRequestManager.showSecureTouch(renderState.reader, renderState.secureTouchPinRequestData)
        }

        // A Completed result returns to Started with the reader currently in state; any other
        // result cancels the payment with the result in the reason text.
        context.runningWorker(
          secureTouchResultRelay.secureTouchResult().asFlow().asWorker()
        ) {
          if (it == FinishedSecureTouchResult.Completed) {
            safeAction<ShowingSecureTouchPinPad>("renderPinPad") { currentState ->
              state = Started(currentState.reader)
            }
          } else {
            cancelPayment("secure touch finished ($it)")
          }
        }

        // Caller actions are consumed and dropped in this state, so even a Cancel action has no
        // effect while the secure touch pin pad is shown.
        context.runningWorker(actions.asWorker()) { noAction() }
      }
      is Cancelling -> {
        // While Cancelling, a vanished reader is still fatal; otherwise only the reader in state
        // is refreshed.
        context.readerWorker { reader ->
          when {
            reader == null ->
              publishEvent(
                FatalError.ReaderBecameUnavailable(
                  Readiness.NotReady.NotConnected
                )
              )
            else -> safeAction<Cancelling>("renderCancelling") { currentState ->
              state = currentState.copy(reader = reader)
            }
          }
        }

        // PaymentCanceled is emitted only for the reader's result to CancelPayment with Success or
        // CallUnexpected; every other output is ignored and the workflow stays in Cancelling.
        context.runningWorker(renderState.reader.messages.ofType<PaymentFeatureOutput>().asWorker()) { message ->
          if (message is PaymentFeatureOutput.PaymentFeatureResult &&
            message.message == PaymentFeatureMessage.CancelPayment &&
            (message.paymentResult == PaymentFeatureOutput.PaymentResult.Success ||
              message.paymentResult == PaymentFeatureOutput.PaymentResult.CallUnexpected)
          ) {
            publishEvent(PaymentInteractionEvent.Result.PaymentCanceled(renderState.reader.type))
          } else {
            noAction()
          }
        }
      }
    }
  }

  // Wraps CancelPaymentAction so callers pass only a reason string and whether the caller asked
  // for the cancel.
  private fun cancelPayment(
    reason: String,
    requestedByConsumer: Boolean = false,
  ) = action("cancelPayment") {
    CancelPaymentAction(requestedByConsumer, reason)(this)
  }

  // Maps each EMV payment output from the reader to one workflow action, tagging every event with
  // the reader type.
  private fun handlePaymentMessage(
    message: PaymentFeatureOutput.EmvPaymentFeatureOutput,
    reader: Cardreader.Connected.ConnectedSmart
  ) = when (message) {
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged -> {
      publishEvent(PaymentInteractionEvent.CardPresenceChanged(message.present, reader.type))
    }

    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired -> {
      // The swipe check covers every known reader, not only this one: a technical swipe request
      // with no swipe-capable reader anywhere becomes TechnicalFallbackRequiredButNoSwipeReader,
      // otherwise a plain CardActionRequired request.
      if (message.cardAction == PaymentFeatureOutput.CardAction.RequestSwipeTechnical &&
        !cardreaders.state().hasSwipeReader()
      ) {
        publishEvent(
            TechnicalFallbackRequiredButNoSwipeReader(
                message.stdMsg, reader.type
            )
        )
      } else {
        publishEvent(
            PaymentInteractionEvent.Request.CardActionRequired(
                message.cardAction, message.stdMsg, reader.type
            )
        )
      }
    }

    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired -> {
      publishEvent(
          PaymentInteractionEvent.Request.AccountSelectionRequired(
              message.accountTypes,
              message.languagePrefs,
              message.applicationId,
              reader.type,
          )
      )
    }

    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired -> {
      publishEvent(
          PaymentInteractionEvent.Request.ApplicationSelectionRequired(
              message.applications,
              reader.type,
          )
      )
    }

    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete -> {
      // The when covers every completion result and builds one event, which let(::publishEvent)
      // then emits.
      when (message.onPaymentCompleteResult) {
        // The two ICC approval branches differ only in the third argument, false here and true for
        // SuccessIccApproveWithSignature.
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessIccApprove ->
          PaymentApprovedByCard(
              message.paymentData, message.approvedOffline, false, reader.type,
              message.cardDescription
                  ?.getEmvApplicationIdAsString(),
              message.cardDescription
                  ?.emvApplicationName
          )

        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessIccApproveWithSignature ->
          PaymentApprovedByCard(
              message.paymentData, message.approvedOffline, true, reader.type,
              message.cardDescription
                  ?.getEmvApplicationIdAsString(),
              message.cardDescription
                  ?.emvApplicationName
          )

        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.Terminated,
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccDecline,
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccReverse -> {
          // A decline or termination that asks the cardholder to swipe again is also logged as a
          // magstripe failure before the termination event is built.
          if (message.cardAction == PaymentFeatureOutput.CardAction.SwipeAgain) {
            analyticsLogger.logMagswipeFailure(
                reader.type.name,
                reader.serialNumber
            )
          }

          PaymentTerminated(
              message.paymentData,
              message.cardDescription, message.stdMsg.toTerminatedReason(),
              message.cardAction,
              reader.type
          )
        }

        // A timeout carries no payment data and is always reported with the NfcTimeout reason.
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.TimedOut ->
          PaymentTerminated(
              PaymentTerminated.TerminatedReason.NfcTimeout,
              reader.type,
          )

        // The three magstripe results log a swipe success and build the same swipe event,
        // differing only in FallbackType: Scheme here, Technical and None below; all three expect
        // a card description.
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripeSchemeFallback -> {
          analyticsLogger.logMagswipeSuccess(
              reader.type.name,
              reader.serialNumber
          )

          PaymentCompletedBySuccessfulSwipe(
              createSuccessfulSwipe(
                  message.paymentData,
                  message.cardDescription!!, reader.type
              ),
              PaymentCompletedBySuccessfulSwipe.FallbackType.Scheme,
              reader.type
          )
        }

        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripeTechnicalFallback -> {
          analyticsLogger.logMagswipeSuccess(
              reader.type.name,
              reader.serialNumber
          )

          PaymentCompletedBySuccessfulSwipe(
              createSuccessfulSwipe(
                  message.paymentData,
                  message.cardDescription!!, reader.type
              ),
              PaymentCompletedBySuccessfulSwipe.FallbackType.Technical,
              reader.type
          )
        }

        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripe -> {
          analyticsLogger.logMagswipeSuccess(
              reader.type.name,
              reader.serialNumber
          )

          PaymentCompletedBySuccessfulSwipe(
              createSuccessfulSwipe(
                  message.paymentData,
                  message.cardDescription!!, reader.type
              ),
              PaymentCompletedBySuccessfulSwipe.FallbackType.None,
              reader.type
          )
        }
      }.let(::publishEvent)
    }

    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest -> {
      // Reference time used to measure the card auth latency.
      cardAuthEventSink.sendEvent(System.nanoTime(), contactless = false)

      // The latency sink gets its nanoTime reference before the request is published; the
      // contactless flag is false both here and in the event's fourth argument.
      publishEvent(
        PaymentInteractionEvent.Request.EmvAuthRequest(
          message.requestData,
          message.cardPresenceRequired, message.cardDescription, false, reader.type
        )
      )
    }

    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest -> {
      // Same as the contact path above, with contactless set to true in both the sink call and the
      // event.
      cardAuthEventSink.sendEvent(System.nanoTime(), contactless = true)

      publishEvent(
        PaymentInteractionEvent.Request.EmvAuthRequest(
          message.requestData,
          message.cardPresenceRequired, message.cardDescription, true, reader.type
        )
      )
    }

    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough -> {
      // A passthrough swipe is wrapped as a swipe result and sent to the caller as a request
      // instead of completing the payment.
      publishEvent(
        PaymentInteractionEvent.Request.SwipePassthrough(
          createSuccessfulSwipe(
            message.swipeData, message.cardDescription, reader.type
          ), reader.type
        )
      )
    }

    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived -> noAction()
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest -> noAction()

    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse -> {
      // Fatal VAS errors carry the raw merchant and buyer loyalty bytes, buyer data and pass-sent
      // results become VAS events, and transient errors are ignored.
      when (val result = message.toVasResponse()) {
        is VasResponse.VasFatalErrorResponse -> publishEvent(
          VasErrorResponse(
            result.vasProtocol,
            result.loyaltyResult,
            result.merchantLoyaltyData.byteArray,
            result.buyerLoyaltyData.byteArray,
            reader.type
          )
        )
        is VasResponse.VasResponseReceivedDataFromBuyer -> publishEvent(
          VasResponseReceivedDataFromBuyer(
            result.buyerLoyaltyData, reader.type
          )
        )
        VasResponse.VasResponsePassSentToBuyer -> publishEvent(
          VasResponsePassSentToBuyer(reader.type)
        )
        VasResponse.VasTransientErrorResponse -> noAction()
      }
    }
  }

  // Matches exactly the four secure session messages that the Started actions worker sends for PIN
  // entry.
  private fun SecureSessionFeatureMessage.isPinMessage(): Boolean = when (this) {
    SecureSessionFeatureMessage.OnPinBypass,
    is SecureSessionFeatureMessage.OnPinDigitEntered,
    SecureSessionFeatureMessage.PinPadReset,
    SecureSessionFeatureMessage.SubmitPinBlock -> true
    else -> false
  }

  private fun handleSecureSessionMessage(message: SecureSessionFeatureOutput, reader: Cardreader.Connected.ConnectedSmart) =
    when (message) {
      // cancel the payment for failures during the pin flow.
      is SecureSessionFeatureOutput.SecureSessionResult -> {
        // Only failures of PIN messages cancel; for example a PinPadReset result other than
        // Success cancels, while a failed result for any other secure session message is ignored.
        if (message.message.isPinMessage() &&
          message.result != SecureSessionFeatureOutput.SecureSessionFeatureResult.Success
        ) {
          cancelPayment("Secure session failed (${message.result})")
        } else noAction()
      }

      is SecureSessionFeatureOutput.OnPinRequested -> {
        // Asks the caller for a PIN, passing on whether it may be skipped and whether this is the
        // final attempt.
        publishEvent(
            PaymentInteractionEvent.Request.PinRequest(
                message.cardDescription,
                message.canSkip,
                message.finalPinAttempt,
                reader.type
            )
        )
      }

      else -> noAction()
    }

  private fun handleEcrMessage(
    message: EcrFeatureOutput,
    reader: Cardreader.Connected.ConnectedSmart
  ) = when (message) {
    is EcrFeatureOutput.EcrKeyValidationFailed -> {
      // Key validation failure is only reported as an event and does not cancel the payment.
      publishEvent(
          PaymentInteractionEvent.EcrKeyValidationFailed(reader.type)
      )
    }

    // The reader asks for a PIN once the ARQC is available; the caller answers with an
    // EncryptEcrPin action.
    EcrFeatureOutput.CollectPinUponArqc -> {
      publishEvent(
          PaymentInteractionEvent.Request.EcrPinRequest(reader.type)
      )
    }

    is EcrFeatureOutput.EncryptedEcrPinEntry -> {
      publishEvent(
          PaymentInteractionEvent.EcrPinEncrypted(
              message.encryptedPinblock,
              message.pseudoPanblock,
              message.hmacPinblock,
              reader.type
          )
      )
    }

    // Unlike key validation failure, a PIN encryption failure cancels the whole payment.
    EcrFeatureOutput.EcrPinEncryptionFailed -> {
      cancelPayment("ecr pin encryption failed")
    }

    is EcrFeatureOutput.EncryptedEcrPanEntry -> {
      // Passes every part of the reader's encrypted PAN result to the caller unchanged, tagged
      // with the reader type.
      publishEvent(
          PaymentInteractionEvent.EcrPanEncrypted(
              message.encryptedPanblock,
              message.encryptionIv,
              message.hmacPan,
              message.sealedTicket,
              message.nonce,
              message.pseudoPanblock,
              reader.type
          )
      )
    }

    else -> noAction()
  }

  // A pin pad request switches Started to ShowingSecureTouchPinPad with its request data; a finish
  // result of UserCancelled or FailedToComplete cancels the payment and all other results or
  // outputs are ignored.
  private fun handleSecureTouchMessage(message: SecureTouchFeatureOutput) =
    when (message) {
      is ShowSecureTouchPinPad -> safeAction<Started>("handleSecureTouch") { currentState ->
        state = ShowingSecureTouchPinPad(currentState.reader, message.secureTouchPinRequestData)
      }

      is SecureTouchFeatureOutput.OnSecureTouchFinished ->
        when (message.result) {
          SecureTouchFeatureOutput.SecureTouchResult.UserCancelled,
          SecureTouchFeatureOutput.SecureTouchResult.FailedToComplete -> cancelPayment(
            "secure touch finished (${message.result})")
          else -> noAction()
        }

      else -> noAction()
    }

  // Nothing is persisted, matching initialState, which ignores any snapshot.
  override fun snapshotState(state: CardreaderEmvPaymentState): Snapshot? = null
}

/**
 * Returns the first connected smart reader with a matching identifier; a reader that matches but
 * is not ConnectedSmart yields null, the same as an absent one.
 */
fun Cardreaders.CardreadersState.findReader(identifier: CardreaderIdentifier): Cardreader.Connected.ConnectedSmart? {
  return allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>()
      .firstOrNull { reader -> reader.identifier == identifier }
}

/**
 * Reports dip readiness when it is Ready and tap readiness otherwise, so when both are NotReady
 * the tap reason is the one reported; a reader that is not a connected smart reader is
 * NotConnected.
 */
internal fun Cardreader.emvReadiness(): Readiness {
  return when (this) {
    is Cardreader.Connected.ConnectedSmart -> interactionReadiness.run {
      if (emvDipReady is Readiness.Ready) emvDipReady else emvTapReady
    }
    else -> Readiness.NotReady.NotConnected
  }
}

/**
 * Builds the reader's start message from the request; the payment volume percent is included only
 * when the reader supports SPE driven payment volume and is null otherwise.
 */
internal fun EmvPaymentInteractionRequest.toEmvPaymentInteraction(
  paymentCardreaders: Cardreaders,
  readerFeatures: CardreaderFeatures
): PaymentFeatureMessage {
  return when (this) {
    is EmvPaymentInteractionRequest.PaymentInteraction -> {
      val paymentType = when (transactionType) {
        EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment ->
          PaymentFeatureMessage.PaymentTransactionType.PURCHASE
        EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Refund ->
          PaymentFeatureMessage.PaymentTransactionType.REFUND
      }
      // Store-and-forward requests get their own start message type, which render checks against
      // the reader's store-and-forward support before sending.
      if (isStoreAndForwardPayment) {
        PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction(
            amountAuthorized,
            paymentType,
            currentTimeMillis,
            paymentCardreaders.paymentVolumePercent.takeIf { readerFeatures.supportsSpeDrivenPaymentVolume }
        )
      } else {
        PaymentFeatureMessage.StartEmvPaymentInteraction(
            amountAuthorized,
            paymentType,
            currentTimeMillis,
            paymentCardreaders.paymentVolumePercent.takeIf { readerFeatures.supportsSpeDrivenPaymentVolume }
        )
      }
    }
    is EmvPaymentInteractionRequest.VasPaymentInteraction -> {
      PaymentFeatureMessage.StartVasPaymentInteraction(
          merchantLoyaltyId,
          passUrl,
          amountAuthorized,
          currentTimeMillis,
          paymentCardreaders.paymentVolumePercent.takeIf { readerFeatures.supportsSpeDrivenPaymentVolume }
      )
    }
    is EmvPaymentInteractionRequest.NameOffDipInteraction -> {
      // Card info requests use the current system time rather than a time carried on the request.
      PaymentFeatureMessage.GetCardInfo(System.currentTimeMillis())
    }
  }
}

/**
 * True when any known reader, connected or not, supports swipes.
 */
internal fun Cardreaders.CardreadersState.hasSwipeReader(): Boolean {
  return allCardreaders.any { reader -> reader.supportsSwipes() }
}

/**
 * Maps the reader's standard message to a termination reason; None, Declined and ProcessingError
 * all map to GenericDecline.
 */
internal fun StandardPaymentMessage.toTerminatedReason(): TerminatedReason {
  return when (this) {
    StandardPaymentMessage.None,
    StandardPaymentMessage.Declined,
    StandardPaymentMessage.ProcessingError -> TerminatedReason.GenericDecline
    StandardPaymentMessage.CallYourBank -> TerminatedReason.CallBank
    StandardPaymentMessage.NotAccepted -> TerminatedReason.NotAccepted
    StandardPaymentMessage.TryAgain -> TerminatedReason.TryAgain
    StandardPaymentMessage.LoyaltyPassManuallySelected -> TerminatedReason.LoyaltyPassManuallySelected
    StandardPaymentMessage.InsertSwipeOrTryAnotherCard -> TerminatedReason.InsertSwipeOrTryAnotherCard
    else -> {
      // Messages without their own mapping are logged at INFO and also fall back to
      // GenericDecline.
      logcat(LogPriority.INFO) {
        "Unmapped termination standard message: $this"
      }
      TerminatedReason.GenericDecline
    }
  }
}
