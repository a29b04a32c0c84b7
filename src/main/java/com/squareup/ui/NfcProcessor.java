/*
 * Runs contactless (tap) card payments and refunds across every connected tap-capable reader. It
 * starts each idle reader with the transaction amount, then keeps one reader as the active one,
 * cancelling the others once a reader claims the shared active-reader slot. Reader callbacks
 * arrive through the NFC, payment-completion and PIN listener interfaces. Each callback first
 * checks that slot, then logs an event and forwards the work to a stackable delegate or to the
 * current error handler, which by default requests a warning screen. Callers enter its scope, call
 * startMonitoring with a status display, and end with stopMonitoringSoon or
 * cancelPaymentOnAllContactlessReaders.
 */
package com.squareup.ui;

import com.squareup.analytics.ReaderEventName;
import com.squareup.cardreader.CardInfo;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.NfcListener;
import com.squareup.cardreader.PaymentCompletionListener;
import com.squareup.cardreader.PaymentTimings;
import com.squareup.cardreader.PinRequestData;
import com.squareup.cardreader.PinRequestListener;
import com.squareup.cardreader.StandardMessageResources;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.container.ContainerTreeKey;
import com.squareup.log.ReaderEventLogger;
import com.squareup.log.ReaderSessionIds;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.BillPayment;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.SmartCardTenderBuilder;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType;
import com.squareup.protos.client.bills.CardTender.Card;
import com.squareup.protos.common.Money;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.Features.Feature;
import com.squareup.sonicbranding.SonicBrandingAudioPlayer;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.SmartPaymentResult;
import com.squareup.ui.main.SmartPaymentResultHandler;
import com.squareup.ui.main.errors.ConcreteWarningScreens.NfcActionRequired;
import com.squareup.ui.main.errors.ConcreteWarningScreens.NfcCallYourBank;
import com.squareup.ui.main.errors.ConcreteWarningScreens.NfcCardDeclined;
import com.squareup.ui.main.errors.ConcreteWarningScreens.NfcCollisionDetected;
import com.squareup.ui.main.errors.ConcreteWarningScreens.NfcContactlessLimitExceededInsertCard;
import com.squareup.ui.main.errors.ConcreteWarningScreens.NfcContactlessLimitExceededTryAnotherCard;
import com.squareup.ui.main.errors.ConcreteWarningScreens.NfcInterfaceUnavailable;
import com.squareup.ui.main.errors.ConcreteWarningScreens.NfcProcessingError;
import com.squareup.ui.main.errors.ConcreteWarningScreens.NfcRequestTapCard;
import com.squareup.ui.main.errors.ConcreteWarningScreens.NfcTapAgain;
import com.squareup.ui.main.errors.ConcreteWarningScreens.NfcUnlockDevice;
import com.squareup.ui.main.errors.RootReaderWarningScreen;
import com.squareup.util.Clock;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeEvents.SuccessfulSwipe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

import static com.squareup.cardreader.ui.api.ReaderWarningType.PAYMENT_CANCELED;
import static com.squareup.cardreader.ui.api.ReaderWarningType.PAYMENT_DECLINED;
import static com.squareup.money.MoneyMath.sumNullSafe;
import static com.squareup.settings.server.Features.Feature.READER_FW_SONIC_BRANDING;
import static com.squareup.thread.enforcer.AndroidMainThreadEnforcer.checkMainThread;
import static com.squareup.util.Preconditions.checkState;
import static com.squareup.util.Preconditions.nonNull;

/**
 * Implements the attach, NFC, completion and PIN listener interfaces itself, so the same instance
 * is handed to the hub scoper and to cardReaderListeners. The start and cancel paths assert they
 * run on the main thread, and the delayed timeout is posted there too.
 */
