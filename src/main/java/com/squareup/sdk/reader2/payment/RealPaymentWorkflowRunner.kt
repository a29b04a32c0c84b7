/*
 * Runs one payment workflow at a time and tracks the active session in a subject that starts as
 * NoWorkflow. startPayment launches the workflow in a new scope on the main dispatcher and
 * publishes its context. The first Result output cancels that scope, resets the subject, finishes
 * the activity if it is running, and passes the result to the caller. The payment activity starts
 * when the first non-developer screen is rendered. startPayment must only be called while idle.
 */
package com.squareup.sdk.reader2.payment

import android.content.Context
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Main
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.workflow.launchWorkflowIn

/**
 * `Workflow` runtime that allows for running one payment at a time through the
 * [PaymentUiWorkflow]. [PaymentWorkflowRunner] starts the `Workflow` when [startPayment] is called
 * and runs until [PaymentUiWorkflow] finishes and reports the payment [PaymentUiOutput.Result].
 */
@SingleIn(AppScope::class)
internal class RealPaymentWorkflowRunner @Inject constructor(
  private val paymentUiWorkflow: PaymentUiWorkflow,
  private val activityController: PaymentActivityController,
  @Main private val dispatcher: CoroutineDispatcher
) : PaymentWorkflowRunner() {

  /**
   * Holds NoWorkflow while idle and the running session's context otherwise;
   * isPaymentWorkflowRunning and startPayment both check it.
   */
  private val currentContext =
    BehaviorSubject.createDefault<MaybeWorkflow>(MaybeWorkflow.NoWorkflow)

  /**
   * NoWorkflow values are filtered out, so going idle emits no screen. switchMap moves to the new
   * session's renderings when a new context is published.
   */
  override val renderings: Observable<PaymentScreen> = currentContext
      .ofType(MaybeWorkflow.PaymentWorkflowContext::class.java)
      .switchMap { it.renderings }

  override fun isPaymentWorkflowRunning(): Boolean {
    return currentContext.value != MaybeWorkflow.NoWorkflow
  }

  override fun startPayment(
    context: Context,
    parameters: SpecificPaymentParameters,
    onOutput: (PaymentUiOutput.Result) -> Unit
  ): PaymentHandler {
    // Throws IllegalStateException if a payment is already running.
    check(currentContext.value == MaybeWorkflow.NoWorkflow)
    val scope = CoroutineScope(dispatcher)

    val paymentWorkflowContext = launchWorkflowIn(
        scope,
        paymentUiWorkflow,
        flowOf(parameters),
        null
    ) { session ->
      session.outputs.asObservable()
          .filter {
            // Outputs that are not a Result are ignored, and firstOrError reacts only to the first
            // Result.
            it is PaymentUiOutput.Result
          }
          .cast(PaymentUiOutput.Result::class.java)
          .firstOrError()
          .cache()
          .apply {
            // Tear down the workflow once it reports its result.
            subscribe { result ->
              scope.cancel()
              // Reset before onOutput runs, so the callback can start another payment.
              currentContext.onNext(MaybeWorkflow.NoWorkflow)
              if (activityController.isActivityRunning()) {
                activityController.finishActivity()
              }

              onOutput(result)
            }
          }
      // Launch the activity for the first screen that isn't a developer screen.
      session.renderingsAndSnapshots.asObservable()
          .filter {
            // Developer screens never launch the activity, and firstElement launches it at most
            // once per session.
            it.rendering !is PaymentScreen.DeveloperScreen
          }
          .firstElement()
          .subscribe {
            ReaderSdkPaymentActivity.start(context)
          }
      val renderings = session.renderingsAndSnapshots.asObservable().map { it.rendering }
      MaybeWorkflow.PaymentWorkflowContext(
          scope,
          renderings,
          RealPaymentHandler(
              renderings,
              parameters.idempotencyKey
          )
      )
    }

    // If the result arrived during launch, the scope is already cancelled and the state is reset,
    // so the context is not published and only the handler is returned.
    return if (scope.isActive) {
      // Only one payment may run at a time.
      check(currentContext.value == MaybeWorkflow.NoWorkflow)
      currentContext.onNext(paymentWorkflowContext)
      paymentWorkflowContext.handler
    } else {
      paymentWorkflowContext.handler
    }
  }

  private sealed class MaybeWorkflow {
    data class PaymentWorkflowContext(
      val scope: CoroutineScope,
      val renderings: Observable<PaymentScreen>,
      val handler: RealPaymentHandler
    ) : MaybeWorkflow()

    object NoWorkflow : MaybeWorkflow()
  }
}
