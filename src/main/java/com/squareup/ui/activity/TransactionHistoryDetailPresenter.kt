/*
 * Drives the transaction-history detail pane: it fetches the full form of the selected transaction
 * and shows it as content, a loading spinner, an error message or an empty state. Three triggers
 * are merged in onLoad: a newly selected summary, a successful refund, and settled tips that touch
 * the selection. Each one starts a fetch whose result is rendered through private view extensions
 * that set the action bar, the status banner, the settle-tips section and the bill view. Counts,
 * loading state and the last error from TransactionHistory are cached in fields and read later
 * when a card reader is attached or removed. The reader listener is registered at the end of
 * onLoad and removed in dropView.
 */
package com.squareup.ui.activity

import android.os.Bundle
import com.squareup.activity.ExpiryCalculator
import com.squareup.activity.SelectedTransaction
import com.squareup.activity.TransactionHistory
import com.squareup.billhistory.Bills
import com.squareup.billhistory.model.BillHistory
import com.squareup.cardreader.CardReader
import com.squareup.cardreader.CardReaderHub
import com.squareup.container.Flows
import com.squareup.dagger.SingleIn
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.marketfont.MarketFont
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.Money
import com.squareup.receiving.FailureMessage
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.text.Formatter
import com.squareup.text.Spannables
import com.squareup.transactionhistory.NO_ERROR
import com.squareup.transactionhistory.TransactionsLoaderState
import com.squareup.transactionhistory.atLeastOneIdIsEqual
import com.squareup.transactionhistory.historical.FetchTransactionResult
import com.squareup.transactionhistory.historical.HistoricalTransaction
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.transactionhistory.historical.transactionIds
import com.squareup.transactionhistory.historical.sameIdentities
import com.squareup.transactionhistory.isLoading
import com.squareup.transactionhistory.pending.StoreAndForwardState
import com.squareup.ui.fonts.utils.FontSpan
import com.squareup.util.BrowserLauncher
import com.squareup.util.Device
import com.squareup.util.Optional
import com.squareup.util.Res
import com.squareup.util.Strings
import com.squareup.util.mapIfPresent
import com.squareup.util.rx2.disposeOnDetach
import io.reactivex.Observable
import javax.inject.Inject
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.mortar.ViewPresenter

/**
 * Kept as one instance for the lifetime of the BillHistoryDetailScreen scope.
 */
