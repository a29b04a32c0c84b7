/*
 * Drives the transaction history screen: it keeps the latest loader, loading state, summary count
 * and error from TransactionHistory, and after each change it redraws both the search bar and the
 * list area. Searches can start from typed text (a card number or plain text), from a swiped card
 * while the network is connected, or from a contactless tap through ActivitySearchPaymentStarter.
 * Every search is stored in searchQuery and sent as a Configuration to the search-results loader.
 * The contactlessCardSearching flag follows the contactless field; each NFC failure callback
 * clears it and shows a toast. onEnterScope sets up the starter and the swipe stream for the
 * scope, onLoad wires the view and starts the first load, and dropView removes the listeners that
 * onLoad added.
 */
package com.squareup.ui.activity

import kotlinx.coroutines.rx2.asObservable
import android.os.Bundle
import com.squareup.Pan
import com.squareup.account.LegacyAuthenticator
import com.squareup.activity.SelectedLoader
import com.squareup.activity.SelectedLoader.ALL_HISTORY
import com.squareup.activity.SelectedLoader.SEARCH_RESULTS
import com.squareup.activity.TransactionHistory
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterActionName
import com.squareup.cardreader.CardReader
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.CardReaderHub.CardReaderAttachListener
import com.squareup.cardreader.CardReaderHubUtils
import com.squareup.cardreader.StandardMessageResources
import com.squareup.cardreader.lcr.CrPaymentStandardMessage
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.InternetState.CONNECTED
import com.squareup.connectivity.InternetState.NOT_CONNECTED
import com.squareup.dagger.SingleIn
import com.squareup.hudtoaster.HudToaster
import com.squareup.log.TransactionsHistorySearchEvent
import com.squareup.payment.CardConverter
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.protos.client.bills.CardTender.Card.EntryMethod.KEYED
import com.squareup.protos.client.bills.CardTender.Card.EntryMethod.SWIPED
import com.squareup.protos.client.bills.GetBillsRequest.InstrumentSearch
import com.squareup.protos.client.bills.PaymentInstrument
import com.squareup.protos.transactionsfe.SearchInstrument.Builder
import com.squareup.receiving.FailureMessage
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.text.CardBrandResources
import com.squareup.transactionhistory.Configuration
import com.squareup.transactionhistory.NO_ERROR
import com.squareup.transactionhistory.TransactionsLoaderState
import com.squareup.ui.NfcProcessor.NfcErrorHandler
import com.squareup.ui.activity.ActivitySearchPaymentStarter.SearchListener
import com.squareup.ui.cardreader.HudToasts.ACTIVITY_SEARCH_MUST_REINSERT_CARD
import com.squareup.ui.cardreader.HudToasts.ACTIVITY_SEARCH_NFC_CARD_TAP_AGAIN
import com.squareup.ui.cardreader.HudToasts.ACTIVITY_SEARCH_NFC_COLLISION
import com.squareup.ui.cardreader.HudToasts.ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE
import com.squareup.ui.cardreader.HudToasts.ACTIVITY_SEARCH_NFC_UNLOCK_PAYMENT_DEVICE
import com.squareup.ui.cardreader.HudToasts.ACTIVITY_SEARCH_REQUEST_SWIPE
import com.squareup.ui.cardreader.HudToasts.ACTIVITY_SEARCH_REQUEST_TAP
import com.squareup.ui.cardreader.HudToasts.MUST_REMOVE_CARD
import com.squareup.ui.cardreader.HudToasts.TRY_INSERTING_AGAIN
import com.squareup.util.Device
import com.squareup.util.Optional
import com.squareup.util.RegisterIntents.launchBrowser
import com.squareup.util.Res
import com.squareup.util.Strings
import com.squareup.util.exhaustive
import com.squareup.util.rx2.disposeOnDetach
import com.squareup.wavpool.swipe.SwipeBusWhenVisible
import com.squareup.wavpool.swipe.SwipeEvents
import com.squareup.wavpool.swipe.SwipeEvents.SuccessfulSwipe
import com.squareup.x2.MaybeX2SellerScreenRunner
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import shadow.com.squareup.Card
import shadow.com.squareup.mortar.MortarScopes
import shadow.flow.Flow
import shadow.mortar.MortarScope
import shadow.mortar.ViewPresenter

