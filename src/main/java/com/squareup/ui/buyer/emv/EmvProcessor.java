/*
 * Drives a card-reader payment (chip dip or contactless) inside a Mortar scope. On entering the
 * scope it registers one inner listener object as the reader's EMV, payment-completion and PIN
 * listener, starts the EMV payment and replays any result the earlier cardholder-name fetch
 * recorded. Reader callbacks fill the smart card tender and lead to authorize or
 * captureOfflineApproved. These promote the tender, subscribe one of three add-tenders consumers
 * to the bill's authorization result, and send the request; a chip approval from the server goes
 * back to the reader as an ARPC under a 10-second cancel timer. The reader's final approved,
 * declined, reversed or terminated callback updates the trackers, the active-reader claim and the
 * UI Listener, and onExitScope undoes the registrations and clears subscriptions, timer and
 * name-fetch state.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.analytics.ReaderEventName;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.CardInfo;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.EmvApplication;
import com.squareup.cardreader.EmvListener;
import com.squareup.cardreader.PaymentCompletionListener;
import com.squareup.cardreader.PaymentTimings;
import com.squareup.cardreader.PinRequestData;
import com.squareup.cardreader.PinRequestListener;
import com.squareup.cardreader.StandardMessageResources.MessageResources;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.log.ReaderEventLogger;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.BillPayment;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.SmartCardTender;
import com.squareup.payment.tender.SmartCardTenderBuilder;
import com.squareup.protos.client.Status;
import com.squareup.protos.client.bills.AddTendersResponse;
import com.squareup.protos.client.bills.CardTender.Card;
import com.squareup.protos.client.bills.CardTender.Card.ChipCardFallbackIndicator;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.register.widgets.GlassSpinner;
import com.squareup.sdk.reader.api.R;
import com.squareup.securetouch.SecureTouchFeature;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.settings.server.Features;
import com.squareup.sonicbranding.SonicBrandingAudioPlayer;
import com.squareup.thread.Main;
import com.squareup.ui.main.EmvSwipePassthroughEnabler;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.Secret;
import com.squareup.util.rx2.Rx2TransformersKt;
import com.squareup.wavpool.swipe.SwipeEvents.FailedSwipe;
import com.squareup.wavpool.swipe.SwipeEvents.SuccessfulSwipe;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

import static com.squareup.analytics.ReaderEventName.CONTACTLESS_PAYMENT_COMPLETE_APPROVED;
import static com.squareup.analytics.ReaderEventName.CONTACTLESS_PAYMENT_COMPLETE_DECLINED;
import static com.squareup.analytics.ReaderEventName.CONTACTLESS_PAYMENT_COMPLETE_TERMINATED;
import static com.squareup.analytics.ReaderEventName.PAYMENT_APPLICATION_SELECTED;
import static com.squareup.analytics.ReaderEventName.PAYMENT_APPLICATION_SELECTION;
import static com.squareup.analytics.ReaderEventName.PAYMENT_CARD_ERROR;
import static com.squareup.analytics.ReaderEventName.PAYMENT_CARD_REMOVED_DURING_PAYMENT;
import static com.squareup.analytics.ReaderEventName.PAYMENT_COMPLETE_APPROVED;
import static com.squareup.analytics.ReaderEventName.PAYMENT_COMPLETE_DECLINED;
import static com.squareup.analytics.ReaderEventName.PAYMENT_COMPLETE_TERMINATED;
import static com.squareup.analytics.ReaderEventName.PAYMENT_MAGSWIPE_FAILURE;
import static com.squareup.analytics.ReaderEventName.PAYMENT_MAGSWIPE_SUCCESS;
import static com.squareup.analytics.ReaderEventName.PAYMENT_SCHEME_FALLBACK;
import static com.squareup.analytics.ReaderEventName.PAYMENT_SEND_ARPC_TO_READER;
import static com.squareup.analytics.ReaderEventName.PAYMENT_SEND_ARQC_TO_SERVER;
import static com.squareup.analytics.ReaderEventName.PAYMENT_TECHNICAL_FALLBACK;
import static com.squareup.analytics.ReaderEventName.PAYMENT_USE_CHIP_CARD;
import static com.squareup.cardreader.StandardMessageResources.forMessage;
import static com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_NONE;
import static com.squareup.glyph.GlyphTypeface.Glyph.CIRCLE_WARNING;
import static com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_READER_INITIATED;
import static com.squareup.ui.buyer.emv.CardholderNameProcessor.Result.NONE;
import static com.squareup.ui.buyer.emv.chooseapplication.ChooseEmvOptionScreen.EMV_ACCOUNT_STRINGS;
import static com.squareup.ui.cardreader.HudToasts.SWIPE_FAILED_SWIPE_STRAIGHT;
import static com.squareup.util.Preconditions.checkState;
import static com.squareup.util.Preconditions.nonNull;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static shadow.com.squareup.mortar.MortarScopes.disposeOnExit;

/**
 * Handles state and tasks associated with a payment that involves a card reader.
 */
public class EmvProcessor implements Scoped {
  /**
   * Time the reader has to finish after an ARPC is sent before the payment is canceled: 10 * 1000
   * = 10000, read as MILLISECONDS in sendArpcToReader.
   */
  private static final long AUTH_TIMEOUT_MILLS = 10 * 1000;

  /**
   * Holds the pending authorization subscription. authorize and captureOfflineApproved clear it
   * before adding one, so only the newest add-tenders consumer receives a result; onExitScope
   * clears it too.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  private final ReaderEventLogger readerEventLogger;
  private final CardReaderHub cardReaderHub;
  private final CardReader cardReader;
  private final ActiveCardReader activeCardReader;
  private final CardReaderPowerMonitor cardReaderPowerMonitor;
  private final DippedCardTracker dippedCardTracker;
  private final EmvSwipePassthroughEnabler emvSwipePassthroughEnabler;
  private final Transaction transaction;
  private final HudToaster hudToaster;
  private final Scheduler mainScheduler;
  /**
   * UI callback target given to Factory.create, which rejects null.
   */
  private final Listener listener;
  private final CardReaderListeners cardReaderListeners;
  private final TenderInEdit tenderInEdit;
  private final TenderStarter tenderStarter;
  private final EmvPaymentStarter emvPaymentStarter;
  private final CardholderNameProcessor.NameFetchInfo nameFetchInfo;
  /**
   * One object serving as EMV, payment-completion and PIN listener; cancelPayment checks that the
   * registered completion listener is this same instance.
   */
  private final InternalListener internalListener;
  private final BuyerLocaleOverride buyerLocaleOverride;
  private final SecureTouchFeature secureTouchFeature;
  private final Features features;
  private final SonicBrandingAudioPlayer sonicBrandingAudioPlayer;

