/*
 * Builds CardPresentRefundWorkers for Dagger from five providers: NFC processing, card reader
 * listeners, EMV dip screen handling, secure touch event forwarding and the current secure touch
 * mode. The constructor and create() only store the providers and resolve nothing. get() pulls one
 * value from each provider and passes them to newInstance(), so every get() call constructs a
 * separate workers object.
 */
package com.squareup.refund;

import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.securetouch.CurrentSecureTouchMode;
import com.squareup.securetouch.SecureTouchEventForwarding;
import com.squareup.ui.NfcProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPresentRefundWorkers_Factory implements Factory<CardPresentRefundWorkers> {
  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<SecureTouchEventForwarding> secureTouchEventForwardingProvider;

  private final Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider;

  /**
   * Providers are stored as given, with no null checks, so a null provider fails only later, when
   * get() calls it.
   */
  public CardPresentRefundWorkers_Factory(
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<SecureTouchEventForwarding> secureTouchEventForwardingProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider) {
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.secureTouchEventForwardingProvider = secureTouchEventForwardingProvider;
    this.currentSecureTouchModeProvider = currentSecureTouchModeProvider;
  }

  @Override
  public CardPresentRefundWorkers get() {
    // Arguments are evaluated left to right, so the providers are queried in parameter order. If
    // one throws, the later ones are never asked and no workers object is built.
    return newInstance(
        nfcProcessorProvider.get(),
        cardReaderListenersProvider.get(),
        emvDipScreenHandlerProvider.get(),
        secureTouchEventForwardingProvider.get(),
        currentSecureTouchModeProvider.get());
  }

  /**
   * Static equivalent of the constructor. Unlike the no-argument factories in this package, it
   * returns a new factory on each call, because its state is the set of providers passed in.
   */
  public static CardPresentRefundWorkers_Factory create(
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<SecureTouchEventForwarding> secureTouchEventForwardingProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider) {
    return new CardPresentRefundWorkers_Factory(
        nfcProcessorProvider,
        cardReaderListenersProvider,
        emvDipScreenHandlerProvider,
        secureTouchEventForwardingProvider,
        currentSecureTouchModeProvider);
  }

  /**
   * Builds the workers from values that are already resolved. get() routes through here, so both
   * paths share one constructor call whose argument order must match CardPresentRefundWorkers.
   */
  public static CardPresentRefundWorkers newInstance(
      NfcProcessor nfcProcessor,
      CardReaderListeners cardReaderListeners,
      EmvDipScreenHandler emvDipScreenHandler,
      SecureTouchEventForwarding secureTouchEventForwarding,
      CurrentSecureTouchMode currentSecureTouchMode) {
    return new CardPresentRefundWorkers(
        nfcProcessor,
        cardReaderListeners,
        emvDipScreenHandler,
        secureTouchEventForwarding,
        currentSecureTouchMode);
  }
}