@SingleIn(BillHistoryDetailScreen::class)
class TransactionHistoryDetailPresenter @Inject constructor(
  private val device: Device,
  private val res: Res,
  private val moneyFormatter: Formatter<Money?>,
  private val settings: AccountStatusSettings,
  private val features: Features,
  private val flow: Flow,
  private val browserLauncher: BrowserLauncher,
  private val billHistoryRunner: BillHistoryRunner,
  private val transactionHistory: TransactionHistory,
  private val selectedTransaction: SelectedTransaction,
  private val refundMonitor: RefundMonitor,
  private val tipMonitor: TipMonitor,
  private val settleTipsPresenter: SettleTipsSectionPresenter,
  private val cardReaderHub: CardReaderHub,
  private val expiryCalculator: ExpiryCalculator,
) : ViewPresenter<BillHistoryDetailView>(),
  CardReaderHub.CardReaderAttachListener {

  /**
   * These three fields are written only by the subscriptions in onLoad. oldUpdateView and
   * canSearchByCard read them to choose a state without re-querying TransactionHistory.
   */
  private var loadedTransactionsCount = 0
  private var loadingState = TransactionsLoaderState.START
  private var lastError = NO_ERROR
  /**
   * Worked out again from the selection on every read, so it is null whenever no backing
   * transaction is selected.
   */
  private val bill: BillHistory?
    get() = selectedTransaction.backingTransaction?.let { it.billHistory as BillHistory }

  override fun onLoad(savedInstanceState: Bundle?) {
    super.onLoad(savedInstanceState)

    // The pane starts empty and moves to loading or content only once one of the merged triggers
    // fires.
    view.showEmptyState()

    view.disposeOnDetach {
      Observable.merge<Any>(
        selectedTransaction.summary()
          .mapIfPresent()
          // When the value changes and we're still on this screen, show loading
          .distinctUntilChanged(::emitWhenNewTransactionSelected),
        // Also show loading/reload the selected transaction when a refund is successful.
        refundMonitor.onSuccessfulRefund(),
        // Also show loading/reload the selected transaction when its tips are settled
        tipMonitor
          .onTipsSettled()
          .filter(::selectedTransactionHasSettledTip)
      )
        .switchMapSingle {
          // Refund successes arrive as Unit and tip settlements as TipTransactionIds, and neither
          // carries a summary, so both reload whatever summary is currently selected. Any other
          // type throws inside the stream.
          val summary = when (it) {
            is HistoricalTransactionSummary -> it
            is Unit, is TipMonitor.TipTransactionIds -> {
              selectedTransaction.backingSummary
                ?: throw IllegalArgumentException("Required value was null.")
            }
            else -> error("Unexpected type: ${it::class.java.name}")
          }
          // Because of switchMapSingle, a new trigger drops a fetch that is still in flight, so
          // only the latest selection's result is shown. The loading state appears when the fetch
          // is subscribed, not when the trigger fires.
          transactionHistory.fetchFullForm(summary)
            .doOnSubscribe { view?.showLoadingState() }
        }
        .subscribe {
          when (it) {
            is FetchTransactionResult.Success ->
              view?.showContent(it.transaction)
            is FetchTransactionResult.Failure ->
              view?.showErrorState(it.failureMessage)
          }
        }
    }

    view.disposeOnDetach {
      transactionHistory.cumulativeSummaries().subscribe { summaries ->
        view?.let {
          // The count is stored even while a transaction is selected, because canSearchByCard and
          // the phone back-navigation in oldUpdateView depend on it.
          loadedTransactionsCount = summaries.size
          if (!selectedTransaction.isSet) it.showEmptyStateAndMaybeSearchByCardPrompt()
        }
      }
    }

    view.disposeOnDetach {
      transactionHistory.loadingState().subscribe { state -> loadingState = state }
    }

    view.disposeOnDetach {
      transactionHistory.error().subscribe { error: Optional<FailureMessage> ->
        lastError = error
      }
    }

    view.disposeOnDetach {
      view.billHistoryView().onRefundButtonClicked().subscribe {
        // requireBill throws if nothing is selected. A bill still waiting for a merchant tip opens
        // a dialog instead of starting the refund.
        if (requireBill().isAwaitingMerchantTip) {
          Flows.goToDialogScreen(flow, AwaitingTipRefundDialogScreen(), Direction.FORWARD)
        } else {
          billHistoryRunner.continueToRefund()
        }
      }
    }

    view.disposeOnDetach {
      view.billHistoryView().onReceiptButtonClicked()
        .subscribe { billHistoryRunner.showFirstIssueReceiptScreen() }
    }

    view.disposeOnDetach {
      view.billHistoryView().onReprintTicketButtonClicked().subscribe {
        view?.let {
          // The button is disabled before the runner is asked to reprint, so it is already off
          // while the print request runs. The gift-receipt handler below follows the same order.
          it.billHistoryView().temporarilyDisableReprintTicketButton()
          billHistoryRunner.reprintTicket()
        }
      }
    }

    view.disposeOnDetach {
      view.billHistoryView().onPrintGiftReceiptButtonClicked().subscribe {
        view?.let {
          it.billHistoryView().temporarilyDisablePrintGiftReceiptButton()
          billHistoryRunner.startPrintGiftReceiptFlow()
        }
      }
    }

    // Registered last, so reader events can only arrive after the view and all its subscriptions
    // are in place.
    cardReaderHub.addCardReaderAttachListener(this)
  }

  override fun dropView(view: BillHistoryDetailView) {
    // The identity check unregisters the listener only when the view being dropped is the current
    // one, so dropping a stale view leaves the listener in place.
    if (getView() === view) {
      cardReaderHub.removeCardReaderAttachListener(this)
    }
    super.dropView(view)
  }

  /**
   * Throws IllegalArgumentException with this message when no backing transaction is selected.
   */
  fun requireBill(): BillHistory {
    return requireNotNull(this.bill) { "Required bill wasn't available" }
  }

  private fun BillHistoryDetailView.showLoadingState() = showLoading()

  private fun BillHistoryDetailView.showContent(transaction: HistoricalTransaction) {
    // The content container is made visible first, and then each section is filled from the same
    // BillHistory.
    showContent()
    (transaction.billHistory as BillHistory).let {
      updateActionBar(it)
      updateTransactionStatusMessage(it, settings)
      updateSettleTipsSection(it, settleTipsPresenter)
      billHistoryView().show(it)
    }
  }

  private fun BillHistoryDetailView.updateActionBar(bill: BillHistory) {
    val billTitle = Bills.formatTitleOf(bill, res, moneyFormatter)

    val config = MarinActionBar.Config.Builder()
    // On phones and on portrait screens under ten inches, the title sits next to a back arrow that
    // pops the flow. Otherwise the title is shown without a glyph and the up button is hidden.
    if (device.currentScreenSize.isPhoneOrPortraitLessThan10Inches()) {
      config
        .setUpButtonTextBackArrow(billTitle)
        .setUpButtonEnabled(true)
        .showUpButton { flow.goBack() }
    } else {
      config.setUpButtonGlyphAndText(null, billTitle)
      config.hideUpButton()
    }

    setActionBarConfig(config.build())
  }

  private fun BillHistoryDetailView.updateTransactionStatusMessage(
    bill: BillHistory,
    settings: AccountStatusSettings
  ) {
    // Cleared on every update, because only the error and lost-payment branches set a link again.
    // Without this, a support link from a previous bill would stay.
    clearStatusLink()

    // The first matching case wins. For example, a bill that is both pending and has an error
    // title shows the error status, and an expiring stored payment outranks everything else.
    if (expiryCalculator.isStoredPaymentExpiringSoon(bill)) {
      showExpiringPaymentStatus(settings)
    } else if (bill.hasErrorDescription) {
      showTransactionErrorStatus(bill)
    } else if (bill.paymentState == Tender.State.LOST) {
      showLostPaymentStatus(bill)
    } else if (bill.storeAndForward == StoreAndForwardState.FORWARDED) {
      showForwardedTransactionStatus()
    } else if (bill.pending) {
      showPendingTransactionStatus()
    } else {
      hideStatus()
    }
  }

  private fun BillHistoryDetailView.showExpiringPaymentStatus(settings: AccountStatusSettings) {
    showStatus(
      res.getString(R.string.payment_expiring),
      res
        .phrase(R.string.payment_expiring_message)
        .put(
          "hours",
          settings.storeAndForwardSettings.paymentExpirationHours
        )
        .format(),
      true
    )
  }

  private fun BillHistoryDetailView.showTransactionErrorStatus(bill: BillHistory) {
    showStatus(bill.errorTitle, bill.errorMessage, true)
    if (bill.isStoreAndForward) {
      linkStatusToSupportUrl(R.string.offline_mode_url)
    }
  }

  private fun BillHistoryDetailView.showLostPaymentStatus(bill: BillHistory) {
    // The partial-decline wording is used when the bill also has a tender that was not lost. The
    // learn-more text is spliced into the phrase with a medium-weight font span.
    val message =
      res.phrase(
        if (bill.hasNonLostTender()) R.string.receipt_detail_card_declined_message_partial
        else R.string.receipt_detail_card_declined_message
      )
        .put(
          "receipt_detail_card_declined_message_learn_more",
          Spannables.span(
            res.getString(R.string.receipt_detail_card_declined_message_learn_more),
            FontSpan(context, MarketFont.Weight.resourceIdFor(MarketFont.Weight.MEDIUM, 0))
          )
        )
        .format()
    showStatus(
      res.getString(R.string.receipt_detail_card_declined_title),
      message,
      true
    )
    linkStatusToSupportUrl(R.string.offline_mode_url)
  }

  private fun BillHistoryDetailView.showForwardedTransactionStatus() {
    showStatus(
      R.string.receipt_detail_payment_forwarded_title,
      R.string.receipt_detail_payment_forwarded_message,
      false
    )
  }

  private fun BillHistoryDetailView.showPendingTransactionStatus() {
    showStatus(
      R.string.receipt_detail_payment_pending_title,
      R.string.receipt_detail_payment_pending_message,
      false
    )
  }

  /**
   * True when either the title or the message has visible text, so a bill with only an error
   * message still counts.
   */
  private val BillHistory.hasErrorDescription
    get() = !Strings.isBlank(errorTitle) || !Strings.isBlank(errorMessage)

  private fun updateSettleTipsSection(
    bill: BillHistory,
    settleTipsPresenter: SettleTipsSectionPresenter
  ) {
    settleTipsPresenter.setBill(bill)
  }

  private fun BillHistoryDetailView.showEmptyState() = setEmptyViewVisibleOrGone(true)

  private fun BillHistoryDetailView.showEmptyStateWithSearchByCardPrompt() {
    showEmptyView(searchByCardMessageResId)
  }

  /**
   * Only readers that are usable count. R6 and R12 readers are skipped unless their feature flag
   * is on. For example, a single R12 reader with USE_R12 off leaves both flags false and gives the
   * without-card-reader string.
   */
  private val searchByCardMessageResId: Int
    get() {
      var hasSwipeReader = false
      var hasDipReader = false
      for (cardReader in cardReaderHub.cardReaders) {
        if (cardReader.cardReaderInfo.readerType == CardData.ReaderType.R6) {
          if (!features.isEnabled(Features.Feature.USE_R6)) {
            continue
          }
        }
        if (cardReader.cardReaderInfo.readerType == CardData.ReaderType.R12) {
          if (!features.isEnabled(Features.Feature.USE_R12)) {
            continue
          }
        }
        if (cardReader.cardReaderInfo.supportsSwipes()) {
          hasSwipeReader = true
        }
        if (cardReader.cardReaderInfo.supportsDips()) {
          hasDipReader = true
        }
      }

      return if (hasSwipeReader && hasDipReader) {
        R.string.bill_history_empty_view_with_swipe_and_dip_card_readers
      } else if (hasSwipeReader) {
        R.string.bill_history_empty_view_with_swipe_card_reader
      } else if (hasDipReader) {
        R.string.bill_history_empty_view_with_dip_card_reader
      } else {
        R.string.bill_history_empty_view_without_card_reader
      }
    }

  private fun BillHistoryDetailView.showEmptyStateAndMaybeSearchByCardPrompt() {
    if (canSearchByCard()) {
      showEmptyStateWithSearchByCardPrompt()
    } else {
      showEmptyState()
    }
  }

  /**
   * Needs both account eligibility and at least one loaded summary, so an empty history never
   * shows the search-by-card prompt.
   */
  private fun canSearchByCard() =
    settings.paymentSettings.eligibleForSquareCardProcessing() && loadedTransactionsCount > 0

  /**
   * A null failure leaves the view unchanged.
   */
  private fun BillHistoryDetailView.showErrorState(error: FailureMessage?) =
    error?.let { showMessage(it.title, it.body) }

  /**
   * Opens the help-center URL from the account's support settings.
   */
  fun onSupportCenterClicked() {
    browserLauncher.launchBrowser(
      settings.supportSettings.helpCenterUrl
    )
  }

  override fun onCardReaderAdded(cardReader: CardReader) {
    // Adding and removing a reader both re-render, because the empty-state prompt depends on which
    // readers are attached.
    view?.let { oldUpdateView(it) }
  }

  override fun onCardReaderRemoved(cardReader: CardReader) {
    view?.let { oldUpdateView(it) }
  }

  /**
   * On phones, the pane is left by going back unless a transaction is selected and at least one
   * summary is loaded. On larger screens, the selection wins first; after that the cached loading
   * state picks loading, empty or error. Any other state leaves the view as it is.
   */
  private fun oldUpdateView(view: BillHistoryDetailView) {
    val transaction = selectedTransaction.backingTransaction
    val isTransactionSelected = transaction != null

    if (device.currentScreenSize.isPhoneOrPortraitLessThan10Inches()) {
      if (!isTransactionSelected || loadedTransactionsCount <= 0) {
        flow.goBack()
      } else {
        view.showContent(requireNotNull(transaction))
      }
    } else {
      if (isTransactionSelected) {
        view.showContent(requireNotNull(transaction))
      } else if (loadingState.isLoading()) {
        view.showLoadingState()
      } else if (loadingState == TransactionsLoaderState.LOADED) {
        view.showEmptyStateAndMaybeSearchByCardPrompt()
      } else if (loadingState == TransactionsLoaderState.ERROR) {
        view.showErrorState(lastError.valueOrNull)
      }
    }
  }

  private fun emitWhenNewTransactionSelected(
    s1: HistoricalTransactionSummary,
    s2: HistoricalTransactionSummary
  ): Boolean {
    // distinctUntilChanged drops an item when this returns true, so summaries with the same
    // identities are ignored and only a differently identified transaction triggers a reload.
    return s1.sameIdentities(s2)
  }

  private fun selectedTransactionHasSettledTip(
    transactionIds: TipMonitor.TipTransactionIds
  ): Boolean {
    // Throws if tips settle while nothing is selected. The result is true when any settled entry
    // shares at least one id with the selected summary's ids.
    val summary = requireNotNull(selectedTransaction.backingSummary)
    val ids = summary.transactionIds
    return transactionIds.ids.any { it.atLeastOneIdIsEqual(ids) }
  }
}
