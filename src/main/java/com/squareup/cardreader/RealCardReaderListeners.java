/*
 * Shared hub between the card reader layer and the app. Each single-listener slot is written by
 * its setter and cleared by its unset method, and the last setter wins; BLE pairing listeners
 * instead accumulate in a set. Events go in through accept on a relay (the publish methods,
 * logPaymentFeatureEvent, setSecureTouchEnabled) and come out to subscribers of the matching
 * Observable getter. The publish relays keep no history, while the secure touch relay replays its
 * latest value to each new subscriber.
 */
package com.squareup.cardreader;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.dipper.events.CardReaderDataEvent;
import com.squareup.dipper.events.DipperEvent;
import com.squareup.dipper.events.TmnEvent;
import com.squareup.securetouch.SecureTouchFeatureEvent;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app-wide CardReaderListeners: one slot per reader concern (null while unset), a set of BLE
 * pairing listeners, and the relays behind the event streams. The reader layer publishes into
 * those relays through the publish methods.
 */
@Deprecated
public class RealCardReaderListeners implements CardReaderListeners {
  /**
   * Iteration runs over a snapshot, so a pairing listener can remove itself while being notified;
   * adding the same listener twice keeps one entry.
   */
  private final Set<BlePairingListener> blePairingListeners = new CopyOnWriteArraySet<>();

  /**
   * Each slot holds at most one listener and is null until set and after unset, so callers of the
   * getters must handle null.
   */
  private MagSwipeListener magSwipeListener;
  private LibraryLoadErrorListener libraryLoadErrorListener;
  private CardReaderStatusListener cardReaderStatusListener;
  private EmvListener emvListener;
  private NfcListener nfcListener;
  private PaymentCompletionListener paymentCompletionListener;
  private PinRequestListener pinRequestListener;
  private FirmwareUpdater.Listener firmwareUpdateListener;
  // Drops the reader log calls of the app scope until a logger is set (once card readers start).
  private ReaderEventLogger readerEventLogger = UnsetCardReaderListeners.UNSET_LISTENER;
  private AppleVasListener appleVasListener;
  private SecureTouchListener secureTouchListener;
  private NdefListener ndefListener;

  /**
   * A PublishRelay keeps no last value and never terminates: a subscriber sees only events
   * accepted after it subscribed, and events accepted while no one is subscribed are dropped.
   */
  private final PublishRelay<CardReaderDataEvent> cardReaderDataEvents = PublishRelay.create();
  private final PublishRelay<ReaderOutputWrapper> readerOutputs = PublishRelay.create();
  private final PublishRelay<PaymentFeatureMessageWrapper> paymentFeatureMessages =
      PublishRelay.create();
  private final PublishRelay<ReaderEventLogger.PaymentFeatureEvent> paymentFeatureEvents =
      PublishRelay.create();
  private final PublishRelay<TmnEvent> tmnEvents = PublishRelay.create();
  private final PublishRelay<SecureTouchFeatureEvent> secureTouchEvents = PublishRelay.create();
  private final PublishRelay<DipperEvent> dipperEvents = PublishRelay.create();
  /**
   * Every new subscriber gets the current value at once; before any setSecureTouchEnabled call
   * that value is false.
   */
  private final BehaviorRelay<Boolean> secureTouchEnabled = BehaviorRelay.createDefault(false);

  @Override public void addBlePairingListener(BlePairingListener blePairingListener) {
    blePairingListeners.add(blePairingListener);
  }

  @Override public void removeBlePairingListener(BlePairingListener blePairingListener) {
    blePairingListeners.remove(blePairingListener);
  }

  @Override public Set<BlePairingListener> getBlePairingListeners() {
    // The result is a read-only view, not a copy: it reflects later adds and removes, and mutating
    // it throws UnsupportedOperationException.
    return Collections.unmodifiableSet(blePairingListeners);
  }

  @Override public void setMagSwipeListener(MagSwipeListener magSwipeListener) {
    // Overwrites any listener already in the slot, with no notice to the one replaced.
    this.magSwipeListener = magSwipeListener;
  }

  @Override public void unsetMagSwipeListener() {
    // Clears the slot whoever set it, unlike unsetNfcListener, which checks the listener first.
    magSwipeListener = null;
  }

  @Override public MagSwipeListener getMagSwipeListener() {
    return magSwipeListener;
  }

  @Override public void setLibraryLoadErrorListener(
      LibraryLoadErrorListener libraryLoadErrorListener) {
    this.libraryLoadErrorListener = libraryLoadErrorListener;
  }

  @Override public void unsetLibraryLoadErrorListener() {
    libraryLoadErrorListener = null;
  }

  @Override public LibraryLoadErrorListener getLibraryLoadErrorListener() {
    return libraryLoadErrorListener;
  }

  @Override public void setCardReaderStatusListener(
      CardReaderStatusListener cardReaderStatusListener) {
    this.cardReaderStatusListener = cardReaderStatusListener;
  }

  @Override public void unsetCardReaderStatusListener() {
    cardReaderStatusListener = null;
  }

  @Override public CardReaderStatusListener getCardReaderStatusListener() {
    return cardReaderStatusListener;
  }

  @Override public void setEmvListener(EmvListener emvListener) {
    this.emvListener = emvListener;
  }

  @Override public void unsetEmvListener() {
    emvListener = null;
  }

  @Override public EmvListener getEmvListener() {
    return emvListener;
  }