public class NfcProcessor implements NfcProcessorInterface,
    CardReaderHub.CardReaderAttachListener,
    NfcListener,
    PaymentCompletionListener,
    PinRequestListener,
    Scoped {
  /**
   * Starts out holding DefaultNfcAuthDelegate. onNfcAuthorizationRequestReceived calls whatever
   * get() returns, so registering a delegate changes where authorization requests are sent.
   */
  private final StackedDelegate<NfcAuthDelegate> authDelegate =
      new StackedDelegate<>(new DefaultNfcAuthDelegate());

  /**
   * Decides how the payment-completion listener is installed and removed. Every start path calls
   * setPaymentCompletionListener on get(), and cancelPaymentOnAllContactlessReaders calls
   * unsetPaymentCompletionListener.
   */
  private final StackedDelegate<NfcListenerOverrider> listener =
      new StackedDelegate<>(new DefaultNfcListenerOverrider());

  /**
   * Receives the SmartPaymentResult built for offline approvals and for PIN requests. The default
   * only navigates to that result.
   */
  private final StackedDelegate<SmartPaymentResultHandler> smartPaymentResultDelegate =
      new StackedDelegate<>(new DefaultSmartPaymentResultHandler());

  /** Users of NFCProcessor must implement this to handle NFC errors for the current scope. */
  public interface NfcErrorHandler {
    /**
     * Called from onNfcInterfaceUnavailable after the event is logged.
     */
    void handleInterfaceUnavailable();
    /**
     * Called from onNfcTryAnotherCard once the other tap readers have been cancelled.
     */
    void handleTryAnotherCard();
    /**
     * Called from onNfcActionRequired after the reporting reader has claimed the active slot.
     */
    void handleActionRequired();
    void handleUnlockDevice();
    void handleProcessingError();
    /**
     * Called from onNfcCardDeclined. A declined payment that arrives through onPaymentDeclined
     * goes through performPaymentTerminationTasks instead.
     */
    void handleCardDeclined();
    void handleCardBlocked();
    /**
     * Called from onNfcPresentCardAgain, and also from onIssuerRequestedPresentCardAgain, after
     * the active slot is released.
     */
    void handleCardTapAgain();
    void handleCollisionDetected();
    void handleLimitExceededTryAnotherCard();
    void handleLimitExceededInsertCard();
    /**
     * Called from onRequestTapCard, unless another reader holds the active slot.
     */
    void handleOnRequestTapCard();
  }

  /**
   * Told about tap readers as they attach, detach, start a payment or time out. The processor
   * swaps it for NOOP_STATUS_DISPLAY whenever monitoring stops.
   */
  public interface NfcStatusDisplay {
    void contactlessReaderAdded(CardReaderId cardreaderId);
    void contactlessReaderRemoved(CardReaderId cardreaderId);
    void contactlessReaderReadyForPayment(CardReaderId cardreaderId);
    void contactlessReaderTimedOut(CardReaderId cardreaderId);
  }

  /**
   * Sentinel display. startPaymentOnInactiveContactlessReaders checks it by identity, so a real
   * display must be set before a payment is started from the transaction.
   */
  private static final NfcStatusDisplay NOOP_STATUS_DISPLAY = new NfcStatusDisplay() {
    @Override public void contactlessReaderAdded(CardReaderId cardreaderId) {
    }

    @Override public void contactlessReaderRemoved(CardReaderId cardreaderId) {
    }

    @Override public void contactlessReaderReadyForPayment(CardReaderId cardreaderId) {
    }

    @Override public void contactlessReaderTimedOut(CardReaderId cardreaderId) {
    }
  };

  /**
   * Default error handler. Can be overridden by calling
   * {@link #registerErrorListenerForScope(MortarScope, NfcErrorHandler)}
   */
  final NfcErrorHandler defaultErrorHandler = new DefaultErrorHandler();

  /**
   * Handles the authorization data from the one reader that won the active slot. By then every
   * other tap reader has already been cancelled.
   */
  public interface NfcAuthDelegate {
    void onNfcAuthorizationRequestReceived(NfcAuthData nfcAuthData);
  }

  /**
   * Used to override how {@link com.squareup.ui.NfcProcessor} sets and unsets the payment
   * completion listener, for the lifetime of the delegate.
   */
  public interface NfcListenerOverrider {
    void setPaymentCompletionListener();
    void unsetPaymentCompletionListener();
  }

  /**
   * Lets a caller show a warning screen given as a ContainerTreeKey.
   */
  public interface DisplaysWarningScreen {
    void showNfcWarningScreen(ContainerTreeKey screen);
  }

  /**
   * Delay passed to mainThread.executeDelayed by stopMonitoringSoon. Within it, continueMonitoring
   * or startMonitoring can withdraw the cancel.
   */
  private static final long TIMEOUT_INTERVAL_AFTER_SCREEN_TRANSITION = 500;

  /**
   * Authorized amount used in place of the real amount when ZERO_ARQC_TEST is enabled.
   */
  private static final long ONE_CENT = 1;

  private final ReaderEventLogger readerEventLogger;
  private final MainThread mainThread;
  private final AccountStatusSettings settings;
  private final Features features;
  private final Res res;
  private final Clock clock;
  private final Transaction transaction;
  private final TenderInEdit tenderInEdit;
  private final CardReaderHub cardReaderHub;
  private final CardReaderHubUtils cardReaderHubUtils;
  private final ActiveCardReader activeCardReader;
  private final CardReaderHubScoper cardReaderHubScoper;
  private final CardReaderListeners cardReaderListeners;
  private final ReaderSessionIds readerSessionIds;
  private final SmartPaymentFlowStarter smartPaymentFlowStarter;
  private final TipDeterminerFactory tipDeterminerFactory;
  private final TenderFactory tenderFactory;
  private final CardReaderPowerMonitor cardReaderPowerMonitor;
  private final DippedCardTracker dippedCardTracker;
  private final ReaderIssueScreenRequestSink readerIssueScreenRequestSink;
  private final SonicBrandingAudioPlayer sonicBrandingAudioPlayer;

  /**
   * The PIN listener that was in place when the scope was entered. It is restored by
   * cancelPaymentOnAllContactlessReaders after startPaymentOnInactiveContactlessReaders has
   * replaced it with this processor.
   */
  private PinRequestListener originalPinRequestListener;

  /**
   * Current receiver of reader status events. It is NOOP_STATUS_DISPLAY until startMonitoring,
   * setStatusDisplay or startRefundOnAllContactlessReadersWithAmount sets a real one.
   */
  private NfcStatusDisplay statusDisplay = NOOP_STATUS_DISPLAY;

  /**
   * Set by the first warning-screen request, so later error callbacks are ignored. Cleared by
   * startMonitoring, or by a payment termination that finds it already set.
   */
  private boolean readerWarningScreenAlreadyRequested;

  /** The list of CardReaderIds that still need to have startPayment run on them. */
  private Set<CardReaderId> inactiveContactlessReaders = new LinkedHashSet<>();

  /**
   * Cancels payment on all contactless readers once the delay set by stopMonitoringSoon has passed.
   * It is posted delayed to the main thread, so it may run after a later screen transition.
   */
  private final Runnable timeoutReadersRunnable = () -> {
    Timber.d("Timed out after stopMonitoringSoon, ending NFC monitoring");
    cancelPaymentOnAllContactlessReaders();
  };

  /**
   * Only stores its dependencies. Listeners are not registered until onEnterScope.
   */
  @SuppressWarnings("WeakerAccess")
  @Inject public NfcProcessor(ReaderEventLogger readerEventLogger, MainThread mainThread,
      AccountStatusSettings settings, Features features, Res res, Clock clock,
      Transaction transaction, TenderInEdit tenderInEdit, CardReaderHub cardReaderHub,
      CardReaderHubUtils cardReaderHubUtils, ActiveCardReader activeCardReader,
      CardReaderHubScoper cardReaderHubScoper, CardReaderListeners cardReaderListeners,
      ReaderSessionIds readerSessionIds, SmartPaymentFlowStarter smartPaymentFlowStarter,
      TipDeterminerFactory tipDeterminerFactory, TenderFactory tenderFactory,
      CardReaderPowerMonitor cardReaderPowerMonitor, DippedCardTracker dippedCardTracker,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      SonicBrandingAudioPlayer sonicBrandingAudioPlayer) {
    this.readerEventLogger = readerEventLogger;
    this.mainThread = mainThread;
    this.settings = settings;
    this.features = features;
    this.res = res;
    this.clock = clock;
    this.transaction = transaction;
    this.tenderInEdit = tenderInEdit;
    this.cardReaderHub = cardReaderHub;
    this.cardReaderHubUtils = cardReaderHubUtils;
    this.activeCardReader = activeCardReader;
    this.cardReaderHubScoper = cardReaderHubScoper;
    this.cardReaderListeners = cardReaderListeners;
    this.readerSessionIds = readerSessionIds;
    this.smartPaymentFlowStarter = smartPaymentFlowStarter;
    this.tipDeterminerFactory = tipDeterminerFactory;
    this.tenderFactory = tenderFactory;
    this.cardReaderPowerMonitor = cardReaderPowerMonitor;
    this.dippedCardTracker = dippedCardTracker;
    this.readerIssueScreenRequestSink = readerIssueScreenRequestSink;
    this.sonicBrandingAudioPlayer = sonicBrandingAudioPlayer;
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Captured before anything here replaces it, so the restore in
    // cancelPaymentOnAllContactlessReaders returns the listener that was there before this
    // processor.
    originalPinRequestListener = cardReaderListeners.getPinRequestListener();
    // Reader attach and detach events start arriving here. They add readers to the inactive set
    // and remove them from it.
    cardReaderHubScoper.scopeAttachListener(scope, this);
    cardReaderListeners.setNfcListener(this);

    // The same feature flag gates shutDown on exit and playback in onAudioVisualRequest, so the
    // player is only used after it is initialized.
    if (features.isEnabled(Feature.READER_FW_SONIC_BRANDING)) {
      sonicBrandingAudioPlayer.initialize();
    }
  }

  @Override public void onExitScope() {
    // Readers are cancelled while the NFC listener is still registered, and the PIN and completion
    // listeners are put back, before this processor detaches.
    cancelPaymentOnAllContactlessReaders();
    cardReaderListeners.unsetNfcListener(this);

    if (features.isEnabled(Feature.READER_FW_SONIC_BRANDING)) {
      sonicBrandingAudioPlayer.shutDown(true);
    }
  }

  /**
   * Scoped variant. The overrider is tied to the given scope rather than removed by an explicit
   * unregister call.
   */
  public void registerNfcListener(MortarScope scope, NfcListenerOverrider nfcListener) {
    listener.registerDelegate(scope, nfcListener);
  }

  public void registerNfcAuthDelegate(MortarScope authScope, NfcAuthDelegate nfcAuthDelegate) {
    authDelegate.registerDelegate(authScope, nfcAuthDelegate);
  }

  /**
   * Unscoped registration. It stays in effect until unregisterNfcAuthDelegate is called with the
   * same instance.
   */
  public void registerNfcAuthDelegate(NfcAuthDelegate delegate) {
    authDelegate.registerDelegate(delegate);
  }

  public void unregisterNfcAuthDelegate(NfcAuthDelegate delegate) {
    authDelegate.unregisterDelegate(delegate);
  }

  /**
   * Registers an override of how this processor sets and unsets the payment completion listener.
   * It stays in effect until removed with {@link #unregisterNfcListenerDelegate}.
   */
  public void registerNfcListenerDelegate(NfcListenerOverrider nfcListener) {
    listener.registerDelegate(nfcListener);
  }

  public void unregisterNfcListenerDelegate(NfcListenerOverrider nfcListener) {
    listener.unregisterDelegate(nfcListener);
  }

  /**
   * Unscoped. The handler receives every offline-approval and PIN result until it is unregistered.
   */
  public void registerSmartPaymentResultDelegate(SmartPaymentResultHandler handler) {
    smartPaymentResultDelegate.registerDelegate(handler);
  }

  public void unregisterSmartPaymentResultDelegate(SmartPaymentResultHandler handler) {
    smartPaymentResultDelegate.unregisterDelegate(handler);
  }

  /**
   * Continues an existing contactless tender when a smart card tender with a tip is already being
   * edited. Otherwise it starts the contactless buyer flow. Both results are navigated to at once.
   */
  class DefaultNfcAuthDelegate implements NfcAuthDelegate {
    @Override public void onNfcAuthorizationRequestReceived(NfcAuthData nfcAuthData) {
      final SmartPaymentResult smartPaymentResult;
      // All three conditions must hold. A smart card tender whose tip is still null takes the
      // buyer-flow branch.
      if (tenderInEdit.isEditingTender() && tenderInEdit.isSmartCardTender()
          && tenderInEdit.asAcceptsTips().getTip() != null) {
        smartPaymentResult = smartPaymentFlowStarter.getContinueContactlessTenderMaybeAfterErrorResult(
            nfcAuthData.cardReaderInfo, nfcAuthData.authorizationData);
        smartPaymentFlowStarter.navigateForSmartPaymentResult(smartPaymentResult);
      } else {
        smartPaymentResult = smartPaymentFlowStarter.getContactlessTenderInBuyerFlowResult(
            nfcAuthData.cardReaderInfo, nfcAuthData.authorizationData);
        smartPaymentFlowStarter.navigateForSmartPaymentResult(smartPaymentResult);
      }
    }
  }

  /**
   * Default overrider that makes this processor the payment-completion listener.
   */
  class DefaultNfcListenerOverrider implements NfcListenerOverrider {

    @Override public void setPaymentCompletionListener() {
      cardReaderListeners.setPaymentCompletionListener(NfcProcessor.this);
    }

    @Override public void unsetPaymentCompletionListener() {
      // Removes the listener only if it is still this processor, so a listener installed later by
      // other code is left in place.
      if (cardReaderListeners.getPaymentCompletionListener() == NfcProcessor.this) {
        cardReaderListeners.unsetPaymentCompletionListener();
      }
    }
  }

  /**
   * Needs card acceptance in onboarding and the USE_R12 feature. For example, with one tap reader
   * blocked by a firmware update and one reader without tap support, this returns false.
   */
  public boolean canUseContactlessReader(){
    if (settings.getOnboardingSettings().acceptsCards() && features.isEnabled(Feature.USE_R12)) {
      // Usable if any connected reader supports taps and isn't blocked by a firmware update.
      for (CardReader reader : cardReaderHub.getCardReaders()) {
        CardReaderInfo readerInfo = reader.getCardReaderInfo();
        if (readerInfo.supportsTaps() && !readerInfo.isFirmwareUpdateBlocking()) {
          return true;
        }
      }
    }
    return false;
  }

  /** Introductory NFC status display is ready, so start the full experience. */
  public void startMonitoring(NfcStatusDisplay statusDisplay) {
    Timber.d("startMonitoring %s", statusDisplay);
    // A new monitoring session may show a warning screen again, even if the previous session
    // already showed one.
    this.readerWarningScreenAlreadyRequested = false;
    // Withdraws a timeout left pending by an earlier stopMonitoringSoon, so readers started now
    // are not cancelled 500 later.
    mainThread.cancel(timeoutReadersRunnable);
    // Set before starting, because startPaymentOnInactiveContactlessReaders rejects the no-op
    // display.
    this.statusDisplay = statusDisplay;

    // If we're already processing a payment on this reader do not attempt to
    // start a new one.
    if (!cardReaderHubUtils.hasPaymentStartedOnContactlessReader()) {
      startPaymentOnAllContactlessReaders();
    }
  }

  /**
   * Convenience method for calling {@link #startMonitoring(NfcStatusDisplay)} with
   * {@link AutoRestarter}.
   */
  public void startMonitoringWithAutoFieldRestart() {
    // AutoRestarter restarts readers that time out or attach, passing false so the completion
    // listener is left alone.
    startMonitoring(new AutoRestarter());
  }

  /**
   * Only withdraws the pending timeout. If stopMonitoringSoon already ran, statusDisplay stays the
   * no-op display until setStatusDisplay or startMonitoring replaces it.
   */
  @Override public void continueMonitoring(String screenNameHint) {
    Timber.d("continueMonitoring: %s", screenNameHint);
    mainThread.cancel(timeoutReadersRunnable);
  }

  public void stopMonitoringSoon(String screenNameHint) {
    Timber.d("stopMonitoringSoon %s", screenNameHint);
    // The display is silenced at once. The readers keep running until the delayed runnable cancels
    // them.
    statusDisplay = NOOP_STATUS_DISPLAY;
    mainThread.executeDelayed(timeoutReadersRunnable, TIMEOUT_INTERVAL_AFTER_SCREEN_TRANSITION);
  }

  /**
   * Sets the {@link NfcStatusDisplay} to the provided {@code statusDisplay}.
   */
  public void setStatusDisplay(NfcStatusDisplay statusDisplay) {
    // Replaces the display only. It neither starts payments nor touches the pending timeout.
    this.statusDisplay = statusDisplay;
  }

  private void startPaymentOnInactiveContactlessReaders() {
    startPaymentOnInactiveContactlessReaders(true);
  }

  /**
   * The false path is used by AutoRestarter callbacks, which restart readers during a session
   * whose completion listener is already set.
   */
  private void startPaymentOnInactiveContactlessReaders(boolean updateCompletionListener) {
    checkMainThread();
    // Only update completion listener when this isn't triggered by restart payment automatically
    if (updateCompletionListener) {
      listener.get().setPaymentCompletionListener();
    }
    // Installed before the early returns below, so PIN requests reach this processor even if no
    // reader is started.
    cardReaderListeners.setPinRequestListener(this);
    // With an empty transaction or no total, nothing starts and readers stay in the inactive set.
    if (transaction.isEmpty() || transaction.getGrandTotal() == null) {
      return;
    }
    Money amount = transaction.getGrandTotal();
    // For a split-tender bill being paid by smart card, only that tender is charged. For example,
    // a total of 5000 with a tender amount of 2000 and a tip of 300 charges 2300.
    if (transaction.hasSplitTenderBillPayment() && tenderInEdit.isSmartCardTender()) {
      if (!tenderInEdit.requireSmartCardTender().isAmountWithinRange()) {
        return;
      }
      SmartCardTenderBuilder smartCardBuilder = tenderInEdit.requireSmartCardTender();
      // sumNullSafe lets a missing tip count as nothing rather than fail.
      amount = sumNullSafe(smartCardBuilder.getAmount(), smartCardBuilder.getTip());
    }
    else if (!transaction.paymentIsWithinRange()) {
      return;
    }
    // Throws IllegalStateException when no real display has been set. This differs from the silent
    // returns above.
    checkState(statusDisplay != NOOP_STATUS_DISPLAY, "The status display is unset!");

    // Passes the raw long amount of the Money value to every inactive reader.
    startPaymentWithAmount(amount.amount);
  }


  /**
   * Skips the transaction and range checks and the display check. It returns silently when no
   * reader is usable or a reader already holds the active slot.
   */
  public void startPaymentOnAllContactlessReadersWithAmount(long amount) {
    if (! canUseContactlessReader() || activeCardReader.hasActiveCardReader()) {
      return;
    }

    listener.get().setPaymentCompletionListener();
    updateListOfInactiveReaders();
    startPaymentWithAmount(amount);
  }

  /**
   * Returns true only when a refund was started. The display is replaced even when it returns
   * false.
   */
  public boolean startRefundOnAllContactlessReadersWithAmount(long amount,
      NfcStatusDisplay nfcDisplayer) {
    statusDisplay = nfcDisplayer;

    if (!canUseContactlessReader() || activeCardReader.hasActiveCardReader()) {
      return false;
    }

    listener.get().setPaymentCompletionListener();
    updateListOfInactiveReaders();
    startRefundWithAmount(amount);
    return true;
  }

  /**
   * Walks the inactive set in insertion order. Readers blocked by a firmware update are skipped
   * and stay in the set, so a later start retries them; for example, {A, B} with B blocked starts
   * A and leaves {B}.
   */
  private void startPaymentWithAmount(long amount) {
    checkState(canUseContactlessReader(), "NfcProcessor::startPaymentWithAmount can't use contactless reader");

    final Collection<CardReaderId> idsOfReadersWeStarted = new ArrayList<>();
    for (CardReaderId cardReaderId : inactiveContactlessReaders) {
      final CardReader reader = cardReaderHub.getCardReader(cardReaderId);
      CardReaderInfo readerInfo = reader.getCardReaderInfo();
      if (readerInfo.isFirmwareUpdateBlocking()) {
        // Skip readers that are blocked by a firmware update.
        continue;
      }
      // Each started reader gets a session that cancelPaymentOnContactlessReader ends.
      readerSessionIds.onEmvPaymentStarted(cardReaderId);
      readerEventLogger.logPaymentEvent(readerInfo,
          ReaderEventName.CONTACTLESS_PAYMENT_STARTING_PAYMENT,
          PaymentTimings.EMPTY,
          transaction.getTenderIdPair());
      // Only the authorized amount changes under the test flag. The transaction amount is
      // untouched.
      long amountAuthorized = features.isEnabled(Feature.ZERO_ARQC_TEST) ? ONE_CENT : amount;
      reader.startPayment(amountAuthorized, clock.getCurrentTimeMillis());
      idsOfReadersWeStarted.add(cardReaderId);
      // With AutoRestarter this notification does nothing.
      statusDisplay.contactlessReaderReadyForPayment(cardReaderId);
    }

    // Removal happens after the loop, because removing from the set while iterating over it would
    // throw ConcurrentModificationException.
    for (CardReaderId cardReaderId : idsOfReadersWeStarted) {
      inactiveContactlessReaders.remove(cardReaderId);
    }
  }

  /**
   * Mirrors startPaymentWithAmount, but calls startRefund with the amount unchanged and sends no
   * ready-for-payment notice.
   */
  private void startRefundWithAmount(long amount) {
    checkState(canUseContactlessReader(), "NfcProcessor::startRefundWithAmount can't use contactless reader");

    final Collection<CardReaderId> idsOfReadersWeStarted = new ArrayList<>();
    for (CardReaderId cardReaderId : inactiveContactlessReaders) {
      final CardReader reader = cardReaderHub.getCardReader(cardReaderId);
      CardReaderInfo readerInfo = reader.getCardReaderInfo();
      if (readerInfo.isFirmwareUpdateBlocking()) {
        // Skip readers that are blocked by a firmware update.
        continue;
      }
      readerSessionIds.onEmvPaymentStarted(cardReaderId);
      readerEventLogger.logPaymentEvent(readerInfo,
          ReaderEventName.CONTACTLESS_PAYMENT_STARTING_REFUND,
          PaymentTimings.EMPTY,
          transaction.getTenderIdPair());
      reader.startRefund(amount, clock.getCurrentTimeMillis());
      idsOfReadersWeStarted.add(cardReaderId);
    }

    for (CardReaderId cardReaderId : idsOfReadersWeStarted) {
      inactiveContactlessReaders.remove(cardReaderId);
    }
  }

  @Override
  public void cancelPaymentOnAllContactlessReaders() {
    // Silenced first, so reader attach or time-out events that arrive after cancelling do not
    // reach the display that started monitoring.
    statusDisplay = NOOP_STATUS_DISPLAY;
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      // Only tap-capable readers that are in payment or hold the active slot are cancelled. The
      // completion and PIN listeners are restored and the timeout is cleared regardless.
      CardReaderInfo readerInfo = reader.getCardReaderInfo();
      // A reader that supports taps is cancelled if it is in payment or holds the active slot, so
      // the active reader is released even when it is not in payment.
      if (readerInfo.supportsTaps() && (readerInfo.isInPayment()
          || activeCardReader.isActiveCardReader(readerInfo.getCardReaderId()))) {
        cancelPaymentOnContactlessReader(reader);
      }
    }
    // Goes through the current overrider, so a registered delegate controls the removal.
    this.listener.get().unsetPaymentCompletionListener();
    cardReaderListeners.setPinRequestListener(originalPinRequestListener);
    // Cancelling here makes any pending stopMonitoringSoon timeout redundant, so it is dropped.
    mainThread.cancel(timeoutReadersRunnable);
  }

  /**
   * Cancels only tap readers that are in payment, apart from the one named. The excluded reader
   * keeps running and keeps the active slot.
   */
  void cancelPaymentOnOtherContactlessReaders(CardReaderId excludeReader) {
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      CardReaderInfo readerInfo = reader.getCardReaderInfo();
      if (!readerInfo.supportsTaps()
          || readerInfo.getCardReaderId().equals(excludeReader)
          || !readerInfo.isInPayment()) {
        continue;
      }

      cancelPaymentOnContactlessReader(reader);
    }
  }

  /**
   * Readers without tap support are ignored. A tap reader joins the inactive set, and
   * AutoRestarter then starts it on the add notice.
   */
  @Override
  public void onCardReaderAdded(CardReader reader) {
    CardReaderInfo readerInfo = reader.getCardReaderInfo();
    if (readerInfo.supportsTaps()) {
      final CardReaderId cardReaderId = reader.getId();
      inactiveContactlessReaders.add(cardReaderId);
      statusDisplay.contactlessReaderAdded(cardReaderId);
    }
  }

  /**
   * Dropping the id keeps later start loops from looking up a reader that has detached.
   */
  @Override
  public void onCardReaderRemoved(CardReader reader) {
    CardReaderInfo readerInfo = reader.getCardReaderInfo();
    if (readerInfo.supportsTaps()) {
      final CardReaderId cardReaderId = reader.getId();
      inactiveContactlessReaders.remove(cardReaderId);
      statusDisplay.contactlessReaderRemoved(cardReaderId);
    }
  }

  /**
   * The event proceeds when no reader is active, or when this reader was the active one and
   * unsetActiveCardReader releases it. A time-out from any other reader is ignored.
   */
  @Override public void onNfcTimedOut(CardReaderInfo readerInfo, PaymentTimings timings) {
    if (activeCardReader.hasActiveCardReader() &&
        !activeCardReader.unsetActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_COMPLETE_TIMEOUT,
        timings, transaction.getTenderIdPair());
    CardReaderId cardReaderId = readerInfo.getCardReaderId();
    CardReader reader = cardReaderHub.getCardReader(cardReaderId);
    // Puts the reader back in the inactive set, so the timed-out notice lets AutoRestarter start
    // it again.
    cancelPaymentOnContactlessReader(reader);
    statusDisplay.contactlessReaderTimedOut(cardReaderId);
  }

  /**
   * Passes through unless a different reader holds the active slot. It neither claims nor releases
   * the slot.
   */
  @Override public void onNfcInterfaceUnavailable(CardReaderInfo readerInfo) {
    if (activeCardReader.isOtherActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_FALLBACK_INSERT_OR_SWIPE,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleInterfaceUnavailable();
  }

  @Override public void onNfcTryAnotherCard(CardReaderInfo readerInfo) {
    if (activeCardReader.isOtherActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    // Other readers stop here, but this reader's payment and the active slot are left untouched.
    cancelPaymentOnOtherContactlessReaders(readerInfo.getCardReaderId());

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_CARD_ERROR_TRY_ANOTHER_CARD,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleTryAnotherCard();
  }

  /**
   * Only the first reader to claim the active slot goes on. A reader that loses the claim returns
   * without effect, and cardInfo is not passed on.
   */
  @Override public void onNfcAuthorizationRequestReceived(CardReaderInfo readerInfo, byte[] data, CardInfo cardInfo) {
    if (!activeCardReader.setActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    cancelPaymentOnOtherContactlessReaders(readerInfo.getCardReaderId());
    NfcAuthData nfcAuthData = new NfcAuthData(readerInfo, data);
    authDelegate.get().onNfcAuthorizationRequestReceived(nfcAuthData);
  }

  @Override
  public void onAudioVisualRequest(CrAudioVisualId type) {
    // Plays audio only when the flag is on. Otherwise the request is reported through RemoteLog
    // and dropped.
    if (features.isEnabled(READER_FW_SONIC_BRANDING)) {
      sonicBrandingAudioPlayer.playSonicBrandingAudio(type);
    } else {
      RemoteLog.w(
          new IllegalStateException(
              "onAudioVisualRequest is requested when READER_FW_SONIC_BRANDING is not enabled."));
    }
  }

  // The ECR callbacks below come only from ECR readers' payments, which this processor does not
  // run; like an unexpected audio request they are logged remotely and otherwise ignored.
  @Override public void onCollectPinUponArqc() {
    RemoteLog.w(new IllegalStateException("onCollectPinUponArqc is not handled by NfcProcessor."));
  }

  @Override public void onEcrKeyValidationFailed() {
    RemoteLog.w(
        new IllegalStateException("onEcrKeyValidationFailed is not handled by NfcProcessor."));
  }

  @Override public void onEcrPinEncrypted(byte[] encryptedPin, byte[] ksn, byte[] trailer) {
    RemoteLog.w(new IllegalStateException("onEcrPinEncrypted is not handled by NfcProcessor."));
  }

  @Override public void onEcrPanEncrypted(byte[] aesEncryptedPan, byte[] ksn, byte[] initVector,
      byte[] mac, long panLen, byte[] panBlock) {
    RemoteLog.w(new IllegalStateException("onEcrPanEncrypted is not handled by NfcProcessor."));
  }

  /**
   * Logged as a terminated payment. The default handler shows the same screen as a declined card.
   */
  public void onNfcCardBlocked(CardReaderInfo readerInfo) {
    if (activeCardReader.isOtherActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_COMPLETE_TERMINATED,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleCardBlocked();
  }

  /**
   * An issuer request to present the card again is handled the same way as a reader request.
   */
  @Override public void onIssuerRequestedPresentCardAgain(CardReaderInfo readerInfo) {
    onNfcPresentCardAgain(readerInfo);
  }

  @Override
  public void onNfcPresentCardAgain(CardReaderInfo readerInfo) {
    // Same guard as onNfcTimedOut: this releases the active slot, so the tap that follows can be
    // claimed by any reader.
    if (activeCardReader.hasActiveCardReader() &&
        !activeCardReader.unsetActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_ERROR_PRESENT_AGAIN,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleCardTapAgain();
  }

  @Override
  public void onNfcActionRequired(CardReaderInfo readerInfo) {
    // Claims the active slot rather than releasing it, so error events from other readers are
    // suppressed while the customer acts. Other readers are not cancelled here.
    if (!activeCardReader.setActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_ACTION_REQUIRED,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleActionRequired();
  }

  @Override public void onNfcUnlockDevice(CardReaderInfo readerInfo) {
    // Claims the slot as onNfcActionRequired does. A losing reader is ignored.
    if (!activeCardReader.setActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_UNLOCK_DEVICE,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleUnlockDevice();
  }

  /**
   * Another-reader check only. The slot is neither claimed nor released.
   */
  @Override public void onNfcCollisionDetected(CardReaderInfo readerInfo) {
    if (activeCardReader.isOtherActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_MULTIPLE_CARDS,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleCollisionDetected();
  }

  /**
   * Handled like a collision: ignored only when another reader holds the active slot.
   */
  @Override public void onNfcLimitExceededTryAnotherCard(CardReaderInfo readerInfo) {
    if (activeCardReader.isOtherActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_LIMIT_EXCEEDED_TRY_ANOTHER_CARD,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleLimitExceededTryAnotherCard();
  }

  @Override public void onNfcLimitExceededInsertCard(CardReaderInfo readerInfo) {
    if (activeCardReader.isOtherActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_LIMIT_EXCEEDED_INSERT_CARD,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleLimitExceededInsertCard();
  }

  @Override public void onRequestTapCard(CardReaderInfo readerInfo) {
    // The request tap card flow does not set the active card reader; it only steps aside when
    // another reader is already active.
    CardReaderId cardReaderId = readerInfo.getCardReaderId();
    // The tracker is updated before the active-reader check, so it runs even when another reader's
    // event would be ignored.
    dippedCardTracker.onEmvTransactionCompleted(cardReaderId);

    if (activeCardReader.isOtherActiveCardReader(cardReaderId)) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.PAYMENT_CARD_MUST_TAP,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleOnRequestTapCard();
  }

  /**
   * Reached from a direct card-declined event rather than onPaymentDeclined. It does not drop the
   * tender or cancel readers.
   */
  public void onNfcCardDeclined(CardReaderInfo readerInfo) {
    if (activeCardReader.isOtherActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_COMPLETE_DECLINED,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleCardDeclined();
  }

  public void onNfcProcessingError(CardReaderInfo readerInfo) {
    // Releases the active slot before showing the processing-error screen.
    if (activeCardReader.hasActiveCardReader() &&
        !activeCardReader.unsetActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_COMPLETE_TERMINATED,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
    nfcErrorHandler.handleProcessingError();
  }

  @Override public void onPaymentApproved(CardReaderInfo readerInfo, byte[] tmnDetails,
      CrPaymentStandardMessage crPaymentStandardMessage, boolean isOffline,
      PaymentTimings timings, CardInfo cardInfo) {
    // Only offline approval is accepted here. An online approval throws IllegalStateException.
    if (!isOffline) {
      throw new IllegalStateException("How can you get payment approval before auth with NFC?");
    }

    // Requires that no reader holds the active slot when the offline approval arrives.
    checkState(!activeCardReader
        .hasActiveCardReader(), "NfcProcessor::onPaymentApproved no active card reader");

    // Without a smart card tender in edit, start one for the remaining amount due, marked as a
    // contactless smart card tender.
    if (!tenderInEdit.isSmartCardTender()) {
      // Starts a single-tender bill and makes a contactless smart card tender for its remaining
      // amount due, because the approval result below needs a smart card tender in edit.
      BillPayment billPayment = transaction.startSingleTenderBillPayment();
      SmartCardTenderBuilder builder = tenderFactory.createSmartCard();
      builder.setAmount(billPayment.getRemainingAmountDue());
      builder.setSmartCardEntryMethod(Card.EntryMethod.CONTACTLESS);
      tenderInEdit.editTender(builder);
    }

    // SmartCard tender is now in edit, record the tender.
    SmartPaymentResult smartPaymentResult =
        smartPaymentFlowStarter.getBuyerFlowWithOfflineApprovalResult(readerInfo, tmnDetails);
    smartPaymentResultDelegate.get().handleSmartPaymentResult(smartPaymentResult);
    // Asks the approving reader for its power status after the payment result has been handed off.
    cardReaderPowerMonitor.requestPowerStatus(readerInfo.getCardReaderId());
    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_COMPLETE_APPROVED_OFFLINE,
        timings, transaction.getTenderIdPair());
  }

  /**
   * Any reversal throws IllegalStateException.
   */
  @Override public void onPaymentReversed(CardReaderInfo readerInfo, byte[] tmnDetails,
      CrPaymentStandardMessage crPaymentStandardMessage, PaymentTimings timings) {
    throw new IllegalStateException("How can you get payment reversed before auth with NFC?");
  }

  @Override public void onPaymentDeclined(CardReaderInfo readerInfo,  byte[] tmnDetails,
      CrPaymentStandardMessage crPaymentStandardMessage, PaymentTimings timings) {
    // Same guard as the other release paths: this ends the payment only if no reader is active or
    // this reader was the active one.
    if (activeCardReader.hasActiveCardReader()
        && !activeCardReader.unsetActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_COMPLETE_DECLINED,
        timings, transaction.getTenderIdPair());

    cardReaderPowerMonitor.requestPowerStatus(readerInfo.getCardReaderId());
    // Drops the tender, cancels all readers and possibly shows a declined screen built from the
    // reader's standard message.
    performPaymentTerminationTasks(PAYMENT_DECLINED, crPaymentStandardMessage);
  }

  @Override public void onPaymentTerminated(CardReaderInfo readerInfo,
      CrPaymentStandardMessage crPaymentStandardMessage, PaymentTimings timings) {
    if (activeCardReader.hasActiveCardReader() &&
        !activeCardReader.unsetActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    readerEventLogger.logPaymentEvent(readerInfo,
        ReaderEventName.CONTACTLESS_PAYMENT_COMPLETE_TERMINATED,
        timings, transaction.getTenderIdPair());
    performPaymentTerminationTasks(PAYMENT_CANCELED, crPaymentStandardMessage);
  }

  @Override
  public void onPaymentTerminatedDueToSwipe(CardReaderInfo readerInfo,
      SuccessfulSwipe swipe) {
    // A swipe during a tap payment is treated as a termination with the use-magnetic-stripe
    // message and empty timings.
    onPaymentTerminated(readerInfo, CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_USE_MAG_STRIP,
        PaymentTimings.EMPTY);
  }

  /**
   * Internal start used by startMonitoring. It refreshes the inactive set from the hub before
   * starting, and stops if a reader is already active.
   */
  private void startPaymentOnAllContactlessReaders() {
    checkMainThread();
    if (!canUseContactlessReader() || activeCardReader.hasActiveCardReader()) {
      return;
    }

    updateListOfInactiveReaders();
    startPaymentOnInactiveContactlessReaders();
  }

  private void cancelPaymentOnContactlessReader(CardReader reader) {
    checkMainThread();

    // When no reader is usable this returns before ending the session, cancelling, or changing the
    // set or the active slot.
    if (!canUseContactlessReader()) {
      return;
    }

    readerSessionIds.onEmvPaymentTerminated(reader.getId());

    // Only readers that are in payment are cancelled. Session end, re-queueing and slot release
    // happen for every reader that reaches this point.
    if (reader.getCardReaderInfo().isInPayment()) {
      reader.cancelPayment();
    }

    CardReaderId cardReaderId = reader.getId();
    // Back in the inactive set, the reader is picked up by the next start loop; the set ignores a
    // duplicate add.
    inactiveContactlessReaders.add(cardReaderId);
    // The slot is released for this reader id, whether or not it was the active one.
    activeCardReader.unsetActiveCardReader(cardReaderId);
  }

  private void updateListOfInactiveReaders() {
    // Every tap reader on the hub is added. Readers blocked by a firmware update are filtered out
    // later, when payment starts.
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      CardReaderInfo readerInfo = reader.getCardReaderInfo();
      if (!readerInfo.supportsTaps()) {
        continue;
      }

      final CardReaderId cardReaderId = reader.getId();
      // Throws IllegalStateException if a card is already present or a payment is running, so
      // callers must check hasPaymentStartedOnContactlessReader or the active slot first.
      checkState(!readerInfo.isCardPresent(),
          "Reader %s has a card present. We shouldn't start an NFC payment on it.", readerInfo);
      checkState(!readerInfo.isInPayment(), "Reader %s is already processing a payment",
          cardReaderId);

      inactiveContactlessReaders.add(cardReaderId);
    }
  }

  /** Called by this processor, will be informed of further interactions by reader. */
  private void showErrorScreen(RegisterTreeKey screen) {
    // We have already requested a warning screen. Don't do it again, just wait until
    // the user follows instructions
    if (readerWarningScreenAlreadyRequested) {
      // Later errors in the same session are dropped until startMonitoring or a payment
      // termination clears the flag.
      return;
    }

    // Installs this processor directly, not through the overrider delegate, so completion events
    // still reach it while the warning screen is shown.
    cardReaderListeners.setPaymentCompletionListener(this);

    readerWarningScreenAlreadyRequested = true;

    ReaderIssueScreenRequest.ShowNfcWarningScreen screenRequest =
        new ReaderIssueScreenRequest.ShowNfcWarningScreen(screen);

    readerIssueScreenRequestSink.requestReaderIssueScreen(screenRequest);
  }

  private void performPaymentTerminationTasks(ReaderWarningType warningType,
      CrPaymentStandardMessage crPaymentReason) {

    // Drops the payment or tender as reader-initiated before any screen is requested.
    transaction.dropPaymentOrTender(true, CancelBillType.CANCEL_BILL_READER_INITIATED);
    // Also silences the display and restores the PIN listener.
    cancelPaymentOnAllContactlessReaders();

    // Sometimes, the warning screen has already been requested, we don't need to do anything, just
    // reset the flag
    if (readerWarningScreenAlreadyRequested) {
      // A screen was already requested by showErrorScreen, so no second screen is built. Clearing
      // the flag lets the next error show again.
      readerWarningScreenAlreadyRequested = false;
      return;
    }

    // Stops showErrorScreen from stacking another screen over this one.
    readerWarningScreenAlreadyRequested = true;

    // We need to display the warning screen.
    StandardMessageResources.MessageResources resources =
        StandardMessageResources.forMessage(crPaymentReason);
    // Glyph, title and message come from the reader's standard message. The warning type separates
    // a declined payment from a cancelled one.
    RootReaderWarningScreen errorScreen = new RootReaderWarningScreen(warningType,
        resources.getGlyph(), resources.getTitle(res), resources.getMessage(res));
    ReaderIssueScreenRequest.ShowNfcWarningScreen request =
        new ReaderIssueScreenRequest.ShowNfcWarningScreen(errorScreen);
    readerIssueScreenRequestSink.requestReaderIssueScreen(request);
  }

  /**
   * Registers the error handling listener that should be used for the lifetime
   * of the {@code scope}.
   */
  public void registerErrorListenerForScope(MortarScope scope, NfcErrorHandler nfcErrorHandler) {
    // A null argument fails fast, before any Scoped object is registered.
    nonNull(scope, "scope");
    nonNull(nfcErrorHandler, "nfcErrorHandler");
    // The handler is swapped in when the scope is entered and reset to the default when it is
    // exited. With nested registrations, the inner exit restores the default rather than the outer
    // handler.
    scope.register(new Scoped() {
      @Override public void onEnterScope(MortarScope scope) {
        NfcProcessor.this.nfcErrorHandler = nfcErrorHandler;
      }

      @Override public void onExitScope() {
        NfcProcessor.this.nfcErrorHandler = defaultErrorHandler;
      }
    });
  }

  /**
   * Set to the default error handler, it will be overridden when an interested scope registers,
   * and will return to the default error handler when the linked scope is exited. Do not call
   * methods on this handler directly.
   */
  NfcErrorHandler nfcErrorHandler = defaultErrorHandler;

  /**
   * Returns the live set, so callers see later changes and any change they make affects the start
   * loops.
   */
  final Set<CardReaderId> peekInactiveContactlessReaders() {
    return inactiveContactlessReaders;
  }

  @Override
  public void onHardwarePinRequested(CardReaderInfo readerInfo, SecureTouchPinRequestData pinRequestData) {
    // A PIN request claims the active slot. If the claim fails the request is ignored; if it
    // succeeds, every other tap reader is cancelled.
    if (!activeCardReader.setActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    cancelPaymentOnOtherContactlessReaders(readerInfo.getCardReaderId());
    final SmartPaymentResult pinRequestResult =
        smartPaymentFlowStarter.getContactlessTenderHardwarePinRequest(readerInfo.getCardReaderId(), pinRequestData);
    smartPaymentResultDelegate.get().handleSmartPaymentResult(pinRequestResult);
  }

  @Override public void onSoftwarePinRequested(CardReaderInfo readerInfo, PinRequestData pinRequestData) {
    if (!activeCardReader.setActiveCardReader(readerInfo.getCardReaderId())) {
      return;
    }

    cancelPaymentOnOtherContactlessReaders(readerInfo.getCardReaderId());

    SmartPaymentResult pinRequestResult;
    // Both pre-auth tipping and tip settings must be enabled for the pre-auth single-tender PIN
    // flow. Otherwise the standard contactless PIN flow is used.
    if (tipDeterminerFactory.usePreAuthTipping() && transaction.getTipSettings().isEnabled()) {
      pinRequestResult =
          smartPaymentFlowStarter.getPreAuthContactlessSingleTenderPinRequest(pinRequestData);
    } else {
      pinRequestResult = smartPaymentFlowStarter.getContactlessTenderPinRequest(pinRequestData);
    }

    smartPaymentResultDelegate.get().handleSmartPaymentResult(pinRequestResult);
  }

  /**
   * A {@link NfcStatusDisplay} that always restarts the NFC field and payment if a booking times
   * out or if a contactless reader is inserted after the status view is displayed.
   */
  private class AutoRestarter implements NfcStatusDisplay {
    @Override
    public void contactlessReaderTimedOut(CardReaderId cardreaderId) {
      // The completion listener is not re-set on restart. The amount and range checks still apply,
      // so an emptied transaction starts nothing.
      startPaymentOnInactiveContactlessReaders(false);
    }

    /**
     * The newly attached reader is already in the inactive set when this runs, so it is started
     * along with any others left there.
     */
    @Override public void contactlessReaderAdded(CardReaderId cardreaderId) {
      startPaymentOnInactiveContactlessReaders(false);
    }

    /**
     * No action is needed when a reader starts, or when one detaches.
     */
    @Override public void contactlessReaderReadyForPayment(CardReaderId cardreaderId) {
    }

    @Override public void contactlessReaderRemoved(CardReaderId cardReaderId) {
    }
  }

  /**
   * Default result handler, which navigates straight to the result.
   */
  private class DefaultSmartPaymentResultHandler implements SmartPaymentResultHandler {

    @Override public void handleSmartPaymentResult(SmartPaymentResult smartPaymentResult) {
      smartPaymentFlowStarter.navigateForSmartPaymentResult(smartPaymentResult);
    }
  }

  /**
   * Every handler goes through showErrorScreen, so only the first error in a session produces a
   * screen.
   */
  class DefaultErrorHandler implements NfcErrorHandler {

    @Override
    public void handleInterfaceUnavailable() {
      showErrorScreen(NfcInterfaceUnavailable.INSTANCE);
    }

    @Override
    public void handleTryAnotherCard() {
      // A try-another-card event shows the call-your-bank screen.
      showErrorScreen(NfcCallYourBank.INSTANCE);
    }

    @Override
    public void handleActionRequired() {
      showErrorScreen(NfcActionRequired.INSTANCE);
    }

    @Override public void handleUnlockDevice() {
      showErrorScreen(NfcUnlockDevice.INSTANCE);
    }

    @Override
    public void handleProcessingError() {
      showErrorScreen(NfcProcessingError.INSTANCE);
    }

    @Override
    public void handleCardDeclined() {
      showErrorScreen(NfcCardDeclined.INSTANCE);
    }

    @Override
    public void handleCardBlocked() {
      // A blocked card shows the same screen as a declined card.
      showErrorScreen(NfcCardDeclined.INSTANCE);
    }

    @Override
    public void handleCardTapAgain() {
      showErrorScreen(NfcTapAgain.INSTANCE);
    }

    @Override
    public void handleCollisionDetected() {
      showErrorScreen(NfcCollisionDetected.INSTANCE);
    }

    @Override
    public void handleLimitExceededTryAnotherCard() {
      // The two limit cases differ only in the screen shown: one asks for another card, the other
      // asks the customer to insert the card.
      showErrorScreen(NfcContactlessLimitExceededTryAnotherCard.INSTANCE);
    }

    @Override
    public void handleLimitExceededInsertCard() {
      showErrorScreen(NfcContactlessLimitExceededInsertCard.INSTANCE);
    }

    @Override
    public void handleOnRequestTapCard() {
      showErrorScreen(NfcRequestTapCard.INSTANCE);
    }
  }
}
