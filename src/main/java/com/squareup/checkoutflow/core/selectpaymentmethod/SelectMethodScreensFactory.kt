/*
 * Builds the screens for the payment-method selection step: primary and secondary method pickers,
 * a background copy of the picker, and four dialogs. Picker keys come from SelectMethodScreenKeys
 * and are indexed by completedTendersCount + 1. Each dialog factory wraps a caller lambda in a
 * WorkflowInput, so every dialog event reaches the caller's handler. The injected money formatter
 * is used only to show the amount due in the cancel-split dialog.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.analytics.Analytics
import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog
import com.squareup.cancelsplit.CancelSplitTenderTransactionDialogScreen
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import javax.inject.Inject
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

open class SelectMethodScreensFactory @Inject constructor(
  private val analytics: Analytics,
  private val moneyFormatter: Formatter<Money>
) {
  /**
   * The key index is completedTendersCount + 1, the one-based position of the next tender. With
   * two tenders completed, the key field becomes "3".
   */
  fun createPrimarySelectMethodScreen(
    selectMethodData: SelectMethod.ScreenData,
    completedTendersCount: Int,
    selectMethodInput: WorkflowInput<SelectMethod.Event>
  ): Screen<SelectMethod.ScreenData, SelectMethod.Event> = SelectMethod.createScreen(
    SelectMethodScreenKeys.primaryScreenKey(completedTendersCount + 1),
    selectMethodData,
    selectMethodInput
  )

  fun createSecondarySelectMethodScreen(
    selectMethodData: SelectMethod.ScreenData,
    completedTendersCount: Int,
    selectMethodInput: WorkflowInput<SelectMethod.Event>
  ): Screen<SelectMethod.ScreenData, SelectMethod.Event> = SelectMethod.createScreen(
    SelectMethodScreenKeys.secondaryScreenKey(completedTendersCount + 1),
    selectMethodData,
    selectMethodInput
  )

  /**
   * Uses the unindexed base key and WorkflowInput.disabled() in place of a caller input.
   * showSecondaryMethods only chooses which base key is used.
   */
  fun createSelectMethodScreenForBackground(
    selectMethodData: SelectMethod.ScreenData,
    showSecondaryMethods: Boolean
  ): Screen<SelectMethod.ScreenData, SelectMethod.Event> = SelectMethod.createScreen(
    when (showSecondaryMethods) {
      true -> SelectMethodScreenKeys.SECONDARY
      false -> SelectMethodScreenKeys.PRIMARY
    },
    selectMethodData,
    WorkflowInput.disabled()
  )

  /**
   * Fills the dialog with fixed string resources for the cancel button, keep button, title and
   * message, in that order. It also adds the amount due formatted by moneyFormatter and forwards
   * each dialog event to onEventHandler.
   */
  fun createCancelSplitTenderTransactionDialogScreen(
    amountDue: Money,
    onEventHandler: (CancelSplitTenderTransactionDialog.Event) -> Unit
  ): Screen<CancelSplitTenderTransactionDialog.ScreenData, CancelSplitTenderTransactionDialog.Event> =
    CancelSplitTenderTransactionDialogScreen(
      CancelSplitTenderTransactionDialog.ScreenData(
        R.string.cancel_transaction,
        R.string.keep,
        R.string.cancel_split_tender_transaction_title,
        R.string.cancel_split_tender_transaction_message,
        moneyFormatter.format(amountDue).toString()
      ),
      WorkflowInput { event -> onEventHandler(event) }
    )

  /**
   * This factory and the card-on-file factory below both take prebuilt screen data and only adapt
   * the handler lambda into a WorkflowInput.
   */
  fun createConfirmCollectCashDialogScreen(
    dialogData: ConfirmCollectCashDialog.ScreenData,
    onEventHandler: (ConfirmCollectCashDialog.Event) -> Unit
  ): Screen<
    ConfirmCollectCashDialog.ScreenData,
    ConfirmCollectCashDialog.Event
  > = ConfirmCollectCashDialogScreen(
    dialogData,
    WorkflowInput { event -> onEventHandler(event) }
  )

  fun createConfirmChargeCardOnFileDialogScreen(
    confirmData: ConfirmChargeCardOnFileDialog.ScreenData,
    onEventHandler: (ConfirmChargeCardOnFileDialog.Event) -> Unit
  ): Screen<
    ConfirmChargeCardOnFileDialog.ScreenData,
    ConfirmChargeCardOnFileDialog.Event
  > = ConfirmChargeCardOnFileDialogScreen(
    confirmData,
    WorkflowInput { event -> onEventHandler(event) }
  )

  /**
   * The input ignores the dismissal event's contents and just calls onDismissed, so the caller
   * learns only that a dismissal happened.
   */
  fun createSplitTenderWarningDialogScreen(
    onDismissed: () -> Unit
  ): Screen<Unit, SplitTenderWarningDialog.SplitTenderWarningDismissed> =
    SplitTenderWarningDialogScreen(
      WorkflowInput { onDismissed() }
    )
}