  @Override public void setNfcListener(NfcListener nfcListener) {
    this.nfcListener = nfcListener;
  }

  /** Clears the slot only if [nfcListener] still holds it, so a later listener stays. */
  @Override public void unsetNfcListener(NfcListener nfcListener) {
    // The check compares references with ==, not equals(), so an equal but distinct listener
    // object leaves the slot as it is.
    if (this.nfcListener == nfcListener) {
      this.nfcListener = null;
    }
  }

  @Override public NfcListener getNfcListener() {
    return nfcListener;
  }

  @Override public void setPaymentCompletionListener(
      PaymentCompletionListener paymentCompletionListener) {
    this.paymentCompletionListener = paymentCompletionListener;
  }

  @Override public void unsetPaymentCompletionListener() {
    paymentCompletionListener = null;
  }

  @Override public PaymentCompletionListener getPaymentCompletionListener() {
    return paymentCompletionListener;
  }

  @Override public void setPinRequestListener(PinRequestListener pinRequestListener) {
    this.pinRequestListener = pinRequestListener;
  }

  @Override public void unsetPinRequestListener() {
    pinRequestListener = null;
  }

  @Override public PinRequestListener getPinRequestListener() {
    return pinRequestListener;
  }

  @Override public void setFirmwareUpdateListener(FirmwareUpdater.Listener firmwareUpdateListener) {
    this.firmwareUpdateListener = firmwareUpdateListener;
  }

  @Override public void unsetFirmwareUpdateListener() {
    firmwareUpdateListener = null;
  }

  @Override public FirmwareUpdater.Listener getFirmwareUpdateListener() {
    return firmwareUpdateListener;
  }

  @Override public ReaderEventLogger getReaderEventLogger() {
    return readerEventLogger;
  }

  @Override public void setReaderEventLogger(ReaderEventLogger readerEventLogger) {
    // Replaces the default logger that drops calls; no method here puts that default back.
    this.readerEventLogger = readerEventLogger;
  }

  @Override public void setAppleVasListener(AppleVasListener appleVasListener) {
    this.appleVasListener = appleVasListener;
  }

  @Override public void unsetAppleVasListener() {
    appleVasListener = null;
  }

  @Override public AppleVasListener getAppleVasListener() {
    return appleVasListener;
  }

  @Override public void logPaymentFeatureEvent(ReaderEventLogger.PaymentFeatureEvent event) {
    // The event is only republished to paymentFeatureEvents() subscribers; if none are subscribed,
    // it is gone.
    paymentFeatureEvents.accept(event);
  }

  @Override public Observable<CardReaderDataEvent> cardReaderDataEvents() {
    return cardReaderDataEvents;
  }

  public void publishCardReaderDataEvent(CardReaderDataEvent event) {
    // Relay accept delivers synchronously, so subscribers run on the calling thread before this
    // returns, unless they observe on another scheduler.
    cardReaderDataEvents.accept(event);
  }

  @Override public Observable<ReaderOutputWrapper> readerOutputs() {
    return readerOutputs;
  }

  @Override public void publishReaderOutput(ReaderOutputWrapper readerOutputWrapper) {
    readerOutputs.accept(readerOutputWrapper);
  }

  public Observable<PaymentFeatureMessageWrapper> paymentFeatureMessages() {
    return paymentFeatureMessages;
  }

  public void publishPaymentFeatureMessage(PaymentFeatureMessageWrapper message) {
    paymentFeatureMessages.accept(message);
  }

  @Override public Observable<ReaderEventLogger.PaymentFeatureEvent> paymentFeatureEvents() {
    return paymentFeatureEvents;
  }

  @Override public Observable<TmnEvent> tmnEvents() {
    return tmnEvents;
  }

  public void publishTmnEvent(TmnEvent event) {
    tmnEvents.accept(event);
  }

  @Override public Observable<SecureTouchFeatureEvent> secureTouchEvents() {
    return secureTouchEvents;
  }

  public void publishSecureTouchEvent(SecureTouchFeatureEvent event) {
    secureTouchEvents.accept(event);
  }

  public void setSecureTouchEnabled(boolean enabled) {
    // Repeats pass through the relay but are filtered by isSecureTouchEnabled: accepting false,
    // true, true, false reaches its subscribers as false, true, false.
    secureTouchEnabled.accept(enabled);
  }

  @Override public Observable<DipperEvent> dipperEvents() {
    return dipperEvents;
  }

  public void publishDipperEvent(DipperEvent event) {
    dipperEvents.accept(event);
  }

  @Override public void setSecureTouchListener(SecureTouchListener secureTouchListener) {
    this.secureTouchListener = secureTouchListener;
  }

  @Override public void unsetSecureTouchListener() {
    secureTouchListener = null;
  }

  @Override public SecureTouchListener getSecureTouchListener() {
    return secureTouchListener;
  }

  /** Starts disabled; emits each change of the reader's secure touch state. */
  @Override public Observable<Boolean> isSecureTouchEnabled() {
    return secureTouchEnabled.distinctUntilChanged();
  }

  @Override public void setNdefListener(NdefListener ndefListener) {
    this.ndefListener = ndefListener;
  }

  @Override public void unsetNdefListener() {
    // Clears whatever NDEF listener is set, with no check of who set it.
    ndefListener = null;
  }

  @Override public NdefListener getNdefListener() {
    return ndefListener;
  }
}
