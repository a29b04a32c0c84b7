/*
 * Presenter for the transactions-history screen. It loads bills through LegacyTransactionsHistory
 * and picks what the view shows from the loader state. It starts searches from typed text, swiped
 * cards, and inserted or contactless cards reported by ActivitySearchPaymentStarter. A search sets
 * the query on the history, loads it, then re-syncs the search bar and the view state; later
 * changes arrive through the onChanged subscription made in onLoad. The contactlessReaderSearching
 * flag is shared by the tap and search-bar handlers, the reader callbacks and the NFC error
 * handlers, and it feeds the search prompts. onEnterScope sets up scope-lived subscriptions,
 * onLoad registers view-lived listeners, and dropView removes them.
 */
package com.squareup.ui.activity;

import android.os.Bundle;

import com.squareup.Pan;
import com.squareup.account.LegacyAuthenticator;
import com.squareup.activity.LegacyTransactionsHistory;
import com.squareup.activity.LoaderError;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.StandardMessageResources;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.InternetState;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.log.TransactionsHistorySearchEvent;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.bills.GetBillsRequest;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.cardreader.HudToasts;
import com.squareup.util.Device;
import com.squareup.util.Objects;
import com.squareup.util.RegisterIntents;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import com.squareup.wavpool.swipe.SwipeEvents;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

import shadow.com.squareup.Card;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * The permission controller, the reader hub, the search starter and the NFC processor all call
 * back into this class. Those callbacks end in updateHistory, updateSearchPrompts or
 * handleSearchStopped.
 */
