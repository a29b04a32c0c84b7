/*
 * Runs the buyer tip step as a two-state workflow. In QuickTip it shows the preset tip options. A
 * preset tap emits TipEntered. Custom moves to CustomTip with empty text. Exit and language taps
 * emit their own outputs. In CustomTip it parses the typed text on every render to build the
 * title, subtitle and the amount reported on submit. Submitting emits TipEntered with a percentage
 * taken against the amount due. State is snapshotted, so a restore resumes on the same screen with
 * the same typed text.
 */
package com.squareup.checkoutflow.core.tip

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterTapName.TIP_CUSTOM_AMOUNT
import com.squareup.analytics.RegisterTapName.TIP_SELECTED_AMOUNT
import com.squareup.checkoutflow.core.tip.TipOutput.ExitTip
import com.squareup.checkoutflow.core.tip.TipOutput.SelectingLanguage
import com.squareup.checkoutflow.core.tip.TipOutput.TipEntered
import com.squareup.checkoutflow.core.tip.TipScreen.Event.BuyerLanguageClicked
import com.squareup.checkoutflow.core.tip.TipScreen.Event.CustomTipClicked
import com.squareup.checkoutflow.core.tip.TipScreen.Event.ExitTipClicked
import com.squareup.checkoutflow.core.tip.TipScreen.Event.TipSelected
import com.squareup.checkoutflow.core.tip.TipState.CustomTip
import com.squareup.checkoutflow.core.tip.TipState.QuickTip
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection.HasTip
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection.NoTip
import com.squareup.container.toParcelable
import com.squareup.container.toSnapshot
import com.squareup.money.MoneyLocaleHelper
import com.squareup.money.requireMoney
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator
import com.squareup.util.Percentage
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.text.renderEditText

/**
 * Render context whose actions may replace TipState or emit a TipOutput.
 */
typealias TipRenderContext = RenderContext<TipState, in TipOutput>

/**
 * Every Money built here uses the injected currencyCode, not the currency carried by
 * props.amountDue.
 */
class RealTipWorkflow @Inject constructor(
  private val currencyCode: CurrencyCode,
  private val moneyLocaleHelper: MoneyLocaleHelper,
  private val analytics: Analytics,
  private val textCreator: BuyerActionBarTextCreator
) : StatefulWorkflow<TipProps, TipState, TipOutput, Screen<*, *>>(),
  TipWorkflow {

  /**
   * Restores the tip state from a non-empty snapshot, otherwise starts at [QuickTip].
   */
  override fun initialState(
    props: TipProps,
    snapshot: Snapshot?
  ): TipState = snapshot?.toParcelable<TipState>() ?: QuickTip

  // Both QuickTip and CustomTip are written out, and initialState reads back either one.
  override fun snapshotState(
    state: TipState
  ): Snapshot = state.toSnapshot()

  // Screen callbacks do not change state directly; they send actions through context.actionSink,
  // and the next render picks up the new state.
  override fun render(
    props: TipProps,
    state: TipState,
    context: TipRenderContext
  ): Screen<*, *> = when (state) {
    is QuickTip -> {
      // Title and subtitle are built from a zero tip, which getTipSelection maps to NoTip, because
      // no amount is chosen on this screen yet.
      TipScreen(
          currencyCode = currencyCode,
          totalAmount = props.amountDue,
          hasAutoGratuity = props.autoGratuity is AutoGratuity.HasAutoGratuity,
          isUsingCustomTip = props.isUsingCustomAmounts,
          showLanguageSelection = props.showLanguageSelection,
          buyerLocale = props.buyerLocale,
          title = textCreator.createTitle(
              props.buyerLocale,
              props.amountDue,
              getTipSelection(Money(0, currencyCode))
          ),
          subtitle = textCreator.createSubtitle(
              props.buyerLocale,
              props.autoGratuity,
              getTipSelection(Money(0, currencyCode)),
              props.amountDue,
              props.countryCode
          ),
          tipOptions = props.tipOptions,
          onEvent = { event ->
            context.actionSink.send(
                when (event) {
                  is TipSelected -> {
                    // Logged as soon as the event arrives, before the action is applied.
                    analytics.logTap(TIP_SELECTED_AMOUNT)
                    action { setOutput(TipEntered(event.money, event.percentage)) }
                  }
                  // Custom entry always starts from empty text, so any earlier typed value is
                  // dropped.
                  CustomTipClicked -> action { nextState = CustomTip("") }
                  ExitTipClicked -> action { setOutput(ExitTip) }
                  BuyerLanguageClicked -> action { setOutput(SelectingLanguage) }
                }
            )
          }
      ).asLegacyScreen()
    }
    is CustomTip -> {
      // The tip is rebuilt from the text on each render, so title, subtitle and submit all see the
      // latest input.
      val tipInput = state.tipInput
      val tip = when {
        // Empty text counts as zero (NoTip). Otherwise only the parsed amount is kept and
        // rewrapped in currencyCode.
        tipInput.isEmpty() -> Money(0, currencyCode)
        else -> Money(moneyLocaleHelper.requireMoney(tipInput).amount, currencyCode)
      }
      // The rate passed to Percentage.fromRate is tip over amount due. For example, 150 typed
      // against 1000 due gives 0.15. It uses the tip captured in this render.
      TipInputScreen(
          currencyCode = currencyCode,
          totalAmount = props.amountDue,
          customTipMaxMoney = props.customTipMaxMoney,
          buyerLocale = props.buyerLocale,
          title = textCreator.createTitle(props.buyerLocale, props.amountDue, getTipSelection(tip)),
          subtitle = textCreator.createSubtitle(
              props.buyerLocale,
              props.autoGratuity,
              getTipSelection(tip),
              props.amountDue,
              props.countryCode
          ),
          tipInput = context.renderEditText(tipInput, "tip") { input ->
            action { nextState = CustomTip(input) }
          },
          onExitCustomClicked = { context.actionSink.send(action { nextState = QuickTip }) },
          onInformationEntered = {
            val percentage = Percentage.fromRate(tip.amount.toDouble() / props.amountDue.amount)
            context.actionSink.send(action {
              // Logged inside the action, so the tap is recorded when the submit action runs
              // rather than when the callback fires.
              analytics.logTap(TIP_CUSTOM_AMOUNT)
              setOutput(TipEntered(tip, percentage))
            })
          }
      ).asLegacyScreen()
    }
  }

  // Only a strictly positive amount counts as a tip. For example, Money(150) gives HasTip, while
  // zero or below gives NoTip.
  private fun getTipSelection(tipAmount: Money): TipSelection =
    when {
      tipAmount.amount > 0 -> HasTip(tipAmount)
      else -> NoTip
    }
}
