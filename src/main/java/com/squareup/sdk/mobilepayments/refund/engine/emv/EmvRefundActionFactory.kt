/*
 * Builds the workflow actions and UI callbacks that move a chip-card (EMV) refund through its
 * states. startEmvInteraction opens a refund-type payment interaction on the connected readers and
 * sets the state to AuthorizingWithChipCard or WaitingForDipOrTap. Later reader and UI events
 * become actions through outputHandler or eventHandler, which hand the work to separate action and
 * handler classes built with this factory. The live interaction handle is stored in the InRefund
 * states, so cancelEmvPaymentInteraction and finishRefund can only reach the reader when the
 * current state is an InRefund. finishRefund encodes the card's auth request into a base64
 * destination id and keeps it in the Finishing state.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardreaderType.ECR
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.PinRequest
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.Finishing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForDipOrTap
import com.squareup.sdk.mobilepayments.refund.engine.toReaderType
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction

import javax.inject.Inject

import logcat.LogPriority
import logcat.logcat

/**
 * Holds no mutable state of its own: the interaction handle lives in the workflow state, and
 * readers and payments come in through injection. cardreaders is internal rather than private, so
 * other code in the module can read it.
 */
internal class EmvRefundActionFactory @Inject constructor(
  private val base64Encoder: Base64Encoder,
  @BasedOnEnvironment
  internal val cardreaders: Cardreaders,
  @BasedOnEnvironment
  private val cardreaderPayments: CardreaderPayments,
) : WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>(), SecretReader {

  /**
   * Returns an action rather than running at once, so all reader work happens when the workflow
   * applies the action.
   */
  fun startEmvInteraction() =
    refundAction("startEmvInteraction") {
      // Cancels any interaction the current state already owns before starting a new one, so a
      // restart from an InRefund state does not leave the earlier interaction running on the
      // readers.
      cancelEmvPaymentInteraction(state)

      // Only readers in the Connected state qualify; the list is a snapshot taken when the action
      // runs, not when it was created.
      val cardreaders = cardreaders.currentCardreadersState.allCardreaders.toList().filterIsInstance<Cardreader.Connected>()
      // With no connected reader, the action emits a fatal NoReadersAvailable output and returns
      // without starting an interaction or changing state.
      if (cardreaders.isEmpty()) {
        log { "No available readers to start EMV interaction" }
        setOutput(
          EmvRefundWorkflowOutput.EmvRefundFatalError(
            RefundFatalErrorReason.NoReadersAvailable,
          ),
        )
        return@refundAction
      }

      log { "Starting EMV interaction" }

      // Takes the transaction type Refund, the current wall-clock time in milliseconds, and the
      // amount from the workflow props.
      val paymentInteractionRequest = PaymentInteraction(
        EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Refund,
        System.currentTimeMillis(),
        props.amountMoney.amount,
        false,
      )
      // The returned interaction is the handle that every later state carries; finishRefund and
      // cancelEmvPaymentInteraction send their actions through it.
      val interaction = cardreaderPayments.startEmvPaymentInteraction(
        paymentInteractionRequest,
        CardreaderPayments.CardreaderSelection.SelectedCardreaders(cardreaders.toSet()),
      )

      // A card that is already inserted in an online reader can be authorized right away.
      val readinessSnapshot = cardreaderPayments.readerReadinessStates.value
      // Both conditions must hold. A card that is inserted while dip readiness is anything other
      // than Ready.Online still leads to WaitingForDipOrTap. The readiness value is read once here
      // and is not observed afterwards.
      val isCardInsertedAndOnline = readinessSnapshot.cardInserted &&
        readinessSnapshot.emvDipReady is Readiness.Ready.Online

      state = if (isCardInsertedAndOnline) {
        log { "Card is already inserted, starting refund" }
        AuthorizingWithChipCard(interaction)
      } else {
        WaitingForDipOrTap(interaction)
      }
    }

  /**
   * The returned callback cancels the reader interaction if the state owns one, then emits
   * Canceled with the given reason. It does not change the state.
   */
  fun cancelHandler(
    context: BaseRenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    reason: RefundEngineOutput.Result.Canceled.CanceledReason
  ): () -> Unit = eventHandler(context, "cancelHandler") {
    cancelEmvPaymentInteraction(state)
    setOutput(EmvRefundWorkflowOutput.EmvRefundCanceled(reason))
  }

  /**
   * Like the handlers below, returns a callback that runs the named handler object inside the
   * given render context. The same name string goes to eventHandler and to the handler.
   */
  fun applicationSelectedHandler(
    context: BaseRenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  ): (Int) -> Unit = eventHandler(context, "applicationSelectedHandler", ApplicationSelectedEventHandler(this, "applicationSelectedHandler", this))

  fun accountSelectedHandler(
    context: BaseRenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>
  ): (Int) -> Unit = eventHandler(context, "accountSelectedHandler", AccountSelectedEventHandler(this, "accountSelectedHandler", this))

  fun pinClearedHandler(
    context: BaseRenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>
  ): () -> Unit = eventHandler(context, "pinClearedHandler", EmvRefundActionFactoryPinClearedHandlerSafeEventHandler(this, "pinClearedHandler"))

  fun pinDigitSelectedHandler(
    context: BaseRenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>
  ): (Secret<Int>) -> Unit = eventHandler(context, "pinDigitSelectedHandler", EmvRefundActionFactoryPinDigitSelectedHandlerSafeEventHandler(this, "pinDigitSelectedHandler"))

  /**
   * This action is registered as "emvPinSubmittedHandler", not under the method's own name.
   */
  fun pinSubmittedHandler(
    context: BaseRenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>
  ): () -> Unit = eventHandler(context, "emvPinSubmittedHandler", EmvRefundActionFactoryPinSubmittedHandlerSafeEventHandler(this, "emvPinSubmittedHandler", this))

  /**
   * The updater is typed to InRefund states, which guarantees that currentState has an interaction
   * to authorize. The destination id is computed first, so if encoding throws, no authorize action
   * reaches the reader and the state stays unchanged.
   */
  internal fun finishRefund(
    updater: SafeUpdater<RefundParameters, EmvRefundWorkflowState, out InRefund, EmvRefundWorkflowOutput>,
    emvAuthRequest: EmvAuthRequest,
    panData: HieroglyphPanData?,
    pinData: HieroglyphPinData?
  ) = with(updater) {
    val destinationId = emvAuthRequest.toDestinationId(panData, pinData)

    // Sends an empty response-data list, so the reader gets its authorize signal with no
    // accompanying data.
    currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.AuthorizeWithResponseData(emptyList()))

    // State transition only; no output is emitted here
    state = Finishing(currentState.emvPaymentInteraction, destinationId)
  }

  /**
   * Does nothing for states that are not InRefund, so callers can pass whatever the current state
   * is.
   */
  internal fun cancelEmvPaymentInteraction(state: EmvRefundWorkflowState) {
    if (state is InRefund) {
      state.emvPaymentInteraction.sendAction(InteractionAction.Cancel)
    }
  }

  /**
   * Runs the block with an Updater receiver whose state is not narrowed, so the block can read and
   * replace any EmvRefundWorkflowState.
   */
  private fun refundAction(
    name: String,
    block: (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater).() -> Unit
  ): WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput> = outputHandler(name) {
    this.block()
  }

  // Action whose block sees the current state typed as C.
  private inline fun <reified C : EmvRefundWorkflowState> safeRefundAction(
    name: String,
    crossinline block: (SafeUpdater<RefundParameters, EmvRefundWorkflowState, C, EmvRefundWorkflowOutput>).() -> Unit
  ): WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput> = safeOutputHandler<C>(name) {
    this.block()
  }

  /**
   * Maps each card action to the retryable reason of the same name. None and null both map to
   * None, so a missing card action needs no special case at the call site. The when has no else
   * branch, so a new CardAction value fails to compile until it gets a mapping here.
   */
  internal fun PaymentFeatureOutput.CardAction?.toRetryableReaderErrorReason(): RetryableReaderErrorReason {
    return when (this) {
      PaymentFeatureOutput.CardAction.ContactlessPresentOnlyOne -> RetryableReaderErrorReason.ContactlessPresentOnlyOne
      PaymentFeatureOutput.CardAction.InsertFromContactless -> RetryableReaderErrorReason.InsertFromContactless
      PaymentFeatureOutput.CardAction.ContactlessUnlockPhoneToPay -> RetryableReaderErrorReason.ContactlessUnlockPhoneToPay
      PaymentFeatureOutput.CardAction.ContactlessSeePhone -> RetryableReaderErrorReason.ContactlessSeePhone
      PaymentFeatureOutput.CardAction.ContactlessErrorTryAgain -> RetryableReaderErrorReason.ContactlessErrorTryAgain
      PaymentFeatureOutput.CardAction.ContactlessErrorTryAnotherCard ->
        RetryableReaderErrorReason.ContactlessErrorTryAnotherCard
      PaymentFeatureOutput.CardAction.RequestTap -> RetryableReaderErrorReason.RequestTap
      PaymentFeatureOutput.CardAction.SwipeAgain -> RetryableReaderErrorReason.SwipeAgain
      PaymentFeatureOutput.CardAction.InsertCard -> RetryableReaderErrorReason.InsertCard
      PaymentFeatureOutput.CardAction.ReinsertCard -> RetryableReaderErrorReason.ReinsertCard
      PaymentFeatureOutput.CardAction.ContactlessCardLimitExceededTryAnotherCard ->
        RetryableReaderErrorReason.ContactlessCardLimitExceededTryAnotherCard
      PaymentFeatureOutput.CardAction.ContactlessLimitExceededInsertCard ->
        RetryableReaderErrorReason.ContactlessLimitExceededInsertCard
      PaymentFeatureOutput.CardAction.RequestSwipeTechnical -> RetryableReaderErrorReason.RequestSwipeTechnical
      PaymentFeatureOutput.CardAction.RequestSwipeScheme -> RetryableReaderErrorReason.RequestSwipeScheme
      PaymentFeatureOutput.CardAction.IssuerRequestedPresentCardAgain ->
        RetryableReaderErrorReason.IssuerRequestedPresentCardAgain
      PaymentFeatureOutput.CardAction.None,
      null -> RetryableReaderErrorReason.None
    }
  }

  /**
   * Picks the payment source from two flags. Contactless on an ECR reader gives
   * ContactlessEcrCardSource, and contactless on any other reader gives ContactlessCardSource. A
   * contact read gives ContactCardSource on any reader, ECR included, because the ECR check
   * happens only in the contactless branch.
   */
  private fun EmvAuthRequest.toDestinationId(
    panData: HieroglyphPanData?,
    pinData: HieroglyphPinData?
  ): String {
    val paymentSource = if (contactless) {
      if (cardreaderType == ECR) {
        PaymentSource.ContactlessEcrCardSource(base64Encoder, cardreaderType.toReaderType())
      } else {
        PaymentSource.ContactlessCardSource(base64Encoder, cardreaderType.toReaderType())
      }
    } else {
      PaymentSource.ContactCardSource(base64Encoder, cardreaderType.toReaderType())
    }

    // requestData is converted to bytes and encoded together with the PIN and PAN data; either of
    // those may be null.
    return paymentSource.toBase64String(requestData.toByteArray(), pinData, panData)
  }

  /**
   * Passes on the NotReady reason that explains why the reader cannot proceed yet.
   */
  fun waitForReadyReader(reason: NotReady) = outputHandler("waitForReadyReader", WaitForReadyReaderAction(this, "waitForReadyReader", this, reason))

  fun handleCardActionRequired(cardAction: PaymentFeatureOutput.CardAction) =
    outputHandler(
      "handleCardActionRequired",
      HandleCardActionRequiredRefundAction(this, "handleCardActionRequired", cardAction, this)
    )

  /**
   * The optional card action has the same nullable type that toRetryableReaderErrorReason accepts.
   */
  fun handlePaymentTerminated(
    terminatedReason: PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason,
    cardAction: PaymentFeatureOutput.CardAction?
  ) = outputHandler(
    "handlePaymentTerminated",
    EmvRefundActionFactoryHandlePaymentTerminatedSafeRefundAction(this, "handlePaymentTerminated", this, terminatedReason, cardAction)
  )

  fun handlePaymentCanceled() = outputHandler(
    "handlePaymentCanceled",
    EmvRefundActionFactoryHandlePaymentCanceledSafeRefundAction(this, "handlePaymentCanceled", this)
  )

  fun handlePaymentApprovedByCard() = outputHandler(
    "handlePaymentApprovedByCard",
    EmvRefundActionFactoryHandlePaymentApprovedByCardSafeRefundAction(this, "handlePaymentApprovedByCard", this)
  )

  fun authorizeChipCard() = outputHandler("authorizeChipCard", AuthorizeChipCardRefundAction(this, "authorizeChipCard"))

  fun askToSelectApplication(applications: List<EmvApplication>) = outputHandler(
    "askToSelectApplication",
    AskToSelectApplicationRefundAction(this, "askToSelectApplication", applications)
  )

  /**
   * Registered as "askToSelectAccount", and the list of accounts goes to
   * AskToSelectAccountRefundAction unchanged.
   */
  fun askToSelectAccountOrSelectAccountAutomatically(accounts: List<PaymentAccountType>) =
    outputHandler("askToSelectAccount", AskToSelectAccountRefundAction(this, "askToSelectAccount", accounts))

  fun askToEnterPin(pinRequest: PinRequest) = outputHandler("askToEnterPin", AskToEnterPinRefundAction(this, "askToEnterPin", pinRequest))

  /**
   * Registered as "emitDestinationData" rather than under the method's own name, so logs and
   * action names show that label.
   */
  fun saveAuthRequestAndFinish(authRequest: EmvAuthRequest) = outputHandler(
    "emitDestinationData",
    SaveAuthRequestAndFinishAction(this, "emitDestinationData", authRequest, this)
  )

  /**
   * ExtractEcrPanRefundAction receives the auth request, while handleEcrPanData below receives the
   * encrypted ECR PAN event.
   */
  fun extractEcrPan(emvAuthRequest: EmvAuthRequest) = outputHandler("extractEcrPan", ExtractEcrPanRefundAction(this, "extractEcrPan", emvAuthRequest))

  fun handleEcrPanData(ecrPanEncrypted: EcrPanEncrypted) = outputHandler(
    "handleEcrPanData",
    EmvRefundActionFactoryHandleEcrPanDataSafeRefundAction(this, "handleEcrPanData", ecrPanEncrypted, this)
  )

  fun requestSecureSessionAndOutputFatalError() = outputHandler(
    "requestSecureSessionAndOutputFatalError",
    EmvRefundActionFactoryRequestSecureSessionAndOutputFatalErrorSafeRefundAction(this, "requestSecureSessionAndOutputFatalError", this)
  )

  /**
   * Inline, so the message lambda is not allocated as an object. Every entry uses this class's
   * name as the tag at DEBUG priority.
   */
  private inline fun log(message: () -> String) {
    logcat("EmvRefundActionFactory", LogPriority.DEBUG, message)
  }
}