  /**
   * Read from the EmvScope key in onEnterScope. It selects the contactless or EMV entry method and
   * event names, and makes contactless payments skip dipped-card tracking and the name-result
   * replay.
   */
  private boolean isContactless;
  /**
   * Pending ARPC timeout from sendArpcToReader, or null when none is armed;
   * cancelAuthTimeoutRunner disposes it and resets it to null.
   */
  Disposable authTimeoutRunnerDisposable;

  /**
   * Package-private; callers go through Factory.create, which supplies the injected dependencies
   * plus a non-null Listener. The inner listener is built here, so its identity stays fixed for
   * the processor's life.
   */
  EmvProcessor(
      ReaderEventLogger readerEventLogger,
      CardReaderHub cardReaderHub,
      CardReader cardReader,
      ActiveCardReader activeCardReader,
      CardReaderPowerMonitor cardReaderPowerMonitor,
      DippedCardTracker dippedCardTracker,
      EmvSwipePassthroughEnabler emvSwipePassthroughEnabler,
      Transaction transaction,
      HudToaster hudToaster,
      @Main Scheduler mainScheduler,
      Listener listener,
      CardReaderListeners cardReaderListeners,
      TenderInEdit tenderInEdit,
      TenderStarter tenderStarter,
      EmvPaymentStarter emvPaymentStarter,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo,
      BuyerLocaleOverride buyerLocaleOverride,
      SecureTouchFeature secureTouchFeature,
      Features features,
      SonicBrandingAudioPlayer sonicBrandingAudioPlayer) {
    this.readerEventLogger = readerEventLogger;
    this.cardReaderHub = cardReaderHub;
    this.cardReader = cardReader;
    this.activeCardReader = activeCardReader;
    this.cardReaderPowerMonitor = cardReaderPowerMonitor;
    this.dippedCardTracker = dippedCardTracker;
    this.emvSwipePassthroughEnabler = emvSwipePassthroughEnabler;
    this.transaction = transaction;
    this.hudToaster = hudToaster;
    this.mainScheduler = mainScheduler;
    this.listener = listener;
    this.cardReaderListeners = cardReaderListeners;
    this.tenderInEdit = tenderInEdit;
    this.tenderStarter = tenderStarter;
    this.emvPaymentStarter = emvPaymentStarter;
    this.nameFetchInfo = nameFetchInfo;
    this.buyerLocaleOverride = buyerLocaleOverride;
    this.secureTouchFeature = secureTouchFeature;
    this.features = features;
    this.sonicBrandingAudioPlayer = sonicBrandingAudioPlayer;
    this.internalListener = new InternalListener();
  }

  /**
   * Both getters return the same InternalListener, typed as the interface the caller needs.
   */
  PaymentCompletionListener getInternalPaymentCompletionListener() {
    return internalListener;
  }

  EmvListener getInternalEmvListener() {
    return internalListener;
  }

  /**
   * Each factory call builds a fresh consumer; being inner classes, they act on this processor's
   * listener, reader claim and transaction.
   */
  FallbackAddTendersConsumer newFallbackAddTendersConsumer() {
    return new FallbackAddTendersConsumer();
  }

  EmvAddTendersConsumer newEmvAddTendersConsumer(BillPayment billPayment) {
    return new EmvAddTendersConsumer(billPayment);
  }

  OfflineApprovedEmvAddTendersConsumer newOfflineApprovedEmvAddTendersConsumer() {
    return new OfflineApprovedEmvAddTendersConsumer();
  }

  @Override
  public void onEnterScope(MortarScope scope) {
    // The scope key must be an EmvScope or the cast fails. The flag is set before any listener is
    // registered, so every later callback sees the scope's value.
    isContactless = ((EmvScope) RegisterTreeKey.get(scope)).isContactless;
    // All three listener kinds are registered before the payment is set up, so callbacks raised
    // once setUpEmvPayment runs reach this processor.
    cardReaderListeners.setEmvListener(internalListener);
    cardReaderListeners.setPaymentCompletionListener(internalListener);
    cardReaderListeners.setPinRequestListener(internalListener);

    emvPaymentStarter.setUpEmvPayment(isContactless);

    // Replays what the earlier name fetch left in nameFetchInfo, after the listeners are in place.
    handleCardholderNameResult();

    Timber.d("EmvProcessor: subscribe to messages for reader");
    // These three subscriptions carry secure-touch traffic both ways: app events go to the reader,
    // while reader events and the enabled flag go to the feature. disposeOnExit ties each to the
    // scope, so they are outside disposables and survive disposables.clear() in authorize.
    disposeOnExit(scope, secureTouchFeature.eventsForReader()
        .doOnNext(value -> Timber.d("secure touch feature app event received: " + value))
        .subscribe(cardReader::onSecureTouchApplicationEvent));
    disposeOnExit(scope, cardReaderListeners.secureTouchEvents()
        .doOnNext(event -> Timber.d("secure touch feature lcr event received: " + event))
        .subscribe(secureTouchFeature::onSecureTouchFeatureEvent));
    disposeOnExit(scope, cardReaderListeners.isSecureTouchEnabled()
        .doOnNext(bool -> Timber.d("secure touch feature isSecureTouchEnabled received: " + bool))
        .subscribe(bool -> {
          if (bool) {
            secureTouchFeature.onSecureTouchEnabled();
          } else {
            secureTouchFeature.onSecureTouchDisabled();
          }
        }));
    // Sonic branding is initialized only behind this flag; onExitScope shuts it down under the
    // same flag, and onAudioVisualRequest plays audio only when it is set.
    if (features.isEnabled(Features.Feature.READER_FW_SONIC_BRANDING)) {
      sonicBrandingAudioPlayer.initialize();
    }
  }

  @Deprecated
  void restoreAsPaymentCompletionListener() {
    // Puts the inner listener back as the completion listener after another one was registered;
    // cancelPayment's state check expects it to be in place.
    cardReaderListeners.setPaymentCompletionListener(internalListener);
  }

  /**
   * Acts on the state the name fetch recorded. Contactless payments skip this entirely. When the
   * tender already holds auth data, authorization starts at once and the name result is not
   * examined.
   */
  private void handleCardholderNameResult() {
    if (isPaymentContactless()) {
      return;
    }
    if (tenderInEdit.requireSmartCardTender().hasAuthData()) {
      processTenderInEdit();
      return;
    }

    // Pending UI requests (application list, software PIN, hardware PIN) are forwarded, then the
    // result is reset to NONE so a later call does not replay them. DIP_SUCCESS, NONE,
    // DIP_FETCHING and ABORTED_PRE_AUTH need nothing here, and any other value throws
    // IllegalStateException.
    switch (nameFetchInfo.getResult()) {
      case DIP_APPLICATION:
        listener.onListApplications(nameFetchInfo.getApplications());
        readerEventLogger.logPaymentEvent(cardReaderInfo(),
            PAYMENT_APPLICATION_SELECTION,
            PaymentTimings.EMPTY,
            transaction.getTenderIdPair());
        nameFetchInfo.setResult(NONE);
        break;
      case PIN_REQUESTED:
        listener.onSoftwarePinRequested(nameFetchInfo.getPinRequestInfo());
        nameFetchInfo.setResult(NONE);
        break;
      case HARDWARE_PIN_REQUESTED:
        listener.onHardwarePinRequested(nameFetchInfo.getSecureTouchPinRequestData());
        nameFetchInfo.setResult(NONE);
        break;
      case DIP_SUCCESS:
      case NONE:
      case DIP_FETCHING:
      case ABORTED_PRE_AUTH:
        break;
      // CARD_ERROR is forwarded but, unlike the request cases, the result is not reset.
      case CARD_ERROR:
        listener.onCardError();
        break;
      default:
        throw new IllegalStateException(nameFetchInfo.getResult() + " not handled");
    }
  }

