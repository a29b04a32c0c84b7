package com.squareup.checkoutflow.selecttender.tenderoption

import com.squareup.analytics.RegisterTapName
import com.squareup.container.PosLayering
import com.squareup.protos.common.Money
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Configuration for a single tender option within the available options. Self-described and
 * enriched with behavior.
 *
 * @property tapName The tap type to identify the chosen option.
 * @property titleStrategy A strategy that provides a title for this option, given the [DisplayData].
 * @property valueStrategy A strategy for any option acting as a modifier or group entry point
 *  providing a label or action.
 * @property isEnabledStrategy A strategy that computes whether this option is enabled,
 *  given the [DisplayData].
 * @property onTenderSelected Called when the tender option is selected. Returns a
 *    [TenderSelectedAction] with details of how to handle the selection.
 * @property workflow An implementation of the workflow that this option launches or returns.
 */
data class UpdatedTenderOption(
  val tapName: RegisterTapName,
  val titleStrategy: (DisplayData) -> String,
  val isEnabledStrategy: (DisplayData) -> Boolean,
  val workflow: Workflow<TenderOptionInput, TenderOptionResult, Map<PosLayering, Screen<*, *>>>,
  val onTenderSelected: () -> TenderSelectedAction = { TenderSelectedAction.LaunchWorkflow },
  val valueStrategy: (DisplayData) -> TenderOptionValue = { TenderOptionValue.NoTenderOptionValue },
) {

  // What selecting this option should do; the default onTenderSelected returns LaunchWorkflow, so
  // an option starts its workflow unless it overrides this.
  sealed class TenderSelectedAction {
    object LaunchWorkflow : TenderSelectedAction()
    /**
     * Carries a result to handle at once, as if the workflow had already finished, so the option's
     * workflow is not launched.
     */
    data class HandleResult(val result: TenderOptionResult) : TenderSelectedAction()
  }

  // What valueStrategy yields beside the title; the default is NoTenderOptionValue, so an option
  // shows no value unless it supplies one.
  sealed class TenderOptionValue {
    object NoTenderOptionValue : TenderOptionValue()
    data class TenderOptionLabelValue(val text: String) : TenderOptionValue()
    data class TenderOptionActionValue(val text: String) : TenderOptionValue()
  }

  // The single input passed to titleStrategy, isEnabledStrategy and valueStrategy, so all three
  // compute from the same checkout state.
  data class DisplayData(
    val amountToCollect: Money,
    val isSplitTender: Boolean,
    val isConnectedToInternet: Boolean,
    val isInOfflineMode: Boolean,
    val isTakingPaymentForInvoice: Boolean,
    val cashAppBuyerDisplay: String?,
    val transactionMaximum: Money,
    val transactionMinimum: Money
  )
}
