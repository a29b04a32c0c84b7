/*
 * Runs a TMN e-money payment by rendering a TmnTransactionWorkflow child, picking its input from
 * the current state and turning the child's outputs into TmnOutput values for the parent. Props
 * changes move the state between Idle, StartingPayment and WaitingForStartingMiryo. After a
 * failure or completion that calls for Miryo, the workflow waits in WaitingForStartingMiryo until
 * the parent starts a Miryo payment, which reuses the stored Miryo data. Each transition made from
 * child output goes through enterStateAndLog, which logs and queues an analytics event; those
 * events are sent when the workflow stops.
 */
package com.squareup.tmn

import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.tmn.TmnTransactionOutput.AfterWriteNotify
import com.squareup.tmn.TmnTransactionOutput.TransactionFinished.Failed
import com.squareup.tmn.TmnTransactionOutput.TransactionFinished.TmnCompletion
import com.squareup.tmn.logging.TmnEvents.TmnEventValue
import com.squareup.tmn.logging.TmnEvents.TmnStateTransitionEvent
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.asWorker
import shadow.com.squareup.workflow.runningWorker
import shadow.timber.log.Timber

class RealTmnStarterWorkflow @Inject constructor(
  private val tmnTransactionWorkflow: TmnTransactionWorkflow,
  private val cardReaderHelper: CardReaderHelper,
  private val analytics: EmoneyAnalyticsLogger
) : StatefulWorkflow<TmnInput, RealTmnStarterWorkflow.TmnState, TmnOutput, Unit>(), TmnStarterWorkflow {

  // Flushes the collected analytics events once this workflow stops running.
  private val teardownWorker = object : LifecycleWorker() {
    override fun onStopped() {
      analytics.sendEvents()
    }
  }

  /**
   * Idle renders the child with NoOp, or with CancelPayment when cancelPayment is set.
   * StartingPayment carries Miryo data only on a Miryo restart. WaitingForStartingMiryo holds the
   * data until the parent asks for a Miryo start.
   */
  sealed class TmnState {
    data class Idle(val cancelPayment: Boolean = false) : TmnState()
    data class StartingPayment(val miryoData: MiryoData? = null) : TmnState()
    data class WaitingForStartingMiryo(val miryoData: MiryoData) : TmnState()
  }

  /**
   * Only StartPayment and NoOp are accepted as the first action; any other action throws, so a
   * workflow cannot begin with a cancel.
   */
  override fun initialState(
    input: TmnInput,
    snapshot: Snapshot?
  ): TmnState = when (input.action) {
    Action.StartPayment -> {
      // A first start has no Miryo data; such data only comes from an earlier transaction's
      // output.
      val miryoData = null
      TmnState.StartingPayment(miryoData)
    }
    Action.NoOp -> TmnState.Idle()
    else -> throw IllegalStateException("Invalid illegal state ${input.action}")
  }

  override fun onPropsChanged(
    old: TmnInput,
    new: TmnInput,
    state: TmnState
  ): TmnState {
    // Unchanged props keep the state, so a repeated action neither restarts nor cancels the
    // payment again.
    if (old == new) return state

    return when (new.action) {
      Action.NoOp -> state
      Action.StartPayment -> {
        // While waiting for Miryo, only a Miryo start may proceed; a Miryo start reads its data
        // from the waiting state, so it expects that state.
        if (state is TmnState.WaitingForStartingMiryo && new.tmnTransactionType != TmnTransactionType.Miryo) {
          throw IllegalStateException("Unable to start a payment with transaction type ${new.tmnTransactionType} while the state is in ${TmnState.WaitingForStartingMiryo::class.java.name}.")
        }
        return when (new.tmnTransactionType) {
          TmnTransactionType.Miryo -> TmnState.StartingPayment(miryoData = (state as TmnState.WaitingForStartingMiryo).miryoData)
          else -> TmnState.StartingPayment(miryoData = null)
        }
      }
      Action.CancelPayment -> TmnState.Idle(cancelPayment = true)
      // Cancels at the card reader right away and leaves the state unchanged.
      Action.CancelPaymentRequest -> {
        cardReaderHelper.cancelTmnRequest()
        state
      }
    }
  }

  override fun render(
    input: TmnInput,
    state: TmnState,
    context: RenderContext<TmnState, TmnOutput>
  ) {
    // Run on every render, so its onStopped fires only when this workflow leaves the tree.
    context.runningWorker(teardownWorker)
    // The reader's secure-session observable is buffered into a Flowable, then a Flow, then a
    // Worker; each value is emitted as CardReaderConnectionChanged in every state.
    context.runningWorker(cardReaderHelper.anyCardReaderHasSecureEmoneySessionObservable()
      .toFlowable(BackpressureStrategy.BUFFER)
      .asFlow()
      .asWorker()) {
      WorkflowAction.emitOutput(TmnOutput.CardReaderConnectionChanged(it))
    }

    when (state) {
      is TmnState.Idle -> {
        context.renderChild(
          tmnTransactionWorkflow,
          getTmnTransactionInput(
            input,
            input.tmnTransactionType,
            if (state.cancelPayment) Action.CancelPayment else Action.NoOp
          )
        ) { WorkflowAction.noAction() }
      }
      is TmnState.StartingPayment -> {
        // Stored Miryo data forces the Miryo type even when the props name another type.
        val transactionType = if (state.miryoData != null) TmnTransactionType.Miryo else input.tmnTransactionType

        context.renderChild(
          tmnTransactionWorkflow,
          getTmnTransactionInput(input, transactionType, action = Action.StartPayment, miryoData = state.miryoData)
        ) {
          when (it) {
            is TmnCompletion -> {
              // Data from the child's completion wins over data held in state.
              val miryoData = it.miryoData ?: state.miryoData
              // Miryo needs both data and a result that maybeMiryo accepts; a completion with no
              // data in either place goes to Idle and emits Completed.
              if (miryoData != null && it.tmnTransactionResult.maybeMiryo()) {
                enterStateAndLog(
                  TmnState.WaitingForStartingMiryo(miryoData),
                  TmnEventValue.SHOULD_ENTER_MIRYO,
                  TmnOutput.MiryoOutput.TmnErrorInMiryo(
                    miryoData.afterWriteNotifyData.beforeBalance,
                    miryoData.afterWriteNotifyData.amount
                  )
                )
              } else {
                enterStateAndLog(
                  TmnState.Idle(),
                  TmnEventValue.TMN_TRANSACTION_COMPLETED,
                  TmnOutput.Completed(
                    it.tmnTransactionResult
                  )
                )
              }
            }
            is Failed -> {
              handleStartingPaymentFailure(input.brandId, it, it.miryoData ?: state.miryoData)
            }
            is AfterWriteNotify -> {
              // The state stays the same; only a CardWriteStarted output and a log entry are
              // produced.
              enterStateAndLog(state, TmnEventValue.TMN_TRANSACTION_CARD_WRITE_STARTED, TmnOutput.CardWriteStarted(it.connectionId, it.transactionid, it.miryoTransactionId))
            }
          }
        }
      }
      is TmnState.WaitingForStartingMiryo -> {
        // While waiting, the child gets NoOp with the stored data, and its outputs are ignored.
        context.renderChild(
          tmnTransactionWorkflow,
          getTmnTransactionInput(input, input.tmnTransactionType, action = Action.NoOp, miryoData = state.miryoData)
        ) {
          WorkflowAction.noAction()
        }
      }
    }
  }

  private fun getTmnTransactionInput(
    input: TmnInput,
    transactionType: TmnTransactionType,
    action: Action,
    miryoData: MiryoData? = null
  ): TmnTransactionInput = TmnTransactionInput(
    transactionType,
    input.brandId,
    input.amountAuthorized,
    action,
    miryoData
  )

  /**
   * No state is persisted, so a restore begins again from initialState using the props.
   */
  override fun snapshotState(state: TmnState): Snapshot {
    return Snapshot.EMPTY
  }

  /**
   * For example, a non-Suica brand with Miryo data returns false, so the failure goes to Idle with
   * a plain failure output.
   */
  private fun shouldEnterMiryoState(
    brandId: CrsTmnBrandId,
    miryoData: MiryoData?
  ): Boolean {
    return miryoData != null && brandId == CrsTmnBrandId.TMN_BRAND_ID_SUICA
  }

  private fun handleStartingPaymentFailure(
    brandId: CrsTmnBrandId,
    failed: TmnTransactionOutput.TransactionFinished.Failed,
    miryoData: MiryoData?
  ): WorkflowAction<TmnState, TmnOutput> {
    // shouldEnterMiryoState has already checked miryoData for null, so the !! below holds.
    return if (shouldEnterMiryoState(brandId, miryoData)) {
      enterStateAndLog(TmnState.WaitingForStartingMiryo(miryoData!!), TmnEventValue.SHOULD_ENTER_MIRYO, mapFailureMiryoOutput(failed, miryoData))
    } else {
      enterStateAndLog(TmnState.Idle(), TmnEventValue.SHOULD_NOT_ENTER_MIRYO, mapFailureTmnTransactionOutput(failed))
    }
  }

  /**
   * A reader error becomes a disconnected-reader output; a network error keeps its message.
   */
  private fun mapFailureTmnTransactionOutput(failed: Failed): TmnOutput = when (failed) {
    is Failed.CardReaderError -> {
      TmnOutput.Failed.ActiveCardReaderDisconnected
    }
    is Failed.NetworkError -> {
      TmnOutput.Failed.NetworkError(failed.errorMessage)
    }
  }

  /**
   * Both outputs report the before-balance and amount from the after-write-notify data; the reader
   * case also asks, at mapping time, whether an e-money compatible reader is present.
   */
  private fun mapFailureMiryoOutput(failed: Failed, miryoData: MiryoData) = when (failed) {
    is Failed.CardReaderError -> {
      TmnOutput.MiryoOutput.ActiveCardReaderDisconnectedInMiryo(
        miryoData.afterWriteNotifyData.beforeBalance,
        miryoData.afterWriteNotifyData.amount,
        cardReaderHelper.hasEmoneyCompatibleReader()
      )
    }
    is Failed.NetworkError -> {
      TmnOutput.MiryoOutput.NetworkErrorInMiryo(
        miryoData.afterWriteNotifyData.beforeBalance,
        miryoData.afterWriteNotifyData.amount
      )
    }
  }

  private fun enterStateAndLog(
    state: TmnState,
    value: TmnEventValue,
    output: TmnOutput? = null
  ): WorkflowAction<TmnState, TmnOutput> {
    // For example, Idle with TMN_TRANSACTION_COMPLETED gives "TMN Starter Workflow State
    // Transition: Idle Reason: TMN_TRANSACTION_COMPLETED".
    val tmnLogMsg = String.format("TMN Starter Workflow State Transition: %s Reason: %s", state.javaClass.simpleName, value.name)
    Timber.i(tmnLogMsg)
    analytics.addEvent(TmnStateTransitionEvent(tmnLogMsg))
    // A null output enters the state without emitting anything.
    return WorkflowAction.enterState(state, output)
  }
}