  /**
   * Undoes onEnterScope: unregisters the three listeners, drops any pending authorization
   * subscription and ARPC timer, and resets the name-fetch state. The secure-touch subscriptions
   * are disposed by disposeOnExit instead.
   */
  @Override public void onExitScope() {
    cardReaderListeners.unsetPaymentCompletionListener();
    cardReaderListeners.unsetEmvListener();
    cardReaderListeners.unsetPinRequestListener();
    disposables.clear();
    cancelAuthTimeoutRunner();
    nameFetchInfo.reset();
    if (features.isEnabled(Features.Feature.READER_FW_SONIC_BRANDING)) {
      sonicBrandingAudioPlayer.shutDown(true);
    }
  }

  /**
   * Reads the tender already in flight on the bill, so it reflects a tender that authorize or
   * captureOfflineApproved has promoted.
   */
  boolean askForSig() {
    return transaction.requireBillPayment()
        .requireSmartCardTenderInFlight()
        .askForSignature();
  }

  @Deprecated // TODO: remove
  boolean askForTip() {
    // Prefers the tender still in edit; once it has been promoted, the bill's in-flight tender
    // answers instead.
    BillPayment billPayment = transaction.requireBillPayment();
    return tenderInEdit.isSmartCardTender()
        ? tenderInEdit.requireSmartCardTender().askForTip()
        : billPayment.requireSmartCardTenderInFlight().askForTip();
  }

  /**
   * Handles a magstripe swipe made after the chip asked for fallback. The swipe's reader must win
   * the active-reader claim and be known to the hub, otherwise the swipe is dropped silently. The
   * swipe card, fallback type and reader info go on the tender before authorizing; since the
   * tender is then a fallback, authorize subscribes FallbackAddTendersConsumer.
   */
  void submitFallbackSwipe(SuccessfulSwipe swipe, ChipCardFallbackIndicator indicator) {
    // If there is another active card reader, don't process this swipe.
    if (!activeCardReader.setActiveCardReader(swipe.cardReaderId)) {
      return;
    }

    CardReader fallbackCardReader = cardReaderHub.getCardReader(swipe.cardReaderId);
    // Null when the hub has no reader for this id.
    if (fallbackCardReader == null) {
      return;
    }

    emvSwipePassthroughEnabler.refreshSwipePassthrough();
    // Cancels payments on every other reader so only the swiping reader carries this payment.
    stopPaymentOnOtherReaders(swipe.cardReaderId);

    SmartCardTenderBuilder smartCardTenderBuilder = tenderInEdit.requireSmartCardTender();
    smartCardTenderBuilder.setFallbackSwipeData(swipe.card);
    smartCardTenderBuilder.setFallbackType(indicator);
    smartCardTenderBuilder.setCardReaderInfo(fallbackCardReader.getCardReaderInfo());
    authorizeSmartCardTender(transaction.requireBillPayment());
    // Fallback tenders never arm the ARPC timer (sendArpcToReader returns early for them); this
    // clears any timer left from the chip attempt.
    cancelAuthTimeoutRunner();
  }

  /**
   * A plain swipe abandons the EMV flow. Passthrough is refreshed before the check; when another
   * reader is active the swipe is ignored. Otherwise other readers are canceled, the timer
   * stopped, the payment or tender dropped, and a new tender flow starts from the swipe.
   */
  void submitLegacySwipe(SuccessfulSwipe swipe) {
    emvSwipePassthroughEnabler.refreshSwipePassthrough();
    CardReaderId swipeReaderId = swipe.cardReaderId;
    if (activeCardReader.isOtherActiveCardReader(swipeReaderId)) {
      Timber.d("Ignoring legacy swipe. A different card reader is active.");
      return;
    }

    stopPaymentOnOtherReaders(swipeReaderId);
    performPaymentTerminatedTasks();
    tenderStarter.startTenderFlowWithSwipe(swipe);
  }

  void processTenderInEdit() {
    BillPayment billPayment = transaction.requireBillPayment();

    // Only a smart card tender in edit is authorized here; any other tender returns without
    // action.
    if (!tenderInEdit.isSmartCardTender()) {
      return;
    }
    authorizeSmartCardTender(billPayment);
  }

  /**
   * Does nothing unless the reader reports a payment in progress. The outcome is handled right
   * here through onPaymentCanceledOrTerminated with CR_PAYMENT_STD_MSG_NONE, which drops the
   * payment and notifies the listener; the state check insists the inner listener is still the
   * completion listener.
   */
  void cancelPayment() {
    if (cardReaderInfo().isInPayment()) {
      PaymentCompletionListener paymentCompletionListener =
          cardReaderListeners.getPaymentCompletionListener();
      checkState(
          paymentCompletionListener == internalListener,
          "Expected payment completion listener to be %s. Actual listener is: %s",
          internalListener, cardReaderListeners.getPaymentCompletionListener());

      cardReader.cancelPayment();
      onPaymentCanceledOrTerminated(CR_PAYMENT_STD_MSG_NONE);
    }
  }

  void selectApplication(EmvApplication app) {
    // Logs the buyer's application choice before passing it to the reader.
    readerEventLogger.logPaymentEvent(cardReaderInfo(),
        PAYMENT_APPLICATION_SELECTED,
        PaymentTimings.EMPTY,
        transaction.getTenderIdPair());
    cardReader.selectApplication(app);
  }

  /**
   * Stores the account type and a display name on the tender before telling the reader.
   * blockingFirst blocks the calling thread until the buyer locale override yields its first
   * LocaleOverrideFactory, whose resources resolve the string that EMV_ACCOUNT_STRINGS maps to
   * this type.
   */
  void selectAccountType(CrPaymentAccountType accountType) {
    tenderInEdit.requireSmartCardTender().setAccountType(accountType);
    LocaleOverrideFactory localeOverrideFactory =
        buyerLocaleOverride.localeOverrideFactory().blockingFirst();
    tenderInEdit.requireSmartCardTender().setBuyerSelectedAccountName(
        localeOverrideFactory.getRes().getString(EMV_ACCOUNT_STRINGS.get(accountType)));
    cardReader.selectAccountType(accountType);
  }

