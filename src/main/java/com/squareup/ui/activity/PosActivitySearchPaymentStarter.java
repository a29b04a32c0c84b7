/*
 * Turns a card dip or a contactless tap into a transaction-history search key instead of a charge.
 * register() ties everything to a Mortar scope: on entry this object becomes the EMV insert/remove
 * processor and the NFC auth delegate, and an inner Listener receives EMV, completion and PIN
 * callbacks. On exit any payment is cancelled and those listeners are removed. A dip starts a
 * payment of SEARCH_AMOUNT on the active reader. When authorization bytes come back through
 * sendAuthorization, an NFC authorization request or an offline approval, they are converted to an
 * InstrumentSearch, given to the SearchListener, and the payment is cancelled. searchListener is
 * set only between scope entry and exit, and every callback path dereferences it.
 */
package com.squareup.ui.activity;

import com.squareup.activity.ActivitySearchInstrumentConverter;
import com.squareup.cardreader.CardInfo;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.EmvApplication;
import com.squareup.cardreader.EmvListener;
import com.squareup.cardreader.PaymentCompletionListener;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.PaymentTimings;
import com.squareup.cardreader.PinRequestData;
import com.squareup.cardreader.PinRequestListener;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor;
import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.log.ReaderSessionIds;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.GetBillsRequest;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.ui.NfcAuthData;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.util.Clock;
import com.squareup.util.Preconditions;
import com.squareup.wavpool.swipe.SwipeEvents;

import java.util.List;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

/**
 * Implementation of activity search payment starting. Contains the logic required to
 * start a payment by inserting a card or tapping a contactless card.
 *
 * This implementation can only be active from a single scope at a time.
 */
