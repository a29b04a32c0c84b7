/*
 * Builds the e-money tender option for tender selection: a title and an enabled check, both
 * computed from display data, plus a workflow that shows the e-money flow on the card layer. Both
 * checks share the split-tender rule, so it affects the title and enablement alike. The child
 * workflow gets its amount limits from the account's payment settings, in the sale's currency. Its
 * outputs become tender option results, and a chosen brand is first handed to the payment result
 * handler.
 */
package com.squareup.checkoutflow.emoney

import com.squareup.analytics.RegisterTapName
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.CardReaderHubUtils
import com.squareup.checkoutflow.emoney.EmoneyWorkflowOutput.Cancel
import com.squareup.checkoutflow.emoney.EmoneyWorkflowOutput.CheckBalanceComplete
import com.squareup.checkoutflow.emoney.EmoneyWorkflowOutput.SelectBrand
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionInput
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionResult
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption.DisplayData
import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import com.squareup.money.MoneyBuilder
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CAN_SPLIT_EMONEY
import com.squareup.tenderpayment.TenderPaymentResult.EmoneyBrandSelected
import com.squareup.tenderpayment.TenderPaymentResultHandler
import com.squareup.util.Res
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen

class RealEmoneyTenderOptionFactory @Inject constructor(
  private val res: Res,
  private val tenderPaymentResultHandler: dagger.Lazy<TenderPaymentResultHandler>,
  private val emoneyWorkflow: EmoneyWorkflow,
  private val cardReaderHub: CardReaderHub,
  private val cardReaderHubUtils: CardReaderHubUtils,
  private val accountStatusSettings: AccountStatusSettings,
  private val features: Features
) : EmoneyTenderOptionFactory {
  /**
   * Cases are tried in order, so the split message wins over connectivity: a split tender with
   * CAN_SPLIT_EMONEY off shows the split title even while offline.
   */
  private val titleStrategy: (DisplayData) -> String = {
    when {
      !isSplitStateValid(it) ->
        res.getString(R.string.emoney_split_payment)
      !it.isInOfflineMode && it.isConnectedToInternet -> {
        when {
          // Reader checks apply only when online with internet; no reader at all is told apart
          // from a reader that is not a payment-ready FeliCa reader.
          !cardReaderHub.hasCardReader() -> res.getString(R.string.emoney_reader_disconnected)
          !cardReaderHubUtils.isPaymentReadyFelicaReaderConnected ->
            res.getString(R.string.emoney_reader_incompatible)
          else -> res.getString(R.string.emoney)
        }
      }
      else ->
        res.getString(R.string.emoney_online_only)
    }
  }

  /**
   * True when the feature allows splitting e-money, or when the tender is not split.
   */
  private fun isSplitStateValid(displayData: DisplayData) =
    features.isEnabled(CAN_SPLIT_EMONEY) || !displayData.isSplitTender

  /**
   * Enabled only when the split state is valid, the device is online with internet, and a
   * payment-ready FeliCa reader is connected.
   */
  private val enabledStrategy = { it: DisplayData ->
    isSplitStateValid(it) &&
      !it.isInOfflineMode &&
      it.isConnectedToInternet &&
      cardReaderHubUtils.isPaymentReadyFelicaReaderConnected
  }

  /**
   * Stateless: each render builds fresh props from the input amount, with emoneyMin and suicaMax
   * as the bounds in the amount's currency code.
   */
  private val workflow =
    object : StatelessWorkflow<TenderOptionInput, TenderOptionResult, Map<PosLayering, Screen<*, *>>>() {
      override fun render(
        input: TenderOptionInput,
        context: RenderContext<Nothing, TenderOptionResult>
      ): Map<PosLayering, Screen<*, *>> =
        context.renderChild(
          emoneyWorkflow,
          EmoneyWorkflowProps(input.amount,
            MoneyBuilder.of(accountStatusSettings.paymentSettings.emoneyMin,
              input.amount.currency_code),
            MoneyBuilder.of(accountStatusSettings.paymentSettings.suicaMax,
              input.amount.currency_code))
        ) { output ->
          when (output) {
            is SelectBrand -> {
              // The lazy handler is resolved only here, when a brand is chosen.
              tenderPaymentResultHandler.get()
                .handlePaymentResult(EmoneyBrandSelected(output.brand))
              // The brand is reported through the handler, so this option emits DoNothing instead
              // of finishing.
              setOutputNothing()
            }
            is CheckBalanceComplete -> setOutputSuccess()
            is Cancel -> setOutputCanceled()
          }
        }.toPosLayer(PosLayering.CARD)
    }

  /**
   * Each access builds a new UpdatedTenderOption around the same strategies and workflow instance.
   */
  override val tenderOption: UpdatedTenderOption
    get() = UpdatedTenderOption(
      RegisterTapName.EMONEY_ROW_SELECTED,
      titleStrategy,
      enabledStrategy,
      workflow
    )

  /**
   * Keyed by the runtime class name, so the key stays the same for every instance of this class.
   */
  override val tenderOptionKey: TenderOption.TenderOptionKey
    get() = TenderOption.TenderOptionKey(javaClass.name)

  private fun setOutputNothing(): WorkflowAction<Nothing, TenderOptionResult> =
    action { setOutput(TenderOptionResult.DoNothing) }

  private fun setOutputCanceled(): WorkflowAction<Nothing, TenderOptionResult> =
    action { setOutput(TenderOptionResult.Canceled) }

  private fun setOutputSuccess(): WorkflowAction<Nothing, TenderOptionResult> =
    action { setOutput(TenderOptionResult.Finished.Successful) }
}
