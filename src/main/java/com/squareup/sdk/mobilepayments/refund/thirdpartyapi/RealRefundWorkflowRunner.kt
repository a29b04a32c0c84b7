package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.content.Context
import com.squareup.container.WorkflowInterceptors
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.ui.RefundUiWorkflow
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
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
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Runs one refund UI workflow at a time, the way the payment runner runs payments: its screens
 * go to the refund activity, which this runner starts while the refund runs and finishes when a
 * result ends it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@SingleIn(LoggedInScope::class)
@ContributesBinding(scope = LoggedInScope::class)
internal class RealRefundWorkflowRunner @Inject constructor(
  private val refundUiWorkflow: RefundUiWorkflow,
  @Main private val coroutineContext: CoroutineContext,
  private val activityController: RefundActivityController,
  private val workflowInterceptors: WorkflowInterceptors,
) : RefundWorkflowRunner {
  private val currentContext =
    MutableStateFlow<RefundWorkflowContext>(RefundWorkflowContext.NoWorkflow)

  /** The running refund's screens; a new refund replaces the previous one's stream. */
  override val renderings: Flow<MobilePaymentsSdkScreen> =
    currentContext.filterIsInstance<RefundWorkflowContext.RunningWorkflow>()
      .transformLatest { emitAll(it.renderings) }

  override fun isRefundWorkflowRunning(): Boolean =
    currentContext.value is RefundWorkflowContext.RunningWorkflow

  override fun startRefund(
    activityContext: Context,
    refundProperties: RefundEngineProperties,
    onOutput: (RefundEngineOutput) -> Unit,
  ) {
    check(currentContext.value == RefundWorkflowContext.NoWorkflow) {
      "startRefund() called while a refund workflow is already running. " +
        "Use isRefundWorkflowRunning() to check if a workflow is running before calling startRefund()."
    }
    val coroutineScope = CoroutineScope(coroutineContext)

    val rendering: Flow<MobilePaymentsSdkScreen> =
      renderWorkflowIn(
        workflow = refundUiWorkflow,
        scope = coroutineScope,
        props = MutableStateFlow(refundProperties),
        interceptors = workflowInterceptors.getInterceptors(javaClass.simpleName + ".startRefund"),
        onOutput = { onRefundEngineOutput(it, coroutineScope, onOutput) }
      ).map { it.rendering }

    // A result delivered while the workflow was being built has already ended this refund.
    if (!coroutineScope.isActive) return

    currentContext.value = RefundWorkflowContext.RunningWorkflow(coroutineScope, rendering)

    coroutineScope.launch {
      rendering.collect { screen ->
        activityController.cancelHandler = screen.cancel?.onCancel
        if (isRefundWorkflowRunning()) {
          activityController.startActivityIfNotRunning(activityContext)
        }
      }
    }
  }

  private fun onRefundEngineOutput(
    output: RefundEngineOutput,
    coroutineScope: CoroutineScope,
    onOutput: (RefundEngineOutput) -> Unit,
  ) {
    // A result ends the refund before the caller hears of it, so the caller may start another.
    if (output is RefundEngineOutput.Result) {
      coroutineScope.cancel()
      currentContext.value = RefundWorkflowContext.NoWorkflow
      activityController.finishActivityIfRunning()
    }
    onOutput(output)
  }

  private sealed class RefundWorkflowContext {
    data object NoWorkflow : RefundWorkflowContext()

    data class RunningWorkflow(
      val scope: CoroutineScope,
      val renderings: Flow<MobilePaymentsSdkScreen>,
    ) : RefundWorkflowContext()
  }
}
