/*
 * Declares where reader-event listeners are registered and read back. It also exposes reader data,
 * outputs, payment-feature, TMN, secure-touch and Dipper events as RxJava Observables. Most
 * listeners live in single set, unset and get slots, while BLE pairing listeners are added to and
 * removed from a set. publishReaderOutput takes the same wrapper type that readerOutputs emits.
 */
package com.squareup.cardreader;

import com.squareup.dipper.events.CardReaderDataEvent;
import com.squareup.dipper.events.DipperEvent;
import com.squareup.dipper.events.TmnEvent;
import com.squareup.securetouch.SecureTouchFeatureEvent;

import io.reactivex.Observable;

import java.util.Set;

@Deprecated
public interface CardReaderListeners {
  /**
   * Unlike the single-slot listeners below, several pairing listeners can be registered at once,
   * and getBlePairingListeners returns them as a Set.
   */
  void addBlePairingListener(final BlePairingListener blePairingListener);

  void removeBlePairingListener(final BlePairingListener blePairingListener);

  Set<BlePairingListener> getBlePairingListeners();

  /**
   * Each set and unset pair replaces or clears one listener. Most unset methods take no argument,
   * so they clear whatever is currently registered.
   */
  void setMagSwipeListener(final MagSwipeListener magSwipeListener);

  void unsetMagSwipeListener();

  MagSwipeListener getMagSwipeListener();

  void setLibraryLoadErrorListener(final LibraryLoadErrorListener libraryLoadErrorListener);

  void unsetLibraryLoadErrorListener();

  LibraryLoadErrorListener getLibraryLoadErrorListener();

  void setCardReaderStatusListener(final CardReaderStatusListener cardReaderStatusListener);

  void unsetCardReaderStatusListener();

  CardReaderStatusListener getCardReaderStatusListener();

  void setEmvListener(final EmvListener emvListener);
  void unsetEmvListener();
  EmvListener getEmvListener();

  void setNfcListener(final NfcListener nfcListener);

  /**
   * The only unset method here that takes the listener as an argument.
   */
  void unsetNfcListener(final NfcListener nfcListener);

  NfcListener getNfcListener();

  void setPaymentCompletionListener(final PaymentCompletionListener paymentCompletionListener);

  void unsetPaymentCompletionListener();

  PaymentCompletionListener getPaymentCompletionListener();

  void setPinRequestListener(final PinRequestListener pinRequestListener);

  void unsetPinRequestListener();

  PinRequestListener getPinRequestListener();

  void setFirmwareUpdateListener(final FirmwareUpdater.Listener firmwareUpdateListener);

  void unsetFirmwareUpdateListener();

  FirmwareUpdater.Listener getFirmwareUpdateListener();

  ReaderEventLogger getReaderEventLogger();

  void setReaderEventLogger(ReaderEventLogger readerEventLogger);

  void setAppleVasListener(final AppleVasListener appleVasListener);

  void unsetAppleVasListener();

  AppleVasListener getAppleVasListener();

  /**
   * Logs a single payment feature event. paymentFeatureEvents() exposes events of the same type as
   * a stream.
   */
  void logPaymentFeatureEvent(ReaderEventLogger.PaymentFeatureEvent event);

  /**
   * Consuming card reader data.
   */
  Observable<CardReaderDataEvent> cardReaderDataEvents();
  Observable<ReaderOutputWrapper> readerOutputs();
  Observable<PaymentFeatureMessageWrapper> paymentFeatureMessages();
  void publishReaderOutput(ReaderOutputWrapper readerOutputWrapper);

  Observable<ReaderEventLogger.PaymentFeatureEvent> paymentFeatureEvents();
  Observable<TmnEvent> tmnEvents();
  Observable<SecureTouchFeatureEvent> secureTouchEvents();
  Observable<DipperEvent> dipperEvents();
  void setSecureTouchListener(SecureTouchListener secureTouchListener);
  void unsetSecureTouchListener();
  SecureTouchListener getSecureTouchListener();
  /**
   * Reports secure touch state as a stream of Boolean values rather than a single read.
   */
  Observable<Boolean> isSecureTouchEnabled();

  void setNdefListener(NdefListener ndefListener);
  void unsetNdefListener();
  NdefListener getNdefListener();
}
