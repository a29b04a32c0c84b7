/*
 * Drives a QR push-payment screen as a state machine of Loading, Showing and Error. In Loading,
 * rendering starts an immediate fetch. In Showing, it starts a deferred refetch when the code data
 * has a refresh time, plus workers that watch the listed transactions for a buyer and for
 * expirations. Each successful fetch appends its transaction, so transactions from several codes
 * can be watched at once, and a found buyer becomes the workflow output. Failed fetches, failed
 * buyer lookups or the last transaction expiring lead to Error, and retry returns to Loading.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.dagger.ActivityScope
import com.squareup.qrpushpayments.analytics.QrPushPaymentsUserJourneyTracker
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = QrCodeWorkflow::class)
class RealQrCodeWorkflow @Inject constructor(
  private val fetchQrCodeWorkerFactory: FetchQrCodeWorker.Factory,
  private val findBuyerWorkerFactory: FindBuyerWorker.Factory,
  private val manageExpirationWorkerFactory: ManageExpirationWorker.Factory,
  private val qrPushPaymentsUserJourneyTracker: QrPushPaymentsUserJourneyTracker,
) : StatefulWorkflow<
  QrCodeWorkflow.Props,
  RealQrCodeWorkflow.State,
  PushPaymentBuyer,
  QrCodeWorkflow.Rendering,
  >(), QrCodeWorkflow {
  /**
   * State of the QR Code workflow.
   */
  sealed interface State {
    /**
     * The QR Code is loading.
     */
    object Loading : State

    /**
     * The QR Code is loaded and can be scanned, and any transactions from it are listed and
     * monitored for buyers / expiration.
     */
    data class Showing(
      val qrCodeData: QrCodeData,
      val transactions: List<Transaction>,
    ) : State

    /**
     * An error has occurred.
     */
    data class Error(
      val error: QrCodeError,
    ) : State
  }

  /**
   * The snapshot is ignored, so every start begins by fetching a code.
   */
  override fun initialState(
    props: QrCodeWorkflow.Props,
    snapshot: Snapshot?
  ): State = State.Loading

  override fun render(
    renderProps: QrCodeWorkflow.Props,
    renderState: State,
    context: RenderContext<QrCodeWorkflow.Props, State, PushPaymentBuyer>,
  ): QrCodeWorkflow.Rendering {
    when (renderState) {
      State.Loading -> {
        context.fetchQrCode(renderProps, FetchQrCodeWorker.Schedule.Immediate)
        return QrCodeWorkflow.Rendering.Loading
      }
      is State.Showing -> {
        // A null refreshAt starts no deferred refetch, so the current code is kept.
        renderState.qrCodeData.refreshAt?.let { refreshAt ->
          context.fetchQrCode(renderProps, FetchQrCodeWorker.Schedule.Deferred(refreshAt))
        }
        context.findBuyer(renderState.transactions)
        context.manageExpirations(renderState.transactions)
        return QrCodeWorkflow.Rendering.Showing(
          renderState.qrCodeData.buyerUrl,
          renderState.qrCodeData.supportedPaymentMethods,
        )
      }
      is State.Error -> {
        return QrCodeWorkflow.Rendering.Error(
          renderState.error,
          context.eventHandler("retry") {
            qrPushPaymentsUserJourneyTracker.trackQrCodeLoadRetryTapped()
            state = State.Loading
          },
        )
      }
    }
  }

  /**
   * No state is persisted, so a restored workflow starts again from Loading.
   */
  override fun snapshotState(state: State): Snapshot? = null

  private fun RenderContext<QrCodeWorkflow.Props, State, PushPaymentBuyer>.fetchQrCode(
    props: QrCodeWorkflow.Props,
    schedule: FetchQrCodeWorker.Schedule,
  ) {
    val worker = fetchQrCodeWorkerFactory.create(
      props.pushPaymentType,
      props.amount,
      schedule,
    )
    runningWorker(worker) { result ->
        action("fetchQrCode") {
          // Any failure replaces the current state with Error, even a Showing list that still has
          // live transactions.
          state = when (result) {
            is FetchQrCodeWorker.Result.Failure -> State.Error(result.error)
            is FetchQrCodeWorker.Result.Success -> {
              // A success that arrives while in Error keeps Error. In Showing, a refresh adds to
              // the list rather than replacing it: [t1] plus a new t2 gives [t2's data, [t1, t2]].
              when (val currentState = state) {
                State.Loading -> State.Showing(
                  qrCodeData = result.qrCodeData,
                  transactions = listOf(result.transaction),
                )
                is State.Showing -> State.Showing(
                  qrCodeData = result.qrCodeData,
                  transactions = currentState.transactions + result.transaction,
                )
                is State.Error -> state
              }
            }
          }
        }
      }
  }

  private fun RenderContext<QrCodeWorkflow.Props, State, PushPaymentBuyer>.findBuyer(transactions: List<Transaction>) {
    val worker = findBuyerWorkerFactory.create(transactions)
    runningWorker(worker) { result ->
        action("findBuyer") {
          // A lookup failure moves to Error. A success only emits the buyer and leaves the state
          // unchanged.
          when (result) {
            is FindBuyerWorker.Result.Failure -> state = State.Error(result.error)
            is FindBuyerWorker.Result.Success -> setOutput(result.buyer)
          }
        }
      }
  }

  private fun RenderContext<QrCodeWorkflow.Props, State, PushPaymentBuyer>.manageExpirations(transactions: List<Transaction>) {
    val worker = manageExpirationWorkerFactory.create(transactions)
    runningWorker(worker) {
        action("manageExpirations") {
          val currentState = state
          // Expirations that arrive outside Showing are dropped.
          if (currentState is State.Showing) {
            // For [t1, t2], expiring t1 leaves [t2]. Expiring t2 then leaves an empty list, which
            // becomes Error(TimedOut).
            val newTransactions = currentState.transactions - it.transaction
            state = if (newTransactions.isEmpty()) {
              State.Error(QrCodeError.TimedOut)
            } else {
              currentState.copy(transactions = newTransactions)
            }
          }
        }
      }
  }
}
