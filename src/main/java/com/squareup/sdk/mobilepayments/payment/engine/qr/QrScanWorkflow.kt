/*
 * Runs the QR payment step as a state machine: it fetches a QR image, shows it while polling for a
 * buyer who scanned it and counting down to its expiry, then creates the payment for that buyer.
 * Each state starts its own keyed workers from render. The actions those workers return log
 * analytics, emit an output to the parent and move to the next state. If the props already carry a
 * buyer, the flow starts directly at payment creation. State is never snapshotted, and
 * initialState ignores the snapshot, so a restored workflow starts over.
 */
package com.squareup.sdk.mobilepayments.payment.engine.qr

import android.graphics.Bitmap
import com.squareup.protos.connect.v2.Payment as ConnectPayment
import com.squareup.protos.connect.v2.common.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.qrpushpayments.state.PushPaymentBuyer.CashAppBuyer
import com.squareup.qrpushpayments.state.PushPaymentBuyer.MultiQrCodeBuyer
import com.squareup.qrpushpayments.state.PushPaymentBuyerLinkHelper
import com.squareup.qrpushpayments.toWalletBrand
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.WalletBrand
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.QrScanFatalErrorReason.LoadQrImageFailed
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanEvent.QrDisplayedEvent
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanEvent.QrScannedEvent
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanEvent.QrTimedOutEvent
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput.BuyerScannedQrCode
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput.QrCodeLoaded
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput.Success
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanState.CreatingPayment
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanState.FetchingQrCode
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanState.ShowingQrCode
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanState.TimedOut
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.QrPaymentData
import com.squareup.sdk.mobilepayments.services.payment.toPayment
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.util.bitmap.BitmapConverter
import com.squareup.util.mapIfPresent
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority
import logcat.logcat

/** Transform [PushPaymentBuyer] into [PaymentEngineRendering.QrPaymentDetails]. */
internal fun PushPaymentBuyer.toQrPaymentDetails(): PaymentEngineRendering.QrPaymentDetails {
  // The when is exhaustive over the buyer kinds. Cash App buyers keep their cash tag for the
  // processing screen, and multi-QR buyers keep their wallet.
  return when (this) {
    is PushPaymentBuyer.CashAppBuyer -> PaymentEngineRendering.QrPaymentDetails.CashApp(cashTag)
    is PushPaymentBuyer.MultiQrCodeBuyer -> PaymentEngineRendering.QrPaymentDetails.MultiQrCode(
      wallet
    )
  }
}

