/*
 * Declares, as a Mortar Scoped contract, what tender screens call on: the formatted total, tender
 * completion, legacy-workflow dialog screens, action bar configs and callbacks for navigation,
 * connectivity, gift card and order-name events.
 */
package com.squareup.tenderpayment

import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog
import com.squareup.marin.widgets.MarinActionBar
import shadow.com.squareup.workflow.legacy.Screen
import shadow.mortar.Scoped

interface TenderScopeRunner : Scoped {
  val formattedTotal: CharSequence

  /**
   * Deprecated in favour of TenderCompleter, and so is advanceToNextFlow.
   */
  @Deprecated("Use TenderCompleter#completeTenderAndAuthorize(boolean)")
  fun completeTenderAndAdvance(shouldAuthorize: Boolean): Boolean

  @Deprecated("Use TenderCompleter#completeTenderAndAuthorize(boolean)")
  fun advanceToNextFlow(completeTenderResult: TenderCompleter.CompleteTenderResult): Boolean
  fun onScanOrEnterGiftCardClicked()
  fun onCanceledOnFirstTenderScreen()
  /**
   * Wraps the cancel-split-tender dialog as a legacy workflow Screen typed by its ScreenData and
   * Event.
   */
  fun asCancelSplitTenderDialogScreen(): Screen<CancelSplitTenderTransactionDialog.ScreenData, CancelSplitTenderTransactionDialog.Event>

  fun buildActionBarConfigSplittable(
    upAsX: Boolean,
    onUpPressed: Runnable
  ): MarinActionBar.Config

  fun buildTenderActionBarConfig(upAsX: Boolean, onUpPressed: Runnable): MarinActionBar.Config
  /**
   * Unlike the other two overloads, this one takes a nullable title and may return null.
   */
  fun buildTenderActionBarConfig(title: CharSequence?, upAsX: Boolean, onUpPressed: Runnable): MarinActionBar.Config?
  fun buildTenderActionBarConfig(onUpPressed: Runnable): MarinActionBar.Config
  fun availabilityOffline()
  fun availabilityOnline()
  fun goBack()
  fun onGiftCardOnFileSelected()
  fun onOrderNameCommitted()
}
