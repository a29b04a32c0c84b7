/*
 * Runs the buyer tip step as a workflow that switches between a tip entry child and a buyer
 * language picker, based on the screen state kept in BillTipState. While this workflow runs, a
 * lifecycle worker keeps the tip reader handler registered. Tip props are rebuilt from the
 * transaction on every render. An entered tip is written to the transaction's tipping payment
 * before TipEntered is emitted. A chosen language replaces the buyer locale in state and returns
 * to tip entry, so the next render passes the new locale down.
 */
package com.squareup.ui.buyer.tip

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.buyer.language.BuyerLanguageSelectionOutput
import com.squareup.buyer.language.GlobalStateBuyerLanguageSelectionWorkflow
import com.squareup.checkoutflow.core.tip.TipOutput
import com.squareup.checkoutflow.core.tip.TipProps
import com.squareup.checkoutflow.core.tip.TipWorkflow
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.container.toParcelable
import com.squareup.container.toSnapshot
import com.squareup.payment.Transaction
import com.squareup.settings.server.Features
import com.squareup.user.MerchantCountryCodeProvider
import java.util.Locale
import javax.inject.Inject
import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.runningWorker

internal class RealBillTipWorkflow
@Inject constructor(
  private val transaction: Transaction,
  private val tipReaderHandler: TipReaderHandler,
  private val tipWorkflow: TipWorkflow,
  private val buyerLanguageWorkflow: GlobalStateBuyerLanguageSelectionWorkflow,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val features: Features,
  private val countryCodeProvider: MerchantCountryCodeProvider,
) : StatefulWorkflow<Unit, BillTipState, BillTipResult, Screen<*, *>>(), BillTipWorkflow {
  /**
   * Wrap a [TipReaderHandler] in a [LifecycleWorker] that registers the handler for the duration
   * of the BillTipWorkflow.
   */
  private val tipReaderRegistrar = object : LifecycleWorker() {
    // Registering on start and unregistering on stop ties the handler's lifetime to this worker,
    // which runs only while render keeps calling runningWorker.
    override fun onStarted() = tipReaderHandler.register()
    override fun onStopped() = tipReaderHandler.unregister()
  }

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): BillTipState {
    // A restored snapshot wins over fresh defaults, so a restored session keeps its chosen buyer
    // locale and current screen instead of going back to tip selection with the override's
    // locales.
    snapshot?.toParcelable<BillTipState>()?.let { return it }

    return BillTipState(
      deviceLocale = buyerLocaleOverride.deviceLocale,
      buyerLocale = buyerLocaleOverride.buyerLocale,
      screenState = BillTipScreenState.SelectTip
    )
  }

  // Saves the state in the same parcelable form that initialState reads back.
  override fun snapshotState(state: BillTipState): Snapshot = state.toSnapshot()

  override fun render(
    props: Unit,
    state: BillTipState,
    context: RenderContext<BillTipState, in BillTipResult>
  ): Screen<*, *> {
    // Passing the same worker instance on every render keeps one run alive across renders; it
    // stops once this workflow is no longer rendered.
    context.runningWorker(tipReaderRegistrar)

    return when (val screenState = state.screenState) {
      is BillTipScreenState.SelectTip -> context.renderChild(
        child = tipWorkflow,
        props = createTipProps(state.buyerLocale),
        handler = { output ->
          when (output) {
            is TipOutput.TipEntered -> {
              // The tip is set on the transaction before the result is emitted, so the parent
              // already sees the tip applied when it gets TipEntered.
              val tipping = transaction.requireTippingPayment()
              tipping.setTip(output.amount, output.percentage)
              action { setOutput(BillTipResult.TipEntered) }
            }
            is TipOutput.SelectingLanguage ->
              action { nextState = state.copy(screenState = BillTipScreenState.LanguageSelection) }
            is TipOutput.ExitTip -> action { setOutput(BillTipResult.ExitTip) }
          }
        }
      )
      is BillTipScreenState.LanguageSelection -> context.renderChild(
        child = buyerLanguageWorkflow,
        props = Unit,
        handler = { output: BuyerLanguageSelectionOutput ->
          when (output) {
            is BuyerLanguageSelectionOutput.LanguageSelected ->
              action {
                // Locale and screen change in one state update, so tip entry reappears already
                // using the newly selected locale.
                nextState = state.copy(
                  buyerLocale = output.locale,
                  screenState = BillTipScreenState.SelectTip
                )
              }
            is BuyerLanguageSelectionOutput.Canceled ->
              action { nextState = state.copy(screenState = BillTipScreenState.SelectTip) }
          }
        }
      )
    }
  }

  private fun createTipProps(
    buyerLocale: Locale
  ): TipProps {
    // When the transaction already has a payment, use its tender amount instead of the amount due.
    val transactionAmount = transaction.run {
      if (hasPayment()) {
        // For example, if the amount due is 50 and the existing payment's tender amount is 20, the
        // tip props get 20.
        requirePayment().tenderAmount
      } else {
        amountDue
      }
    }
    val tipping = transaction.requireTippingPayment()
    return TipProps(
      amountDue = transactionAmount,
      autoGratuity = if (transaction.hasAutoGratuity()) {
        // Only carries an amount when the transaction reports auto gratuity; otherwise the
        // NoAutoGratuity marker is passed.
        PaymentTypeInfo.AutoGratuity.HasAutoGratuity(transaction.autoGratuityAmountDue)
      } else {
        PaymentTypeInfo.AutoGratuity.NoAutoGratuity
      },
      isUsingCustomAmounts = transaction.tipSettings.isUsingCustomAmounts,
      showLanguageSelection = features.isEnabled(Features.Feature.CAN_USE_BUYER_LANGUAGE_SELECTION),
      buyerLocale = buyerLocale,
      tipOptions = tipping.tipOptions,
      customTipMaxMoney = tipping.customTipMaxMoney,
      countryCode = countryCodeProvider.countryCode
    )
  }
}
