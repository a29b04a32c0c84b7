/*
 * Runs the split-tender step of checkout as a stateful workflow. It seeds a SeparateTenderState
 * from the input props or restores it from a snapshot, then renders one of three screens chosen by
 * state.screen. The screens are a card for a custom amount, with even-split choices and completed
 * tenders; a card for picking a custom even split; and a dialog confirming cancellation of a
 * completed tender. Every UI callback becomes a private action. The action either changes state
 * and returns null to stay in the flow, or returns a SeparateTenderResult to the parent. Every
 * result carries the cancelledTenders list gathered during the session.
 */
package com.squareup.checkoutflow.separatetender

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterActionName
import com.squareup.container.PosLayering
import com.squareup.container.toParcelable
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.dagger.ActivityScope
import com.squareup.money.MaxMoneyScrubber
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyLocaleHelper
import com.squareup.money.MoneyMath
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.ui.resources.PhraseModel
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.text.renderEditText

/**
 * Anvil binds this class as the SeparateTenderV2Workflow implementation in the activity scope, so
 * callers depend only on the interface.
 */
@ContributesBinding(ActivityScope::class, SeparateTenderV2Workflow::class)
class RealSeparateTenderV2Workflow @Inject constructor(
  private val analytics: Analytics,
  private val currencyCode: CurrencyCode,
  private val moneyFormatter: Formatter<Money>,
  private val moneyLocaleHelper: MoneyLocaleHelper
) : StatefulWorkflow<SeparateTenderInput, SeparateTenderState, SeparateTenderResult, Map<PosLayering, Screen<*, *>>>(),
    SeparateTenderV2Workflow {
  /**
   * A fresh start copies the money amounts, limits and completed tenders from the props.
   * cancelledTenders always begins empty, and screen is left to the state's default because it is
   * not passed.
   */
  override fun initialState(
    props: SeparateTenderInput,
    snapshot: Snapshot?
  ): SeparateTenderState {
    // Restore from the snapshot when it holds a state, otherwise start from the props.
    snapshot?.toParcelable<SeparateTenderState>()?.let {
      // A restored state is returned as-is, so prop values passed on this start are ignored in
      // favour of the saved ones.
      return it
    }
    return SeparateTenderState(
        amountRemaining = props.amountRemaining,
        maxSplits = props.maxSplits,
        amountEntered = props.amountEntered,
        billAmount = props.billAmount,
        maxSplitAmount = props.maxSplitAmount,
        completedTenders = props.completedTenders,
        cancelledTenders = emptyList()
    )
  }

  /**
   * Writes the whole state so that toParcelable in initialState can rebuild it after process
   * death.
   */
  override fun snapshotState(state: SeparateTenderState): Snapshot = state.toSnapshot()

  override fun render(
    props: SeparateTenderInput,
    state: SeparateTenderState,
    context: RenderContext<SeparateTenderState, SeparateTenderResult>
  ): Map<PosLayering, Screen<*, *>> {
    // Done is enabled only for a strictly positive entered amount: 0 cents or a negative amount
    // leaves it disabled.
    val enableUseTender = state.amountEntered.amount > 0L

    // ConfirmCancelSeparate is matched with is because it carries the tender to cancel, which the
    // smart-cast screen exposes to the dialog callbacks.
    return when (val screen = state.screen) {
      SeparateTenderState.SeparateTenderScreen.CustomAmountSplit -> {
        // The sink and every callback below are rebuilt on each render, so each lambda captures
        // the state of that render.
        context.makeActionSink<WorkflowAction<SeparateTenderState, SeparateTenderResult>>().let { sink ->
          val help =
            PhraseModel(R.string.split_tender_amount_remaining_help_text).with(
                "amount_remaining", moneyFormatter.format(state.amountRemaining)
                .toString()
            )
                .with("total", moneyFormatter.format(state.billAmount).toString())
          // The title shows maxSplitAmount, the most one split may take, not the amount typed so
          // far.
          val tenderAmountText = moneyFormatter.format(state.maxSplitAmount).toString()
          val helpBannerData = SeparateTenderData.HelpBannerData(message = help)
          // The hint is a locale-formatted zero amount, shown whenever the field text is null.
          val editTextFormattedValue = moneyFormatter.format(moneyLocaleHelper.extractMoney("0")).toString()

          // The field text is null unless amountEntered is positive, so zero or negative amounts
          // show the hint. The edit-text key keeps the same text slot across renders.
          val customAmountTenderRowData = SeparateTenderData.EditTenderRowData(
              isDoneEnabled = enableUseTender,
              hint = editTextFormattedValue,
              onCustomAmountChangedWorkflowText = context.renderEditText(
                  text = state.amountEntered.takeIf(MoneyMath::isPositive)?.let { moneyFormatter.format(it).toString() },
                  key = CUSTOM_AMOUNT_CHANGED_KEY
              ) { newText ->
                // Clamp the typed amount to the largest allowed split before parsing it.
                val helper = MaxMoneyScrubber(
                    moneyLocaleHelper,
                    moneyFormatter,
                    state.maxSplitAmount
                )
                // scrub can return null, and then the text is parsed as "0". If parsing still
                // fails, the amount becomes zero in the injected currency, so the action always
                // gets a Money.
                val newTextWithMax = helper.scrub(newText)
                val newAmount = moneyLocaleHelper.extractMoney(newTextWithMax ?: "0") ?: MoneyBuilder.of(0L, currencyCode)
                // The returned action is applied by the workflow runtime; it is not sent through
                // the sink like the other callbacks.
                CustomAmountAction.CustomAmountChanged(newAmount)
              },
              onCustomAmountDoneSelected = {
                sink.send(CustomAmountAction.CustomAmountDoneSelected(analytics))
              }
          )

          // The even-split row offers splits up to maxSplits. The chosen count is checked again in
          // the action.
          val evenSplitsTenderRowData = SeparateTenderData.EvenSplitsTenderRowData(maxSplits = state.maxSplits,
              onCustomSplitSelected = {
                sink.send(CustomAmountAction.CustomSplitSelected)
              },
              onEvenSplitSelected = { numberOfSplits ->
                sink.send(CustomAmountAction.EvenSplitSelected(analytics, numberOfSplits))
              })

          // One row per completed tender. Selecting one opens the confirm dialog for that tender
          // instead of cancelling it at once.
          val completedTenderRowData = state.completedTenders.map { completedTender ->
            SeparateTenderData.CompletedTenderData(
                tender = completedTender,
                onTenderToCancelSelected = {
                  sink.send(CustomAmountAction.TenderToCancelSelected(completedTender))
                }
            )
          }

          val data = SeparateTenderData(
              title = tenderAmountText,
              helpBannerData = helpBannerData,
              editTenderRowData = customAmountTenderRowData,
              evenSplitsTenderRowData = evenSplitsTenderRowData,
              completedTendersData = completedTenderRowData,
              onCancelSelected = {
                sink.send(CustomAmountAction.CancelSelected(analytics))
              }
          )

          // Both amount-entry screens sit on the CARD layer, so switching between them replaces
          // the card.
          data.asLegacyScreen().toPosLayer(PosLayering.CARD)
        }
      }
      SeparateTenderState.SeparateTenderScreen.CustomEvenSplit -> {
        context.makeActionSink<WorkflowAction<SeparateTenderState, SeparateTenderResult>>().let { sink ->
          SeparateTenderCustomEvenSplitScreenData(
              billAmountRemaining = state.maxSplitAmount,
              maxSplits = state.maxSplits,
              onCancelSelected = {
                sink.send(CustomEvenSplitAction.CancelSelected)
              },
              onEvenSplitSelected = { numberOfSplits ->
                sink.send(CustomEvenSplitAction.EvenSplitSelected(analytics, numberOfSplits))
              }
          ).asLegacyScreen()
              .toPosLayer(PosLayering.CARD)
        }
      }
      is SeparateTenderState.SeparateTenderScreen.ConfirmCancelSeparate -> {
        // The confirmation is on the DIALOG layer, so it appears over the card rather than
        // replacing it.
        context.makeActionSink<WorkflowAction<SeparateTenderState, SeparateTenderResult>>().let { sink ->
          SeparateTenderCancelScreenData(
              onConfirmedCancelTender = {
                sink.send(ConfirmCancelSeparateAction.Confirm(screen.tenderToCancel))
              },
              onCanceledCancelTender = {
                sink.send(ConfirmCancelSeparateAction.Cancel)
              }
          ).asLegacyScreen()
              .toPosLayer(PosLayering.DIALOG)
        }
      }
    }
  }

  /**
   * Actions raised by the custom amount screen; some only change screens and others finish with a
   * result.
   */
  private sealed class CustomAmountAction : WorkflowAction<SeparateTenderState, SeparateTenderResult> {
    data class CustomAmountDoneSelected(private val analytics: Analytics) : CustomAmountAction() {
      override fun WorkflowAction.Mutator<SeparateTenderState>.apply(): SeparateTenderResult? {
        // Logs the custom split, then returns amountEntered to the parent without changing state.
        analytics.logAction(RegisterActionName.SPLIT_TENDER_CUSTOM_SPLIT)
        return SeparateTenderResult.CustomSplitEntered(
            cancelledTenders = state.cancelledTenders,
            amount = state.amountEntered
        )
      }
    }

    data class CancelSelected(private val analytics: Analytics) : CustomAmountAction() {
      override fun WorkflowAction.Mutator<SeparateTenderState>.apply(): SeparateTenderResult? {
        // Leaving the flow still returns the tenders cancelled so far, so the parent can account
        // for them.
        analytics.logAction(RegisterActionName.SPLIT_TENDER_DISMISS_SPLIT)
        return SeparateTenderResult.CancelSplitTender(
            cancelledTenders = state.cancelledTenders
        )
      }
    }

    object CustomSplitSelected : CustomAmountAction() {
      override fun WorkflowAction.Mutator<SeparateTenderState>.apply(): SeparateTenderResult? {
        // Only the screen changes; the entered amount and the totals are kept for when the user
        // comes back.
        state = state.copy(screen = SeparateTenderState.SeparateTenderScreen.CustomEvenSplit)
        return null
      }
    }

    data class EvenSplitSelected(
      private val analytics: Analytics,
      private val numberOfSplits: Long
    ) : CustomAmountAction() {
      override fun WorkflowAction.Mutator<SeparateTenderState>.apply(): SeparateTenderResult? {
        // Throws IllegalStateException when the count is above maxSplits: with maxSplits 4,
        // choosing 5 fails and nothing is logged.
        check(numberOfSplits <= state.maxSplits) {
          "Tried to enter $numberOfSplits when max is ${state.maxSplits}"
        }
        analytics.logEvent(SplitTenderEvenSplitEvent(numberOfSplits))
        return SeparateTenderResult.EvenSplitSelected(
            cancelledTenders = state.cancelledTenders,
            numberOfSplits = numberOfSplits
        )
      }
    }

    data class CustomAmountChanged(private val newAmount: Money) : CustomAmountAction() {
      override fun WorkflowAction.Mutator<SeparateTenderState>.apply(): SeparateTenderResult? {
        // Remaining is worked out from maxSplitAmount, not from the previous amountRemaining, so
        // repeated edits do not compound. With a max of 30.00 and an entry of 12.50, remaining is
        // 17.50, and that figure feeds the help banner.
        state = state.copy(
            amountRemaining = MoneyMath.subtract(state.maxSplitAmount, newAmount),
            amountEntered = newAmount,
            screen = SeparateTenderState.SeparateTenderScreen.CustomAmountSplit
        )
        return null
      }
    }

    data class TenderToCancelSelected(
      private val cancelledTender: SeparateTenderCompletedTenderData
    ) : CustomAmountAction() {
      override fun WorkflowAction.Mutator<SeparateTenderState>.apply(): SeparateTenderResult? {
        // The tender travels inside the screen value, so the dialog knows which tender to cancel
        // without another state field.
        state = state.copy(
            screen = SeparateTenderState.SeparateTenderScreen.ConfirmCancelSeparate(
                tenderToCancel = cancelledTender
            )
        )
        return null
      }
    }
  }

  /**
   * Actions from the custom even-split screen, which can only go back or finish with a split
   * count.
   */
  private sealed class CustomEvenSplitAction : WorkflowAction<SeparateTenderState, SeparateTenderResult> {
    object CancelSelected : CustomEvenSplitAction() {
      override fun WorkflowAction.Mutator<SeparateTenderState>.apply(): SeparateTenderResult? {
        // Backing out returns to the custom amount screen with no result, keeping any amount
        // already entered.
        state = state.copy(screen = SeparateTenderState.SeparateTenderScreen.CustomAmountSplit)
        return null
      }
    }

    data class EvenSplitSelected(
      private val analytics: Analytics,
      private val numberOfSplits: Long
    ) : CustomEvenSplitAction() {
      override fun WorkflowAction.Mutator<SeparateTenderState>.apply(): SeparateTenderResult? {
        // The same upper-bound check as the other even-split action, so both screens reject a
        // count above maxSplits.
        check(numberOfSplits <= state.maxSplits) {
          "Tried to enter $numberOfSplits when max is ${state.maxSplits}"
        }
        analytics.logEvent(SplitTenderEvenSplitEvent(numberOfSplits))
        return SeparateTenderResult.EvenSplitSelected(
            cancelledTenders = state.cancelledTenders,
            numberOfSplits = numberOfSplits
        )
      }
    }
  }

  private sealed class ConfirmCancelSeparateAction : WorkflowAction<SeparateTenderState, SeparateTenderResult> {
    data class Confirm(
      private val tenderToCancel: SeparateTenderCompletedTenderData
    ) : ConfirmCancelSeparateAction() {
      override fun WorkflowAction.Mutator<SeparateTenderState>.apply(): SeparateTenderResult? {
        // Move the tender back from completed to cancelled and return its amount to the totals.
        val updatedCompletedTenders = state.completedTenders - tenderToCancel
        val updatedCancelledTenders = state.cancelledTenders + tenderToCancel
        // The cancelled amount is added back to both totals: with remaining 15.00 and a max of
        // 15.00, cancelling 10.00 makes both 25.00.
        val newAmountRemaining = MoneyMath.sum(state.amountRemaining, tenderToCancel.amount)
        val newMaxSplitAmount = MoneyMath.sum(state.maxSplitAmount, tenderToCancel.amount)
        state = state.copy(
            amountRemaining = newAmountRemaining,
            maxSplitAmount = newMaxSplitAmount,
            completedTenders = updatedCompletedTenders,
            cancelledTenders = updatedCancelledTenders,
            screen = SeparateTenderState.SeparateTenderScreen.CustomAmountSplit
        )
        // The state is updated and a result is still returned, so the parent learns of the
        // cancellation while this flow stays on the custom amount screen. The result reads the
        // already-updated cancelled list.
        return SeparateTenderResult.ConfirmCanceledSingleSplitTender(
            cancelledTenders = state.cancelledTenders,
            cancelledTender = tenderToCancel
        )
      }
    }

    object Cancel : ConfirmCancelSeparateAction() {
      override fun WorkflowAction.Mutator<SeparateTenderState>.apply(): SeparateTenderResult? {
        // Declining closes the dialog and leaves the tender completed, with the totals untouched.
        state = state.copy(screen = SeparateTenderState.SeparateTenderScreen.CustomAmountSplit)
        return null
      }
    }
  }

  companion object {
    /**
     * Identifies the amount field's text slot in renderEditText; it must stay the same between
     * renders for the typed text to be kept.
     */
    private const val CUSTOM_AMOUNT_CHANGED_KEY = "CUSTOM_AMOUNT_CHANGED"
  }
}
