/*
 * Wraps PayCashWorkflow as a stateless child, returns its screen unchanged and translates its
 * outputs. Entered amounts are never passed to the parent; they only drive the X2 screen runner.
 * Cancel and tender results are re-emitted as LegacyCashOutput. A lifecycle worker resets the X2
 * display when rendering starts by calling updateX2 with zero.
 */
package com.squareup.checkoutflow.legacycash

import com.squareup.checkoutflow.cash.PayCashOutput
import com.squareup.checkoutflow.cash.PayCashProps
import com.squareup.checkoutflow.cash.PayCashWorkflow
import com.squareup.comms.protos.common.TenderType
import com.squareup.payment.TenderInEdit
import com.squareup.x2.MaybeX2SellerScreenRunner
import javax.inject.Inject
import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.runningWorker

class RealCashLegacyWorkflow @Inject constructor(
  val payCashWorkflow: PayCashWorkflow,
  val x2ScreenRunner: MaybeX2SellerScreenRunner,
  val tenderInEdit: TenderInEdit
) : StatelessWorkflow<PayCashProps, LegacyCashOutput, V2Screen>(),
    LegacyCashWorkflow {

  override fun render(
    props: PayCashProps,
    context: RenderContext<Nothing, LegacyCashOutput>
  ): V2Screen {
    // The worker is one stored instance on every render, so it keeps running and its reset happens
    // once at start.
    context.runningWorker(lifecycleWorker)
    return context.renderChild(
        payCashWorkflow,
        props
    ) {
      // AmountEntered only updates X2 and emits nothing; every other result is forwarded.
      when (it) {
        is PayCashOutput.AmountEntered -> handleAmountEntered(it)
        else -> forwardOutput(it)
      }
    }
  }

  private fun forwardOutput(output: PayCashOutput): WorkflowAction<Nothing, LegacyCashOutput> {
    return action {
      when (output) {
        is PayCashOutput.Canceled -> setOutput(LegacyCashOutput.Canceled)
        is PayCashOutput.CashTendered -> setOutput(
            LegacyCashOutput.CashTendered(output.tenderedAmount)
        )
        // This is a coding error.
        is PayCashOutput.AmountEntered ->
          throw IllegalStateException("Unknown PayCashResult $output")
      }
    }
  }

  private fun handleAmountEntered(
    result: PayCashOutput.AmountEntered
  ): WorkflowAction<Nothing, LegacyCashOutput> {
    return action {
      // A null amountEntered leaves X2 untouched.
      result.amountEntered?.let {
        updateX2(it.amount)
      }
    }
  }

  private fun updateX2(amount: Long) {
    // Example: a positive amount such as 500 configures a cash tender on X2. Zero prompts for
    // payment, using the edited tender's amounts when one is being edited.
    if (amount > 0) {
      x2ScreenRunner.configuringTender(TenderType.CASH)
    } else if (tenderInEdit.isEditingTender) {
      // Prompt X2 with the amounts of the tender being edited.
      tenderInEdit.requireBaseTender().apply {
        x2ScreenRunner.promptForPayment(this.amount, autoGratuityAmount)
      }
    } else {
      x2ScreenRunner.promptForPayment()
    }
  }

  private val lifecycleWorker = object : LifecycleWorker() {
    override fun onStarted() {
      updateX2(0L)
    }
  }
}
