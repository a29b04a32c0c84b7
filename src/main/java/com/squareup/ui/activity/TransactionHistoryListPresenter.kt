/*
 * Presents the transaction history list. It turns the stream of cumulative transaction summaries
 * from TransactionHistory into a flat list of rows grouped under date and offline-payment headers,
 * and it answers the list view's per-position queries for title, subtitle, time, icon, badge and
 * selection. Scope-level subscriptions track the current loader and drive instant deposit balance
 * checks. View-level subscriptions, disposed on view detach, rebuild headers and rows whenever
 * summaries, loading state or full-history permission change. Each rebuild caps the list at the
 * number of bills allowed without full-history permission and ends it with a show-all or load-more
 * row, while the instant deposit row at the top runs a permission-gated two-tap deposit flow.
 */
package com.squareup.ui.activity

import kotlinx.coroutines.rx2.asObservable
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.format.DateFormat
import android.view.View
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.activity.ExpiryCalculator
import com.squareup.activity.SelectedLoader
import com.squareup.activity.SelectedTransaction
import com.squareup.activity.TransactionHistory
import com.squareup.analytics.RegisterTapName
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.dagger.SingleIn
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.instantdeposit.InstantDepositAnalytics
import com.squareup.instantdeposit.InstantDepositRunner
import com.squareup.instantdeposit.InstantDepositRunner.Snapshot
import com.squareup.marketfont.MarketFont
import com.squareup.money.MoneyMath
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.Permission
import com.squareup.permissions.PermissionGatekeeper
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.text.DayAndDateFormatter
import com.squareup.text.Formatter
import com.squareup.text.Spannables
import com.squareup.transactionhistory.CardBrand
import com.squareup.transactionhistory.FelicaBrand
import com.squareup.transactionhistory.LoadingSequenceState
import com.squareup.transactionhistory.TenderType
import com.squareup.transactionhistory.TransactionIds
import com.squareup.transactionhistory.TransactionType
import com.squareup.transactionhistory.TransactionsLoaderState
import com.squareup.transactionhistory.historical.HistoricalTransactionSummary
import com.squareup.transactionhistory.historical.hasCardTender
import com.squareup.transactionhistory.historical.hasCashTender
import com.squareup.transactionhistory.historical.isPending
import com.squareup.transactionhistory.historical.isSingleTender
import com.squareup.transactionhistory.historical.isSplitTender
import com.squareup.transactionhistory.historical.isStoredOrForwarded
import com.squareup.transactionhistory.historical.transactionIds
import com.squareup.transactionhistory.mappings.toBrand
import com.squareup.ui.LoadMoreState
import com.squareup.ui.activity.TransactionHistoryListPresenter.Row.TransactionRow
import com.squareup.ui.fonts.utils.FontSpan
import com.squareup.ui.instantdeposits.InstantDepositsResultScreen
import com.squareup.ui.instantdeposits.InstrumentChangedBootstrapScreen
import com.squareup.util.Device
import com.squareup.util.ProtoGlyphs
import com.squareup.util.Res
import com.squareup.util.Times
import com.squareup.util.Views
import com.squareup.util.exhaustive
import com.squareup.util.rx2.Rx2Views
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import shadow.com.squareup.mortar.MortarScopes
import shadow.flow.Flow
import shadow.mortar.MortarScope
import shadow.mortar.ViewPresenter

/**
 * One instance exists per TransactionsHistoryScreen scope. It also listens for full-history
 * permission grants so the list can be rebuilt without the cap.
 */