public class LegacyTransactionsHistoryPresenter extends ViewPresenter<TransactionsHistoryView> implements
        ShowFullHistoryPermissionController.OnFullHistoryPermissionGrantedListener,
        CardReaderHub.CardReaderAttachListener,
        ActivitySearchPaymentStarter.SearchListener, NfcProcessor.NfcErrorHandler {

    private final Analytics analytics;
    private final LegacyAuthenticator authenticator;
    /**
     * Source of successful swipe events; onEnterScope subscribes to it only while the internet
     * state is CONNECTED.
     */
    private final SwipeBusWhenVisible badBus;
    private final LegacyTransactionsHistory legacyTransactionsHistory;
    private final AccountStatusSettings settings;
    private final CardReaderHub cardReaderHub;
    private final Features features;
    private final Device device;
    private final LegacyTransactionsHistoryListPresenter legacyListPresenter;
    private final Res res;
    private final ShowFullHistoryPermissionController showFullHistoryPermission;
    private final BulkSettleButtonPresenter bulkSettleButtonPresenter;
    private final ActivitySearchPaymentStarter activitySearchPaymentStarter;
    private final HudToaster hudToaster;
    /**
     * Rx2 view of the connectivity monitor's state, converted in the constructor; onEnterScope
     * subscribes to it twice.
     */
    private final Observable<InternetState> internetState;
    private final MaybeX2SellerScreenRunner x2ScreenRunner;
    private final CardReaderHubUtils cardReaderHubUtils;

    /**
     * True while the contactless field counts as enabled for search. onSearching, the tap and
     * search-bar taps, and the processing-error auto-resume set it; handleSearchStopped and
     * onInstrumentSearch clear it. It reaches showSearchPrompts as contactlessEnabled.
     */
    private boolean contactlessReaderSearching;

    /**
     * Last query written to the search bar, so updateSearchQuery only touches the bar when the
     * history's query differs. It starts null, so the first non-null query is always written.
     */
    private String currentSearchQuery;

    @Inject LegacyTransactionsHistoryPresenter(Analytics analytics,
            LegacyAuthenticator authenticator,
            SwipeBusWhenVisible bus,
            LegacyTransactionsHistory legacyTransactionsHistory,
            AccountStatusSettings settings,
            CardReaderHub cardReaderHub,
            Features features,
            Device device,
            LegacyTransactionsHistoryListPresenter legacyListPresenter,
            Res res,
            ShowFullHistoryPermissionController showFullHistoryPermission,
            BulkSettleButtonPresenter bulkSettleButtonPresenter,
            ActivitySearchPaymentStarter activitySearchPaymentStarter, HudToaster toaster,
            ConnectivityMonitor connectivityMonitor,
            MaybeX2SellerScreenRunner x2ScreenRunner, CardReaderHubUtils cardReaderHubUtils) {
        this.analytics = analytics;
        this.authenticator = authenticator;
        this.badBus = bus;
        this.legacyTransactionsHistory = legacyTransactionsHistory;
        this.settings = settings;
        this.cardReaderHub = cardReaderHub;
        this.features = features;
        this.device = device;
        this.legacyListPresenter = legacyListPresenter;
        this.res = res;
        this.showFullHistoryPermission = showFullHistoryPermission;
        this.bulkSettleButtonPresenter = bulkSettleButtonPresenter;
        this.activitySearchPaymentStarter = activitySearchPaymentStarter;
        this.hudToaster = toaster;
        // Converted so the state can be combined with Rx2 operators such as switchMap and skip in
        // onEnterScope.
        this.internetState = RxConvertKt.asObservable(connectivityMonitor.internetState(), EmptyCoroutineContext.INSTANCE);
        this.x2ScreenRunner = x2ScreenRunner;
        this.cardReaderHubUtils = cardReaderHubUtils;
    }

    @Override protected void onEnterScope(MortarScope scope) {
        // switchMap swaps the swipe stream in when the state becomes CONNECTED and swaps it for an
        // empty stream on any other state, so swipes made while offline are never handled.
        // disposeOnExit ends the subscription with the scope.
        MortarScopes.disposeOnExit(scope,
                internetState.switchMap(state -> state == InternetState.CONNECTED ? badBus.successfulSwipes() : Observable.empty())
                        .subscribe(this::onSwipe));
        // This presenter is passed both as the search listener and as the NFC error handler, so
        // card-read results and NFC failures both arrive here.
        activitySearchPaymentStarter.register(scope, this, this);
        MortarScopes.disposeOnExit(scope,
                internetState
                        .skip(1) // Don't care if we start connected, only interested in reconnections.
                        .filter(state -> state == InternetState.CONNECTED)
                        .subscribe(state -> {
                            // On reconnect while logged in, bills are reloaded only when the list
                            // is empty, so results already shown are not thrown away; instant
                            // deposits are queried again in every case.
                            if (authenticator.isLoggedIn()) {
                                if (legacyTransactionsHistory.getBills().isEmpty()) {
                                    legacyTransactionsHistory.load();
                                }
                                legacyListPresenter.queryInstantDeposits();
                            }
                        }));
    }

    @Override
    protected void onLoad(Bundle bundle) {
        TransactionsHistoryView view = getView();

        showFullHistoryPermission.addOnPermissionGrantedListener(this);

        MarinActionBar.Config.Builder builder = view.getActionBar().getConfig().buildUpon();
        // With the bulk settle button shown as a custom view, the up-button text loses its right
        // padding; without the button it keeps it.
        if (bulkSettleButtonPresenter.shouldShowButton()) {
            Runnable onClickAction = bulkSettleButtonPresenter::onBulkSettleClicked;

            builder.showCustomView(onClickAction)
                    .setCustomView(BulkSettleButton::new, bulkSettleButtonPresenter.getTooltip());

            builder.setUpButtonTextRightPadded(false);
        } else {
            builder.setUpButtonTextRightPadded(true);
        }

        view.getActionBar().setConfig(builder.build());

        cardReaderHub.addCardReaderAttachListener(this);
        updateSearchBarVisibility();

        // The hint is replaced only for accounts not eligible for card processing; otherwise the
        // view keeps the hint it already has.
        if (!settings.getPaymentSettings().eligibleForSquareCardProcessing()) {
            view.setSearchBarHint(R.string.search_history_hint_rw);
        }

        updateHistory();

        Rx2Views.disposeOnDetach(view, () -> legacyTransactionsHistory
                .onChanged()
                .subscribe(v -> {
                    // Each history change first re-syncs the search bar text, then re-picks
                    // loading, list, message or error.
                    updateSearchQuery();
                    updateHistory();
                }));
    }

    /**
     * Listeners are removed only when the view being dropped is the current one. A stale view
     * dropped after a new one has loaded must not remove the listeners the new view registered in
     * onLoad.
     */
    @Override public void dropView(TransactionsHistoryView fullHistoryView) {
        if (fullHistoryView == getView()) {
            cardReaderHub.removeCardReaderAttachListener(this);
            showFullHistoryPermission.removeOnPermissionGrantedListener(this);
        }
        super.dropView(fullHistoryView);
    }

    /**
     * Pull-to-refresh clears the history before loading, so the reload starts from an empty list;
     * instant deposits are refreshed alongside.
     */
    public void onSwipeRefresh() {
        legacyTransactionsHistory.reset();
        legacyTransactionsHistory.load();
        legacyListPresenter.queryInstantDeposits();
    }

    void onSwipe(SwipeEvents.SuccessfulSwipe event) {
        handleSwipe(event.card);
    }

    /**
     * Shared by swipe events and by payments ended by a swipe. A search runs only when
     * full-history permission is granted, the card is valid, and the refund screen is not on top
     * of the flow, so a swipe during a refund is left to that screen.
     */
    private void handleSwipe(Card card) {
        if (!showFullHistoryPermission.isPermissionGranted()) {
            return;
        }

        if (!card.isValid()) {
            // If bad card, don't trigger a search
            return;
        }

        // Flow.get needs the attached view to read the navigation history.
        Flow flow = Flow.get(getView());

        if (flow.getHistory().top() instanceof IssueRefundScreen) {
            return;
        }

        cardSearchRequested(card);
    }

    @Override public void onShowFullHistoryPermissionGranted() {
        updateSearchBarVisibility();
    }

    /**
     * Hides the keyboard and shows loading while the inserted card is being read.
     */
    @Override public void onCardInserted() {
        getView().hideSoftKeyboard();
        showLoading();
    }

    @Override public void onCardRemoved() {
        updateHistory();
    }

    /**
     * The card read has finished, so searching is switched off before the instrument search
     * replaces the query.
     */
    @Override public void onInstrumentSearch(GetBillsRequest.InstrumentSearch instrumentSearch) {
        contactlessReaderSearching = false;
        cardSearchRequestedWithCardData(instrumentSearch);
    }


    /**
     * Each failure callback below toasts its own message, then re-renders the history so the
     * loading state from onCardInserted is replaced.
     */
    @Override public void onCardError() {
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_REQUEST_SWIPE);
        updateHistory();
    }

    @Override public void onPaymentTerminatedDueToSwipe(Card card) {
        handleSwipe(card);
    }

    @Override public void onCardRemovedDuringPayment() {
        hudToaster.toastShortHud(HudToasts.TRY_INSERTING_AGAIN);
        updateHistory();
    }

    @Override public void onCardMustBeReInserted() {
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_MUST_REINSERT_CARD);
        updateHistory();
    }

    /**
     * The reader has started listening, so the prompts switch to their tap-enabled text.
     */
    @Override public void onSearching() {
        contactlessReaderSearching = true;
        updateSearchPrompts();
    }

    @Override public void onFieldTimeout() {
        handleSearchStopped();
    }

    /**
     * The standard message supplies the glyph, title and text of the toast. The search is stopped
     * before the toast is shown.
     */
    @Override public void onPaymentTerminated(CrPaymentStandardMessage standardMessage) {
        StandardMessageResources.MessageResources messageResources =
                StandardMessageResources.forMessage(standardMessage);
        handleSearchStopped();
        hudToaster.toastShortHud(
                messageResources.getGlyph(),
                messageResources.getTitle(res),
                messageResources.getMessage(res));
    }

    /**
     * Clears the flag, turns the contactless field off and redraws the prompts, so they show tap
     * as disabled.
     */
    private void handleSearchStopped() {
        contactlessReaderSearching = false;
        activitySearchPaymentStarter.disableContactlessField();
        updateSearchPrompts();
    }

    /**
     * Without full-history permission the search bar is hidden (see updateSearchBarVisibility), so
     * text searches are ignored.
     */
    void onSearchAction(String text) {
        if (!showFullHistoryPermission.isPermissionGranted()) {
            return;
        }

        TransactionsHistoryView view = getView();
        if (view == null) {
            IllegalStateException e = new IllegalStateException("TransactionsHistoryView is not visible, onSearchAction should never be called!");
            throw e;
        }
        view.hideSoftKeyboard();

        // Text is first tried as a card number: when createFromPAN yields a card, the search is by
        // card; when it yields null, for example for a customer name, the raw text becomes the
        // query.
        Card maybeCard = Card.createFromPAN(new Pan(text.toCharArray()));
        if (maybeCard != null) {
            cardSearchRequested(maybeCard);
        } else {
            textSearchRequested(text);
        }
    }

    /**
     * Empty text brings back the search prompts instead of logging; non-empty text is logged with
     * the text as a search event.
     */
    private void textSearchRequested(String text) {
        legacyTransactionsHistory.setQuery(text);
        doSearch();
        if (Strings.isEmpty(text)) {
            updateSearchPrompts();
        } else {
            analytics.logEvent(new TransactionsHistorySearchEvent(text));
        }
    }

    private void cardSearchRequestedWithCardData(GetBillsRequest.InstrumentSearch instrumentSearch) {
        legacyTransactionsHistory.setQueryWithInstrumentSearch(instrumentSearch);
        doSearch();
    }

    private void cardSearchRequested(Card swipedCard) {
        legacyTransactionsHistory.setQuery(swipedCard);
        doSearch();
    }

    /**
     * Every search logs the action, but a load starts only when the history reports a query. The
     * search bar and the view state are re-synced either way.
     */
    private void doSearch() {
        analytics.logAction(RegisterActionName.ACTIVITY_SEARCH);

        if (legacyTransactionsHistory.hasQuery()) {
            legacyTransactionsHistory.load();
        }
        updateSearchQuery();
        updateHistory();
    }

    private void updateSearchBarVisibility() {
        getView().setSearchBarVisible(showFullHistoryPermission.isPermissionGranted());
    }

    /**
     * Objects.equal treats two nulls as equal, so a cleared query stays cleared without touching
     * the view. For example, going from "abc" to no query sets the bar to "" and stores null. A
     * query that is not text, meaning a card, also switches the view into search-by-card mode.
     */
    void updateSearchQuery() {
        if (!Objects.equal(currentSearchQuery, legacyTransactionsHistory.getQuery())) {
            if (legacyTransactionsHistory.hasQuery()) {
                getView().setSearchBarText(legacyTransactionsHistory.getQuery());
                if (!legacyTransactionsHistory.hasTextQuery()) {
                    getView().handleSearchByCard();
                }
            } else {
                getView().setSearchBarText("");
            }
            currentSearchQuery = legacyTransactionsHistory.getQuery();
        }
    }

    /**
     * Larger screens (not a phone and not a portrait screen under 10 inches) keep showing the
     * history when nothing loaded. For example, FAILED with no bills and no query shows the
     * history on such a device but the error on a phone; with a query, FAILED always shows the
     * error.
     */
    private void updateHistory() {
        boolean hasBills = !legacyTransactionsHistory.getBills().isEmpty();
        boolean shouldShowHistoryWhileLoading = !device.isPhoneOrPortraitLessThan10Inches();

        switch (legacyTransactionsHistory.getState()) {
            case NEW:
                showLoading();
                break;
            case LOADING:
                // While loading, bills already in memory stay visible instead of the spinner.
                if (hasBills) {
                    showTransactionsHistory();
                } else {
                    showLoading();
                }
                break;
            case LOADED:
                if (hasBills) {
                    showTransactionsHistory();
                } else {
                    if (legacyTransactionsHistory.hasQuery()) {
                        handleNoSearchResults();
                    } else {
                        handleNoPreviousTransactions(shouldShowHistoryWhileLoading);
                    }
                }
                // Called on every LOADED render, whether or not any bills were found.
                x2ScreenRunner.activitySearchCardRead();
                break;
            case FAILED:
                if ((hasBills || shouldShowHistoryWhileLoading)
                        && !legacyTransactionsHistory.hasQuery()) {
                    showTransactionsHistory();
                } else {
                    showError(legacyTransactionsHistory.getLastError());
                }
                break;
            default:
                // Only NEW, LOADING, LOADED and FAILED are handled; any other state is an
                // assertion failure.
                throw new AssertionError("Unknown state: " + legacyTransactionsHistory.getState());
        }
    }

    private void handleNoSearchResults() {
        showNoSearchResults();
    }

    /**
     * On larger screens an empty history shows the search prompts in place of the no-payments
     * message.
     */
    private void handleNoPreviousTransactions(boolean shouldShowHistoryWhileLoading) {
        if (shouldShowHistoryWhileLoading) {
            updateSearchPrompts();
        } else {
            showNoPreviousTransactions();
        }
    }

    /**
     * The show helpers skip rendering when no view is attached, because reader and loader
     * callbacks can arrive after the view is dropped.
     */
    private void showLoading() {
        TransactionsHistoryView view = getView();
        if (view != null) {
            view.showLoading();
        }
    }

    private void showTransactionsHistory() {
        TransactionsHistoryView view = getView();
        if (view != null) {
            view.showTransactionsHistory();
        }
    }

    private void showNoSearchResults() {
        TransactionsHistoryView view = getView();
        if (view != null) {
            view.showDeprecatedTopMessage(
                    res.getString(R.string.activity_applet_search_no_payments_title_deprecated), "");
        }
    }

    private void showError(LoaderError error) {
        TransactionsHistoryView view = getView();
        if (view != null) {
            view.showMessageCenter(error.title, error.message);
        }
    }

    /**
     * Does nothing while already searching. It refuses with a toast while a card sits in any
     * contactless reader, because a field cannot be enabled for a tap then. Unlike
     * onSearchBarTapped, it does not redraw the prompts itself.
     */
    void onEnableTapClicked() {
        if (contactlessReaderSearching) {
            return;
        }

        if (cardReaderHubUtils.isCardInsertedOnAnyContactlessReader()) {
            hudToaster.toastShortHud(HudToasts.MUST_REMOVE_CARD);
        } else {
            contactlessReaderSearching = true;
            activitySearchPaymentStarter.enableContactlessField();
        }
    }

    /**
     * Losing focus stops any contactless search and re-renders the history in place of the
     * prompts.
     */
    void onSearchBarLostFocus() {
        handleSearchStopped();
        updateHistory();
    }

    /**
     * When already searching, only the prompts are redrawn. Otherwise it enables the field, or
     * toasts if a card is inserted, and redraws the prompts in both cases.
     */
    void onSearchBarTapped() {
        if (contactlessReaderSearching) {
            updateSearchPrompts();
            return;
        }

        if (cardReaderHubUtils.isCardInsertedOnAnyContactlessReader()) {
            hudToaster.toastShortHud(HudToasts.MUST_REMOVE_CARD);
        } else {
            contactlessReaderSearching = true;
            activitySearchPaymentStarter.enableContactlessField();
        }
        updateSearchPrompts();
    }

    /**
     * The hint depends only on whether the x2 runner reports isBranReady.
     */
    int getHintTextResId() {
        if (x2ScreenRunner.isBranReady()) {
            return R.string.search_history_x2_hint;
        } else {
            return R.string.search_history_hint_deprecated;
        }
    }

    void onSupportCenterClicked() {
        RegisterIntents.launchBrowser(getView().getContext(),
                settings.getSupportSettings().getHelpCenterUrl());
    }

    private void showNoPreviousTransactions() {
        TransactionsHistoryView view = getView();
        if (view != null) {
            view.showMessageCenter(res.getString(R.string.activity_applet_no_payments_title),
                    res.getString(R.string.activity_applet_no_payments_message));
            view.showDeprecatedSupportCenterButton();
        }
    }

    @Override public void onCardReaderAdded(CardReader reader) {
        updateHistory();
    }

    @Override public void onCardReaderRemoved(CardReader reader) {
        updateHistory();
    }

    void setContactlessReaderSearching(boolean listening) {
        this.contactlessReaderSearching = listening;
    }

    /**
     * Combines capabilities across all connected readers. && binds tighter than ||, so an R6 is
     * skipped only when USE_R6 is off and an R12 only when USE_R12 is off. For example, an R12
     * with USE_R12 disabled plus a swipe-only reader gives swipe=true, dip=false, tap=false.
     */
    void updateSearchPrompts() {
        boolean hasSwipe = false;
        boolean hasDip = false;
        boolean hasTap = false;

        for (CardReader reader : cardReaderHub.getCardReaders()) {
            if (reader.getCardReaderInfo().getReaderType() == CardData.ReaderType.R6
                    && !features.isEnabled(Features.Feature.USE_R6)
                    || reader.getCardReaderInfo().getReaderType() == CardData.ReaderType.R12
                    && !features.isEnabled(Features.Feature.USE_R12)) {
                continue;
            }

            if (reader.getCardReaderInfo().supportsSwipes()) {
                hasSwipe = true;
            }
            if (reader.getCardReaderInfo().supportsDips()) {
                hasDip = true;
            }
            if (reader.getCardReaderInfo().supportsTaps()) {
                hasTap = true;
            }
        }

        showSearchPrompts(settings.getPaymentSettings().eligibleForSquareCardProcessing(), hasSwipe,
                hasDip, hasTap, contactlessReaderSearching);
    }

    /**
     * Checks run in this order: not eligible shows the none message, then the isBranReady case,
     * then tap hardware, then swipe and dip alone. With tap hardware, dip hardware is required:
     * swipe plus tap without dip throws IllegalArgumentException.
     */
    private void showSearchPrompts(boolean canProcess3ByTapCards, boolean hasSwipeHardware,
            boolean hasDipHardware, boolean hasTapHardware, boolean contactlessEnabled) {
        final TransactionsHistoryView view = getView();
        if (view == null) {
            return;
        }

        if (!canProcess3ByTapCards) {
            view.showDeprecatedTopMessage(
                    res.getString(R.string.activity_applet_search_none), "");
            return;
        }

        if (x2ScreenRunner.isBranReady()) {
            // Now we know we have X2, hence no Tap2Pay and no contactless field is the same thing.
            // And always swipe and dip.
            if (contactlessEnabled) {
                view.showDeprecatedTopMessage(
                        res.getString(R.string.activity_applet_search_x2_swipe_dip_tap),
                        res.getString(R.string.activity_applet_tap_enabled));
            } else {
                view.showDeprecatedTopMessage(
                        res.getString(R.string.activity_applet_search_x2_swipe_dip),
                        res.getString(R.string.activity_applet_tap_disabled));
            }
            // The prompt is enabled only while the contactless field is off, so it cannot be used
            // again mid-search.
            view.setPromptEnabled(!contactlessEnabled);

            return;
        }

        if (hasTapHardware) {
            view.setPromptEnabled(!contactlessEnabled);

            if (!hasSwipeHardware && hasDipHardware && contactlessEnabled) {
                view.showDeprecatedTopMessage(
                        res.getString(R.string.activity_applet_search_dip_tap),
                        res.getString(R.string.activity_applet_tap_enabled));
            } else if (!hasSwipeHardware && hasDipHardware && !contactlessEnabled) {
                view.showDeprecatedTopMessage(
                        res.getString(R.string.activity_applet_search_dip),
                        res.getString(R.string.activity_applet_tap_disabled));
            } else if (hasSwipeHardware && hasDipHardware && contactlessEnabled) {
                view.showDeprecatedTopMessage(
                        res.getString(R.string.activity_applet_search_swipe_dip_tap),
                        res.getString(R.string.activity_applet_tap_enabled));
            } else if (hasSwipeHardware && hasDipHardware && !contactlessEnabled) {
                view.showDeprecatedTopMessage(
                        res.getString(R.string.activity_applet_search_swipe_dip),
                        res.getString(R.string.activity_applet_tap_disabled));
            } else {
                throw new IllegalArgumentException(String.format(
                        "Invalid search HW combination, swipe=%b/dip=%b/tap=%b/tapEnabled=%b",
                        hasSwipeHardware, hasDipHardware, hasTapHardware, contactlessEnabled));
            }
        } else if (!hasSwipeHardware && !hasDipHardware) {
            view.showDeprecatedTopMessage(
                    res.getString(R.string.activity_applet_search_none), "");
        } else if (hasSwipeHardware && !hasDipHardware) {
            view.showDeprecatedTopMessage(
                    res.getString(R.string.activity_applet_search_swipe), "");
        } else if (!hasSwipeHardware && hasDipHardware) {
            view.showDeprecatedTopMessage(
                    res.getString(R.string.activity_applet_search_dip), "");
        } else if (hasSwipeHardware && hasDipHardware) {
            view.showDeprecatedTopMessage(
                    res.getString(R.string.activity_applet_search_swipe_dip), "");
        }
    }

    /**
     * Each NFC failure stops the search before toasting. Several failures share the
     * insert-or-swipe toast, which points the user to the other entry methods.
     */
    @Override
    public void handleInterfaceUnavailable() {
        handleSearchStopped();
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE);
    }

    @Override
    public void handleTryAnotherCard() {
        handleSearchStopped();
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE);
    }

    @Override
    public void handleActionRequired() {
        handleSearchStopped();
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE);
    }

    @Override
    public void handleUnlockDevice() {
        handleSearchStopped();
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_NFC_UNLOCK_PAYMENT_DEVICE);
    }

    /**
     * Unlike the other handlers, this one restarts the contactless field at once unless a card is
     * inserted. The prompts were already redrawn with tap disabled by handleSearchStopped before
     * the flag was set back to true.
     */
    @Override
    public void handleProcessingError() {
        handleSearchStopped();
        if (!cardReaderHubUtils.isCardInsertedOnAnyContactlessReader()) {
            // Auto resume the search.
            contactlessReaderSearching = true;
            activitySearchPaymentStarter.enableContactlessField();
        }
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE);
    }

    @Override
    public void handleCardDeclined() {
        handleSearchStopped();
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE);
    }

    @Override
    public void handleCardBlocked() {
        handleSearchStopped();
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE);
    }

    /**
     * The field is stopped here too. The user restarts it by tapping again, through
     * onEnableTapClicked or onSearchBarTapped.
     */
    @Override
    public void handleCardTapAgain() {
        handleSearchStopped();
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_NFC_CARD_TAP_AGAIN);
    }

    @Override
    public void handleCollisionDetected() {
        handleSearchStopped();
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_NFC_COLLISION);
    }

    @Override
    public void handleLimitExceededTryAnotherCard() {
        handleSearchStopped();
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE);
    }

    @Override
    public void handleLimitExceededInsertCard() {
        handleSearchStopped();
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE);
    }

    @Override
    public void handleOnRequestTapCard() {
        handleSearchStopped();
        hudToaster.toastShortHud(HudToasts.ACTIVITY_SEARCH_REQUEST_TAP);
    }

}