  void onPinPadReset() {
    cardReader.onPinPadReset();
  }

  void onPinBypass() {
    cardReader.onPinBypass();
  }

  void onPinDigitEntered(int digit) {
    // Each digit is wrapped in Secret before it reaches the reader.
    cardReader.onPinDigitEntered(new Secret<>(digit));
  }

  void submitPinBlock() {
    cardReader.submitPinBlock();
  }

  /**
   * Sends a tender still in edit: online authorization unless the reader approved it offline, in
   * which case it is captured. Both paths pass true, promoting the tender in edit onto the bill.
   */
  void authorizeSmartCardTender(BillPayment billPayment) {
    if (!tenderInEdit.requireSmartCardTender().wasTenderApprovedOffline()) {
      authorize(billPayment, true);
    } else {
      captureOfflineApproved(billPayment, true);
    }
  }

  /**
   * Retries a tender already on the bill, so promotion is skipped (false). With no smart card
   * tender in flight, or one not approved offline, the online path is taken.
   */
  void reauthorizeSmartCardTender(BillPayment billPayment) {
    checkState(!tenderInEdit.isSmartCardTender(),
        "EmvProcessor::reauthorizeSmartCardTender tenderInEdit is not smart card tender");
    if (!billPayment.hasSmartCardTenderInFlight()
        || !billPayment.requireSmartCardTenderInFlight().wasTenderApprovedOffline()) {
      authorize(billPayment, false);
    } else {
      captureOfflineApproved(billPayment, false);
    }
  }

  /**
   * Fallback tenders return at once, since a swiped card has no chip to receive an ARPC.
   */
  void sendArpcToReader(SmartCardTender smartCardTender) {
    if (smartCardTender.isFallback()) {
      return;
    }

    readerEventLogger.logPaymentEvent(cardReaderInfo(),
        PAYMENT_SEND_ARPC_TO_READER,
        PaymentTimings.EMPTY,
        transaction.getTenderIdPair());
    // Hands the server's response cryptogram on the tender to the reader.
    cardReader.processARPC(smartCardTender.getARPC());

    // Arms a 10000 ms timer on the main scheduler. The approved, declined and reversed callbacks
    // cancel it, as does a termination this reader owns; if none arrives in time, cancelPayment
    // ends the reader payment.
    authTimeoutRunnerDisposable = Completable.timer(AUTH_TIMEOUT_MILLS, MILLISECONDS, mainScheduler)
        .subscribe(() -> {
          Timber.d("Canceling an ARPC that timed out!");
          cancelPayment();
        });
  }

  /**
   * Trackers are updated in every case. When another reader holds the active claim it returns
   * false and leaves the payment alone; otherwise it releases this reader's claim, logs the
   * termination, stops the timer, drops the payment or tender, tells the listener and returns
   * true.
   */
  private boolean handleTerminatedPayment(MessageResources messageResources) {
    CardReaderId cardReaderId = cardReader.getId();
    updateTrackersOnCompletedTransaction(cardReaderId);

    if (activeCardReader.isOtherActiveCardReader(cardReaderId)) {
      return false;
    }
    activeCardReader.unsetActiveCardReader(cardReader.getId());

    readerEventLogger.logPaymentEvent(cardReaderInfo(),
        isPaymentContactless() ? CONTACTLESS_PAYMENT_COMPLETE_TERMINATED
            : PAYMENT_COMPLETE_TERMINATED,
        PaymentTimings.EMPTY,
        transaction.getTenderIdPair());

    performPaymentTerminatedTasks();

    listener.onPaymentCanceled(messageResources);
    return true;
  }

  /**
   * Dipped-card tracking applies only to contact payments; the name-fetch state is reset for every
   * completion.
   */
  private void updateTrackersOnCompletedTransaction(CardReaderId cardReaderId) {
    if (!isPaymentContactless()) {
      dippedCardTracker.onEmvTransactionCompleted(cardReaderId);
    }
    nameFetchInfo.reset();
  }

  /**
   * Shared by terminations, legacy swipes and fallback server errors: stop the ARPC timer, then
   * drop the payment or tender as reader-initiated.
   */
  private void performPaymentTerminatedTasks() {
    cancelAuthTimeoutRunner();
    transaction.dropPaymentOrTender(false, CANCEL_BILL_READER_INITIATED);
  }

  /**
   * A second call finds null and does nothing.
   */
  void cancelAuthTimeoutRunner() {
    if (authTimeoutRunnerDisposable != null) {
      authTimeoutRunnerDisposable.dispose();
      authTimeoutRunnerDisposable = null;
    }
  }

  /**
   * Cancels each other reader that reports a payment in progress, leaving the given reader alone.
   */
  private void stopPaymentOnOtherReaders(CardReaderId activeReaderId) {
    for (CardReader otherCardReader : cardReaderHub.getCardReaders()) {
      CardReaderInfo otherCardReaderInfo = otherCardReader.getCardReaderInfo();
      if (!otherCardReaderInfo.getCardReaderId().equals(activeReaderId)
          && otherCardReaderInfo.isInPayment()) {
        otherCardReader.cancelPayment();
      }
    }
  }

  /**
   * Picks the message shown to the buyer: the in-flight tender's declined resources for the
   * standard message when the bill has such a tender, otherwise the generic resources for that
   * message. For example, cancelPayment passes CR_PAYMENT_STD_MSG_NONE and a swipe termination
   * passes CR_PAYMENT_STD_MSG_USE_MAG_STRIP.
   */
  private void onPaymentCanceledOrTerminated(CrPaymentStandardMessage standardMessage) {
    BillPayment billPayment = transaction.requireBillPayment();
    MessageResources messageResources =
        billPayment.hasSmartCardTenderInFlight()
            ? billPayment.requireSmartCardTenderInFlight()
            .getDeclinedMessageResources(standardMessage)
            : forMessage(standardMessage);

    handleTerminatedPayment(messageResources);
  }

