/*
 * Runs the e-money miryo recovery flow: it turns the reader's TMN display requests into state
 * changes and outputs, and renders a payment-processing screen for the current state. Props choose
 * the first state (Unresolved or CheckingResult), and onPropsChanged can force Unresolved when the
 * reader drops or the props flip to unresolved. Each render builds the screen, sometimes with a
 * cancel dialog on top, and subscribes to the shared display-request worker. Button callbacks and
 * reader events both go through the small action builders at the bottom. These either set the next
 * state, emit an output for the parent, or do both.
 */
package com.squareup.checkoutflow.emoney.miryo

import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_ONLINE_PROCESSING
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_PROCESSING_TRANSACTION
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_WAITING
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoOutput.Cancel
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoOutput.MoneyMoved
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoOutput.NoMoneyMoved
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoOutput.Restart
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoOutput.StartMiryoOnReader
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoState.CheckingBalance
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoState.CheckingResult
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoState.Unresolved
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoState.WaitingForTap
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.MiryoError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.MiryoError.MiryoInteractions.HasAttemptedMiryo
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.MiryoError.MiryoInteractions.HasNotAttemptedMiryo
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.MiryoError.MiryoInteractions.NoValidReaderConnected
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.ReadyForTap
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.TransactionType
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.BODY
import com.squareup.container.toPosLayer
import com.squareup.dipper.events.TmnEvent.OnTmnDisplayRequestEvent
import com.squareup.money.MoneyBuilder
import com.squareup.tmn.TmnObservablesHelper
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.rx2.asWorker

