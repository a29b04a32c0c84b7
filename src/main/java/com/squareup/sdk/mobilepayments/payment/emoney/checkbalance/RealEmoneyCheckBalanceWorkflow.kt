/*
 * Runs an e-money balance check against a card reader by showing one screen per state and mapping
 * the reader's events onto that state. Each render starts or keeps a worker on the reader
 * interaction's event stream. That worker moves the state between waiting for a tap, processing,
 * retap, success and error. The screens' button handlers never change state. They only emit
 * Complete, Cancel or RetryCheckBalance to the parent, which decides what happens next. State
 * starts at WaitingForTapBalance and is never saved to a snapshot.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.cardreader.TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL
import com.squareup.cardreader.TmnMessage.TMN_MSG_ONLINE_PROCESSING
import com.squareup.cardreader.TmnMessage.TMN_MSG_POLLING_TIMEOUT
import com.squareup.cardreader.TmnMessage.TMN_MSG_PROCESSING_TRANSACTION
import com.squareup.cardreader.TmnMessage.TMN_MSG_RETAP_WAITING
import com.squareup.cardreader.TmnMessage.TMN_MSG_WAITING
import com.squareup.cdx.payment.InteractionEvent.FatalError.ErrorStartingInteraction
import com.squareup.cdx.payment.InteractionEvent.FatalError.ReaderBecameUnavailable
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.CardWriteStarted
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.AuthRequest
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.DisplayRequest
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.TerminalResult
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.payment.Card.Brand.SUICA
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceOutput.Cancel
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceOutput.Complete
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceOutput.RetryCheckBalance
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckBalanceComplete
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckBalanceFatalError
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckBalanceRetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckingBalance
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.ReaderDisconnected
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.WaitingForRetap
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.WaitingForTapBalance
import com.squareup.sdk.mobilepayments.payment.emoney.toMoney
import com.squareup.sdk.mobilepayments.payment.emoney.toRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.CheckBalanceReadyForTap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.CheckBalanceRetap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedCheckBalanceCardBrand
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedCheckBalanceState
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyCheckBalancePollingTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyRetapWaiting
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.FatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.CheckingBalanceEmoneyProcessing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * One instance per logged-in scope, bound as the EmoneyCheckBalanceWorkflow implementation; it
 * holds no fields, so all per-run data lives in the workflow state and props.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = EmoneyCheckBalanceWorkflow::class)
internal class RealEmoneyCheckBalanceWorkflow @Inject constructor() :
  StatefulWorkflow<
    EmoneyCheckBalanceInput,
    EmoneyCheckBalanceState,
    EmoneyCheckBalanceOutput,
    PaymentEngineRendering>(),
  EmoneyCheckBalanceWorkflow {

  /**
   * The snapshot is ignored because snapshotState returns null, so every start or restore begins
   * at the tap prompt.
   */
  override fun initialState(
    props: EmoneyCheckBalanceInput,
    snapshot: Snapshot?
  ): EmoneyCheckBalanceState = WaitingForTapBalance

  override fun render(
    renderProps: EmoneyCheckBalanceInput,
    renderState: EmoneyCheckBalanceState,
    context: RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>
  ): PaymentEngineRendering {
    // Called on every render pass; the workflow runtime matches the worker by its key, so an
    // equivalent worker keeps running instead of being restarted and events are not lost between
    // renders.
    handleTmnEvents(context, renderProps)
    return when (renderState) {
      is WaitingForTapBalance -> {
        // Only Suica cards support a balance check.
        when (renderProps.brand) {
          // For a Suica card the ready screen's cancel button emits Complete rather than Cancel,
          // matching the success and retryable-error screens.
          SUICA -> {
            CheckBalanceReadyForTap(
              brand = renderProps.brand,
              onCancelClicked = setOutputComplete(context),
            )
          }
          else -> {
            // Other brands get a fatal screen while the state stays WaitingForTapBalance; nothing
            // here moves the state, so this screen remains until the parent reacts to Cancel or a
            // reader event changes the state.
            EmoneyFatalError(
              brand = renderProps.brand,
              errorReason = UnsupportedCheckBalanceCardBrand,
              onCancelClicked = setOutputCanceled(context),
            )
          }
        }
      }
      is CheckingBalance.NoAuthOrReaderResponse -> {
        // Shown while the reader reports it is processing or online, with a spinner because no
        // final answer has arrived yet.
        Processing(
          reason = CheckingBalanceEmoneyProcessing(
            brand = renderProps.brand,
            showSpinner = true
          )
        )
      }
      is WaitingForRetap -> {
        // The subtitle comes from the reason stored in the state by handleDisplayRequest, which
        // for TMN_MSG_RETAP_WAITING is always EmoneyRetapWaiting.
        CheckBalanceRetap(
          brand = renderProps.brand,
          subtitle = renderState.errorReason,
          onCancelClicked = setOutputCanceled(context),
        )
      }
      is CheckBalanceComplete -> {
        // The balance here has already been converted to Money and checked for null in
        // handleDisplayRequest, so this branch never sees an unparseable balance.
        Success.EmoneyCheckBalanceSuccess(
          checkBalance = renderState.balance,
          onPrimaryButtonTapped = setOutputComplete(context),
        )
      }
      is CheckBalanceRetryableError -> {
        // Retry emits RetryCheckBalance instead of resetting state here, so the parent must
        // restart the check; cancel emits Complete, not Cancel.
        EmoneyRetryableError(
          errorReason = renderState.errorReason,
          onCancelClicked = setOutputComplete(context),
          onRetryClicked = setOutputRestartRequested(context),
        )
      }
      is CheckBalanceFatalError -> {
        EmoneyFatalError(
          brand = renderProps.brand,
          errorReason = renderState.errorReason,
          onCancelClicked = setOutputCanceled(context),
        )
      }
      is ReaderDisconnected -> {
        // Reached only from ReaderBecameUnavailable; its cancel handler emits Cancel just like
        // setOutputCanceled, though under a different handler name.
        FatalError(
          reason = ReaderFatalErrorReason.CardReaderRemoved,
          cancelHandler = context.eventHandler("render") { setOutput(Cancel) }
        )
      }
    }
  }

  /**
   * These three helpers build event handlers that only set an output and never touch state, so the
   * parent alone decides what follows each button press.
   */
  private fun setOutputCanceled(context: RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>): () -> Unit {
    return context.eventHandler("setOutputCanceled") { setOutput(Cancel) }
  }

  private fun setOutputComplete(context: RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>): () -> Unit {
    return context.eventHandler("setOutputComplete") { setOutput(Complete) }
  }

  private fun setOutputRestartRequested(context: RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>): () -> Unit {
    return context.eventHandler("setOutputRestartRequested") { setOutput(RetryCheckBalance) }
  }

  /**
   * Bridges the reader interaction's RxJava event stream into a workflow worker and maps each
   * event type to an action; events not listed, and the listed ones returning noAction, leave
   * state unchanged.
   */
  private fun handleTmnEvents(
    context: RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>,
    input: EmoneyCheckBalanceInput,
  ) {
    // BUFFER keeps every reader event queued rather than dropping any when the workflow consumes
    // them more slowly than the reader emits them.
    val worker = input.tmnPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker()
    return context.runningWorker(worker, CHECK_BALANCE_INTERACTION_WORKER_KEY) {
      // AuthRequest, payment complete or canceled, and ErrorStartingInteraction are deliberately
      // ignored here, so none of them changes the screen.
      when (it) {
        is DisplayRequest -> handleDisplayRequest(input, it)
        is AuthRequest -> noAction()
        is TerminalResult.TmnPaymentComplete -> noAction()
        is TerminalResult.TmnPaymentCanceled -> noAction()
        is TerminalResult.NetworkError -> action("handleTmnEvents") {
          // A network error becomes retryable using the brand from current props, showing the
          // network-error reason until the user retries or cancels.
          state = CheckBalanceRetryableError(
            EmoneyNetworkError(
              brand = props.brand,
              showSpinner = true
            )
          )
        }
        is ReaderBecameUnavailable -> action("handleTmnEvents") {
          // Moves to the reader-removed fatal screen; no event here leads back out of this state.
          state = ReaderDisconnected
        }
        is ErrorStartingInteraction -> noAction()
        is TmnPaymentInteractionEvent.Result.MiryoResult -> action("handleTmnEvents") {
          // A Miryo result during a balance check is treated as an unsupported state and ends in a
          // fatal error, the same as CardWriteStarted below.
          state = CheckBalanceFatalError(
            UnsupportedCheckBalanceState
          )
        }
        is CardWriteStarted -> action("handleTmnEvents") {
          state = CheckBalanceFatalError(
            UnsupportedCheckBalanceState
          )
        }
        else -> noAction()
      }
    }
  }

  /**
   * Maps the reader's display message to the next state. Only known messages get dedicated states,
   * and every unrecognised message becomes a retryable error.
   */
  private fun handleDisplayRequest(
    input: EmoneyCheckBalanceInput,
    displayRequestEvent: DisplayRequest
  ): WorkflowAction<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput> {
    return action("handleDisplayRequest") {
      state = when (displayRequestEvent.displayMessage) {
        // The reader asking for a tap again returns the screen to the initial ready-for-tap state.
        TMN_MSG_WAITING -> WaitingForTapBalance
        TMN_MSG_PROCESSING_TRANSACTION, TMN_MSG_ONLINE_PROCESSING -> {
          // Both processing messages share one state, which keeps the triggering event.
          CheckingBalance.NoAuthOrReaderResponse(displayRequestEvent)
        }
        TMN_MSG_COMPLETE_NORMAL_CHECK_BAL -> {
          // toMoney can return null; in that case the result is a retryable malformed-balance
          // error instead of a success with no amount.
          val balance = displayRequestEvent.balance.toMoney(input.currency)
          if (balance == null) {
            CheckBalanceRetryableError(
              EmoneyRetryableErrorReason.EmoneyMalformedBalance(
                brand = input.brand,
                showSpinner = true
              )
            )
          } else {
            CheckBalanceComplete(balance = balance)
          }
        }
        // A retap request keeps the user on a dedicated retap screen rather than the generic
        // retryable error.
        TMN_MSG_RETAP_WAITING -> {
          WaitingForRetap(
            errorReason = EmoneyRetapWaiting(
              brand = input.brand,
              showSpinner = true
            )
          )
        }
        // A polling timeout gets its own retryable reason instead of going through
        // toRetryableErrorReason below.
        TMN_MSG_POLLING_TIMEOUT -> {
          CheckBalanceRetryableError(
            EmoneyCheckBalancePollingTimeout(
              brand = input.brand,
              showSpinner = true
            )
          )
        }
        else -> {
          // Any other message is converted by toRetryableErrorReason with isCheckBalance set; the
          // balance passed may be null if it cannot be parsed.
          CheckBalanceRetryableError(
            displayRequestEvent.displayMessage.toRetryableErrorReason(
              brand = input.brand,
              isCheckBalance = true,
              balance = displayRequestEvent.balance.toMoney(input.currency)
            )
          )
        }
      }
    }
  }

  /**
   * Returning null means nothing is persisted, which is why initialState ignores the snapshot.
   */
  override fun snapshotState(state: EmoneyCheckBalanceState) = null

  companion object {
    /**
     * Fixed key that lets the runtime recognise the same event worker across render passes.
     */
    const val CHECK_BALANCE_INTERACTION_WORKER_KEY = "check-balance-events"
  }
}
