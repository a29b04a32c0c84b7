/*
 * Drives a payment that is to be kept offline through four states: the payload is encrypted,
 * wrapped with the merchant and unit tokens, written to offline storage, and then a success or
 * error screen is shown. Each render starts the worker that belongs to the current state, and that
 * worker's action moves the state forward, so storage only ever runs with the encrypted record
 * that the encryption step built. A failure in either step emits a FatalError output at once. The
 * workflow then ends with Canceled, either from the error screen's cancel handler or after a 30
 * second timer. Success ends with Finished after 2 seconds, and each new state is logged to
 * analytics as it is rendered.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.offline.RealStorePaymentOfflineWorkflow.StorePaymentOfflineState
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.user.MerchantToken
import com.squareup.user.UnitToken
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * One instance per logged-in scope, bound as the StorePaymentOfflineWorkflow implementation; the
 * injected merchant and unit tokens are stamped onto every stored payment record.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(boundType = StorePaymentOfflineWorkflow::class, scope = LoggedInScope::class)
internal class RealStorePaymentOfflineWorkflow @Inject constructor(
  private val offlineStorage: OfflineStorage,
  private val offlineUiHelper: OfflineUiHelper,
  private val payloadEncrypter: PayloadEncrypter,
  private val offlinePaymentCreator: OfflinePaymentCreator,
  @param:UnitToken private val unitToken: String,
  private val analytics: MobilePaymentsSdkAnalytics,
  @param:MerchantToken private val merchantToken: String
) : StatefulWorkflow<StorePaymentOfflineProps, StorePaymentOfflineState, PaymentEngineOutput,
    MarketStackScreen<MobilePaymentsSdkScreen, *>>(),
  StorePaymentOfflineWorkflow {

  /**
   * Timeouts are in milliseconds, so the success screen stays for 2 seconds and the error screen
   * for 30 seconds before the workflow emits output on its own.
   */
  companion object {
    const val SUCCESS_SCREEN_TIMEOUT_MS = 2000L
    const val FATAL_ERROR_TIMEOUT_MS = 30000L

    /**
     * These keys give the two timer workers distinct identities, since both are run with the same
     * empty runningWorker key.
     */
    const val SUCCESS_DELAYED_WORKER_KEY = "success-delayed-worker"
    const val FATAL_ERROR_DELAYED_WORKER_KEY = "fatal-error-delayed-worker"

    /**
     * Names for the encryption and storage workers and their actions, plus the prefix of the
     * render-log side effect key.
     */
    const val ENCRYPT_PAYLOAD_WORKER = "encrypt-payload-worker"
    const val STORE_PAYMENT_WORKER = "store-payment-worker"
    const val RENDER_STATE_ANALYTICS = "log-render-state"
  }

  /**
   * Always starts in Encrypting and ignores the snapshot, since snapshotState never writes one;
   * the offline payment record is created here from the payload, so its id and idempotency key
   * stay fixed through every later state.
   */
  override fun initialState(
    props: StorePaymentOfflineProps,
    snapshot: Snapshot?
  ): StorePaymentOfflineState {
    return StorePaymentOfflineState.Encrypting(
      payload = props.paymentPayload,
      offlinePayment = offlinePaymentCreator.createOfflinePayment(props.paymentPayload)
    )
  }

  override fun render(
    renderProps: StorePaymentOfflineProps,
    renderState: StorePaymentOfflineState,
    context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, PaymentEngineOutput>
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> {
    // Runs before the state switch so that every rendered state, including the terminal ones,
    // reaches the analytics log.
    logState(context, renderState)
    // Only the current state's worker is requested in this render; workers of earlier states are
    // not requested again, so the workflow runtime stops them once the state moves on.
    when (renderState) {
      is StorePaymentOfflineState.Encrypting -> {
        encryptPayload(
          context = context,
          payload = renderProps.paymentPayload,
          offlinePayment = renderState.offlinePayment,
          createPaymentProperties = renderProps.createPaymentProps
        )
      }

      is StorePaymentOfflineState.Storing -> {
        storeOfflinePayment(
          context = context,
          offlineStorageInput = renderState.offlineStorageInput
        )
      }

      is StorePaymentOfflineState.Success -> {
        // Success and Failure have no work left except the timer that ends the workflow.
        sendFinishedOutputAfterDelay(context, renderState.offlinePayment)
      }

      is StorePaymentOfflineState.Failure -> {
        sendCanceledOutputAfterDelay(context)
      }
    }
    return toScreen(
      state = renderState,
      context = context,
      props = renderProps.createPaymentProps,
      payload = renderProps.paymentPayload
    )
  }

  private fun toScreen(
    state: StorePaymentOfflineState,
    context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, PaymentEngineOutput>,
    props: PaymentEngineProperties.CreatePaymentProperties,
    payload: PaymentEngineOutput.Result.PaymentPayload
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> {
    // Encrypting and Storing show the same processing screen for the same offline payment, so the
    // switch between the two steps is not visible to the user.
    val screen = when (state) {
      is StorePaymentOfflineState.Encrypting -> {
        offlineUiHelper.createProcessingScreen(
          props = props,
          sourceType = state.offlinePayment.sourceType,
          offlinePayment = state.offlinePayment
        )
      }

      is StorePaymentOfflineState.Storing -> {
        offlineUiHelper.createProcessingScreen(
          props = props,
          sourceType = state.offlineStorageInput.offlinePayment.sourceType,
          offlinePayment = state.offlineStorageInput.offlinePayment
        )
      }

      is StorePaymentOfflineState.Success -> {
        offlineUiHelper.createSuccessScreen(
          props = props,
          payment = state.offlinePayment,
          paymentPayload = payload
        )
      }

      is StorePaymentOfflineState.Failure -> {
        offlineUiHelper.createFailureScreen(props = props,
          fatalErrorReason = state.offlineErrorReason,
          cancelHandler = context.eventHandler("RealStorePaymentOfflineWorkflow onExit") {
            val outputEvent = PaymentEngineOutput.Result.Canceled(
              reason = PaymentEngineOutput.Result.Canceled.CanceledReason
                .UserCanceledAfterFatalError(reason = state.offlineErrorReason),
              offlineMode = props.processOffline
            )
            setOutput(outputEvent)
          })
      }
    }
    return MarketStackScreen<MobilePaymentsSdkScreen, Nothing>(screen, emptyList())
  }

  private fun encryptPayload(
    context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, PaymentEngineOutput>,
    payload: PaymentEngineOutput.Result.PaymentPayload,
    offlinePayment: Payment.OfflinePayment,
    createPaymentProperties: PaymentEngineProperties.CreatePaymentProperties
  ) {
    // The worker is keyed by ENCRYPT_PAYLOAD_WORKER, so re-renders while still in Encrypting keep
    // the running encryption instead of starting it again.
    context.runningWorker(
      worker = Worker.from { payloadEncrypter.encryptPayload(payload) },
      key = ENCRYPT_PAYLOAD_WORKER,
    ) { encryptedPayloadResult ->
      action(ENCRYPT_PAYLOAD_WORKER) {
        when (encryptedPayloadResult) {
          is PayloadEncrypter.EncryptedPayloadResult.Failure -> {
            // Logged with the offline payment's idempotency key, the same value that the state
            // logs print as localId, so the encryption outcome can be matched to the render log.
            analytics.logEvent(
              OfflinePaymentEvent.EncryptPaymentPayloadFailure(
                local_payment_id = offlinePayment.idempotencyKey,
                payload = payload.toLogString(),
                error = encryptedPayloadResult.error.toString()
              )
            )
            val failureReason =
              FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed(
                encryptedPayloadResult.error
              )
            // The state change to Failure and the FatalError output happen in one action, so the
            // parent hears of the error as the error screen appears.
            state = StorePaymentOfflineState.Failure(failureReason)
            val outputEvent = PaymentEngineOutput.Event.FatalError(
              reason = failureReason,
              offlineMode = props.createPaymentProps.processOffline
            )
            setOutput(outputEvent)
          }

          is PayloadEncrypter.EncryptedPayloadResult.Success -> {
            analytics.logEvent(
              OfflinePaymentEvent.EncryptPaymentPayloadSuccess(
                local_payment_id = offlinePayment.idempotencyKey,
                payload = payload.toLogString()
              )
            )
            // The stored record pairs the offline payment's id with its idempotency key and
            // carries the encrypted requests plus the merchant and unit tokens.
            val payment = StoreAndForwardV2Payment.Builder()
              .payment_id(IdPair(offlinePayment.id, offlinePayment.idempotencyKey))
              .merchant_token(merchantToken)
              .unit_token(unitToken)
              .encrypted_payment_requests(encryptedPayloadResult.encryptedPayloads)
              .build()
            // The idempotency key here comes from the payment parameters rather than from the
            // offline payment; requireNotNull throws IllegalArgumentException inside this action
            // if the attribution has no application id.
            val offlineStorageInput = OfflineStorage.OfflineStorageInput(
              offlinePayment = offlinePayment,
              idempotencyKey = createPaymentProperties.paymentParameters.idempotencyKey,
              encryptedPaymentPayload = payment,
              applicationId = requireNotNull(createPaymentProperties.attribution.applicationId)
            )
            // On the next render the encryption worker is no longer requested and the storage
            // worker starts with this input.
            state = StorePaymentOfflineState.Storing(offlineStorageInput = offlineStorageInput)
          }
        }
      }
    }
  }

  private fun storeOfflinePayment(
    context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, PaymentEngineOutput>,
    offlineStorageInput: OfflineStorage.OfflineStorageInput
  ) {
    // Storage runs once per Storing state under STORE_PAYMENT_WORKER.
    context.runningWorker(
      worker = Worker.from { offlineStorage.storePayment(offlineStorageInput) }, key = STORE_PAYMENT_WORKER
    ) { offlineStoreResult ->
      action(STORE_PAYMENT_WORKER) {
        // A storage error's message becomes an OfflineStorageFailed reason, and FatalError is
        // emitted before the state is set to Failure.
        val currentState = when (offlineStoreResult) {
          is OfflineStorage.OfflineStorageResult.StorageSuccess -> {
            StorePaymentOfflineState.Success(offlinePayment = offlineStorageInput.offlinePayment)
          }

          is OfflineStorage.OfflineStorageResult.StorageError -> {
            val failureReason =
              FatalErrorReason.ClientFatalErrorReason.OfflineReason.OfflineStorageFailed(
                offlineStoreResult.message
              )
            setOutput(
              PaymentEngineOutput.Event.FatalError(
                reason = failureReason,
                offlineMode = props.createPaymentProps.processOffline
              )
            )
            StorePaymentOfflineState.Failure(offlineErrorReason = failureReason)
          }
        }
        state = currentState
      }
    }
  }

  /**
   * Emits the finished output once the success screen has been shown for
   * [SUCCESS_SCREEN_TIMEOUT_MS].
   */
  private fun sendFinishedOutputAfterDelay(
    context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, PaymentEngineOutput>,
    offlinePayment: Payment.OfflinePayment
  ) {
    // The timer key tells this timer apart from the fatal error timer, because both share the
    // empty runningWorker key.
    context.runningWorker(
      worker = Worker.timer(
        SUCCESS_SCREEN_TIMEOUT_MS, SUCCESS_DELAYED_WORKER_KEY
      ),
      key = ""
    ) {
      action(SUCCESS_DELAYED_WORKER_KEY) {
        setOutput(
          PaymentEngineOutput.Result.Finished(
            offlinePayment, null, null, false, false
          )
        )
      }
    }
  }

  /**
   * Started only from the Failure state; if the user has not tapped cancel within 30 seconds, the
   * workflow ends with FatalErrorNoInteractionTimeout.
   */
  private fun sendCanceledOutputAfterDelay(context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, PaymentEngineOutput>) {
    context.runningWorker(
      worker = Worker.timer(
        FATAL_ERROR_TIMEOUT_MS,
        FATAL_ERROR_DELAYED_WORKER_KEY
      ),
      key = ""
    ) {
      action(FATAL_ERROR_DELAYED_WORKER_KEY) {
        setOutput(
          PaymentEngineOutput.Result.Canceled(
            reason = PaymentEngineOutput.Result.Canceled.CanceledReason
              .FatalErrorNoInteractionTimeout,
            offlineMode = props.createPaymentProps.processOffline
          )
        )
      }
    }
  }

  private fun logState(
    context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, PaymentEngineOutput>,
    state: StorePaymentOfflineState
  ) {
    // The key includes the state's hashCode, which data classes derive from their fields, so
    // re-renders of an equal state share one side effect and log once, while a changed state
    // starts a new side effect and logs again.
    context.runningSideEffect(
      key = RENDER_STATE_ANALYTICS + "@${state.hashCode()}"
    ) {
      analytics.logEvent(
        OfflinePaymentEvent.StorePaymentOfflineRenderEvent(
          state = state.toString()
        )
      )
    }
  }

  /**
   * No state is saved, so a restarted workflow begins again at Encrypting from the current props.
   */
  override fun snapshotState(state: StorePaymentOfflineState): Snapshot? = null

  /**
   * This workflow moves through the internal states below in order to display the
   * appropriate screens in the correct order.
   *
   * | State                         | UI                        | Output Event             |
   * |-------------------------------|---------------------------|--------------------------|
   * | [Encrypting]                  | Processing payment screen |                          |
   * | [Storing]                     | Processing payment screen |                          |
   * | [Failure]                     | Error screen              | FatalError, Canceled     |
   * | [Success]                     | Success screen            | Finished                 |
   */
  sealed class StorePaymentOfflineState {

    /**
     * Initial state used to encrypt the payload using the [PayloadEncrypter]
     */
    data class Encrypting(
      val payload: PaymentEngineOutput.Result.PaymentPayload,
      val offlinePayment: Payment.OfflinePayment
    ) : StorePaymentOfflineState() {

      /**
       * Overridden so the render log shows only the local id and amount rather than every field,
       * which is what the data class toString would print.
       */
      override fun toString(): String {
        return "${super.toString()}" +
          ", localId=${offlinePayment.idempotencyKey}" +
          ", amount=${offlinePayment.totalMoney}"
      }
    }

    /**
     * Second state used to store the encrypted payment using the [OfflineStorage]
     */
    data class Storing(
      val offlineStorageInput: OfflineStorage.OfflineStorageInput
    ) : StorePaymentOfflineState() {

      /**
       * Reads the id and amount through the storage input, because Storing keeps the offline
       * payment only inside it.
       */
      override fun toString(): String {
        return "${super.toString()}" +
          ", localId=${offlineStorageInput.offlinePayment.idempotencyKey}" +
          ", amount=${offlineStorageInput.offlinePayment.totalMoney}"
      }
    }

    /**
     * Terminal success state used to display the final successScreen.
     */
    data class Success(
      val offlinePayment: Payment.OfflinePayment
    ) : StorePaymentOfflineState() {

      /**
       * Same log format as the other states, so success entries can be matched to earlier ones by
       * localId.
       */
      override fun toString(): String {
        return "${super.toString()}" +
          ", localId=${offlinePayment.idempotencyKey}" +
          ", amount=${offlinePayment.totalMoney}"
      }
    }

    /**
     * Failure state triggered when there were any failure encrypting or storing the payment.
     */
    data class Failure(
      val offlineErrorReason: FatalErrorReason.ClientFatalErrorReason.OfflineReason
    ) : StorePaymentOfflineState() {

      /**
       * Only the reason is printed, because a failed state holds no payment.
       */
      override fun toString(): String {
        return "${super.toString()}" +
          ", offlineErrorReason=${offlineErrorReason}"
      }
    }

    /**
     * Prints the simple class name and hash, for example Storing@12345; each subclass appends its
     * own fields, giving a line such as Storing@12345, localId=..., amount=....
     */
    override fun toString(): String = "${this::class.java.simpleName}@${hashCode()}"
  }
}