  /**
   * Path for a tender the reader approved offline: the UI is told authorization started, the
   * tender is optionally promoted, and state checks require it to be offline-approved and not a
   * fallback. No ARPC is sent; OfflineApprovedEmvAddTendersConsumer reports the server's answer.
   */
  private void captureOfflineApproved(BillPayment billPayment, boolean promoteTender) {
    listener.onAuthorizing(cardReaderInfo().isCardPresenceRequired());
    if (promoteTender) {
      billPayment.promoteSmartCardTender();
    }
    checkState(billPayment.requireSmartCardTenderInFlight().wasTenderApprovedOffline(),
        "EmvProcessor::captureOfflineApproved billPayment tender was not approved offline");
    // Read before authorize() so the same bytes become the capture args at the end.
    byte[] smartCardDataAuth = billPayment.requireSmartCardTenderInFlight().getSmartCardDataAuth();
    checkState(!billPayment.requireSmartCardTenderInFlight().isFallback(),
        "EmvProcessor::captureOfflineApproved billPayment smart card tender is fallback");

    // Clearing first disposes any consumer from an earlier attempt, so its result no longer
    // reaches the UI.
    disposables.clear();
    // Delay the result so the spinner stays up for a minimum time.
    disposables.add(billPayment.prepareToAuthorize()
        .compose(Rx2TransformersKt.delayEmission(800L, GlassSpinner.MIN_SPINNER_TIME_UNIT,
            mainScheduler))
        .subscribe(newOfflineApprovedEmvAddTendersConsumer()));

    // The result subscription is in place before authorize() starts the request.
    readerEventLogger.logPaymentEvent(cardReaderInfo(),
        PAYMENT_SEND_ARQC_TO_SERVER,
        PaymentTimings.EMPTY,
        transaction.getTenderIdPair());
    billPayment.authorize();

    SmartCardTender smartCardTender = billPayment.requireSmartCardTenderInFlight();
    // Capture args must not be set yet; they are filled from the offline auth bytes only after
    // authorize() is called.
    checkState(!smartCardTender.hasSmartCardCaptureArgs(),
        "EmvProcessor::captureOfflineApproved smartCardTender has card capture args");
    smartCardTender.setSmartCardCaptureArgs(smartCardDataAuth);
  }

  /**
   * Online path: notify the UI with the reader's card-presence flag, optionally promote the
   * tender, subscribe a consumer chosen by tender type, log, then authorize. Fallback tenders get
   * FallbackAddTendersConsumer, which ends the payment from the server answer alone; chip tenders
   * get EmvAddTendersConsumer, which passes the answer to the reader. Each result is delayed by
   * 800 in GlassSpinner.MIN_SPINNER_TIME_UNIT.
   */
  private void authorize(BillPayment billPayment, boolean promoteTender) {
    listener.onAuthorizing(cardReaderInfo().isCardPresenceRequired());
    if (promoteTender) {
      billPayment.promoteSmartCardTender();
    }

    disposables.clear();
    // Delay the result so the spinner stays up for a minimum time.
    if (billPayment.requireSmartCardTenderInFlight().isFallback()) {
      disposables.add(billPayment.prepareToAuthorize()
          .compose(Rx2TransformersKt.delayEmission(800L, GlassSpinner.MIN_SPINNER_TIME_UNIT,
              mainScheduler))
          .subscribe(newFallbackAddTendersConsumer()));
    } else {
      disposables.add(billPayment.prepareToAuthorize()
          .compose(Rx2TransformersKt.delayEmission(800L, GlassSpinner.MIN_SPINNER_TIME_UNIT,
              mainScheduler))
          .subscribe(newEmvAddTendersConsumer(billPayment)));
    }

    readerEventLogger.logPaymentEvent(cardReaderInfo(),
        PAYMENT_SEND_ARQC_TO_SERVER,
        PaymentTimings.EMPTY,
        transaction.getTenderIdPair());
    billPayment.authorize();
  }

  /**
   * The rejection status and both localized strings must be present, because the consumers build
   * MessageResources from them; nonNull fails on the first missing one.
   */
  private void verifyStatus(Status status) {
    nonNull(status, "status");
    nonNull(status.localized_title, "localized_title");
    nonNull(status.localized_description, "localized_description");
  }

  private CardReaderInfo cardReaderInfo() {
    return cardReader.getCardReaderInfo();
  }

  private boolean isPaymentContactless() {
    return isContactless;
  }

  /**
   * The scope's contactless flag picks the event name; the reader's own timings are logged when
   * given.
   */
  private void logPaymentApproved(CardReaderInfo cardReaderInfo, PaymentTimings paymentTimings) {
    readerEventLogger.logPaymentEvent(cardReaderInfo,
        isPaymentContactless() ? CONTACTLESS_PAYMENT_COMPLETE_APPROVED
            : PAYMENT_COMPLETE_APPROVED,
        paymentTimings,
        transaction.getTenderIdPair());
  }

  private void logPaymentDeclined(CardReaderInfo cardReaderInfo, PaymentTimings paymentTimings) {
    readerEventLogger.logPaymentEvent(cardReaderInfo,
        isPaymentContactless() ? CONTACTLESS_PAYMENT_COMPLETE_DECLINED
            : PAYMENT_COMPLETE_DECLINED,
        paymentTimings,
        transaction.getTenderIdPair());
  }

  /**
   * Result handler for offline-approved captures. Success approves at once because the reader
   * already approved. A retryable error asks the listener to retry, a server rejection terminates
   * with the server's title and description, and a client error cancels the reader payment; other
   * errors are not acted on.
   */
  class OfflineApprovedEmvAddTendersConsumer
      implements Consumer<SuccessOrFailure<AddTendersResponse>> {
    @Override public void accept(SuccessOrFailure<AddTendersResponse> successOrFailure) {
      successOrFailure.handle(addTendersResponse -> {
        listener.onPaymentApproved();
        logPaymentApproved(cardReaderInfo(), PaymentTimings.EMPTY);
        // TODO log payment approved from offline mode
        // and flush log event for the payment when there is connection
      }, error -> {
        if (error.getRetryable()) {
          listener.retryableError();
          return;
        }
        ReceivedResponse received = error.getReceived();
        if (received instanceof ReceivedResponse.Okay.Rejected) {
          ReceivedResponse.Okay.Rejected<AddTendersResponse> response =
              (ReceivedResponse.Okay.Rejected<AddTendersResponse>) received;
          Status status = response.getResponse().status;
          verifyStatus(status);
          handleTerminatedPayment(
              new MessageResources(CIRCLE_WARNING,
                  status.localized_title,
                  status.localized_description));
        } else if (received instanceof ReceivedResponse.Error.ClientError) {
          cancelPayment();
        }
      });
    }
  }

  /**
   * Result handler for online chip authorization; it keeps the bill it was created for so
   * responses can be matched to it.
   */
  class EmvAddTendersConsumer implements Consumer<SuccessOrFailure<AddTendersResponse>> {
    private final BillPayment billPayment;

    EmvAddTendersConsumer(BillPayment billPayment) {
      this.billPayment = billPayment;
    }

