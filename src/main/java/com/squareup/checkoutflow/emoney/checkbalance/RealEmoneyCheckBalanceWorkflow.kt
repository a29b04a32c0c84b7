/*
 * Runs an e-money card balance check on a card reader as a state machine, showing each state as a
 * payment-processing screen. Each render maps the current state to a screen state, listens for
 * reader display requests and renders a child reader workflow. Display messages move the state
 * forward, while the child's outputs can move it to an error or disconnected state. Screen
 * callbacks either restart from ReaderNotReady or emit Cancel or Complete as output. No state is
 * saved, so a restored workflow starts the check over.
 */
package com.squareup.checkoutflow.emoney.checkbalance

import com.squareup.cardreader.lcr.CrsTmnMessage
import com.squareup.checkoutflow.emoney.EmoneyBrandUtil
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage
import com.squareup.checkoutflow.emoney.money
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen
import com.squareup.checkoutflow.emoney.readerMessage
import com.squareup.dipper.events.TmnEvent
import com.squareup.tmn.Action
import com.squareup.tmn.TmnInput
import com.squareup.tmn.TmnObservablesHelper
import com.squareup.tmn.TmnOutput
import com.squareup.tmn.TmnStarterWorkflow
import com.squareup.tmn.TmnTransactionType
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.asWorker
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