internal class QrScanWorkflow @Inject constructor(
  private val paymentServiceClient: PaymentServiceClient,
  private val pushPaymentServiceHelper: PushPaymentServiceHelper,
  private val qrCodeHelper: QrCodeHelper,
  private val bitmapConverter: BitmapConverter,
  private val pushPaymentBuyerLinkHelper: PushPaymentBuyerLinkHelper,
  private val analytics: MobilePaymentsSdkAnalytics
) : StatefulWorkflow<QrScanWorkflow.QrScanProps, QrScanWorkflow.QrScanState, QrScanWorkflow.QrScanOutput, PaymentEngineRendering>() {

  /**
   * States only move forward: FetchingQrCode goes to ShowingQrCode, which goes to CreatingPayment
   * or TimedOut. A load failure or a payment result emits output without changing state.
   */
  sealed class QrScanState {
    data object FetchingQrCode : QrScanState()

    /**
     * expiresAt and timeDisplayed are wall-clock milliseconds. expiresAt drives the expiry timer,
     * and timeDisplayed is the start point for the scan-time metric.
     */
    data class ShowingQrCode(
      val qrImage: Bitmap,
      val imageUrl: String,
      val expiresAt: Long,
      val timeDisplayed: Long
    ) : QrScanState()

    /**
     * The buyer is turned into QrPaymentData for the create-payment request, and into
     * QrPaymentDetails for the processing screen.
     */
    data class CreatingPayment(
      val buyer: PushPaymentBuyer
    ) : QrScanState()

    /**
     * Terminal state: no workers run, and only the expired-code error screen is rendered.
     */
    data object TimedOut : QrScanState()
  }

  /**
   * Success, PaymentFailure, FatalError and Canceled report an outcome. BuyerScannedQrCode,
   * QrCodeLoaded and QrCodeExpired report progress and are each emitted together with a state
   * change.
   */
  sealed class QrScanOutput {
    data class Success(val payment: Payment, val connectPayment: ConnectPayment) : QrScanOutput()
    data class PaymentFailure(val failure: CreatePaymentResult.PaymentFailure) : QrScanOutput()
    data class FatalError(val reason: FatalErrorReason) : QrScanOutput()

    data object Canceled : QrScanOutput()
    data object BuyerScannedQrCode : QrScanOutput()
    data object QrCodeLoaded : QrScanOutput()
    data object QrCodeExpired : QrScanOutput()
  }

  /**
   * createPaymentParameters lets the parent build the server request from the buyer's
   * QrPaymentData. A non-null buyer skips fetching and showing the code.
   */
  data class QrScanProps(
    val amount: Money,
    val type: PushPaymentType,
    val createPaymentParameters: (QrPaymentData) -> CreatePaymentParameters,
    val transactionId: String,
    val buyer: PushPaymentBuyer? = null
  )

  /**
   * For example, props with a CashAppBuyer start in CreatingPayment, while props with buyer = null
   * start in FetchingQrCode.
   */
  override fun initialState(props: QrScanProps, snapshot: Snapshot?): QrScanState =
    props.buyer?.let { CreatingPayment(it) } ?: FetchingQrCode

  override fun render(
    renderProps: QrScanProps,
    renderState: QrScanState,
    context: RenderContext<QrScanProps, QrScanState, QrScanOutput>
  ): PaymentEngineRendering {
    // Workers are started here on every render pass. workflow1 keeps a worker with the same key
    // running across passes and cancels any worker that a pass no longer runs, so a state change
    // stops the previous state's workers.
    when (renderState) {
      FetchingQrCode -> handleLoadingQrImage(context, renderProps)
      is ShowingQrCode -> {
        // The timer and the buyer poll run side by side. Whichever fires first changes the state,
        // which cancels the other.
        runTimerWorker(context, renderState.expiresAt, renderProps.transactionId)
        handlePollingForLinkedBuyer(context, renderProps.transactionId, renderState.timeDisplayed)
      }
      is CreatingPayment -> {
        // The parameters are rebuilt on every render, but the keyed worker runs the request only
        // once while the state stays CreatingPayment.
        context.createPaymentCallRequest(
          renderProps.createPaymentParameters(renderState.buyer.toQrPaymentData())
        )
      }
      // The expiry output is emitted by the timer action that moves the state to TimedOut.
      TimedOut -> Unit
    }

    // The CreatingPayment screen gets no cancel handler, so the buyer cannot cancel once a payment
    // is being created.
    return when (renderState) {
      FetchingQrCode -> PaymentEngineRendering.Processing(
          reason = ProcessingReason.LoadingQrCode(renderProps.type),
          cancelHandler = context.cancelHandler()
      )
      is ShowingQrCode -> PaymentEngineRendering.QrDisplay(
          renderState.qrImage,
          renderProps.type,
          renderState.expiresAt,
          cancelHandler = context.cancelHandler()
      )
      is CreatingPayment -> PaymentEngineRendering.Processing(
          reason = ProcessingReason.ProcessingQrCodePayment(renderState.buyer.toQrPaymentDetails())
      )
      TimedOut -> PaymentEngineRendering.FatalError(
          reason = FatalErrorReason.QrScanFatalErrorReason.QrCodeExpired,
          cancelHandler = context.cancelHandler()
      )
    }
  }

  private fun handleLoadingQrImage(
    context: RenderContext<QrScanProps, QrScanState, QrScanOutput>,
    props: QrScanProps
  ) {
    val loadQrImageWorker = loadQrImageWorker(props)
    context.runningWorker(loadQrImageWorker, LOAD_QR_IMAGE_WORKER_KEY) { qrCodeResponse ->
      action("qrCodeLoaded") {
        // Any response that is neither Success nor Failure leaves the state and output unchanged.
        if (qrCodeResponse is QrCodeResponse.Success) {
          val bitmap = bitmapConverter.convertToBitmap(qrCodeResponse.imageBytes.toByteArray())
          // For example, if expiresIn is 5 minutes and the current time is T, expiresAt is T +
          // 300000.
          val expiresAt = System.currentTimeMillis() + qrCodeResponse.expiresIn.toMillis()

          analytics.logEvent(
              QrDisplayedEvent(
                  type = props.type.name,
                  transaction_id = props.transactionId
              )
          )
          // QrCodeLoaded tells the parent the image is ready. The new state then starts the timer
          // and polling on the next render.
          setOutput(QrCodeLoaded)
          state = ShowingQrCode(
              bitmap,
              qrCodeResponse.imageUrl,
              expiresAt,
              System.currentTimeMillis()
          )
        } else if (qrCodeResponse is QrCodeResponse.Failure) {
          // The state stays FetchingQrCode, so the loading screen remains until the parent reacts
          // to the FatalError.
          setOutput(
              QrScanOutput.FatalError(
                  LoadQrImageFailed(qrCodeResponse.reason)
              )
          )
        }
      }
    }
  }

  /**
   * The buyer auth URL is built from the transaction id, the amount and the payment type, and the
   * QR image is then loaded for that URL. The worker emits that single response.
   */
  private fun loadQrImageWorker(props: QrScanProps): Worker<QrCodeResponse> =
    Worker.from {
      qrCodeHelper.loadQrImage(
          pushPaymentServiceHelper.getBuyerAuthUrl(
              props.transactionId,
              props.amount.toCommonMoney(),
              props.type
          ),
          props.type
      )
    }

  private fun handlePollingForLinkedBuyer(
    context: RenderContext<QrScanProps, QrScanState, QrScanOutput>,
    transactionId: String,
    timeDisplayed: Long
  ) {
    val buyerWorker = pollForLinkedBuyerWorker(transactionId)
    context.runningWorker(buyerWorker, POLL_FOR_LINKED_BUYER_WORKER_KEY) { buyer ->
      action("buyerLinked") {
        // For example, a code displayed at 1000 ms and scanned at 4500 ms gives a timeToScan of
        // 3500 ms.
        val timeToScan = System.currentTimeMillis() - timeDisplayed
        // The event records the transaction id reported by the linked buyer, not the one from the
        // props.
        analytics.logEvent(
            QrScannedEvent(
                time_until_scan = timeToScan,
                transaction_id = buyer.transactionId
            )
        )
        setOutput(BuyerScannedQrCode)
        // Leaving ShowingQrCode stops both the polling worker and the timer worker on the next
        // render.
        state = CreatingPayment(buyer)
      }
    }
  }

  /**
   * Polling is seeded with one transaction id, and every notification is logged at debug level.
   * The RxJava stream is bridged to a Flow with a buffering backpressure strategy, so emissions
   * are queued rather than dropped until the worker collects them.
   */
  private fun pollForLinkedBuyerWorker(transactionId: String): Worker<PushPaymentBuyer> =
    pushPaymentBuyerLinkHelper.pollForLinkedBuyer(Observable.just(Optional.of(transactionId)))
        .doOnEach { notification ->
          log { notification.toString() }
        }
        .mapIfPresent()
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker()

  private fun runTimerWorker(
    context: RenderContext<QrScanProps, QrScanState, QrScanOutput>,
    expiresAt: Long,
    transactionId: String
  ) {
    // The delay is recomputed from the current time. For example, with expiresAt at T + 300000 and
    // a render at T + 120000, the delay is 180000 ms.
    val worker = Worker.timer(getMillisUntilExpiration(expiresAt))
    context.runningWorker(worker, TIMER_WORKER_KEY) {
      action("qrTimerExpired") {
        analytics.logEvent(
            QrTimedOutEvent(
                transaction_id = transactionId
            )
        )
        // The timeout tells the parent the code expired and sets state. TimedOut then renders a
        // FatalError screen whose cancel sends Canceled.
        setOutput(QrScanOutput.QrCodeExpired)
        // Moving to TimedOut stops the buyer polling, so a scan after expiry no longer creates a
        // payment.
        state = TimedOut
      }
    }
  }

  private fun RenderContext<QrScanProps, QrScanState, QrScanOutput>.createPaymentCallRequest(createPaymentParameters: CreatePaymentParameters) {
    // The request is sent once, and the worker emits a single CreatePaymentResult.
    val worker: Worker<CreatePaymentResult> = Worker.from { paymentServiceClient.createPayment(createPaymentParameters) }
    runningWorker(worker, CREATE_PAYMENT_WORKER_KEY) { result ->
      action("paymentCreated") {
        // Neither branch changes state, so the processing screen stays up while the parent handles
        // the output.
        when (result) {
          is CreatePaymentResult.PaymentFailure -> setOutput(QrScanOutput.PaymentFailure(result))
          is CreatePaymentResult.SuccessfulPayment -> {
            // Success carries both the SDK Payment converted from the server payment and the raw
            // Connect payment.
            setOutput(
                Success(
                    result.connectPayment.toPayment(),
                    result.connectPayment
                )
            )
          }
        }
      }
    }
  }

  /**
   * This one handler is shared by the loading, QR display and expired-code screens, and each use
   * emits Canceled.
   */
  private fun RenderContext<QrScanProps, QrScanState, QrScanOutput>.cancelHandler(): () -> Unit = eventHandler("cancelHandler") { setOutput(Canceled) }

  /**
   * Returning null means no state survives a restore, consistent with initialState ignoring the
   * snapshot.
   */
  override fun snapshotState(state: QrScanState) = null

  /**
   * The result is negative once expiresAt has passed.
   */
  private fun getMillisUntilExpiration(expiresAt: Long) = expiresAt - System.currentTimeMillis()

  /**
   * Converts [PushPaymentBuyer] to a [QrPaymentData] - data that is used for a payment request on the server
   */
  private fun PushPaymentBuyer.toQrPaymentData(): QrPaymentData {
    // Only Cash App buyers supply an auth code, which is sent as the preauth idempotency key.
    // Multi-QR buyers map their wallet to a WalletBrand instead.
    return when (this) {
      is CashAppBuyer -> QrPaymentData(
          this.transactionId,
          WalletBrand.CashApp,
          preauthIdempotencyKey = this.authCode
      )
      is MultiQrCodeBuyer -> QrPaymentData(
          this.transactionId,
          this.wallet.toWalletBrand()
      )
    }
  }

  /**
   * A private helper function for logging.
   */
  private fun log(msg: () -> String) {
    // The message lambda is passed on to logcat rather than evaluated here.
    logcat("QrScanWorkflow", LogPriority.DEBUG) { msg() }
  }

  /**
   * The keys are distinct, so workers that produce the same output type are still told apart
   * within one render pass.
   */
  companion object {
    const val CREATE_PAYMENT_WORKER_KEY = "create-payment"
    const val LOAD_QR_IMAGE_WORKER_KEY = "load-qr-image"
    const val POLL_FOR_LINKED_BUYER_WORKER_KEY = "poll-for-linked-buyer"
    const val TIMER_WORKER_KEY = "run-timer"
  }
}