    @Override public void accept(SuccessOrFailure<AddTendersResponse> successOrFailure) {
      successOrFailure.handle(addTendersResponse -> {
        // A success is dropped when no reader holds the active claim.
        if (!activeCardReader.hasActiveCardReader()) {
          return;
        }

        // Only send the ARPC if the response belongs to this bill.
        if (billPayment.getBillId() == null
            || !addTendersResponse.bill_id_pair.client_id.equals(
            billPayment.getBillId().client_id)) {
          return;
        }
        // The in-flight tender's ARPC goes to the reader, which also arms the cancel timer.
        sendArpcToReader(billPayment.requireSmartCardTenderInFlight());
      }, error -> {
        if (error.getRetryable()) {
          listener.retryableError();
          return;
        }
        ReceivedResponse received = error.getReceived();
        // A server rejection is not shown here: the error text is stored on the tender, and the
        // tender's ARPC is then sent to the reader just as on success.
        if (received instanceof ReceivedResponse.Okay.Rejected) {
          ReceivedResponse.Okay.Rejected<AddTendersResponse> response =
              (ReceivedResponse.Okay.Rejected<AddTendersResponse>) received;
          Status status = response.getResponse().status;
          verifyStatus(status);

          SmartCardTender smartCardTender =
              billPayment.requireSmartCardTenderInFlight();
          smartCardTender.setServerError(status.localized_title, status.localized_description);
          sendArpcToReader(smartCardTender);
        } else if (received instanceof ReceivedResponse.Error.ClientError) {
          // A client error cancels the reader payment, which notifies the listener through
          // onPaymentCanceledOrTerminated.
          cancelPayment();
        }
      });
    }
  }

  /**
   * Result handler for swiped fallback tenders, where the server answer ends the payment since no
   * chip takes part. The success, rejection, server-error and client-error branches release the
   * active-reader claim; a network error only asks for a retry and keeps it.
   */
  class FallbackAddTendersConsumer
      implements Consumer<SuccessOrFailure<AddTendersResponse>> {

    @Override public void accept(SuccessOrFailure<AddTendersResponse> successOrFailure) {
      successOrFailure.handle(addTendersResponse -> {
        listener.onPaymentApproved();
        logPaymentApproved(cardReaderInfo(), PaymentTimings.EMPTY);
        finishedWithFallbackCardReader();
      }, error -> {
        ReceivedResponse received = error.getReceived();
        if (received instanceof ReceivedResponse.Okay.Rejected) {

          ReceivedResponse.Okay.Rejected<AddTendersResponse> response =
              (ReceivedResponse.Okay.Rejected<AddTendersResponse>) received;
          Status status = response.getResponse().status;
          verifyStatus(status);
          // A rejection drops the payment and shows the server's text as a decline.
          transaction.dropPaymentOrTender(true, CANCEL_BILL_READER_INITIATED);
          listener.onPaymentDeclined(new MessageResources(
              CIRCLE_WARNING,
              status.localized_title,
              status.localized_description));
          logPaymentDeclined(cardReaderInfo(), PaymentTimings.EMPTY);
          finishedWithFallbackCardReader();
        } else if (received instanceof ReceivedResponse.Error.NetworkError) {
          // TODO: show difference between no connection and no server
          listener.retryableError();
        } else if (received instanceof ReceivedResponse.Error.ServerError) {
          MessageResources serverErrorMessageResources =
              new MessageResources(CIRCLE_WARNING, R.string.square_unavailable_title,
                  R.string.square_unavailable_message);
          // When another reader holds the claim, handleTerminatedPayment does nothing and returns
          // false, so the timer stop and payment drop are done here.
          if (!handleTerminatedPayment(serverErrorMessageResources)) {
            performPaymentTerminatedTasks();
          }
          finishedWithFallbackCardReader();
        } else if (received instanceof ReceivedResponse.Error.ClientError) {
          cancelPayment();
          finishedWithFallbackCardReader();
        }
      });
    }

    /**
     * Releases whichever reader is active; after a fallback swipe that is the swiping reader,
     * claimed in submitFallbackSwipe.
     */
    private void finishedWithFallbackCardReader() {
      if (activeCardReader.hasActiveCardReader()) {
        activeCardReader.unsetActiveCardReader(activeCardReader.getActiveCardReaderId());
      }
    }
  }

  // region EMV Listener Functions

