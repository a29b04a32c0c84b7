/*
 * Sits between the reader stack's shared listener registry and the app's UI listeners for the life
 * of a Mortar scope. Entering the scope registers this object and the event logger with
 * CardReaderListeners. Exiting unregisters the two listeners and disposes outstanding server
 * calls. Each callback first does any reader-side work, such as tracking dips, setting the
 * has-connected preferences, sending feature flags or relaying secure session bytes, and then
 * forwards the event to the UI listener if one is set. Secure session messages go to the server
 * asynchronously, and the reply or the abort reaches the reader on the main thread.
 */
package com.squareup.cardreader.dipper;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderStatusListener;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.MagSwipeListener;
import com.squareup.cardreader.SecureSessionService;
import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrSecureSessionUxHint;
import com.squareup.cardreader.protos.ReaderProtos.ReaderFeatureFlags;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.log.ReaderEventLogger;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.protos.client.bills.CardData.ReaderType;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.Features.Feature;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.wavpool.swipe.SwipeEvents;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Receives the reader's status and swipe callbacks while logged in. It does the reader-side work
 * (feature flags on backend init, the secure session round trip to the server, dip tracking, the
 * "has connected" flags, pairing success) and hands each event on to the UI listeners set with
 * {@link #setCardReaderStatusListener} and {@link #setMagSwipeListener}.
 */
public class DipperEventHandler implements CardReaderStatusListener, MagSwipeListener, Scoped {
  private final AccountStatusSettings accountStatusSettings;
  private final CardReaderOracle cardReaderOracle;
  private final CurrencyCode currencyCode;
  private final Features features;
  private final FirmwareUpdateDispatcher firmwareUpdateDispatcher;
  private final TenderInEdit tenderInEdit;
  private final ActiveCardReader activeCardReader;
  private final DippedCardTracker dippedCardTracker;
  private final ConnectivityMonitor connectivityMonitor;
  private final CardReaderListeners localCardReaderListeners;
  /**
   * These three has-connected preferences are set to true in onFullCommsEstablished and are never
   * cleared by this class.
   */
  private final Preference<Boolean> nfcReaderHasConnected;
  private final Preference<Boolean> r6HasConnected;
  private final Preference<Boolean> r12HasConnected;
  private final ReaderEventLogger readerEventLogger;
  private final MainThread mainThread;
  private final BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck;
  /**
   * Carries the reader's secure session bytes to the server in sendSecureSessionMessageToServer.
   */
  private final SecureSessionService secureSessionService;
  private final Transaction transaction;
  private final MerchantCountryCodeProvider merchantCountryCodeProvider;

  /**
   * Holds the subscription of each in-flight secure session request. onExitScope clears it, which
   * disposes requests still pending, so their replies no longer reach the reader.
   */
  private final CompositeDisposable serverCalls = new CompositeDisposable();
  /**
   * Both UI listeners start as null and can be set, replaced or cleared at any time. Every
   * forwarding method checks for null, so an unset listener only skips the forward and never the
   * reader-side work that comes before it.
   */
  private CardReaderStatusListener cardReaderStatusListener;
  private MagSwipeListener magSwipeListener;

  /**
   * Only stores its dependencies; nothing is registered until onEnterScope runs.
   */
  @Inject
  public DipperEventHandler(AccountStatusSettings accountStatusSettings,
      CardReaderOracle cardReaderOracle, CurrencyCode currencyCode, Features features,
      FirmwareUpdateDispatcher firmwareUpdateDispatcher, TenderInEdit tenderInEdit,
      ActiveCardReader activeCardReader, DippedCardTracker dippedCardTracker,
      ConnectivityMonitor connectivityMonitor, CardReaderListeners localCardReaderListeners,
      Preference<Boolean> nfcReaderHasConnected, Preference<Boolean> r6HasConnected,
      Preference<Boolean> r12HasConnected, ReaderEventLogger readerEventLogger,
      MainThread mainThread, BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck,
      SecureSessionService secureSessionService, Transaction transaction,
      MerchantCountryCodeProvider merchantCountryCodeProvider) {
    this.accountStatusSettings = accountStatusSettings;
    this.cardReaderOracle = cardReaderOracle;
    this.currencyCode = currencyCode;
    this.features = features;
    this.firmwareUpdateDispatcher = firmwareUpdateDispatcher;
    this.tenderInEdit = tenderInEdit;
    this.activeCardReader = activeCardReader;
    this.dippedCardTracker = dippedCardTracker;
    this.connectivityMonitor = connectivityMonitor;
    this.localCardReaderListeners = localCardReaderListeners;
    this.nfcReaderHasConnected = nfcReaderHasConnected;
    this.r6HasConnected = r6HasConnected;
    this.r12HasConnected = r12HasConnected;
    this.readerEventLogger = readerEventLogger;
    this.mainThread = mainThread;
    this.badMaybeSquareDeviceCheck = badMaybeSquareDeviceCheck;
    this.secureSessionService = secureSessionService;
    this.transaction = transaction;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  /** The UI listener that status events are handed on to. */
  public void setCardReaderStatusListener(CardReaderStatusListener cardReaderStatusListener) {
    // Passing null stops status events from being forwarded, but the reader-side work in each
    // callback still runs.
    this.cardReaderStatusListener = cardReaderStatusListener;
  }

  /** The UI listener that swipe events are handed on to. */
  public void setMagSwipeListener(MagSwipeListener magSwipeListener) {
    this.magSwipeListener = magSwipeListener;
  }

  /**
   * Routes the shared registry's status and swipe callbacks to this object, so from this point
   * every reader event passes through here before it reaches the UI listeners.
   */
  @Override public void onEnterScope(MortarScope scope) {
    localCardReaderListeners.setReaderEventLogger(readerEventLogger);
    localCardReaderListeners.setCardReaderStatusListener(this);
    localCardReaderListeners.setMagSwipeListener(this);
  }

  /**
   * Unsets only the two listeners and leaves the logger in place. It then clears serverCalls, so a
   * secure session reply that has not yet arrived is dropped instead of being handed to a reader
   * after the scope ends.
   */
  @Override public void onExitScope() {
    localCardReaderListeners.unsetCardReaderStatusListener();
    localCardReaderListeners.unsetMagSwipeListener();
    serverCalls.clear();
  }

  @Override public void initializingSecureSession(CardReaderInfo cardReader) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.initializingSecureSession(cardReader);
  }

  @Override public void onAudioReaderFailedToConnect(CardReaderInfo cardReader) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onAudioReaderFailedToConnect(cardReader);
  }

  @Override public void onBatteryDead(CardReaderInfo cardReader) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onBatteryDead(cardReader);
  }

  @Override public void onBatteryUpdate(CardReaderInfo cardReader) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onBatteryUpdate(cardReader);
  }

  @Override public void onCardInserted(CardReaderInfo cardReader) {
    // The tracker is updated, keyed by the reader's id, before the UI listener hears of the
    // insert. The removal below follows the same order.
    dippedCardTracker.onCardInserted(cardReader.getCardReaderId());
    if (cardReaderStatusListener != null) cardReaderStatusListener.onCardInserted(cardReader);
  }

  @Override public void onCardRemoved(CardReaderInfo cardReader) {
    dippedCardTracker.onCardRemoved(cardReader.getCardReaderId());
    if (cardReaderStatusListener != null) cardReaderStatusListener.onCardRemoved(cardReader);
  }

  /**
   * Features are sent for T2 readers always, and for other readers only when the R6 or R12 feature
   * is enabled.
   */
  @Override public void onCardReaderBackendInitialized(CardReader reader) {
    CardReaderInfo cardReaderInfo = reader.getCardReaderInfo();
    // For example, a T2 reader gets feature flags even when USE_R6 and USE_R12 are both off. An
    // R12 reader with both off skips straight to the forward, and any reader gets the flags once
    // either feature is on.
    if (cardReaderInfo.getReaderType() == ReaderType.T2 || features.isEnabled(Feature.USE_R6)
        || features.isEnabled(Feature.USE_R12)) {
      // Each flag mirrors one feature toggle and is read when this callback runs, so a toggle that
      // changes afterwards is not sent from here.
      ReaderFeatureFlags flags = new ReaderFeatureFlags.Builder()
          .quickchip_fw209030(features.isEnabled(Feature.READER_FW_209030_QUICKCHIP))
          .pinblock_format_v2(features.isEnabled(Feature.READER_FW_PINBLOCK_V2))
          .account_type_selection(features.isEnabled(Feature.READER_FW_ACCOUNT_TYPE_SELECTION))
          .spoc_prng_seed(features.isEnabled(Feature.READER_FW_SPOC_PRNG_SEED))
          .sonic_branding(features.isEnabled(Feature.READER_FW_SONIC_BRANDING))
          .common_debit_support(features.isEnabled(Feature.READER_FW_COMMON_DEBIT_SUPPORT))
          .build();
      // The merchant category code from the user settings and the currency's value are sent along
      // with the flags.
      reader.initializeFeatures(accountStatusSettings.getUserSettings().getMcc(),
          currencyCode.getValue(), flags);
    }
    if (cardReaderStatusListener != null) cardReaderStatusListener.onCardReaderBackendInitialized(reader);
  }

  @Override public void onTamperData(CardReader reader, byte[] data) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onTamperData(reader, data);
  }

  @Override public void onCoreDump(CardReader cardReader, byte[] header, byte[] coreDump) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onCoreDump(cardReader, header, coreDump);
  }

  /** Records that a reader of this kind has connected once. */
  @Override public void onFullCommsEstablished(CardReaderInfo cardReader) {
    // A single reader can set more than one flag: an R12 that also supports taps sets both
    // r12HasConnected and nfcReaderHasConnected. Flags are only ever set to true, so a later
    // connection never clears one.
    if (cardReader.getReaderType() == ReaderType.R6) r6HasConnected.set(true);
    if (cardReader.getReaderType() == ReaderType.R12) r12HasConnected.set(true);
    if (cardReader.supportsTaps()) nfcReaderHasConnected.set(true);
    if (cardReaderStatusListener != null) cardReaderStatusListener.onFullCommsEstablished(cardReader);
  }

  @Override public void onInitFirmwareUpdateRequired(CardReaderInfo cardReaderInfo) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onInitFirmwareUpdateRequired(cardReaderInfo);
  }

  @Override public void onInitRegisterUpdateRequired(CardReaderInfo cardReaderInfo) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onInitRegisterUpdateRequired(cardReaderInfo);
  }

  /** An initialized R12 reader counts as successfully paired. */
  @Override public void onInitializationComplete(CardReaderInfo cardReaderInfo) {
    // Only R12 readers report pairing success here; every other type is just forwarded.
    if (cardReaderInfo.getReaderType() == ReaderType.R12) {
      cardReaderOracle.getPairingEventListener().succeededPairing(cardReaderInfo);
    }
    if (cardReaderStatusListener != null) cardReaderStatusListener.onInitializationComplete(cardReaderInfo);
  }

  @Override public void onReaderReady() {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onReaderReady();
  }

  @Override public void onReaderError(CardReader cardReader) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onReaderError(cardReader);
  }

  @Override public void onDeviceUnsupported(CardReaderInfo cardReaderInfo) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onDeviceUnsupported(cardReaderInfo);
  }

  @Override public void onSecureSessionAborted(CardReaderInfo cardReader,
      CardReader.AbortSecureSessionReason cause) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onSecureSessionAborted(cardReader, cause);
  }

  /**
   * The title, message and hint are passed to the UI listener unchanged.
   */
  @Override public void onSecureSessionDenied(CardReaderInfo cardReader, String title,
      String message, CrSecureSessionUxHint uxHint) {
    if (cardReaderStatusListener != null) {
      cardReaderStatusListener.onSecureSessionDenied(cardReader, title, message, uxHint);
    }
  }

  @Override public void onSecureSessionError(CardReaderInfo cardReader, CrSecureSessionResult result) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onSecureSessionError(cardReader, result);
  }

  @Override public void onSecureSessionInvalid(CardReaderInfo cardReader) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onSecureSessionInvalid(cardReader);
  }

  /**
   * The secure session state callbacks, valid, invalid, aborted, error and denied, do no
   * reader-side work here and are only forwarded.
   */
  @Override public void onSecureSessionValid(CardReaderInfo cardReader) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onSecureSessionValid(cardReader);
  }

  @Override public void onTmsCountryCode(CardReaderInfo cardReader) {
    if (cardReaderStatusListener != null) cardReaderStatusListener.onTmsCountryCode(cardReader);
  }

  /**
   * Sends the reader's message to the server and hands the reply back to the reader on the main
   * thread; a failure aborts the reader's secure session with the matching reason.
   */
  @Override public void sendSecureSessionMessageToServer(CardReader cardReader, byte[] message) {
    // The request's subscription is kept in serverCalls so that onExitScope can dispose it. The
    // reply is handled inside mainThread.post, so the reader is called on the main thread rather
    // than on the thread that emits the result.
    serverCalls.add(secureSessionService.sendSecureSessionContents(message)
        .successOrFailure()
        .subscribe(result -> mainThread.post(() -> {
          // A success carries the server's response bytes, which go straight back to the reader to
          // continue the session.
          if (result instanceof SuccessOrFailure.HandleSuccess) {
            cardReader.processSecureSessionMessageFromServer(
                ((SuccessOrFailure.HandleSuccess<byte[]>) result).getResponse());
          } else {
            // Any other result is treated as a failure, and the kind of its received response
            // picks the abort reason.
            ReceivedResponse<byte[]> received =
                ((SuccessOrFailure.ShowFailure<byte[]>) result).getReceived();
            // For example, a NetworkError aborts with NETWORK_ERROR and a ClientError aborts with
            // CLIENT_ERROR. Every other kind of response falls through to SERVER_ERROR.
            if (received instanceof ReceivedResponse.Error.NetworkError) {
              cardReader.abortSecureSession(CardReader.AbortSecureSessionReason.NETWORK_ERROR);
            } else if (received instanceof ReceivedResponse.Error.ClientError) {
              cardReader.abortSecureSession(CardReader.AbortSecureSessionReason.CLIENT_ERROR);
            } else {
              cardReader.abortSecureSession(CardReader.AbortSecureSessionReason.SERVER_ERROR);
            }
          }
        })));
  }

  /**
   * Swipe callbacks do no reader-side work here. They reach magSwipeListener only when one is set,
   * and are dropped otherwise.
   */
  @Override public void onMagSwipeSuccess(CardReaderInfo info, SwipeEvents.SuccessfulSwipe message) {
    if (magSwipeListener != null) magSwipeListener.onMagSwipeSuccess(info, message);
  }

  @Override public void onMagSwipeFailed(CardReaderInfo info, SwipeEvents.FailedSwipe swipe) {
    if (magSwipeListener != null) magSwipeListener.onMagSwipeFailed(info, swipe);
  }

  @Override public void onUseChipCard(CardReaderInfo info) {
    if (magSwipeListener != null) magSwipeListener.onUseChipCard(info);
  }

  @Override public void onMagSwipePassthrough(CardReaderInfo info,
      SwipeEvents.SuccessfulSwipe message) {
    if (magSwipeListener != null) magSwipeListener.onMagSwipePassthrough(info, message);
  }
}