@SingleIn(TransactionsHistoryScreen::class)
internal class TransactionHistoryListPresenter @Inject constructor(
  private val device: Device,
  private val localeProvider: Provider<Locale>,
  private val dayAndDateFormatter: DayAndDateFormatter,
  private val moneyFormatter: Formatter<Money>,
  private val connectivityMonitor: ConnectivityMonitor,
  private val features: Features,
  private val settings: AccountStatusSettings,
  private val res: Res,
  private val flow: Flow,
  private val employeeManagement: EmployeeManagement,
  private val permissionGatekeeper: PermissionGatekeeper,
  private val showFullHistoryPermission: ShowFullHistoryPermissionController,
  private val transactionHistory: TransactionHistory,
  private val selectedTransaction: SelectedTransaction,
  private val expiryCalculator: ExpiryCalculator,
  private val instantDepositRunner: InstantDepositRunner,
  private val instantDepositAnalytics: InstantDepositAnalytics
) : ViewPresenter<TransactionsHistoryListView>(),
    ShowFullHistoryPermissionController.OnFullHistoryPermissionGrantedListener {
  /**
   * Headers are addressed by index. Each Row stores the index of its header in this list, so
   * headers and rows are always cleared and refilled together by rebuildHeadersAndRows.
   */
  private val headers: MutableList<Header> = mutableListOf()
  /**
   * Holds the rows in display order. Positions passed in by the list view index straight into this
   * list.
   */
  private val rows: MutableList<Row> = mutableListOf()
  private val viewableTransactionIds: MutableSet<TransactionIds> = mutableSetOf()
  /**
   * Holds the row index of the selected transaction. It is set on click or when truncation moves
   * the selection, and onLoad uses it to scroll back to that row.
   */
  private var selectedPosition = 0
  /**
   * Counts the transactions left after truncation. Zero forces the last-row state to NO_MORE.
   */
  private var viewableTransactionCount = 0
  /**
   * Emits true when full-history permission is granted. Because of distinctUntilChanged
   * downstream, only the first grant seen by each view subscription triggers a rebuild.
   */
  private val onPermittedToSeeFullHistory = PublishRelay.create<Boolean>()
  /**
   * Each emission starts a fresh balance summary fetch. switchMapSingle drops any fetch still in
   * flight when a new one starts.
   */
  private val checkIfEligibleForInstantDeposit = PublishRelay.create<Unit>()
  /**
   * Holds only the instant deposit send subscriptions, which are cleared when the scope exits.
   */
  private val disposables = CompositeDisposable()
  private var internetState = InternetState.CONNECTED
  /**
   * Holds the latest loader from TransactionHistory. The instant deposit row is shown only while
   * this is ALL_HISTORY.
   */
  private var selectedLoader = SelectedLoader.ALL_HISTORY

  /**
   * These subscriptions last until the Mortar scope exits, unlike the per-view ones in onLoad. The
   * closing queryInstantDeposits call has to come after the switchMapSingle subscription, because
   * a PublishRelay drops values sent before anyone subscribes.
   */
  override fun onEnterScope(scope: MortarScope) {
    connectivityMonitor.internetState().asObservable()
        .subscribe {
          internetState = it
        }
        .run {
          MortarScopes.disposeOnExit(scope, this)
        }

    transactionHistory.currentLoader().subscribe { loader ->
      selectedLoader = loader
    }.run {
      MortarScopes.disposeOnExit(scope, this)
    }

    checkIfEligibleForInstantDeposit
        .switchMapSingle {
          // The fetch runs only for its effect on the runner; the emitted summary is ignored by
          // the empty subscribe below.
          instantDepositRunner.getBalanceSummary(false)
        }
        .subscribe()
        .run {
          MortarScopes.disposeOnExit(scope, this)
        }
    queryInstantDeposits()
  }

  override fun onExitScope() {
    // clear, rather than dispose, drops pending deposit sends but leaves the container able to
    // accept new subscriptions.
    disposables.clear()
    super.onExitScope()
  }

  /**
   * Every subscription here is disposed when the view detaches, so the full set is created again
   * on each load. The loading-sequence and loading-state values feed calculateLastRowState; a
   * loading-state change also triggers a rebuild from the latest summaries.
   */
  override fun onLoad(savedInstanceState: Bundle?) {
    Rx2Views.disposeOnDetach(view) {
      transactionHistory.loadingSequenceState()
          .subscribe { loadingSequenceState = it }
    }
    Rx2Views.disposeOnDetach(view) {
      transactionHistory.loadingState().subscribe { state ->
        loadingState = state
        updateView(view)
      }
    }
    Rx2Views.disposeOnDetach(view) {
      // Each new cumulative list rebuilds the rows directly.
      transactionHistory.cumulativeSummaries()
          .subscribe { transactions ->
            updateView(transactions)
          }
    }
    Rx2Views.disposeOnDetach(view) {
      // A permission grant triggers a rebuild from the latest summaries, which lifts the cap and
      // replaces ShowAllRow.
      onPermittedToSeeFullHistory
          .distinctUntilChanged()
          .subscribe {
            updateView(view)
          }
    }

    // The listener is registered per view and removed in dropView, so grants reach this presenter
    // only while a view is attached.
    showFullHistoryPermission.addOnPermissionGrantedListener(this)
    // Restores the scroll position on reload. If a transaction is selected, the list scrolls to
    // its remembered row when that row still holds it, and to the top otherwise.
    if (selectedTransaction.isSet) {
      view.setSelection(
          if (isSelectedTransactionViewable) {
            selectedPosition
          } else {
            0
          }
      )
    }
  }

  /**
   * Only dropping the current view unregisters the listener. Dropping a stale view leaves the
   * registration in place for the live one.
   */
  override fun dropView(view: TransactionsHistoryListView) {
    if (view === this.view) {
      showFullHistoryPermission.removeOnPermissionGrantedListener(this)
    }
    super.dropView(view)
  }

  override fun onShowFullHistoryPermissionGranted() {
    onPermittedToSeeFullHistory.accept(true)
  }

  /**
   * Written by the onLoad subscriptions and read in calculateLastRowState.
   */
  private var loadingSequenceState = LoadingSequenceState.START

  private var loadingState = TransactionsLoaderState.START

  internal var loadMoreState = LoadMoreState.NO_MORE
    private set

  internal val rowCount get() = rows.size

  internal fun getRow(i: Int) = rows[i]

  /**
   * Highlighting applies only in sidebar layout. The position must hold a TransactionRow, because
   * getTransactionSummaryAt casts the row.
   */
  internal fun isRowSelected(position: Int): Boolean {
    return isDisplayedAsSidebar && selectedTransaction.sameIdentityAs(getTransactionSummaryAt(position))
  }

  /**
   * LoadMoreRow is clickable only after a load error, so that a tap retries the load; while
   * loading it is not clickable.
   */
  internal fun isRowClickable(position: Int): Boolean {
    return when (getRow(position)) {
      is TransactionRow, Row.ShowAllRow -> true
      is Row.LoadMoreRow -> loadMoreState == LoadMoreState.NO_CONNECTION_RETRY
      is Row.HeaderPaddingRow,
      Row.InstantDepositRow -> false
    }
  }

  /**
   * When no view is attached, this returns null and does nothing. exhaustive makes the when a
   * compile-time check over every Row subtype.
   */
  fun onRowClicked(position: Int) = view?.run {
    when (val row = rows[position]) {
      is Row.HeaderPaddingRow, is Row.InstantDepositRow -> Unit
      is TransactionRow -> onTransactionClicked(row.transaction, position)
      is Row.LoadMoreRow -> transactionHistory.loadNext()
      is Row.ShowAllRow -> showFullHistoryPermission.requestPermission()
    }.exhaustive
  }

  internal fun getHeaderText(rowIndex: Int) =
    headers[getHeaderIndexForRow(rowIndex)].headerText

  internal fun isHeaderOmitted(rowIndex: Int) = getHeaderIndexForRow(rowIndex) == Row.NO_HEADER

  /**
   * Rows appended after the last header (ShowAllRow and LoadMoreRow) carry GROUP_WITH_LAST_HEADER
   * and resolve to headers.lastIndex; every other id passes through unchanged. For example, with
   * three headers LoadMoreRow maps to 2, while InstantDepositRow returns NO_HEADER.
   */
  internal fun getHeaderIndexForRow(row: Int) =
    rows[row].headerId.let { if (it == Row.GROUP_WITH_LAST_HEADER) headers.lastIndex else it }

  /**
   * Throws ClassCastException when the row at this position is not a TransactionRow. Every
   * per-transaction getter below relies on this call.
   */
  internal fun getTransactionSummaryAt(position: Int) = (rows[position] as TransactionRow).transaction

  /**
   * A no-sale title takes precedence over a fully voided one, and neither case shows an amount.
   */
  internal fun getTransactionRowTitle(position: Int): String {
    val transaction = getTransactionSummaryAt(position)
    return when {
      transaction.isNoSale -> res.getString(R.string.no_sale)
      transaction.isFullyVoided -> res.getString(R.string.void_transactions_history)
      else -> moneyFormatter.format(transaction.amount).toString()
    }
  }

  /**
   * Grays out exactly the two cases whose title replaces the amount.
   */
  internal fun getTransactionRowTitleColor(position: Int): Int {
    val transaction = getTransactionSummaryAt(position)
    return if (transaction.isNoSale || transaction.isFullyVoided) {
      R.color.marin_medium_gray
    } else {
      R.color.marin_dark_gray
    }
  }

  /**
   * A stored payment that is expiring soon gets a warning instead of its description. Otherwise a
   * non-blank description is shown, bolded at its search matches, and null means the row has no
   * subtitle.
   */
  internal fun getTransactionRowSubtitle(
    context: Context,
    position: Int
  ): CharSequence? {
    val transaction = getTransactionSummaryAt(position)
    return when {
      expiryCalculator.isStoredTransactionExpiringSoon(transaction) ->
        res.getString(R.string.payment_expiring)

      transaction.description.isNotBlank() && transaction.description != "" ->
        descriptionWithBoldSearchTerms(transaction, context)

      else -> null
    }
  }

  private fun descriptionWithBoldSearchTerms(
    transaction: HistoricalTransactionSummary,
    context: Context
  ): CharSequence {
    // Without search matches, the plain description is returned and no span copy is built.
    if (transaction.searchMatches.isEmpty()) return transaction.description

    val descriptionWithBoldSearchTerms = SpannableString(transaction.description)
    // Matches whose property text is absent from the description are skipped. Each bold range
    // starts at the first occurrence of matchedProperty plus the match offset. For example, with
    // description "Latte, Mocha", property "Mocha", start 1 and length 2, the span runs from index
    // 8 up to 10, which is "oc".
    transaction.searchMatches
        .filter { transaction.description.contains(it.matchedProperty) }
        .forEach { match ->
          val searchMatchIndex =
            (transaction.description.indexOf(match.matchedProperty) + match.searchMatchStartIndex)
          val searchMatchIndexEnd = searchMatchIndex + match.searchMatchLength

          Spannables.span(
              descriptionWithBoldSearchTerms,
              searchMatchIndex,
              searchMatchIndexEnd,
              FontSpan(
                  context,
                  MarketFont.Weight.resourceIdFor(
                      MarketFont.Weight.BOLD,
                      0
                  )
              )
          )
        }
    return descriptionWithBoldSearchTerms
  }

  internal fun getTransactionDateText(position: Int) =
    formattedDate(getTransactionSummaryAt(position))

  private fun formattedDate(transaction: HistoricalTransactionSummary): String {
    // Follows the device's 12- or 24-hour preference through the view's context, so a view must be
    // attached. The result is upper-cased with the injected locale, so "3:05 pm" becomes "3:05
    // PM".
    val pref = DateFormat.getTimeFormat(view.context).format(transaction.date)
    return pref.toUpperCase(localeProvider.get())
  }

  internal fun getTransactionIcon(position: Int) =
    getGlyph(getTransactionSummaryAt(position))

  /**
   * The order of checks matters. Split tenders get a combined glyph first and fully voided bills
   * get no icon. Gift-card refunds come next, ahead of the card glyph they would otherwise get.
   * Then single card, then single cash or no-sale, and finally the per-tender-type mapping.
   */
  private fun getGlyph(transactionSummary: HistoricalTransactionSummary): Glyph? {
    if (transactionSummary.isSplitTender()) {
      return ProtoGlyphs.splitTender(
          transactionSummary.hasCardTender(),
          transactionSummary.hasCashTender(),
          transactionSummary.amount.currency_code
      )
    }

    return when {
      transactionSummary.isFullyVoided -> null
      hasMatchingRefundToGiftCard(transactionSummary) -> Glyph.GIFT_CARD_SMALL
      isCardTender(transactionSummary) -> ProtoGlyphs.card(
          transactionSummary.tenderInfo.first().cardBrand.toBrand(),
          transactionSummary.amount.currency_code
      )
      isCashTender(transactionSummary) || isNoSaleTender(transactionSummary) ->
        ProtoGlyphs.cash(
            transactionSummary.amount.currency_code
        )
      else -> getDefaultTenderTypeGlyph(transactionSummary)
    }
  }

  private fun isCardTender(transactionSummary: HistoricalTransactionSummary) =
    transactionSummary.isSingleTender() && transactionSummary.hasCardTender()

  private fun isCashTender(transactionSummary: HistoricalTransactionSummary) =
    transactionSummary.isSingleTender() && transactionSummary.hasCashTender()

  private fun isNoSaleTender(transactionSummary: HistoricalTransactionSummary) =
    transactionSummary.isSingleTender() &&
        transactionSummary.tenderInfo.first().tenderType == TenderType.NO_SALE

  private fun getDefaultTenderTypeGlyph(transactionSummary: HistoricalTransactionSummary): Glyph {
    // check throws IllegalStateException unless tenderInfo holds exactly one entry, for example
    // when an empty tender list reaches this fallback.
    check(transactionSummary.tenderInfo.size == 1) {
      "Can only retrieve a default glyph for a single tender type. Split tender transactions must be handled separately. "
    }
    return toGlyph(transactionSummary.tenderInfo.first().tenderType)
  }

  /**
   * For a given [TenderType], return a non-null glyph, defaulting to [Glyph.UNKNOWN_TENDER]
   */
  private fun toGlyph(tenderType: TenderType): Glyph {
    // Scans TenderTypeToGlyphMapping in declaration order, and the first entry with this tender
    // type wins.
    return TenderTypeToGlyphMapping.values()
        .firstOrNull { it.tenderType == tenderType }?.glyph ?: Glyph.UNKNOWN_TENDER
  }

  /**
   * Categorize refunds that are being issued to a gift card as [Glyph.GIFT_CARD_SMALL]
   */
  private fun hasMatchingRefundToGiftCard(transactionSummary: HistoricalTransactionSummary): Boolean {
    // Return early when there is no tender info to inspect.
    if (transactionSummary.tenderInfo.isEmpty()) {
      return false
    }

    // Checks only the first tender, so a refund counts when its first tender's brand is
    // SQUARE_GIFT_CARD_V2.
    return transactionSummary.transactionType == TransactionType.REFUND
        && transactionSummary.tenderInfo.first().cardBrand == CardBrand.SQUARE_GIFT_CARD_V2
  }

  internal fun getTransactionFelicaVectorImageResId(position: Int) =
    getFelicaImageResId(getTransactionSummaryAt(position))

  /**
   * first() throws NoSuchElementException when the bill has no tenders. Only card tenders can
   * yield a FeliCa image; any other tender type, or a card without a FeliCa brand, gives
   * NO_IMAGE_RES_ID.
   */
  private fun getFelicaImageResId(transactionSummary: HistoricalTransactionSummary): Int {
    val tenderInfoItem = transactionSummary.tenderInfo.first()
    if (tenderInfoItem.tenderType != TenderType.CARD) {
      return NO_IMAGE_RES_ID
    }

    return when (tenderInfoItem.felicaBrand) {
      FelicaBrand.FELICA_QP -> R.drawable.payment_card_quicpay_24
      FelicaBrand.FELICA_TRANSPORTATION -> R.drawable.payment_card_ic_24
      FelicaBrand.FELICA_ID -> R.drawable.payment_card_id_24
      null -> NO_IMAGE_RES_ID
    }
  }

  internal fun getTransactionBadge(position: Int) =
    getBadge(getTransactionSummaryAt(position))

  /**
   * Each badge carries the drawable selector used to draw it on the row.
   */
  enum class Badge(
    val resId: Int
  ) {
    EXPIRING(R.drawable.selector_payment_badge_expiring),
    ERROR(R.drawable.selector_payment_badge_failure),
    REFUND(R.drawable.selector_payment_badge_refund),
    PENDING(R.drawable.selector_payment_badge_pending)
  }

  /**
   * The first matching case wins, so expiry outranks everything and a bill that is both in error
   * and refunded shows ERROR. A pending state counts only when the bill has a card tender, while
   * awaiting-tip and stored-or-forwarded bills are badged pending regardless of tender.
   */
  private fun getBadge(transaction: HistoricalTransactionSummary): Badge? =
    when {
      expiryCalculator.isExpiringSoon(transaction) -> Badge.EXPIRING
      transaction.hasError -> Badge.ERROR
      transaction.hasRelatedTransactions -> Badge.REFUND
      transaction.isAwaitingTip ||
          transaction.isStoredOrForwarded() ||
          (transaction.isPending() && transaction.hasCardTender()) -> {
        Badge.PENDING
      }
      else -> null
    }

  /**
   * Matches the two highest-priority badge cases, EXPIRING and ERROR.
   */
  internal fun shouldDisplayTransactionWithErrorColors(position: Int): Boolean {
    val transaction = getTransactionSummaryAt(position)
    return transaction.hasError || expiryCalculator.isExpiringSoon(transaction)
  }

  /**
   * The selection is recorded and the list redrawn first, so the sidebar highlight moves. On
   * non-sidebar layouts the keyboard is then hidden and the detail screen replaces the list.
   */
  private fun onTransactionClicked(
    transaction: HistoricalTransactionSummary,
    position: Int
  ) {
    setSelectedTransaction(transaction, position)
    notifyDataSetChanged()
    if (!isDisplayedAsSidebar) {
      Views.hideSoftKeyboard(view)
      flow.set(BillHistoryDetailScreen.INSTANCE)
    }
  }

  /**
   * Loads the next page only while the last row is LOADING. In NO_MORE or NO_CONNECTION_RETRY this
   * does nothing, and a retry then needs a tap on LoadMoreRow.
   */
  internal fun loadMoreIfNecessary() {
    if (loadMoreState == LoadMoreState.LOADING) {
      transactionHistory.loadNext()
    }
  }

  /**
   * All four conditions must hold: the employee may use instant deposit, the account settings show
   * it, the stored-balance feature is off, and the full-history loader is selected.
   */
  private fun showInstantDepositRow(): Boolean {
    return employeeManagement.hasPermission(Permission.USE_INSTANT_DEPOSIT) &&
        settings.instantDepositsSettings.showInstantDeposit() &&
        !features.isEnabled(Features.Feature.BIZBANK_STORED_BALANCE) &&
        selectedLoader == SelectedLoader.ALL_HISTORY
  }

  fun updateInstantDepositRowView(
    view: InstantDepositRowView,
    snapshot: Snapshot
  ) {
    // Any state other than these three leaves the row as it is.
    when (snapshot.state) {
      InstantDepositRunner.InstantDepositState.LOADING -> onLoading(view)
      InstantDepositRunner.InstantDepositState.CAN_MAKE_DEPOSIT -> onCanMakeDeposit(view, snapshot)
      InstantDepositRunner.InstantDepositState.NOT_ELIGIBLE -> onNotEligible(view)
      else -> Unit
    }
  }

  private fun onLoading(view: InstantDepositRowView) {
    view.setRowVisible()
    view.setLoading(true)
  }

  /**
   * Logs the available-balance analytics event on every call. While a transfer is being confirmed,
   * the button shows a blue confirm label; otherwise it is white and shows the maximum deposit
   * amount.
   */
  private fun onCanMakeDeposit(
    view: InstantDepositRowView,
    snapshot: Snapshot
  ) {
    instantDepositAnalytics.headerDisplayedShowingAvailableBalance()
    view.setRowVisible()
    view.setLoading(false)
    view.setHintText(instantDepositRunner.instantDepositHint(snapshot))

    if (snapshot.isConfirmingInstantTransfer) {
      view.setButtonText(res.getText(R.string.confirm_instant_transfer))
      view.setButtonColorBlue()
    } else {
      view.setButtonText(
          res.phrase(R.string.instant_deposits_button_text)
              .put("amount", moneyFormatter.format(snapshot.maxDepositAmount()))
              .format()
      )
      view.setButtonColorWhite()
    }
  }

  private fun onNotEligible(view: InstantDepositRowView) {
    view.setRowGone()
  }

  internal fun queryInstantDeposits() {
    checkIfEligibleForInstantDeposit.accept(Unit)
  }

  fun onInstantDepositButtonClicked(snapshot: Snapshot) {
    // Access is gated twice on USE_INSTANT_DEPOSIT: once here and again inside
    // onInstantDepositRequested.
    permissionGatekeeper.runWhenAccessGranted(
        Permission.USE_INSTANT_DEPOSIT,
        object : PermissionGatekeeper.When() {
          override fun success() {
            onInstantDepositRequested(snapshot)
          }
        }
    )
  }

  /**
   * A deposit takes two taps. The first tap, with isConfirmingInstantTransfer false, logs the tap
   * and then either opens the instrument-changed screen or puts the runner into its confirming
   * state. The second tap, on a confirming snapshot, opens the result screen with the amount read
   * before the gate and sends the deposit.
   */
  private fun onInstantDepositRequested(snapshot: Snapshot) {
    val depositAmount = snapshot.maxDepositAmount()

    permissionGatekeeper.runWhenAccessGranted(
        Permission.USE_INSTANT_DEPOSIT,
        object : PermissionGatekeeper.When() {
          override fun success() {
            if (snapshot.isConfirmingInstantTransfer) {
              flow.set(InstantDepositsResultScreen(depositAmount))
              // The send subscription is kept in disposables so that onExitScope can drop it.
              disposables.add(instantDepositRunner.sendInstantDeposit().subscribe())
            } else {
              instantDepositAnalytics.tapDepositAvailableFunds(
                  RegisterTapName.INSTANT_DEPOSIT_HEADER_DEPOSIT_AVAILABLE_FUNDS,
                  depositAmount,
                  false
              )

              if (snapshot.showInstrumentChangedScreen()) {
                // The non-null assertion throws if the snapshot asks for this screen while
                // linkedBankAccount returns null.
                flow.set(InstrumentChangedBootstrapScreen(snapshot.linkedBankAccount()!!))
              } else {
                instantDepositRunner.setIsConfirmingInstantTransfer()
              }
            }
          }
        })
  }

  /**
   * Takes a single snapshot of the latest summaries per call. Each call adds a subscription tied
   * to the view's detach.
   */
  private fun updateView(view: View) {
    Rx2Views.disposeOnDetach(view) {
      transactionHistory.cumulativeSummaries()
          .firstOrError()
          .subscribe { transactions ->
            updateView(transactions)
          }
    }
  }

  private fun updateView(transactions: List<HistoricalTransactionSummary>) {
    rebuildHeadersAndRows(transactions)
  }

  /**
   * The order of cases decides ties. An empty visible list is NO_MORE even after a load error, an
   * error means retry, and anything short of FINISHED is still loading.
   */
  private fun calculateLastRowState(): LoadMoreState {
    return when {
      viewableTransactionCount == 0 -> LoadMoreState.NO_MORE
      loadingState == TransactionsLoaderState.ERROR -> LoadMoreState.NO_CONNECTION_RETRY
      loadingSequenceState != LoadingSequenceState.FINISHED -> LoadMoreState.LOADING
      else -> LoadMoreState.NO_MORE
    }
  }

  /**
   * The rows are rebuilt from scratch each time. Pending bills share one offline header that
   * counts and sums them. Other bills get a new date header whenever the day changes, preceded by
   * a padding row tied to the previous header. For example, with pending A and B, then C and D on
   * Monday and E on Tuesday, the headers are offline(2), Monday and Tuesday, and the rows are
   * A(0), B(0), padding(0), C(1), D(1), padding(1), E(2).
   */
  private fun rebuildHeadersAndRows(transactions: List<HistoricalTransactionSummary>) {
    headers.clear()
    rows.clear()
    if (showInstantDepositRow()) {
      rows.add(Row.InstantDepositRow)
    }
    var previousTransactionDate: Date? = null
    var offlineTransactionsHeader: OfflineTransactionsHeader? = null
    var filteredTransactions = transactions.toMutableList()

    val maxBillsWithoutPermission = showFullHistoryPermission.maxBillsWithoutPermission
    // For example, with 3 bills allowed and 5 loaded, only the first 3 stay and the list ends with
    // ShowAllRow.
    val shouldLimit = !showFullHistoryPermission.isPermissionGranted &&
        filteredTransactions.size > maxBillsWithoutPermission

    if (shouldLimit) {
      filteredTransactions =
        filteredTransactions.subList(0, maxBillsWithoutPermission.coerceAtMost(filteredTransactions.size))

      // When the list is truncated, a selection that falls outside the visible slice is moved to
      // the first visible transaction row, so the sidebar never highlights a hidden bill.
      if (filteredTransactions.isNotEmpty() && selectedTransaction.isSet) {
        selectFirstTransactionIfNoneSelectedInList(filteredTransactions)
      }
    }

    with(viewableTransactionIds) {
      clear()
      addAll(filteredTransactions.map { it.transactionIds })
    }
    // Counted after truncation, so calculateLastRowState sees only the visible size.
    viewableTransactionCount = filteredTransactions.size

    // This must run after truncation and the count update and before rows are built, because the
    // trailing row depends on it.
    loadMoreState = calculateLastRowState()

    filteredTransactions.forEach { transaction ->
      if (transaction.isPending()) {
        if (offlineTransactionsHeader != null) {
          offlineTransactionsHeader?.addTransaction(transaction)
        } else {
          OfflineTransactionsHeader(transaction).let {
            headers.add(it)
            offlineTransactionsHeader = it
          }
        }
      } else if (previousTransactionDate == null ||
        Times.onDifferentDay(previousTransactionDate!!, transaction.date)
      ) {
        if (headers.isNotEmpty()) rows.add(Row.HeaderPaddingRow(headers.lastIndex))
        headers.add(DateHeader(transaction.date))
        previousTransactionDate = transaction.date
      }
      rows.add(TransactionRow(transaction, headers.lastIndex))
    }
    // Truncation takes precedence, so a capped list ends with ShowAllRow even when more pages
    // remain.
    if (shouldLimit) {
      rows.add(Row.ShowAllRow)
    } else if (loadMoreState != LoadMoreState.NO_MORE) {
      rows.add(Row.LoadMoreRow)
    }
    notifyDataSetChanged()
  }

  /**
   * Moves the selection to the first shown bill only when the current selection is not among the
   * shown bills.
   */
  private fun selectFirstTransactionIfNoneSelectedInList(displayedBills: List<HistoricalTransactionSummary>) {
    if (displayedBills.none { selectedTransaction.sameIdentityAs(it) }) {
      // rows holds at most the instant deposit row here, so its size is the index of the first
      // transaction row.
      setSelectedTransaction(displayedBills.first(), rows.size)
    }
  }

  /**
   * Writes the shared SelectedTransaction and remembers its row index for restoring the scroll
   * position.
   */
  private fun setSelectedTransaction(
    selectedTransaction: HistoricalTransactionSummary,
    position: Int
  ) {
    this.selectedTransaction.set(selectedTransaction)
    selectedPosition = position
  }

  /**
   * Reports false when no rows have been built yet.
   */
  private val isSelectedTransactionViewable: Boolean
    get() {
      if (rows.isEmpty()) {
        return false
      }

      val selectedTransaction = rows[selectedPosition] as TransactionRow
      // The selection is viewable when the row at selectedPosition still holds it; rows hold only
      // the visible transactions.
      return this.selectedTransaction.sameIdentityAs(selectedTransaction.transaction)
    }

  /**
   * Does nothing while no view is attached.
   */
  private fun notifyDataSetChanged() = view?.notifyDataSetChanged()

  /**
   * Sidebar layout applies on any device where isPhoneOrPortraitLessThan10Inches is false. It
   * turns on row highlighting and keeps transaction clicks from navigating away.
   */
  val isDisplayedAsSidebar: Boolean
    get() = !device.isPhoneOrPortraitLessThan10Inches

  /**
   * Header text is computed on each read, so an offline header reflects transactions added after
   * it was created.
   */
  private interface Header {
    val headerText: CharSequence
  }

  /**
   * headerId is either an index into headers or one of the two negative sentinels below, which can
   * never clash with a real index.
   */
  internal sealed class Row(val headerId: Int) {
    companion object {
      const val GROUP_WITH_LAST_HEADER = -1
      const val NO_HEADER = -2
    }

    internal object ShowAllRow : Row(GROUP_WITH_LAST_HEADER)
    internal object LoadMoreRow : Row(GROUP_WITH_LAST_HEADER)
    internal class TransactionRow(
      val transaction: HistoricalTransactionSummary,
      headerId: Int
    ) : Row(headerId)
    /**
     * A spacer placed before a new date header, tagged with the previous header's index so that it
     * stays in that group.
     */
    internal class HeaderPaddingRow(headerId: Int) : Row(headerId)
    /**
     * When present, this is always the first row, and no header is shown above it.
     */
    object InstantDepositRow : Row(NO_HEADER)
  }

  /**
   * Created for the first pending bill and updated for each later one, so a single header covers
   * all pending bills. For example, pending bills of 5.00 and 7.00 give count 2 and amount 12.00
   * under the plural phrase; a lone bill uses the phrase without a count.
   */
  private inner class OfflineTransactionsHeader(
    initialTransaction: HistoricalTransactionSummary
  ) : Header {
    private var count = 1
    private var amount = initialTransaction.amount

    override val headerText: CharSequence
      get() = formatOfflinePayments(count, amount)

    fun addTransaction(transaction: HistoricalTransactionSummary) {
      ++count
      amount = MoneyMath.sum(amount, transaction.amount)
    }

    private fun formatOfflinePayments(
      count: Int,
      amount: Money
    ) = if (count == 1) {
      res.phrase(R.string.uppercase_offline_payments_history_header_one)
          .put("amount", moneyFormatter.format(amount))
    } else {
      res.phrase(R.string.uppercase_offline_payments_history_header)
          .put("count", count)
          .put("amount", moneyFormatter.format(amount))
    }.format()
  }

  /**
   * The text is formatted from the stored date on each read.
   */
  private inner class DateHeader(private val date: Date) : Header {
    override val headerText: CharSequence
      get() = dayAndDateFormatter.date(date).format()
  }

  private enum class TenderTypeToGlyphMapping(
    internal val tenderType: TenderType,
    internal val glyph: Glyph
  ) {
    UNKNOWN(TenderType.UNKNOWN, Glyph.UNKNOWN_TENDER),
    CARD(TenderType.CARD, Glyph.CARD_BACK),
    CASH(TenderType.CASH, Glyph.UNKNOWN_TENDER), // handled by isCashTender
    NO_SALE(TenderType.NO_SALE, Glyph.UNKNOWN_TENDER), // handled by isNoSaleTender
    OTHER(TenderType.OTHER, Glyph.OTHER_TENDER),
    WALLET(TenderType.WALLET, Glyph.SQUARE_WALLET_TENDER),
    GENERIC(TenderType.GENERIC, Glyph.UNKNOWN_TENDER),
    ZERO_AMOUNT(TenderType.ZERO_AMOUNT, Glyph.OTHER_TENDER),
    EXTERNAL(TenderType.EXTERNAL, Glyph.UNKNOWN_TENDER);
  }
}