  private class InternalListener implements EmvListener, PaymentCompletionListener,
      PinRequestListener {

    /**
     * Forwards the error, releases this reader's claim and logs; the payment itself is not dropped
     * here.
     */
    @Override public void onCardError() {
      listener.onCardError();
      activeCardReader.unsetActiveCardReader(cardReader.getId());

      readerEventLogger.logPaymentEvent(cardReaderInfo(),
          PAYMENT_CARD_ERROR,
          PaymentTimings.EMPTY,
          transaction.getTenderIdPair());
    }

    @Override public void onCardRemovedDuringPayment() {
      // Ignore the callback for readers that don't require card presence.
      if (!cardReaderInfo().isCardPresenceRequired()) {
        Timber.d("Skipping EmvListener#onCardRemovedDuringPayment because isCardPresenceRequired is false");
        return;
      }
      // With card presence required, the UI is told and this reader's claim released before
      // logging.
      listener.onCardRemovedDuringPayment();
      activeCardReader.unsetActiveCardReader(cardReader.getId());

      readerEventLogger.logPaymentEvent(cardReaderInfo(),
          PAYMENT_CARD_REMOVED_DURING_PAYMENT,
          PaymentTimings.EMPTY,
          transaction.getTenderIdPair());
    }

    @Override public void onUseChipCardDuringFallback() {
      // The reader wants the chip instead of a swipe; the claim is released so a new dip can
      // start.
      listener.onUseChipCardDuringFallback();
      activeCardReader.unsetActiveCardReader(cardReader.getId());

      readerEventLogger.logPaymentEvent(cardReaderInfo(),
          PAYMENT_USE_CHIP_CARD,
          PaymentTimings.EMPTY,
          transaction.getTenderIdPair());
    }

    /**
     * Records the fallback type on the tender, releases this reader's claim and prompts for a
     * swipe. TECHNICAL logs PAYMENT_TECHNICAL_FALLBACK; every other indicator logs
     * PAYMENT_SCHEME_FALLBACK.
     */
    @Override
    public void onSwipeForFallback(ChipCardFallbackIndicator indicator) {
      tenderInEdit.requireSmartCardTender().setFallbackType(indicator);
      activeCardReader.unsetActiveCardReader(cardReader.getId());
      listener.onSwipeChipCardForFallback(indicator);

      ReaderEventName errorLog = indicator == ChipCardFallbackIndicator.TECHNICAL
          ? PAYMENT_TECHNICAL_FALLBACK
          : PAYMENT_SCHEME_FALLBACK;

      readerEventLogger.logPaymentEvent(cardReaderInfo(),
          errorLog,
          PaymentTimings.EMPTY,
          transaction.getTenderIdPair());
    }

    @Override
    public void onMagFallbackSwipeSuccess(ChipCardFallbackIndicator indicator,
        SuccessfulSwipe swipe) {
      // Moves the active claim from this reader to the swiping reader before submitting.
      // submitFallbackSwipe calls setActiveCardReader again with the same id and goes on only if
      // that returns true.
      activeCardReader.unsetActiveCardReader(cardReader.getId());
      activeCardReader.setActiveCardReader(swipe.cardReaderId);
      listener.onMagSwipeApproved();
      EmvProcessor.this.submitFallbackSwipe(swipe, indicator);
      readerEventLogger.logPaymentEvent(cardReaderInfo(),
          PAYMENT_MAGSWIPE_SUCCESS,
          PaymentTimings.EMPTY,
          transaction.getTenderIdPair());
    }

    @Override
    public void onMagFallbackSwipeFailed(FailedSwipe swipe) {
      // A failed fallback swipe only toasts and logs; nothing is dropped, so the buyer can swipe
      // again.
      hudToaster.toastShortHud(SWIPE_FAILED_SWIPE_STRAIGHT);

      readerEventLogger.logPaymentEvent(cardReaderInfo(),
          PAYMENT_MAGSWIPE_FAILURE,
          PaymentTimings.EMPTY,
          transaction.getTenderIdPair());
    }

    @Override public void onListApplications(EmvApplication[] applications) {
      listener.onListApplications(applications);

      readerEventLogger.logPaymentEvent(cardReaderInfo(),
          PAYMENT_APPLICATION_SELECTION,
          PaymentTimings.EMPTY,
          transaction.getTenderIdPair());
    }

    @Override public void onAccountSelectionRequired(List<CrPaymentAccountType> options,
        List<String> optionLabels, String instructions) {
      // Only the account types reach the listener; the reader's labels and instructions are not
      // used.
      CrPaymentAccountType[] list = options.toArray(new CrPaymentAccountType[options.size()]);
      listener.onListAccounts(list);
    }

    @Override public void onCardholderNameReceived(CardInfo cardInfo) {
      // no-op because we receive name in sendAuthorization
    }

    @Override
    public void onSigRequested() {
      // Marks the in-flight tender; askForSig reads this flag later.
      transaction.requireBillPayment().requireSmartCardTenderInFlight().setSignatureRequested();
    }

    @Override
    public void onHardwarePinRequested(CardReaderInfo readerInfo, SecureTouchPinRequestData data) {
      listener.onHardwarePinRequested(data);
    }

    @Override
    public void onSoftwarePinRequested(CardReaderInfo readerInfo, PinRequestData data) {
      // The request must come from the active reader. The PIN pad is reset before the UI shows the
      // entry screen.
      checkState(
          activeCardReader.getActiveCardReaderId().equals(readerInfo.getCardReaderId()),
          "CancelTest::onSoftwarePinRequested for a reader other than the active reader");

      EmvProcessor.this.onPinPadReset();
      listener.onSoftwarePinRequested(data);
    }

    /**
     * Reader's hand-off of auth data. The card-presence flag goes on the reader info, where
     * onAuthorizing and onCardRemovedDuringPayment read it. The cardholder name from the reader is
     * used unless the name fetch already ended in NFC_SUCCESS. The data is tagged CONTACTLESS or
     * EMV by the scope flag, then authorized with promotion.
     */
    @Override
    public void sendAuthorization(byte[] authData, boolean isCardPresenceRequired, CardInfo cardInfo) {
      cardReaderInfo().setCardPresenceRequired(isCardPresenceRequired);
      if (nameFetchInfo.getResult() != CardholderNameProcessor.Result.NFC_SUCCESS) {
        tenderInEdit.requireSmartCardTender().setCardholderName(cardInfo.getName());
      }

      tenderInEdit.requireSmartCardTender().setSmartCardAuthRequestData(
          isPaymentContactless() ? Card.EntryMethod.CONTACTLESS : Card.EntryMethod.EMV,
          authData);

      authorizeSmartCardTender(transaction.requireBillPayment());
    }

    @Override public void onPostAuthEvent() {
      Timber.d("onPostAuthEvent in EmvProcessor");
    }

    /**
     * Final approval from the reader. Offline approval fails the state check. The timer stops,
     * trackers update, the claim is released, the reader's capture args go on the in-flight
     * tender, the UI is told, and the reader's power status is requested before logging with the
     * reader's timings.
     */
    @Override
    public void onPaymentApproved(CardReaderInfo cardReaderInfo, byte[] captureArgs,
        CrPaymentStandardMessage pymtStdMsg, boolean approvedOffline,
        PaymentTimings paymentTimings, CardInfo cardInfo) {
      checkState(!approvedOffline, "Offline approval for dip transactions is not implemented");

      cancelAuthTimeoutRunner();
      updateTrackersOnCompletedTransaction(cardReaderInfo.getCardReaderId());
      activeCardReader.unsetActiveCardReader(cardReader.getId());
      transaction.requireBillPayment().requireSmartCardTenderInFlight().setSmartCardCaptureArgs(
          captureArgs);
      listener.onPaymentApproved();
      cardReaderPowerMonitor.requestPowerStatus(cardReaderInfo.getCardReaderId());

      logPaymentApproved(cardReaderInfo, paymentTimings);
    }

    @Override
    public void onPaymentReversed(CardReaderInfo cardReaderInfo, byte[] authData,
        CrPaymentStandardMessage pymtStdMsg, PaymentTimings paymentTimings) {
      // A reversal is handled as a decline: the claim is released, the payment dropped, the timer
      // stopped and the reader's standard message shown.
      activeCardReader.unsetActiveCardReader(cardReader.getId());
      transaction.dropPaymentOrTender(true, CANCEL_BILL_READER_INITIATED);
      cancelAuthTimeoutRunner();
      updateTrackersOnCompletedTransaction(cardReaderInfo.getCardReaderId());
      listener.onPaymentDeclined(forMessage(pymtStdMsg));
      cardReaderPowerMonitor.requestPowerStatus(cardReaderInfo.getCardReaderId());
      logPaymentDeclined(cardReaderInfo, paymentTimings);
    }

    @Override
    public void onPaymentDeclined(CardReaderInfo cardReaderInfo, byte[] authData,
        CrPaymentStandardMessage pymtStdMsg, PaymentTimings paymentTimings) {
      activeCardReader.unsetActiveCardReader(cardReader.getId());
      BillPayment billPayment = transaction.requireBillPayment();
      // With the tender still in edit, the generic resources for the message are used; otherwise
      // the in-flight tender's declined resources. The message is built before the payment is
      // dropped below.
      MessageResources messageResources =
          tenderInEdit.isSmartCardTender()
              ? forMessage(pymtStdMsg)
              : billPayment.requireSmartCardTenderInFlight().getDeclinedMessageResources(pymtStdMsg);

      transaction.dropPaymentOrTender(true, CANCEL_BILL_READER_INITIATED);
      cancelAuthTimeoutRunner();
      updateTrackersOnCompletedTransaction(cardReaderInfo.getCardReaderId());
      listener.onPaymentDeclined(messageResources);
      cardReaderPowerMonitor.requestPowerStatus(cardReaderInfo.getCardReaderId());
      logPaymentDeclined(cardReaderInfo, paymentTimings);
    }

    @Override
    public void onPaymentTerminated(CardReaderInfo cardReaderInfo, CrPaymentStandardMessage msg,
        PaymentTimings paymentTimings) {
      // Terminations, including those caused by a swipe, take the same route as cancelPayment.
      EmvProcessor.this.onPaymentCanceledOrTerminated(msg);
    }

    @Override
    public void onPaymentTerminatedDueToSwipe(CardReaderInfo cardReaderInfo,
        SuccessfulSwipe swipe) {
      // A swipe that ends the chip payment is reported with the use-mag-strip message; the swipe
      // itself is not submitted here.
      onPaymentTerminated(cardReaderInfo, CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_USE_MAG_STRIP);
    }

    @Override
    public void onAudioVisualRequest(CrAudioVisualId id) {
      // With the flag off, the request is not played and is reported remotely as an unexpected
      // state.
      if (features.isEnabled(Features.Feature.READER_FW_SONIC_BRANDING)) {
        sonicBrandingAudioPlayer.playSonicBrandingAudio(id);
      } else {
        RemoteLog.w(
            new IllegalStateException(
                "onAudioVisualRequest is requested "
                    + "when READER_FW_SONIC_BRANDING is not enabled."));
      }
    }

    private void onPaymentTerminated(CardReaderInfo cardReaderInfo, CrPaymentStandardMessage msg) {
      onPaymentTerminated(cardReaderInfo, msg, PaymentTimings.EMPTY);
    }
  }