// A query with neither text nor a search instrument, so it is never set.
private val EMPTY_SEARCH_QUERY = TransactionHistoryPresenter.SearchQuery(Configuration())

/**
 * Implements four callback interfaces, so permission grants, reader attach and detach, search
 * results from the payment starter, and NFC errors all arrive here as plain method calls.
 */
@SingleIn(TransactionsHistoryScreen::class)
internal class TransactionHistoryPresenter @Inject constructor(
  private val device: Device,
  private val connectivityMonitor: ConnectivityMonitor,
  private val badBus: SwipeBusWhenVisible,
  private val settings: AccountStatusSettings,
  private val features: Features,
  private val analytics: Analytics,
  private val res: Res,
  private val authenticator: LegacyAuthenticator,
  private val transactionHistory: TransactionHistory,
  private val presenter: TransactionHistoryListPresenter,
  private val bulkSettleButtonPresenter: BulkSettleButtonPresenter,
  private val showFullHistoryPermission: ShowFullHistoryPermissionController,
  private val activitySearchPaymentStarter: ActivitySearchPaymentStarter,
  private val cardConverter: CardConverter,
  private val cardReaderHub: CardReaderHub,
  private val cardReaderHubUtils: CardReaderHubUtils,
  private val hudToaster: HudToaster,
  private val x2ScreenRunner: MaybeX2SellerScreenRunner
) : ViewPresenter<TransactionsHistoryView>(),
  ShowFullHistoryPermissionController.OnFullHistoryPermissionGrantedListener,
  CardReaderAttachListener,
  SearchListener,
  NfcErrorHandler {

  // True while this presenter treats the contactless field as active; the tap handlers check it so
  // they do not enable the field twice, and it is passed to showSearchPrompts as isTapHwEnabled.
  private var contactlessCardSearching: Boolean = false
  // Size of the last cumulative summaries list; a value above zero means there are rows to show on
  // LOADED, and also on ERROR when viewing all history.
  private var loadedTransactionsCount: Int = 0
  // These three fields copy the latest emission of their streams so updateTransactionList can
  // decide using all of them at once.
  private var currentLoader: SelectedLoader = ALL_HISTORY
  private var currentLoadingState = TransactionsLoaderState.START
  private var lastError = NO_ERROR
  // The card is kept only so displayString can show it; the search itself uses only configuration.
  internal data class SearchQuery(val configuration: Configuration, val card: Card? = null)
  // Starts empty, so isSet is false and no search runs or shows until the user starts one.
  private var searchQuery = EMPTY_SEARCH_QUERY

  override fun onEnterScope(
    scope: MortarScope
  ) {
    // Registers this presenter as both the SearchListener and the NfcErrorHandler for the scope's
    // lifetime.
    activitySearchPaymentStarter.register(scope, this, this)
    // switchMap forwards swipes only while CONNECTED; when the state changes to NOT_CONNECTED it
    // switches to an empty stream and drops the swipe subscription, so swipes made offline never
    // reach onCardSwipe.
    connectivityMonitor.internetState().asObservable()
        .switchMap { state ->
          if (state == CONNECTED) {
            badBus.successfulSwipes()
          } else {
            Observable.empty<SwipeEvents.SuccessfulSwipe>()
          }
        }
        .subscribe(this::onCardSwipe)
        .let { MortarScopes.disposeOnExit(scope, it) }

    connectivityMonitor.internetState().asObservable()
        // Skip the current state; only react to later reconnections.
        .skip(1)
        .filter { it == CONNECTED }
        .subscribe {
          // On reconnection, instant deposits are queried again, but only for a logged-in account.
          if (authenticator.isLoggedIn()) {
            presenter.queryInstantDeposits()
          }
        }
        .let { MortarScopes.disposeOnExit(scope, it) }
  }

  override fun onLoad(savedInstanceState: Bundle?) {
    showFullHistoryPermission.addOnPermissionGrantedListener(this)
    // Customize view's config dynamically for settle button
    val configBuilder = view.actionBar.config.buildUpon()
    if (bulkSettleButtonPresenter.shouldShowButton()) {
      configBuilder.showCustomView { bulkSettleButtonPresenter.onBulkSettleClicked() }
          .setCustomView(
              { context -> BulkSettleButton(context) },
              bulkSettleButtonPresenter.tooltip
          )
      // With the settle button on the right, the up-button text is not padded on the right;
      // without the button it is padded.
      configBuilder.setUpButtonTextRightPadded(false)
    } else {
      configBuilder.setUpButtonTextRightPadded(true)
    }
    view.actionBar.config = configBuilder.build()

    // Balanced by the removal in dropView.
    cardReaderHub.addCardReaderAttachListener(this)

    updateSearchBarVisibility()

    // take(1) handles the state at load time: it sets the hint and enabled state, and shows the
    // no-network panel only if the state is NOT_CONNECTED.
    view.disposeOnDetach {
      connectivityMonitor.internetState().asObservable().take(1).subscribe {
        onInternetStateChange(it)
        if (it == NOT_CONNECTED) {
          view.showTopMessagePanel(
              res.getString(R.string.activity_applet_search_no_network_connection)
          )
        }
      }
    }
    view.disposeOnDetach {
      connectivityMonitor.internetState().asObservable()
          // The current state is already handled by the take(1) subscription above.
          .skip(1).subscribe {
            onInternetStateChange(it)
          }
    }

    view.disposeOnDetach {
      // Each of these four subscriptions saves its value and then recomputes both search bar and
      // list, so the screen reflects whichever stream emitted last.
      transactionHistory.currentLoader().subscribe { loader ->
        currentLoader = loader
        updateSearchBarAndTransactionList()
      }
    }

    view.disposeOnDetach {
      transactionHistory.loadingState()
        .subscribe { state ->
          currentLoadingState = state
          updateSearchBarAndTransactionList()
        }
    }

    view.disposeOnDetach {
      transactionHistory.cumulativeSummaries()
        .subscribe { summaries ->
          loadedTransactionsCount = summaries.size
          updateSearchBarAndTransactionList()
        }
    }

    view.disposeOnDetach {
      transactionHistory.error().subscribe {
        lastError = it
        updateSearchBarAndTransactionList()
      }
    }
    // Starts loading the first page once all subscriptions are in place.
    transactionHistory.loadNext()
  }

  override fun dropView(view: TransactionsHistoryView) {
    // Listeners are removed only when the dropped view is the current one; dropping some other
    // view leaves them registered.
    if (view === getView()) {
      cardReaderHub.removeCardReaderAttachListener(this)
      showFullHistoryPermission.removeOnPermissionGrantedListener(this)
    }

    super.dropView(view)
  }

  fun selectLoader(loader: SelectedLoader) {
    transactionHistory.setCurrentLoader(loader)
  }

  override fun onShowFullHistoryPermissionGranted() {
    updateSearchBarVisibility()
  }

  // The search bar is updated before the list.
  private fun updateSearchBarAndTransactionList() {
    updateSearchConfiguration()
    updateTransactionList()
  }

  // While SEARCH_RESULTS is active with a set query, the bar shows displayString; card and tap
  // queries also call handleSearchByCard on the view. In every other case the bar is cleared.
  // displayString logs an analytics event for queries with a card, so each recompute while one is
  // shown logs again.
  private fun updateSearchConfiguration() = view?.run {
    // Show the card query rather than the raw search text
    // used to construct the query. This can be useful when you care about what card
    // was entered rather than what string was entered to generate that card.
    if (searchQuery.isSet() && currentLoader === SEARCH_RESULTS) {
      setSearchBarText(searchQuery.displayString())
      if (searchQuery.hasCardQuery()) {
        handleSearchByCard()
      }
    } else {
      setSearchBarText("")
    }
  }

  fun onSearchAction(searchText: String) {
    // Without full-history permission the action is ignored silently; with no view attached it
    // throws instead.
    if (!showFullHistoryPermission.isPermissionGranted) {
      return
    }
    view?.run {
      hideSoftKeyboard()

      // If the typed digits yield a Card, a card search runs; a null result makes it a plain text
      // search.
      val enteredCard = Card.createFromPAN(Pan.fromUnmaskedDigits(searchText))
      if (enteredCard == null) {
        textSearchRequested(searchText)
      } else {
        cardSearchRequested(enteredCard)
      }
    } ?: throw IllegalArgumentException(
      "TransactionsHistoryView is not visible; onSearchAction should never be called!"
    )
  }

  /**
   * Entry method for any search that was initiated from a card. Uses [Configuration] when calling
   * [transactionHistory] in [doSearch], cards are currently converted into search queries when
   * a search is being done, but still are required to be passed along for display purposes.
   */
  private fun cardSearchRequested(card: Card) {
    // Both card search paths replace the whole query, which drops any earlier text.
    searchQuery = searchQueryFor(card)
    doSearch()
  }

  /**
   * Entry method for any search that was initiated from a tap. Uses [Configuration] when calling
   * [transactionHistory] in [doSearch].
   */
  private fun cardSearchRequested(instrumentSearch: InstrumentSearch) {
    searchQuery = searchQueryFor(instrumentSearch)
    doSearch()
  }

  /**
   * Entry method for any search that was initiated from text. Uses [Configuration] when calling
   * [transactionHistory] in [doSearch].
   */
  private fun textSearchRequested(query: String) {
    searchQuery = searchQueryFor(query)
    doSearch()
    // For an empty query, doSearch does nothing because a blank queryString is not set, so the
    // prompts are shown again instead of logging a search event.
    if (Strings.isEmpty(query)) {
      updateSearchPrompts()
    } else {
      analytics.logEvent(TransactionsHistorySearchEvent(query))
    }
  }

  /**
   * When a search [SearchQuery.isSet], register analytics
   * and set [currentLoader] to [SEARCH_RESULTS].
   *
   * Initiates the search in [transactionHistory] with the [Configuration] stored in our
   * [SearchQuery].
   *
   */
  private fun doSearch() {
    // Calls with an unset query do nothing. Otherwise the loader is switched to SEARCH_RESULTS and
    // configured before loadNext, so the first page uses the new Configuration.
    if (searchQuery.isSet()) {
      analytics.logAction(RegisterActionName.ACTIVITY_SEARCH)
      transactionHistory.setCurrentLoader(SelectedLoader.SEARCH_RESULTS)
      transactionHistory.configureSearchResultsLoader(searchQuery.configuration)
      transactionHistory.loadNext()
    }
  }

  // An active search is left alone. A card inside a contactless reader blocks the tap field and
  // shows a toast. Otherwise the field is enabled. Prompts are refreshed in all three cases.
  fun onSearchBarTapped() {
    if (contactlessCardSearching) {
      // Noop.
    } else if (cardReaderHubUtils.isCardInsertedOnAnyContactlessReader) {
      hudToaster.toastShortHud(MUST_REMOVE_CARD)
    } else {
      contactlessCardSearching = true
      activitySearchPaymentStarter.enableContactlessField()
    }
    updateSearchPrompts()
  }

  // Ends contactless searching and redraws the list for the current state.
  fun onSearchBarLostFocus() {
    handleSearchStopped()
    updateTransactionList()
  }

  private fun updateSearchBarVisibility() = view?.run {
    setSearchBarVisible(showFullHistoryPermission.isPermissionGranted)
  }

  private fun updateSearchPrompts() {
    // Counts a reader as tap hardware only if it supports taps and its type is not switched off by
    // a feature flag. Example: a single R12 with USE_R12 disabled leaves this false.
    var isTapHwConnected = false
    for (reader in cardReaderHub.cardReaders) {
      val info = reader.cardReaderInfo

      // skip R6 readers unless they are enabled
      if (info.readerType === ReaderType.R6 && !features.isEnabled(Feature.USE_R6)) {
        continue
      }

      // skip R12 readers unless they are enabled
      if (info.readerType === ReaderType.R12 && !features.isEnabled(Feature.USE_R12)) {
        continue
      }

      if (info.supportsTaps()) {
        isTapHwConnected = true
      }
    }

    showSearchPrompts(
        settings.paymentSettings.eligibleForSquareCardProcessing(),
        isTapHwConnected,
        contactlessCardSearching
    )
  }

  // Picks one of three panels. Accounts not eligible for card processing get the no-reader text.
  // When the X2 runner reports Bran ready or tap hardware is present, the card-reader text carries
  // the tap-enabled flag. Otherwise the card-reader text is shown without it.
  private fun showSearchPrompts(
    areCardsEnabled: Boolean,
    isTapHwConnected: Boolean,
    isTapHwEnabled: Boolean
  ) = view?.run {
    if (!areCardsEnabled) {
      showTopMessagePanel(
          res.getString(R.string.activity_applet_search_without_card_reader)
      )
    } else if (x2ScreenRunner.isBranReady || isTapHwConnected) {
      showTopMessagePanel(
        res.getString(R.string.activity_applet_search_with_card_reader),
        isTapHwEnabled
      )
    } else {
      showTopMessagePanel(
          res.getString(R.string.activity_applet_search_with_card_reader)
      )
    }
  }

  private fun handleSearchStopped() {
    // Clearing the flag first means the prompts refreshed below no longer show taps as enabled.
    contactlessCardSearching = false
    activitySearchPaymentStarter.disableContactlessField()
    updateSearchPrompts()
  }

  // Cases are checked in order. Non-blank text wins. A query with no card and no instrument gives
  // an empty string. An instrument without a card, as from a tap, shows the generic card label.
  // The remaining case must have a card: it logs the lower-cased input type, then shows the
  // unmasked digits, or the brand phrase when the digits are null or blank.
  private fun SearchQuery.displayString(): String {
    return when {
      hasTextData() -> requireNotNull(configuration.queryString)
      hasNoCardData() && hasNoSearchInstrumentData() -> ""
      hasNoCardData() && hasSearchInstrumentData() -> res.getString(R.string.card)
      else -> {
        val card = requireNotNull(card)
        val searchTypeAnalyticsString = arrayOf(
            "search type",
            card.inputType.name.toLowerCase(Locale.US)
        )
        analytics.log("History search", searchTypeAnalyticsString[0], searchTypeAnalyticsString[1])
        val unmaskedDigits = card.unmaskedDigits
        if (unmaskedDigits.isNullOrBlank()) {
          res.getString(CardBrandResources.forBrand(card.brand).buyerCardPhrase)
        } else {
          res.phrase(R.string.card_info)
              .put("unmasked_digits", unmaskedDigits)
              .format()
              .toString()
        }
      }
    }
  }

  // True for swiped or typed cards (card set) and for taps (instrument only).
  private fun SearchQuery.hasCardQuery(): Boolean {
    return hasCardData() || hasSearchInstrumentData()
  }

  private fun SearchQuery.hasCardData(): Boolean {
    return card != null
  }

  private fun SearchQuery.hasNoCardData(): Boolean = !hasCardData()

  private fun SearchQuery.hasSearchInstrumentData(): Boolean {
    return configuration.searchInstrument != null
  }

  private fun SearchQuery.hasNoSearchInstrumentData(): Boolean {
    return !hasSearchInstrumentData()
  }

  private fun SearchQuery.hasTextData(): Boolean {
    return !configuration.queryString.isNullOrBlank()
  }

  // A query holding only a card counts as unset; the search needs an instrument or non-blank text.
  private fun SearchQuery.isSet() = hasSearchInstrumentData() || hasTextData()

  // Text queries leave searchInstrument at its Configuration default.
  private fun searchQueryFor(query: String) =
      SearchQuery(Configuration(queryString = query))

  private fun searchQueryFor(
    instrumentSearch: InstrumentSearch
  ): SearchQuery {
    // Copies the tapped payment instrument and entry method into a SearchInstrument; no Card is
    // kept, so display falls back to the generic card label.
    val searchInstrument = Builder()
        .payment_instrument(instrumentSearch.payment_instrument)
        .entry_method(instrumentSearch.entry_method)
        .build()
    return SearchQuery(
        Configuration(searchInstrument = searchInstrument)
    )
  }

  private fun searchQueryFor(card: Card): SearchQuery {
    // Builds card data with cardConverter and derives the entry method from the card, keeping the
    // card for display.
    val searchInstrument = Builder()
        .payment_instrument(
            PaymentInstrument.Builder()
                .card_data(cardConverter.getCardData(card))
                .build()
        )
        .entry_method(card.entryMethod())
        .build()

    return SearchQuery(Configuration(searchInstrument = searchInstrument), card)
  }

  // A manually entered card is searched as KEYED; every other card is searched as SWIPED.
  private fun Card.entryMethod() = if (isManual()) KEYED else SWIPED

  // In START and LOADING_NEXT_REQUEST the list is shown, and in LOADING_INITIAL_REQUEST a spinner.
  // LOADED shows the list if any rows exist, otherwise a no-results or a no-history panel, and
  // then notifies the X2 runner. ERROR keeps the list only on ALL_HISTORY with rows or on a
  // tablet-like device. Example: a phone on ALL_HISTORY with zero rows gets showError.
  private fun updateTransactionList() {
    val hasLoadedAnyTransactions = loadedTransactionsCount > 0
    val shouldHandleErrorsLikeTablet = !device.isPhoneOrPortraitLessThan10Inches

    when (currentLoadingState) {
      TransactionsLoaderState.START -> showTransactionHistory()
      TransactionsLoaderState.LOADING_INITIAL_REQUEST -> showLoading()
      TransactionsLoaderState.LOADING_NEXT_REQUEST -> showTransactionHistory()
      TransactionsLoaderState.LOADED -> {
        when {
          hasLoadedAnyTransactions -> showTransactionHistory()
          searchQuery.isSet() && currentLoader === SEARCH_RESULTS -> handleNoSearchResults()
          else -> handleNoPreviousTransactions()
        }
        x2ScreenRunner.activitySearchCardRead()
      }
      TransactionsLoaderState.ERROR -> {
        when {
          (hasLoadedAnyTransactions || shouldHandleErrorsLikeTablet) &&
              currentLoader === ALL_HISTORY -> showTransactionHistory()
          else -> showError(lastError)
        }
      }
    }.exhaustive
  }

  private fun showLoading() = view?.showLoading()

  private fun handleNoSearchResults() {
    showNoSearchResults()
  }

  private fun showNoSearchResults() = view?.showTopMessagePanel(
      res.getString(R.string.activity_applet_search_no_payments_title),
      res.getString(R.string.activity_applet_search_no_payments_message)
  )

  private fun showTransactionHistory() = view?.showTransactionsHistory()

  private fun handleNoPreviousTransactions() {
    showNoPreviousTransactions()
  }

  private fun showNoPreviousTransactions() = view?.showTopMessagePanel(
      res.getString(R.string.activity_applet_no_previous_transactions_title),
      res.getString(R.string.activity_applet_no_previous_transactions_message)
  )

  private fun showError(lastError: Optional<FailureMessage>) {
    // An absent error leaves the view as it was.
    if (!lastError.isPresent) {
      return
    }
    val failure = lastError.value
    view?.showMessageCenter(failure.title, failure.body)
  }

  fun onPullToRefresh() {
    // Restarts the history and loads again from the first page, then refreshes instant deposits.
    transactionHistory.restart()
    transactionHistory.loadNext()
    presenter.queryInstantDeposits()
  }

  // Offline, the bar shows the offline hint and is disabled, so no text search can be entered.
  private fun onInternetStateChange(state: InternetState) = view?.run {
    // Show hint with "No network" text when there is no network.
    val hint =
      if (state == CONNECTED) {
        R.string.search_transactions_history_hint
      } else {
        R.string.search_transactions_history_hint_offline
      }

    setSearchBarHint(hint)
    setSearchBarEnabled(state == CONNECTED)
  }

  fun onSupportCenterClicked() = view?.run {
    // Opens the help center URL from the account's support settings in a browser.
    launchBrowser(context, settings.supportSettings.helpCenterUrl)
  }

  override fun onSearching() {
    contactlessCardSearching = true
    updateSearchPrompts()
  }

  override fun onInstrumentSearch(instrumentSearch: InstrumentSearch) {
    // The flag is cleared here, but the field is not explicitly disabled.
    contactlessCardSearching = false
    cardSearchRequested(instrumentSearch)
  }

  // Reader attach and removal only redraw the list for the current state.
  override fun onCardReaderAdded(cardReader: CardReader) {
    updateTransactionList()
  }

  override fun onCardReaderRemoved(cardReader: CardReader) {
    updateTransactionList()
  }

  internal fun onCardSwipe(swipeEvent: SuccessfulSwipe) {
    handleCardSwipe(swipeEvent.card)
  }

  // Swipes are dropped without full-history permission or when the card is not valid.
  private fun handleCardSwipe(card: Card) {
    if (!showFullHistoryPermission.isPermissionGranted) {
      return
    }

    if (!card.isValid()) {
      return
    }

    // Swipes are not used for searching while the refund screen is on top.
    val flow = Flow.get(view)

    // A swipe starts a search only when the top of the Flow history is not IssueRefundScreen.
    if (flow.history.top<Any>() !is IssueRefundScreen) {
      cardSearchRequested(card)
    }
  }

  // Same guards as onSearchBarTapped, but the prompts are not refreshed.
  fun onEnableTapClicked() {
    if (contactlessCardSearching) {
      // Noop.
    } else if (cardReaderHubUtils.isCardInsertedOnAnyContactlessReader) {
      hudToaster.toastShortHud(MUST_REMOVE_CARD)
    } else {
      contactlessCardSearching = true
      activitySearchPaymentStarter.enableContactlessField()
    }
  }

  override fun onCardInserted() {
    // Hide the soft keyboard in case the search bar had focus.
    view?.hideSoftKeyboard()
    // Shows the spinner while the inserted card is read.
    showLoading()
  }

  override fun onCardMustBeReInserted() {
    hudToaster.toastShortHud(ACTIVITY_SEARCH_MUST_REINSERT_CARD)
    updateTransactionList()
  }

  override fun onCardRemoved() {
    updateTransactionList()
  }

  override fun onCardRemovedDuringPayment() {
    hudToaster.toastShortHud(TRY_INSERTING_AGAIN)
    updateTransactionList()
  }

  override fun onPaymentTerminated(standardMessage: CrPaymentStandardMessage) {
    val resources = StandardMessageResources.forMessage(standardMessage)
    // Stops the contactless search, then shows a toast built from the terminal's standard message.
    handleSearchStopped()
    hudToaster.toastShortHud(
      resources.glyph,
      resources.getTitle(res),
      resources.getMessage(res)
    )
  }

  override fun onPaymentTerminatedDueToSwipe(card: Card) {
    // A swipe that ended a payment goes through the same permission, validity and refund-screen
    // checks as a bus swipe.
    handleCardSwipe(card)
  }

  override fun onCardError() {
    hudToaster.toastShortHud(ACTIVITY_SEARCH_REQUEST_SWIPE)
    updateTransactionList()
  }

  override fun onFieldTimeout() {
    handleSearchStopped()
  }

  // Each of these NFC failure handlers stops the contactless search first, which also refreshes
  // the prompts, and then shows a toast telling the user what to do next.
  override fun handleActionRequired() {
    handleSearchStopped()
    hudToaster.toastShortHud(ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE)
  }

  override fun handleOnRequestTapCard() {
    handleSearchStopped()
    hudToaster.toastShortHud(ACTIVITY_SEARCH_REQUEST_TAP)
  }

  override fun handleCardTapAgain() {
    handleSearchStopped()
    hudToaster.toastShortHud(ACTIVITY_SEARCH_NFC_CARD_TAP_AGAIN)
  }

  override fun handleTryAnotherCard() {
    handleSearchStopped()
    hudToaster.toastShortHud(ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE)
  }

  override fun handleLimitExceededTryAnotherCard() {
    handleSearchStopped()
    hudToaster.toastShortHud(ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE)
  }

  override fun handleLimitExceededInsertCard() {
    handleSearchStopped()
    hudToaster.toastShortHud(ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE)
  }

  override fun handleCardDeclined() {
    handleSearchStopped()
    hudToaster.toastShortHud(ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE)
  }

  override fun handleCardBlocked() {
    handleSearchStopped()
    hudToaster.toastShortHud(ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE)
  }

  override fun handleCollisionDetected() {
    handleSearchStopped()
    hudToaster.toastShortHud(ACTIVITY_SEARCH_NFC_COLLISION)
  }

  override fun handleProcessingError() {
    handleSearchStopped()
    // After stopping, the field is enabled again when no card sits in a contactless reader, so the
    // user can retry the tap; the flag is set back to true to match.
    if (!cardReaderHubUtils.isCardInsertedOnAnyContactlessReader) {
      contactlessCardSearching = true
      activitySearchPaymentStarter.enableContactlessField()
    }
    hudToaster.toastShortHud(ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE)
  }

  override fun handleInterfaceUnavailable() {
    handleSearchStopped()
    hudToaster.toastShortHud(ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE)
  }

  override fun handleUnlockDevice() {
    handleSearchStopped()
    hudToaster.toastShortHud(ACTIVITY_SEARCH_NFC_UNLOCK_PAYMENT_DEVICE)
  }
}
