/*
 * Runs a secure-touch update only when the payment state is Started, passing the narrowed state to
 * the wrapped update lambda. Any other state goes to defaultOnFailedCast on the workflow, along
 * with the action name and the expected class.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class HandleSecureTouchSafeActionUpdate(
  private val name: String,
  private val update: (
    WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater,
    CardreaderEmvPaymentState.Started,
  ) -> Unit,
  private val workflow: Any
) : (WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater) -> Unit {

  /**
   * The workflow is cast to StatefulWorkflow only on a mismatch, so it must be one for that path
   * to work. Because of erasure, only the StatefulWorkflow type itself is checked at run time.
   */
  override fun invoke(
    action: WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater
  ) {
    // Applies the update only in the Started state; any other state is reported by the workflow.
    CardreaderEmvPaymentState.Started::class.safeCast(action.state)
      ?.let { update(action, it) }
      ?: (workflow as StatefulWorkflow<*, CardreaderEmvPaymentState, *, *>).defaultOnFailedCast(
        name,
        CardreaderEmvPaymentState.Started::class,
        action.state
      )
  }
}