  // endregion

  // region Factory
  public static class Factory {
    private final ReaderEventLogger readerEventLogger;
    private final CardReaderHub cardReaderHub;
    private final CardReader cardReader;
    private final ActiveCardReader activeCardReader;
    private final CardReaderPowerMonitor cardReaderPowerMonitor;
    private final DippedCardTracker dippedCardTracker;
    private final EmvSwipePassthroughEnabler emvSwipePassthroughEnabler;
    private final Transaction transaction;
    private final HudToaster hudToaster;
    private final Scheduler mainScheduler;
    private final CardReaderListeners cardReaderListeners;
    private final TenderInEdit tenderInEdit;
    private final TenderStarter tenderStarter;
    private final EmvPaymentStarter emvPaymentStarter;
    private final CardholderNameProcessor.NameFetchInfo nameFetchInfo;
    private final BuyerLocaleOverride buyerLocaleOverride;
    private final SecureTouchFeature secureTouchFeature;
    private final Features features;
    private final SonicBrandingAudioPlayer sonicBrandingAudioPlayer;

    /**
     * Injected holder for every dependency except Listener, which each caller passes to create.
     */
    @SuppressWarnings("unused") @Inject public Factory(
        ReaderEventLogger readerEventLogger,
        CardReaderHub cardReaderHub,
        CardReader cardReader,
        ActiveCardReader activeCardReader,
        CardReaderPowerMonitor cardReaderPowerMonitor,
        DippedCardTracker dippedCardTracker,
        EmvSwipePassthroughEnabler emvSwipePassthroughEnabler,
        Transaction transaction,
        HudToaster hudToaster,
        @Main Scheduler mainScheduler,
        CardReaderListeners cardReaderListeners,
        TenderInEdit tenderInEdit,
        TenderStarter tenderStarter,
        EmvPaymentStarter emvPaymentStarter,
        CardholderNameProcessor.NameFetchInfo nameFetchInfo,
        BuyerLocaleOverride buyerLocaleOverride,
        SecureTouchFeature secureTouchFeature,
        Features features,
        SonicBrandingAudioPlayer sonicBrandingAudioPlayer) {
      this.readerEventLogger = readerEventLogger;
      this.cardReaderHub = cardReaderHub;
      this.cardReader = cardReader;
      this.activeCardReader = activeCardReader;
      this.cardReaderPowerMonitor = cardReaderPowerMonitor;
      this.dippedCardTracker = dippedCardTracker;
      this.emvSwipePassthroughEnabler = emvSwipePassthroughEnabler;
      this.transaction = transaction;
      this.hudToaster = hudToaster;
      this.mainScheduler = mainScheduler;
      this.cardReaderListeners = cardReaderListeners;
      this.tenderInEdit = tenderInEdit;
      this.tenderStarter = tenderStarter;
      this.emvPaymentStarter = emvPaymentStarter;
      this.nameFetchInfo = nameFetchInfo;
      this.buyerLocaleOverride = buyerLocaleOverride;
      this.secureTouchFeature = secureTouchFeature;
      this.features = features;
      this.sonicBrandingAudioPlayer = sonicBrandingAudioPlayer;
    }

    /**
     * Each call builds a new processor; a null listener fails nonNull.
     */
    public EmvProcessor create(Listener listener) {
      return new EmvProcessor(
          readerEventLogger,
          cardReaderHub,
          cardReader,
          activeCardReader,
          cardReaderPowerMonitor,
          dippedCardTracker,
          emvSwipePassthroughEnabler,
          transaction,
          hudToaster,
          mainScheduler,
          nonNull(listener, "listener"),
          cardReaderListeners,
          tenderInEdit,
          tenderStarter,
          emvPaymentStarter,
          nameFetchInfo,
          buyerLocaleOverride,
          secureTouchFeature,
          features,
          sonicBrandingAudioPlayer);
    }
  }
  // endregion

  /**
   * Signals to the listener that some event has happened.
   */
  public interface Listener {
    /**
     * Called when the reader reports a card error.
     */
    void onCardError();

    /**
     * Called when the card is removed before the payment could complete.
     */
    void onCardRemovedDuringPayment();

    /**
     * Called when authorization of the smart card tender starts.
     * @param cardPresenceRequired flag provided by the reader
     */
    void onAuthorizing(boolean cardPresenceRequired);

    /**
     * Called when the reader asks for the chip card to be swiped as a fallback.
     * @param indicator type of fallback
     */
    void onSwipeChipCardForFallback(ChipCardFallbackIndicator indicator);

    /**
     * Called when the reader asks for the chip to be used during fallback.
     */
    void onUseChipCardDuringFallback();

    /**
     * Called when a fallback swipe succeeded.
     */
    void onMagSwipeApproved();

    /**
     * Called when a payment is approved.
     */
    void onPaymentApproved();

    /**
     * Called when a payment is declined.
     */
    void onPaymentDeclined(MessageResources msgs);

    /**
     * Called when a payment was canceled or terminated.
     */
    void onPaymentCanceled(MessageResources messageResources);

    /**
     * Dip reader returned a list of applications.
     */
    void onListApplications(EmvApplication[] apps);

    /**
     * Dip reader returned a list of account types.
     */
    void onListAccounts(CrPaymentAccountType[] types);

    /**
     * Dip reader requested a software based pin entry.
     */
    void onSoftwarePinRequested(PinRequestData pinRequestData);

    /**
     * Dip reader requested a hardware based pin entry.
     */
    void onHardwarePinRequested(SecureTouchPinRequestData secureTouchPinRequestData);

    /**
     * Called when the authorization request failed in a way that can be retried.
     */
    void retryableError();
  }
}
