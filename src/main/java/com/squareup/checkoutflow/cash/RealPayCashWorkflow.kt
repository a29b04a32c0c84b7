/*
 * Drives a cash payment entry screen whose state holds the amount typed so far, starting at a -1
 * sentinel until the first edit. Each render builds a PayCashScreen. The edit-text callback parses
 * the text, caps it, stores it as the new state and emits AmountEntered. The tender callback is
 * offered only when the entry may be tendered, and it emits CashTendered. Back emits Canceled.
 * State is written to and read back from parcelable snapshots.
 */
package com.squareup.checkoutflow.cash

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.RegisterSelectName
import com.squareup.analytics.RegisterTapName
import com.squareup.checkoutflow.cash.PayCashState.EnterCustomCashAmount
import com.squareup.container.toParcelable
import com.squareup.container.toSnapshot
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.money.MaxMoneyScrubber
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.money.extractMoney
import com.squareup.payment.SwedishRounding
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.PhraseModel
import com.squareup.ui.resources.TextModel
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.text.renderEditText

class RealPayCashWorkflow @Inject constructor(
  private val moneyFormatter: Formatter<Money>,
  private val analytics: Analytics
) : StatefulWorkflow<PayCashProps, PayCashState, PayCashOutput, V2Screen>(),
  PayCashWorkflow {

  /**
   * A restored snapshot wins; otherwise the state starts at the sentinel in the currency of the
   * amount due, so later comparisons with amountDue use one currency.
   */
  override fun initialState(
    props: PayCashProps,
    snapshot: Snapshot?
  ): PayCashState = snapshot
      ?.toParcelable<PayCashState>()
      ?: PayCashState.EnterCustomCashAmount(MoneyBuilder.of(FIRST_TIME_MONEY_AMOUNT, props.amountDue.currency_code))

  override fun render(
    props: PayCashProps,
    state: PayCashState,
    context: RenderContext<PayCashState, PayCashOutput>
  ): V2Screen = when (state) {
    is EnterCustomCashAmount -> createPayCashScreen(props, context, state)
  }

  private fun createPayCashScreen(
    props: PayCashProps,
    context: RenderContext<PayCashState, PayCashOutput>,
    amount: EnterCustomCashAmount
  ): PayCashScreen {
    // While the state holds the sentinel the field gets null text instead of a formatted -1; the
    // constant key ties this edit text to the same field on every render.
    val cashTextState = context.renderEditText(
        text = if (amount.amountEntered.amount == FIRST_TIME_MONEY_AMOUNT) {
          null
        } else {
          moneyFormatter.format(amount.amountEntered).toString()
        },
        key = CUSTOM_CASH_EDIT_TEXT
    ) { newAmount ->
      enterCustomCashAmountAndOutputAmountEntered(
          props, amount, newAmount
      )
    }

    // This may be null, which leaves the screen with no tender handler.
    val clickTender = onTenderClicked(amount, props, context)

    return PayCashScreen(
        payCashTitle(props.amountDue),
        payCashHint(props.amountDue),
        cashTextState,
        onBack = { context.actionSink.send(setOutputCancel()) },
        onTenderClicked = clickTender
    )
  }

  private fun onTenderClicked(
    amount: EnterCustomCashAmount,
    props: PayCashProps,
    context: RenderContext<PayCashState, PayCashOutput>
  ): (() -> Unit)? {
    // Returns null instead of a no-op lambda, so a disallowed entry yields no handler at all.
    if (!tenderingPermitted(amount.amountEntered, props.amountDue)) return null

    return {
      // An untouched field tenders the amount due after SwedishRounding.apply, the same value the
      // hint shows; otherwise the typed amount is tendered as is.
      val amountEntered = when (amount.amountEntered.amount) {
        FIRST_TIME_MONEY_AMOUNT -> SwedishRounding.apply(props.amountDue)
        else -> amount.amountEntered
      }
      context.actionSink.send(
          setOutputCashTendered(amountEntered)
      )
    }
  }

  private fun tenderingPermitted(
    amountEntered: Money,
    amountDue: Money
  ): Boolean {
    val enteredAmount = amountEntered.amount
    // For example, with 500 due, an entry of 400 is refused, and 500 is allowed only if
    // SwedishRounding.isRequired is false for it.
    return when (enteredAmount) {
    // Always allow tendering the magic value, cause that auto-fills the suggested amount.
      FIRST_TIME_MONEY_AMOUNT -> true
      // Can't tender rounding-required money, e.g. SEK.02
      else -> !SwedishRounding.isRequired(amountEntered) &&
          MoneyMath.greaterThanOrEqualTo(amountEntered, amountDue)
    }
  }

  private fun payCashTitle(amountDue: Money): TextModel<CharSequence> {
    return PhraseModel(R.string.pay_cash_title)
        .with("amount", FixedText(moneyFormatter.format(amountDue)))
  }

  private fun payCashHint(amountDue: Money): TextModel<CharSequence> {
    // The hint is the amount that tendering an untouched field would send.
    val capturableOrRoundedAmountHint = moneyFormatter.format(SwedishRounding.apply(amountDue))
    return FixedText(capturableOrRoundedAmountHint)
  }

  private fun setOutputCancel(): WorkflowAction<PayCashState, PayCashOutput> =
    action {
      setOutput(PayCashOutput.Canceled)
    }

  private fun setOutputCashTendered(
    amountTendered: Money
  ): WorkflowAction<PayCashState, PayCashOutput> =
    action {
      // Logging happens inside the action, so it runs only when the action is processed, not when
      // the lambda is built.
      analytics.logAction(RegisterActionName.PAYMENT_FLOW_QUICK_CASH_CUSTOM_OPTION)
      analytics.logEvent(CustomCashTenderClicked())
      setOutput(PayCashOutput.CashTendered(amountTendered))
    }

  private fun enterCustomCashAmountAndOutputAmountEntered(
    props: PayCashProps,
    state: EnterCustomCashAmount,
    newAmount: CharSequence
  ): WorkflowAction<PayCashState, PayCashOutput> =
    action {
      // The start-editing event fires only while the state still holds the sentinel; after that
      // the state holds the parsed amount.
      if (state.amountEntered.amount == FIRST_TIME_MONEY_AMOUNT) {
        analytics.logEvent(StartEditingCashEvent(props.orderIdentifier))
      }

      val currencyCode = props.amountDue.currency_code
      // Text that yields no money becomes zero, so clearing the field stores 0, which is refused
      // for tendering whenever the amount due is above zero.
      var amountEntered = newAmount.extractMoney(currencyCode)
          ?: MoneyBuilder.of(0L, currencyCode)

      // Only the upper bound is clamped; an entry above MAX_MONEY is stored and emitted as
      // MAX_MONEY itself.
      if (amountEntered.amount > MaxMoneyScrubber.MAX_MONEY) {
        // If the amount entered is above the max supported money - set it to the max
        amountEntered = MoneyBuilder.of(MaxMoneyScrubber.MAX_MONEY, currencyCode)
      }
      // The new state and the AmountEntered output always carry the same amount.
      nextState = EnterCustomCashAmount(amountEntered)
      setOutput(PayCashOutput.AmountEntered(amountEntered))
    }

  /**
   * Counterpart of the snapshot read in initialState.
   */
  override fun snapshotState(state: PayCashState): Snapshot = state.toSnapshot()

  companion object {
    const val CUSTOM_CASH_EDIT_TEXT = "custom_cash_edit_text"
    // -1 is a magic number to indicate that we're in an uninitialized state.
    const val FIRST_TIME_MONEY_AMOUNT = -1L
  }

  /**
   * Select event logged on the first edit; it carries the order identifier from the props.
   */
  private class StartEditingCashEvent(val eventId: String) : EventStreamEvent(
      EventStream.Name.SELECT, RegisterSelectName.PAYMENT_FLOW_METHODS_CASH_FIELD.value
  )

  /**
   * Tap event logged each time cash is tendered.
   */
  private class CustomCashTenderClicked :
    EventStreamEvent(
        EventStream.Name.TAP, RegisterTapName.CUSTOM_CASH_TENDER.value
    )
}