class RealEmoneyCheckBalanceWorkflow @Inject constructor(
  private val tmnWorkflow: TmnStarterWorkflow,
  tmnObservablesHelper: TmnObservablesHelper
) : StatefulWorkflow<
  EmoneyCheckBalanceProps,
  EmoneyCheckBalanceState,
  EmoneyCheckBalanceOutput,
  Screen<*, *>
  >(), EmoneyCheckBalanceWorkflow {

  /**
   * Built once for each instance and reused across renders, so the same worker keeps running
   * rather than being replaced each pass. BUFFER queues display events instead of dropping them
   * when they arrive faster than they are handled.
   */
  private val displayRequestWorker: Worker<TmnEvent.OnTmnDisplayRequestEvent> =
      tmnObservablesHelper.displayRequestObservable
          .toFlowable(BackpressureStrategy.BUFFER)
          .asFlow()
          .asWorker()

  /**
   * Every start, including a restore from a snapshot, begins at ReaderNotReady, which the render
   * pass turns into a StartPayment request to the child.
   */
  override fun initialState(
    props: EmoneyCheckBalanceProps,
    snapshot: Snapshot?
  ) = EmoneyCheckBalanceState.ReaderNotReady

  override fun snapshotState(state: EmoneyCheckBalanceState) = Snapshot.EMPTY

  override fun render(
    props: EmoneyCheckBalanceProps,
    state: EmoneyCheckBalanceState,
    context: RenderContext<EmoneyCheckBalanceState, in EmoneyCheckBalanceOutput>
  ): Screen<*, *> {
    // Only ReaderNotReady changes this, so every other state passes NoOp to the child workflow.
    var action: Action = Action.NoOp

    val screenState = when (state) {
      is EmoneyCheckBalanceState.ReaderNotReady -> {
        // Asks the child to start the reader transaction; once a display request moves the state
        // on, later renders send NoOp instead.
        action = Action.StartPayment
        EmoneyPaymentProcessingScreen.ScreenState.StartingReader({ context.actionSink.send(setOutputCanceled()) })
      }
      is EmoneyCheckBalanceState.ReaderDisconnected -> {
        EmoneyPaymentProcessingScreen.ScreenState.ReaderNotConnected({ context.actionSink.send(setOutputCanceled()) })
      }
      is EmoneyCheckBalanceState.WaitingForTap -> {
        EmoneyPaymentProcessingScreen.ScreenState.ReadyForTap(
            { context.actionSink.send(setOutputCanceled()) },
            true
        )
      }
      is EmoneyCheckBalanceState.WaitingForRetap -> {
        // This screen state gets no cancel callback, so the user can only wait for the next reader
        // message.
        EmoneyPaymentProcessingScreen.ScreenState.Retap(state.errorMessage)
      }
      is EmoneyCheckBalanceState.CheckingBalance.NoAuthOrReaderResponse -> {
        EmoneyPaymentProcessingScreen.ScreenState.Processing.CheckingBalance
      }
      is EmoneyCheckBalanceState.CheckingBalance.ReceivedRetryableErrorMessage -> {
        EmoneyPaymentProcessingScreen.ScreenState.Processing.ReceivingError
      }
      is EmoneyCheckBalanceState.CheckBalanceComplete -> {
        EmoneyPaymentProcessingScreen.ScreenState.BalanceComplete(
            state.balance, { context.actionSink.send(setOutputComplete()) }
        )
      }
      is EmoneyCheckBalanceState.CheckBalanceError -> {
        // Retry goes back to ReaderNotReady, so the next render sends StartPayment to the child
        // again.
        EmoneyPaymentProcessingScreen.ScreenState.RetryableError(
            null,
            state.errorMessage,
            { context.actionSink.send(enterReaderNotReady()) },
            { context.actionSink.send(setOutputCanceled()) }
        )
      }
    }

    val screen = EmoneyPaymentProcessingScreen(
        screenState,
        EmoneyPaymentProcessingScreen.TransactionType.CheckBalance,
        props.brand
    ).asLegacyScreen()

    // Called on every render so the display-request worker keeps running in every state.
    handleDisplayRequest(context, props)

    renderTmnWorkflow(context, props, action)

    return screen
  }

  private fun enterReaderNotReady() = action {
    nextState = EmoneyCheckBalanceState.ReaderNotReady
  }

  private fun setOutputCanceled() = action {
    setOutput(EmoneyCheckBalanceOutput.Cancel)
  }

  private fun setOutputComplete() = action {
    setOutput(EmoneyCheckBalanceOutput.Complete)
  }

  /**
   * Always uses the generic network message, whatever detail the child reported.
   */
  private fun enterCheckBalanceError() = action {
    nextState = EmoneyCheckBalanceState.CheckBalanceError(EmoneyErrorMessage.GenericNetworkErrorMessage)
  }

  private fun enterReaderDisconnected() = action {
    nextState = EmoneyCheckBalanceState.ReaderDisconnected
  }

  private fun handleDisplayRequest(
    context: RenderContext<EmoneyCheckBalanceState, in EmoneyCheckBalanceOutput>,
    renderProps: EmoneyCheckBalanceProps
  ) {
    // Maps each reader display message to the next state. For example, TMN_MSG_RETAP_WAITING gives
    // WaitingForRetap with the retap message, and TMN_MSG_WAITING gives WaitingForTap.
    context.runningWorker(displayRequestWorker) { event ->
      val nextState = when (event.displayRequest) {
        CrsTmnMessage.TMN_MSG_WAITING -> EmoneyCheckBalanceState.WaitingForTap
        CrsTmnMessage.TMN_MSG_PROCESSING_TRANSACTION,
        CrsTmnMessage.TMN_MSG_ONLINE_PROCESSING ->
          EmoneyCheckBalanceState.CheckingBalance.NoAuthOrReaderResponse(event)
        CrsTmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL -> {
          // If a completion message has no balance, or money() returns null, this throws instead
          // of showing an amount.
          val moneyAmount =
            checkNotNull(event.balance?.money(renderProps.currency)) {
              "Invalid balance value received for card"
            }
          EmoneyCheckBalanceState.CheckBalanceComplete(moneyAmount)
        }
        CrsTmnMessage.TMN_MSG_RETAP_WAITING ->
          EmoneyCheckBalanceState.WaitingForRetap(EmoneyErrorMessage.ReaderMessage.RetapWaiting)
        else -> {
          EmoneyCheckBalanceState.CheckBalanceError(
              event.displayRequest.readerMessage(
                  event.balance?.money(renderProps.currency)
              )
          )
        }
      }
      action { this.nextState = nextState }
    }
  }

  private fun renderTmnWorkflow(
    context: RenderContext<EmoneyCheckBalanceState, in EmoneyCheckBalanceOutput>,
    renderProps: EmoneyCheckBalanceProps,
    action: Action
  ) {
    // A balance check passes an amount of 0 along with the reader's id for the brand. Completed
    // and connection changes leave the state alone; a network failure or a disconnect changes it.
    // Any other output throws IllegalStateException.
    context.renderChild(
        tmnWorkflow,
        TmnInput(
            TmnTransactionType.CheckBalance,
            EmoneyBrandUtil.getTmnBrandId(renderProps.brand),
            0L,
            action
        )
    ) { output ->
      when (output) {
        is TmnOutput.Completed -> WorkflowAction.noAction()
        is TmnOutput.Failed.NetworkError -> enterCheckBalanceError()
        is TmnOutput.Failed.ActiveCardReaderDisconnected -> enterReaderDisconnected()
        is TmnOutput.CardReaderConnectionChanged -> WorkflowAction.noAction()
        else -> throw IllegalStateException("Unsupported result from peripheral layer")
      }
    }
  }
}