internal class RealEmoneyMiryoWorkflow @Inject constructor(
  tmnObservablesHelper: TmnObservablesHelper
) : StatefulWorkflow<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput, Map<PosLayering, Screen<*, *>>>(),
  EmoneyMiryoWorkflow {

  /**
   * Built once per workflow instance from the helper's observable, so every render hands the same
   * worker to runningWorker.
   */
  private val displayRequestWorker = tmnObservablesHelper.displayRequestObservable.asWorker()

  override fun initialState(
    props: EmoneyMiryoProps,
    snapshot: Snapshot?
  ) = if (props.shouldShowUnresolved) {
    // isFirstMiryo true means render offers only a start button, since no attempt has happened yet
    // in this flow.
    Unresolved(showDialog = false, isFirstMiryo = true)
  } else {
    CheckingResult
  }

  /**
   * Nothing is saved, and initialState ignores its snapshot argument, so a restored workflow
   * rebuilds its state from props alone.
   */
  override fun snapshotState(state: EmoneyMiryoState) = Snapshot.EMPTY

  override fun onPropsChanged(
    old: EmoneyMiryoProps,
    new: EmoneyMiryoProps,
    state: EmoneyMiryoState
  ): EmoneyMiryoState {
    // Once Unresolved, prop changes never move the state; only user actions or reader events leave
    // it.
    return if (state is Unresolved) {
      state
    } else if (old.hasValidReaderConnected != new.hasValidReaderConnected &&
      !new.hasValidReaderConnected ||
      old.shouldShowUnresolved != new.shouldShowUnresolved &&
      new.shouldShowUnresolved
    ) {
      // Reached only when hasValidReaderConnected goes true→false or shouldShowUnresolved goes
      // false→true (&& binds tighter than ||). For example, a reader dropping during WaitingForTap
      // lands here with isFirstMiryo false, so the retry/back choices appear rather than the
      // first-start button.
      Unresolved(showDialog = false, isFirstMiryo = false)
    } else {
      state
    }
  }

  override fun render(
    props: EmoneyMiryoProps,
    state: EmoneyMiryoState,
    context: RenderContext<EmoneyMiryoState, in EmoneyMiryoOutput>
  ): Map<PosLayering, Screen<*, *>> {
    // Render based on state and launch tmnObserver
    val screen = when (state) {
      is Unresolved -> {
        val miryoInteractions =
          if (!props.hasValidReaderConnected) {
            // Back from the no-reader screen raises the cancel dialog, keeping the current
            // isFirstMiryo so dismissing the dialog returns to the same variant.
            NoValidReaderConnected {
              context.actionSink.send(enterUnresolvedState(showDialog = true, isFirstMiryo = state.isFirstMiryo))
            }
          } else {
            // Without a previous attempt only offer to start one; otherwise let the user
            // tell whether the transfer went through.
            if (state.isFirstMiryo) {
              HasNotAttemptedMiryo {
                context.actionSink.send(setOutputStartMiryoMoveToCheckingResult())
              }
            } else {
              // Retry goes the same way as a first start: it emits StartMiryoOnReader and moves to
              // CheckingResult.
              HasAttemptedMiryo(onRetry = {
                context.actionSink.send(setOutputStartMiryoMoveToCheckingResult())
              }, onBackPressed = {
                context.actionSink.send(enterUnresolvedState(showDialog = true, isFirstMiryo = false))
              })
            }
          }
        // Only this state passes showingBalanceCheck false; the other screens take the default
        // true.
        getScreen(
            MiryoError(
              previousBalance = props.previousBalance,
              miryoInteractions = miryoInteractions
            ),
            props,
            showingBalanceCheck = false
        ).let { baseScreen ->
          if (state.showDialog) {
            // Keep in the dialog returns to this same Unresolved state with showDialog false,
            // which drops the dialog layer.
            createDialogStack(context, baseScreen, Unresolved(showDialog = false, isFirstMiryo = state.isFirstMiryo))
          } else {
            baseScreen.toPosLayer(BODY)
          }
        }
      }
      // When we are waiting for the EMV users need to tap their wallet
      // in case users canceled the dialog we want to be able to walk them through the retry/cancel flow
      is WaitingForTap -> {
        // Back here sends WaitingForTap(true), so the next render stacks the cancel dialog over
        // the tap screen.
        getScreen(
            ReadyForTap(
                onBackPressed = {
                  context.actionSink.send(enterWaitingForTap(waitingForTap = true))
                },
                checkingBalance = false
            ),
            props
        ).let { baseScreen ->
          if (state.showDialog) {
            createDialogStack(context, baseScreen, WaitingForTap(showDialog = false))
          } else {
            baseScreen.toPosLayer(BODY)
          }
        }
      }
      CheckingBalance,
      CheckingResult -> {
        // Both waiting states share one processing screen; they differ only in which reader events
        // led to them.
        getScreen(Processing.CheckingBalance, props).toPosLayer(BODY)
      }
    }

    // Runs in every state, including Unresolved, so a late reader message can still move the flow
    // on or finish it.
    context.runningWorker(displayRequestWorker) {
      // Any display request not listed below counts as an unexpected result: the flow emits
      // Restart and falls back to Unresolved as a non-first attempt.
      when (it.displayRequest) {
        TMN_MSG_WAITING -> enterWaitingForTap(waitingForTap = false)
        TMN_MSG_ONLINE_PROCESSING,
        TMN_MSG_PROCESSING_TRANSACTION -> enterCheckingBalance()
        // Success and failure only emit output and keep the current state; what happens next is
        // left to the parent.
        TMN_MSG_MIRYO_RESULT_SUCCESS -> setOutputMoneyMoved(it)
        TMN_MSG_MIRYO_RESULT_FAILURE -> setOutputNoMoneyMoved(it)
        else -> setOutputRestartEnterUnresolved()
      }
    }

    return screen
  }

  private fun setOutputRestartEnterUnresolved() = action {
    nextState = Unresolved(showDialog = false, isFirstMiryo = false)
    setOutput(Restart)
  }

  private fun setOutputNoMoneyMoved(displayRequest: OnTmnDisplayRequestEvent) = action {
    setOutput(NoMoneyMoved(displayRequest))
  }

  private fun setOutputMoneyMoved(tmnDisplayRequest: OnTmnDisplayRequestEvent) = action {
    setOutput(MoneyMoved(tmnDisplayRequest))
  }

  private fun enterCheckingBalance() = action {
    nextState = CheckingBalance
  }

  private fun enterWaitingForTap(waitingForTap: Boolean) = action {
    nextState = WaitingForTap(waitingForTap)
  }

  /**
   * Output and state change travel in one action, so the parent hears StartMiryoOnReader while
   * this workflow is already waiting on the result.
   */
  private fun setOutputStartMiryoMoveToCheckingResult() = action {
    setOutput(StartMiryoOnReader)
    nextState = CheckingResult
  }

  private fun enterUnresolvedState(
    showDialog: Boolean,
    isFirstMiryo: Boolean
  ) = action {
    nextState = Unresolved(showDialog, isFirstMiryo)
  }

  /**
   * Used by the dialog's Keep button to go back to the state captured when the dialog stack was
   * built.
   */
  private fun enterCancelState(cancelState: EmoneyMiryoState) = action {
    nextState = cancelState
  }

  /**
   * Emits Cancel without changing state.
   */
  private fun setOutputCancel() = action {
    setOutput(Cancel)
  }

  private fun getScreen(
    state: EmoneyPaymentProcessingScreen.ScreenState,
    input: EmoneyMiryoProps,
    showingBalanceCheck: Boolean = true
  ): Screen<*, *> {
    // The brand is always Suica with a zero balance in the money's currency, so a JPY amount
    // yields Suica(0 JPY).
    return EmoneyPaymentProcessingScreen(
        state,
        TransactionType.Miryo(input.money, showingBalanceCheck),
        EmoneyBrand.Suica(MoneyBuilder.of(0L, input.money.currency_code))
    ).asLegacyScreen()
  }

  /**
   * Puts the cancel dialog over the given body screen. Discard emits Cancel, and Keep moves to the
   * state passed in. Every caller passes a copy with showDialog false, so Keep closes the dialog.
   */
  private fun createDialogStack(
    context: RenderContext<EmoneyMiryoState, in EmoneyMiryoOutput>,
    screen: Screen<*, *>,
    state: EmoneyMiryoState
  ) = PosLayering.dialogStack(
      bodyScreen = screen,
      dialogScreen = MiryoCancelScreen(
          onDiscard = {
            context.actionSink.send(setOutputCancel())
          },
          onKeep = {
            context.actionSink.send(enterCancelState(state))
          }
      ).asLegacyScreen()
  )
}