public class PosActivitySearchPaymentStarter
    implements ActivitySearchPaymentStarter, EmvCardInsertRemoveProcessor, NfcProcessor.NfcAuthDelegate {
  /**
   * Passed as the amount both to the dipped reader's startPayment and to the contactless readers.
   * Each path that yields a search result cancels the payment straight afterwards.
   */
  private static final int SEARCH_AMOUNT = 1;

  private final ActiveCardReader activeCardReader;
  /**
   * Marked as dip-started in startPayment and reset at the start of every cancel, including
   * cancels made when no reader is active.
   */
  private final CardholderNameProcessor.NameFetchInfo nameFetchInfo;
  private final ReaderSessionIds readerSessionIds;
  private final PaymentCounter paymentCounter;
  private final Clock clock;
  private final EmvDipScreenHandler emvDipScreenHandler;
  private final CardReaderListeners cardReaderListeners;
  private final NfcProcessor nfcProcessor;
  private final DippedCardTracker dippedCardTracker;
  private final ShowFullHistoryPermissionController historyPermissionController;
  private final StatusDisplay statusDisplay;

  /**
   * Assigned in onEnterScope and set to null in onExitScope. The Listener, the StatusDisplay and
   * the processEmv callbacks all call through it without a null check.
   */
  private ActivitySearchPaymentStarter.SearchListener searchListener;
  /**
   * True from startPayment until the next cancel. It makes sure onEmvPaymentTerminated is reported
   * once per started payment. For example, if a card error cancels first and card removal cancels
   * again, the second cancel sees false and reports nothing.
   */
  private boolean hasStartedPayment = false;

  @Inject PosActivitySearchPaymentStarter(ActiveCardReader activeCardReader,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo,
      ReaderSessionIds readerSessionIds, PaymentCounter paymentCounter, Clock clock,
      EmvDipScreenHandler emvDipScreenHandler, CardReaderListeners cardReaderListeners,
      NfcProcessor nfcProcessor, DippedCardTracker dippedCardTracker,
      ShowFullHistoryPermissionController historyPermissionController) {
    this.activeCardReader = activeCardReader;
    this.nameFetchInfo = nameFetchInfo;
    this.readerSessionIds = readerSessionIds;
    this.paymentCounter = paymentCounter;
    this.clock = clock;
    this.emvDipScreenHandler = emvDipScreenHandler;
    this.cardReaderListeners = cardReaderListeners;
    this.nfcProcessor = nfcProcessor;
    this.dippedCardTracker = dippedCardTracker;
    this.historyPermissionController = historyPermissionController;

    // A single StatusDisplay is reused both when enabling and when disabling the contactless
    // field, so reader status always reaches the current searchListener.
    this.statusDisplay = new StatusDisplay();
  }

  /**
   * Throws before touching any state if there is no active reader. The flag is set before the
   * reader call, so a later cancel still reports termination even if startPayment on the reader
   * fails.
   */
  private void startPayment() {
    if (!activeCardReader.hasActiveCardReader()) {
      throw new IllegalStateException("Tried to start payment without an active card reader");
    }
    nameFetchInfo.setDipPaymentStarted();
    CardReader cardReader = activeCardReader.getActiveCardReader();
    hasStartedPayment = true;
    readerSessionIds.onEmvPaymentStarted(cardReader.getId());
    paymentCounter.onPaymentStarted(cardReader.getId());
    cardReader.startPayment(SEARCH_AMOUNT, clock.getCurrentTimeMillis());
  }

  /**
   * Called after every result or error and again on scope exit. Repeated calls are harmless: the
   * flag makes termination report once.
   */
  private void cancelPaymentOnActiveCardReader() {
    nameFetchInfo.reset();
    if (!activeCardReader.hasActiveCardReader()) {
      return;
    }
    CardReader cardReader = activeCardReader.getActiveCardReader();
    if (hasStartedPayment) {
      readerSessionIds.onEmvPaymentTerminated(cardReader.getId());
      hasStartedPayment = false;
    }
    // Cancels on the reader only while it reports being in a payment, so a reader that has already
    // finished or terminated is not cancelled twice.
    if (cardReader.getCardReaderInfo().isInPayment()) {
      cardReader.cancelPayment();
    }
    // Releases the active reader whether or not a payment was started here.
    activeCardReader.unsetActiveCardReader(cardReader.getId());
  }

  @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
    // If the dipped card must be reinserted first, or the full-history permission is not granted,
    // the dip is ignored entirely: no listener call, no payment and no tracker update.
    if (!canSearchActivities()) return;
    // Installs a fresh Listener as PIN delegate before the payment starts, so a PIN request from
    // this payment is answered with an error and a cancel.
    becomePinRequestDelegate();
    searchListener.onCardInserted();
    startPayment();
    // Reported to the tracker right after starting, because this payment is only a search and is
    // never carried to completion.
    dippedCardTracker.onEmvTransactionCompleted(cardReaderInfo.getCardReaderId());
  }

  /**
   * Runs without the canSearchActivities check, so removing a card always notifies the listener
   * and cancels, even after an ignored insert.
   */
  @Override public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
    searchListener.onCardRemoved();
    cancelPaymentOnActiveCardReader();
    dippedCardTracker.onCardRemoved(cardReaderInfo.getCardReaderId());
  }

  @Override
  public void register(MortarScope scope,
      final ActivitySearchPaymentStarter.SearchListener searchListener,
      final NfcProcessor.NfcErrorHandler nfcErrorHandler) {
    // All hookups happen in onEnterScope, not at register time, so they exist only while the scope
    // is alive, and onExitScope undoes them.
    scope.register(new Scoped() {
      @Override
      public void onEnterScope(MortarScope scope) {
        emvDipScreenHandler.registerEmvCardInsertRemoveProcessor(scope, PosActivitySearchPaymentStarter.this);

        Listener listener = new Listener();
        cardReaderListeners.setEmvListener(listener);
        cardReaderListeners.setPaymentCompletionListener(listener);
        cardReaderListeners.setPinRequestListener(listener);
        PosActivitySearchPaymentStarter.this.searchListener = searchListener;

        nfcProcessor.registerNfcAuthDelegate(scope, PosActivitySearchPaymentStarter.this);
        // Both hooks are empty, so calls from NfcProcessor to set or unset a completion listener
        // have no effect for this scope.
        nfcProcessor.registerNfcListener(scope, new NfcProcessor.NfcListenerOverrider() {
              @Override public void setPaymentCompletionListener() {
              }

              @Override public void unsetPaymentCompletionListener() {
              }
            });
        nfcProcessor.registerErrorListenerForScope(scope, nfcErrorHandler);
      }

      @Override
      public void onExitScope() {
        // Cancels before removing listeners and clearing searchListener. The cancel path itself
        // uses neither.
        cancelPaymentOnActiveCardReader();

        cardReaderListeners.unsetEmvListener();
        cardReaderListeners.unsetPaymentCompletionListener();
        cardReaderListeners.unsetPinRequestListener();

        PosActivitySearchPaymentStarter.this.searchListener = null;

        // Stops the contactless field as well, so no reader keeps searching after the scope ends.
        nfcProcessor.cancelPaymentOnAllContactlessReaders();
      }
    });
  }

  /**
   * Both conditions must hold. A card that must be reinserted blocks the search even when
   * permission is granted.
   */
  private boolean canSearchActivities() {
    return !dippedCardTracker.mustReinsertDippedCard()
        && historyPermissionController.isPermissionGranted();
  }

  @Override
  public void enableContactlessField() {
    // Sets the status display before starting, so readiness and timeout callbacks from the readers
    // reach searchListener.
    nfcProcessor.setStatusDisplay(statusDisplay);
    nfcProcessor.startPaymentOnAllContactlessReadersWithAmount(SEARCH_AMOUNT);
  }

  @Override
  public void disableContactlessField() {
    nfcProcessor.setStatusDisplay(statusDisplay);
    nfcProcessor.cancelPaymentOnAllContactlessReaders();
    // After cancelling contactless, installs a new Listener as PIN delegate, replacing whatever
    // PIN listener was set before.
    becomePinRequestDelegate();
  }

  @Override
  public void onNfcAuthorizationRequestReceived(NfcAuthData authData) {
    // Reads info from the active card reader, so one must be active when the authorization
    // arrives. The bytes are tagged as a contactless entry.
    GetBillsRequest.InstrumentSearch instrumentSearch = ActivitySearchInstrumentConverter
        .instrumentSearchForBytes(activeCardReader.getActiveCardReader().getCardReaderInfo(),
            authData.authorizationData, CardTender.Card.EntryMethod.CONTACTLESS);
    searchListener.onInstrumentSearch(instrumentSearch);
    // The search key is delivered before the cancel, and the cancel then releases the active
    // reader.
    cancelPaymentOnActiveCardReader();
  }

  /**
   * Each call installs a new Listener instance. Every Listener routes PIN requests to
   * cantHandlePinRequest.
   */
  private void becomePinRequestDelegate() {
    // We'll error if we get any request for a pin.
    cardReaderListeners.setPinRequestListener(new Listener());
  }

  /**
   * A search has no way to collect a PIN, so a PIN request is reported as a card error and the
   * payment is cancelled.
   */
  private void cantHandlePinRequest() {
    searchListener.onCardError();
    cancelPaymentOnActiveCardReader();
  }

  /**
   * Only the ready and timeout events are forwarded to searchListener. Reader additions and
   * removals are ignored.
   */
  private final class StatusDisplay implements NfcProcessor.NfcStatusDisplay {
    @Override public void contactlessReaderReadyForPayment(CardReaderId id) {
      searchListener.onSearching();
    }

    @Override public void contactlessReaderAdded(CardReaderId id) {
    }

    @Override public void contactlessReaderRemoved(CardReaderId id) {
    }

    @Override public void contactlessReaderTimedOut(CardReaderId id) {
      searchListener.onFieldTimeout();
    }
  }

  /**
   * Handles three kinds of callback. Result callbacks convert the bytes and cancel. Error and
   * termination callbacks notify searchListener and cancel. Callbacks that do not belong to a
   * search either throw or only log.
   */
  private final class Listener
      implements EmvListener, PaymentCompletionListener, PinRequestListener {
    @Override public void onCardError() {
      searchListener.onCardError();
      cancelPaymentOnActiveCardReader();
    }

    @Override public void onCardRemovedDuringPayment() {
      searchListener.onCardRemovedDuringPayment();
      cancelPaymentOnActiveCardReader();
    }

    @Override public void onUseChipCardDuringFallback() {
      throw new IllegalStateException("onUseChipCardDuringFallback should not be called here.");
    }

    /**
     * A request to fall back to swiping is treated as a card error, and the search does not wait
     * for a swipe.
     */
    @Override
    public void onSwipeForFallback(CardTender.Card.ChipCardFallbackIndicator indicator) {
      searchListener.onCardError();
      cancelPaymentOnActiveCardReader();
    }

    /**
     * With an empty array this throws ArrayIndexOutOfBoundsException before any application is
     * selected.
     */
    @Override public void onListApplications(EmvApplication[] emvApplications) {
      // Just choose the first one.
      activeCardReader.getActiveCardReader().selectApplication(emvApplications[0]);
    }

    /**
     * With an empty list, get(0) throws IndexOutOfBoundsException and no account type is selected.
     */
    @Override public void onAccountSelectionRequired(List<CrPaymentAccountType> accountTypes,
        List<String> accountTypeLabels, String accountSelectionPrompt) {
      // Just choose the first one.
      activeCardReader.getActiveCardReader().selectAccountType(accountTypes.get(0));
    }

    @Override public void onSigRequested() {
      throw new IllegalStateException("onSigRequested should not be called here.");
    }

    @Override public void sendAuthorization(byte[] serverResponse, boolean callCompleteAuthorization,
        CardInfo cardInfo) {
      // The same conversion as the contactless path, but tagged as an EMV entry, with the server
      // response bytes as input.
      GetBillsRequest.InstrumentSearch instrumentSearch = ActivitySearchInstrumentConverter
          .instrumentSearchForBytes(activeCardReader.getActiveCardReader().getCardReaderInfo(),
              serverResponse, CardTender.Card.EntryMethod.EMV);
      searchListener.onInstrumentSearch(instrumentSearch);
      cancelPaymentOnActiveCardReader();
    }

    @Override
    public void onMagFallbackSwipeSuccess(CardTender.Card.ChipCardFallbackIndicator indicator,
        SwipeEvents.SuccessfulSwipe swipe) {
      throw new RuntimeException("onMagSwipeFallbackSuccess should not be called here.");
    }

    /**
     * Only logs and cancels. searchListener is not told.
     */
    @Override
    public void onMagFallbackSwipeFailed(SwipeEvents.FailedSwipe swipe) {
      Timber.d("onMagFallbackSwipeFailed in PosActivitySearchPaymentStarter");
      cancelPaymentOnActiveCardReader();
    }

    @Override
    public void onAudioVisualRequest(CrAudioVisualId index) {
      Timber.d("onAudioVisualRequest in PosActivitySearchPaymentStarter");
    }

    @Override public void onPostAuthEvent() {
      Timber.d("onPostAuthEvent in PosActivitySearchPaymentStarter");
    }

    @Override public void onPaymentApproved(CardReaderInfo cardReaderInfo, byte[] requestData,
        CrPaymentStandardMessage standardMessage, boolean approvedOffline, PaymentTimings timings,
        CardInfo cardInfo) {
      // Fails unless the approval was offline, so an online approval never produces a search here.
      Preconditions.checkState(approvedOffline,
          "Activity Search should only see onPaymentApproved for offline approvals!");
      // Uses the cardReaderInfo passed in rather than the active reader's, and tags the entry as
      // contactless.
      GetBillsRequest.InstrumentSearch instrumentSearch = ActivitySearchInstrumentConverter
          .instrumentSearchForBytes(cardReaderInfo, requestData, CardTender.Card.EntryMethod.CONTACTLESS);
      searchListener.onInstrumentSearch(instrumentSearch);
      cancelPaymentOnActiveCardReader();
    }

    @Override
    public void onPaymentReversed(CardReaderInfo cardReaderInfo,
        byte[] transactionAuthorizationReversalRequestData,
        CrPaymentStandardMessage standardMessage,
        PaymentTimings timings) {
      // A reversal cannot happen because a search payment is never completed, so reaching here
      // throws.
      throw new IllegalStateException();
    }

    @Override
    public void onPaymentDeclined(CardReaderInfo cardReaderInfo,
        byte[] paymentDeclineData,
        CrPaymentStandardMessage standardMessage,
        PaymentTimings timings) {
      // A decline is likewise not expected during a search and throws without notifying
      // searchListener.
      throw new IllegalStateException();
    }

    @Override public void onPaymentTerminated(CardReaderInfo cardReaderInfo,
        CrPaymentStandardMessage standardMessage, PaymentTimings paymentTimings) {
      // Forwards the reader's standard message so the listener can show why the payment ended,
      // then releases the reader.
      searchListener.onPaymentTerminated(standardMessage);
      cancelPaymentOnActiveCardReader();
    }

    @Override public void onPaymentTerminatedDueToSwipe(CardReaderInfo cardReaderInfo,
        SwipeEvents.SuccessfulSwipe swipe) {
      // Hands the swiped card to the listener, so a swipe during the search can still drive it,
      // then cancels the chip payment.
      searchListener.onPaymentTerminatedDueToSwipe(swipe.card);
      cancelPaymentOnActiveCardReader();
    }

    /**
     * Hardware and software PIN requests are handled the same way, through cantHandlePinRequest.
     */
    @Override public void onHardwarePinRequested(CardReaderInfo cardReaderInfo, SecureTouchPinRequestData pinRequestData) {
      cantHandlePinRequest();
    }

    @Override public void onSoftwarePinRequested(CardReaderInfo cardReaderInfo, PinRequestData pinRequestData) {
      cantHandlePinRequest();
    }

    @Override public void onCardholderNameReceived(CardInfo cardInfo) {
      // We don't need to do anything with the cardholder name.
    }
  }
}
