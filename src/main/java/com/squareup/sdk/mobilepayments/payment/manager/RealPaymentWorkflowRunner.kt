package com.squareup.sdk.mobilepayments.payment.manager

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.squareup.container.WorkflowInterceptors
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.firstparty.payment.AdditionalPaymentMethodConverter.toApiMethod
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.manager.PaymentWorkflowRunner.Properties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.manager.PaymentWorkflowRunner.Properties.StartPaymentProperties
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorWorkflow
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.thread.Main
import com.squareup.workflow1.renderWorkflowIn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.anvil.annotations.ContributesBinding

@OptIn(ExperimentalCoroutinesApi::class)
@SingleIn(LoggedInScope::class)
@ContributesBinding(scope = LoggedInScope::class)
internal class RealPaymentWorkflowRunner @Inject constructor(
  private val paymentOrchestrator: PaymentOrchestratorWorkflow,
  internal val activityController: PaymentActivityController,
  @Main private val coroutineContext: CoroutineContext,
  private val workflowInterceptors: WorkflowInterceptors,
) : PaymentWorkflowRunner {
  private val currentContext =
    MutableStateFlow<PaymentWorkflowContext>(PaymentWorkflowContext.NoWorkflow)

  /**
   * transformLatest drops the previous workflow's renderings as soon as a new RunningWorkflow is
   * set, and NoWorkflow emits nothing, so consumers keep the last screen until the next payment
   * starts.
   */
  private val renderings: Flow<MarketStackScreen<MobilePaymentsSdkScreen, *>> =
    currentContext.filterIsInstance<PaymentWorkflowContext.RunningWorkflow>()
      .transformLatest { emitAll(it.renderings) }

  override fun getRenderings(): Flow<MarketStackScreen<MobilePaymentsSdkScreen, *>> = renderings


  /**
   * Determines if a payment workflow is currently running.
   * @return `true` if a payment workflow has been started and not yet finished.
   */
  override fun isPaymentWorkflowRunning(): Boolean {
    return currentContext.value is PaymentWorkflowContext.RunningWorkflow
  }

  /**
   * Starts a new payment workflow.
   *
   * @param props contains the entire configuration of the requested payment, including API
   * parameters such as the idempotency key and the prompt parameters.
   * @param onResult called when an output payment result becomes available.
   * @param context is used to start the payment activity unless the prompt mode is
   * [PromptMode.CUSTOM].
   * @return [PaymentHandle] of the payment that is currently in a running state.
   * @throws IllegalStateException if an in-progress payment is detected. To ensure that no payment
   * is already running, use [isPaymentWorkflowRunning] before starting a new payment.
   */
  override fun startPayment(
    context: Context,
    props: StartPaymentProperties,
    onResult: (PaymentEngineOutput.Result) -> Unit,
  ): PaymentHandle {
    // Only one payment workflow may run at a time; the context returns to NoWorkflow only after a
    // Result or a qualifying NFC timeout ends the workflow.
    check(currentContext.value == PaymentWorkflowContext.NoWorkflow) {
      "startPayment() called while a payment workflow is already running. " +
          "Use isPaymentWorkflowRunning() to check if a workflow is running before calling startPayment()."
    }
    // Create a CoroutineScope for the workflow context that we create.
    val coroutineScope = CoroutineScope(coroutineContext)

    val rendering: Flow<MarketStackScreen<MobilePaymentsSdkScreen, *>> =
      renderWorkflowIn(
        workflow = paymentOrchestrator,
        scope = coroutineScope,
        props = MutableStateFlow(props.orchestratorProps),
        interceptors = workflowInterceptors.getInterceptors(javaClass.simpleName + ".startPayment"),
        onOutput = {
          onPaymentEngineOutput(it, coroutineScope, onResult)
        }
      ).map { renderingAndSnapshot ->
        renderingAndSnapshot.rendering.maybeReplaceAdditionalPaymentMethods(
          requestedAdditionalPaymentMethods = props.promptParameters.additionalPaymentMethods
        )
      }

    // The handle's observable is built on the same main context, while the renderings stay tied to
    // this payment's scope, which ends when the payment finishes.
    val paymentHandle =
      RealPaymentHandle.StartPaymentHandle(
        renderings = rendering.asObservable(coroutineContext),
        idempotencyKey = props.orchestratorProps.apiParameters.idempotencyKey,
        mode = props.promptParameters.mode
      )

    // If onOutput already delivered a Result during renderWorkflowIn, the scope is cancelled and
    // the context reset to NoWorkflow; recording a RunningWorkflow here would leave a stale
    // running state that blocks every later start.
    if (!coroutineScope.isActive) return paymentHandle

    currentContext.value = PaymentWorkflowContext.RunningWorkflow(
      scope = coroutineScope,
      renderings = rendering,
      handle = paymentHandle,
    )

    coroutineScope.launch {
      rendering.collect { screen ->
        activityController.cancelHandler = screen.body.cancel?.onCancel

        val securityCheckPassed = activityController.runSecurityChecks(
          screen.body.isSecure
        )

        // A failed check invokes the cancel handler of the screen just collected; when that screen
        // has no cancel action, nothing is cancelled and only this screen is skipped.
        if (!securityCheckPassed) {
          // If security checks fail, cancel the payment flow and do not start the payment activity.
          activityController.cancelHandler?.invoke()
          return@collect
        }

        // In CUSTOM mode the caller draws its own prompt, so any running payment activity is
        // closed; otherwise the activity is started only while the workflow is still recorded as
        // running.
        if (screen.body is PaymentPromptScreen) {
          if (props.promptParameters.mode == PromptMode.CUSTOM) {
            activityController.finishPaymentActivityIfRunning()
          } else if (isPaymentWorkflowRunning()) {
            activityController.startActivityIfNotRunning(context)
          }
        } else if (isPaymentWorkflowRunning()) {
          activityController.startActivityIfNotRunning(context)
        }
      }
    }
    return paymentHandle
  }

  /**
   * Starts a workflow that completes an existing payment.
   *
   * @param props contains the entire configuration of the requested payment, including the
   * payment ID.
   * @param onResult called when an output payment result becomes available.
   * @return [PaymentHandle] of the payment that is currently in a running state.
   * @throws IllegalStateException if an in-progress payment is detected. To ensure that no payment
   * is already running, use [isPaymentWorkflowRunning] before starting a new payment.
   */
  override fun completePayment(
    context: Context,
    props: CompletePaymentProperties,
    onResult: (PaymentEngineOutput.Result) -> Unit,
  ): PaymentHandle {
    check(currentContext.value == PaymentWorkflowContext.NoWorkflow) {
      "completePayment() called while a payment workflow is already running. " +
          "Use isPaymentWorkflowRunning() to check if a workflow is running before calling completePayment()."
    }
    // Create a CoroutineScope for this payment workflow.
    val coroutineScope = CoroutineScope(coroutineContext)
    val renderings =
      renderWorkflowIn(
        workflow = paymentOrchestrator,
        scope = coroutineScope,
        props = MutableStateFlow(props.orchestratorProps),
        interceptors = workflowInterceptors.getInterceptors(javaClass.simpleName + ".completePayment"),
        onOutput = {
          if (it is PaymentEngineOutput.Result) {
            // The cancel handler is cleared so a stale screen's cancel action cannot fire after
            // the payment finished; startPayment leaves it as set by the last collected screen.
            coroutineScope.finishRenderingPaymentWorkflow()
            activityController.cancelHandler = null
            onResult(it)
          }
        }
      ).map { renderingAndSnapshot ->
        renderingAndSnapshot.rendering
      }
    val paymentHandle =
      RealPaymentHandle.CompletePaymentHandle(
        renderings = renderings.asObservable(coroutineContext),
        idempotencyKey = props.orchestratorProps.paymentId,
      )

    // Same guard as in startPayment: a Result emitted synchronously while the workflow was being
    // built has already cancelled this scope, so the running state must not be recorded.
    if (!coroutineScope.isActive) return paymentHandle

    currentContext.value = PaymentWorkflowContext.RunningWorkflow(
      scope = coroutineScope,
      renderings = renderings,
      handle = paymentHandle,
    )

    return paymentHandle
  }

  /**
   * Cancelling the scope first stops rendering and the collector launched in startPayment before
   * the state is reset, so no further screen can restart the activity after the payment ends.
   */
  private fun CoroutineScope.finishRenderingPaymentWorkflow() {
    cancel()
    currentContext.value = PaymentWorkflowContext.NoWorkflow
    activityController.finishPaymentActivityIfRunning()
  }

  fun onPaymentEngineOutput(
    output: PaymentEngineOutput,
    coroutineScope: CoroutineScope,
    onResult: (PaymentEngineOutput.Result) -> Unit,
  ) {
    // A Result ends the workflow before the caller is told, so onResult may start a new payment
    // immediately without tripping the running check.
    if (output is PaymentEngineOutput.Result) {
      coroutineScope.finishRenderingPaymentWorkflow()
      onResult(output)
    }
    // An NFC timeout outside the card-not-present flow ends the payment as a cancellation with
    // reason NfcTimeout, carrying the event's offline mode; inside that flow the timeout does not
    // end the workflow.
    if (output is PaymentEngineOutput.Event.NfcTimeout && !output.inCardNotPresentFlow) {
      coroutineScope.finishRenderingPaymentWorkflow()
      onResult(
        PaymentEngineOutput.Result.Canceled(
          reason = PaymentEngineOutput.Result.Canceled.CanceledReason.NfcTimeout,
          offlineMode = output.offlineMode,
        )
      )
    }
  }

  /**
   * Keeps only those additional payment methods of a payment prompt screen that were
   * requested; other screens are returned unchanged.
   */
  @VisibleForTesting
  internal fun MarketStackScreen<MobilePaymentsSdkScreen, *>.maybeReplaceAdditionalPaymentMethods(
    requestedAdditionalPaymentMethods: List<AdditionalPaymentMethod.Type>,
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> {
    // Only payment prompt screens carry additional methods; every other body is returned as the
    // same instance.
    val paymentPromptScreen =
      (body as? PaymentPromptScreen) ?: return this

    val filteredAdditionalMethods =
      paymentPromptScreen.additionalMethods.filter {
        // A method the converter maps to null has no API type, so it is always dropped. For
        // example, with only one type requested, any other method is removed from the prompt.
        it.toApiMethod()?.type in requestedAdditionalPaymentMethods
      }

    return copy(
      body = paymentPromptScreen.copy(
        additionalMethods = filteredAdditionalMethods
      )
    )
  }

  /**
   * RunningWorkflow holds the scope, renderings and handle of the single active payment;
   * NoWorkflow is the only state in which a new payment may start.
   */
  private sealed class PaymentWorkflowContext {
    data object NoWorkflow : PaymentWorkflowContext()

    data class RunningWorkflow(
      val scope: CoroutineScope,
      val renderings: Flow<MarketStackScreen<MobilePaymentsSdkScreen, *>>,
      val handle: RealPaymentHandle,
    ) : PaymentWorkflowContext()
  }
}
