/*
 * Builds the CardReaderSwig for the Prod module variant out of twenty-three dependencies: a
 * main-thread handle, an executor, eleven feature objects, five dispatch listeners, a revocation
 * feature, the card reader, its factory, Bluetooth utilities and the listener registry. The
 * constructor and create() store one provider per dependency. On each call, get() resolves all of
 * them in a fixed order and passes the values to provideCardReaderSwig, which delegates to
 * CardReaderModule.Prod.provideCardReaderSwig and rejects a null result. The argument order in
 * get(), create() and provideCardReaderSwig must stay aligned, because position is the only thing
 * pairing each provider with its parameter.
 */
package com.squareup.cardreader;

import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, and every call to get() asks each provider again. Whether
 * the swig and its dependencies are shared or rebuilt per call is therefore decided by the
 * providers handed in, not here.
 */
public final class CardReaderModule_Prod_ProvideCardReaderSwigFactory implements Factory<CardReaderSwig> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  /**
   * Of these feature providers, three (core dump, firmware update, secure session) reach
   * provideCardReaderSwig through parameters typed Object. Those three are cast back to their
   * legacy types there.
   */
  private final Provider<CardReaderFeatureLegacy> cardReaderFeatureProvider;

  private final Provider<CoreDumpFeatureLegacy> coreDumpFeatureProvider;

  private final Provider<EventLogFeatureLegacy> eventLogFeatureProvider;

  private final Provider<FirmwareUpdateFeatureLegacy> firmwareUpdateFeatureProvider;

  private final Provider<PaymentFeatureLegacy> paymentFeatureProvider;

  private final Provider<PowerFeatureLegacy> powerFeatureProvider;

  private final Provider<SecureSessionFeatureLegacy> secureSessionFeatureProvider;

  private final Provider<SecureTouchFeatureInterface> secureTouchCardReaderFeatureProvider;

  private final Provider<SystemFeatureLegacy> systemFeatureProvider;

  private final Provider<TamperFeatureLegacy> tamperFeatureProvider;

  private final Provider<UserInteractionFeatureLegacy> userInteractionFeatureProvider;

  /**
   * Providers for the five CardReaderDispatch callback interfaces; each is resolved in get() and
   * passed straight through to the module method.
   */
  private final Provider<CardReaderDispatch.CardReaderListener> cardReaderListenerProvider;

  private final Provider<CardReaderDispatch.FirmwareUpdateListener> firmwareUpdateListenerProvider;

  private final Provider<CardReaderDispatch.PaymentListener> paymentListenerProvider;

  private final Provider<CardReaderDispatch.NfcPaymentListener> nfcPaymentListenerProvider;

  private final Provider<CardReaderDispatch.CompletedPaymentListener> completedPaymentListenerProvider;

  private final Provider<SecureSessionRevocationFeature> secureSessionRevocationFeatureProvider;

  /**
   * The card reader and its factory are resolved to instances before the call. The initializer and
   * firmware updater factories in this document instead pass CardReader on as a Provider.
   */
  private final Provider<CardReader> cardReaderProvider;

  private final Provider<CardReaderFactory> cardReaderFactoryProvider;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  /**
   * Only stores the providers; none of them is called until get(), so constructing the factory
   * never triggers construction of any dependency.
   */
  public CardReaderModule_Prod_ProvideCardReaderSwigFactory(Provider<MainThread> mainThreadProvider,
      Provider<ExecutorService> executorServiceProvider,
      Provider<CardReaderFeatureLegacy> cardReaderFeatureProvider,
      Provider<CoreDumpFeatureLegacy> coreDumpFeatureProvider,
      Provider<EventLogFeatureLegacy> eventLogFeatureProvider,
      Provider<FirmwareUpdateFeatureLegacy> firmwareUpdateFeatureProvider,
      Provider<PaymentFeatureLegacy> paymentFeatureProvider,
      Provider<PowerFeatureLegacy> powerFeatureProvider,
      Provider<SecureSessionFeatureLegacy> secureSessionFeatureProvider,
      Provider<SecureTouchFeatureInterface> secureTouchCardReaderFeatureProvider,
      Provider<SystemFeatureLegacy> systemFeatureProvider,
      Provider<TamperFeatureLegacy> tamperFeatureProvider,
      Provider<UserInteractionFeatureLegacy> userInteractionFeatureProvider,
      Provider<CardReaderDispatch.CardReaderListener> cardReaderListenerProvider,
      Provider<CardReaderDispatch.FirmwareUpdateListener> firmwareUpdateListenerProvider,
      Provider<CardReaderDispatch.PaymentListener> paymentListenerProvider,
      Provider<CardReaderDispatch.NfcPaymentListener> nfcPaymentListenerProvider,
      Provider<CardReaderDispatch.CompletedPaymentListener> completedPaymentListenerProvider,
      Provider<SecureSessionRevocationFeature> secureSessionRevocationFeatureProvider,
      Provider<CardReader> cardReaderProvider, Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider) {
    // Each provider goes into the field of the same name; the assignment order has no effect, only
    // the parameter order does.
    this.mainThreadProvider = mainThreadProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.cardReaderFeatureProvider = cardReaderFeatureProvider;
    this.coreDumpFeatureProvider = coreDumpFeatureProvider;
    this.eventLogFeatureProvider = eventLogFeatureProvider;
    this.firmwareUpdateFeatureProvider = firmwareUpdateFeatureProvider;
    this.paymentFeatureProvider = paymentFeatureProvider;
    this.powerFeatureProvider = powerFeatureProvider;
    this.secureSessionFeatureProvider = secureSessionFeatureProvider;
    this.secureTouchCardReaderFeatureProvider = secureTouchCardReaderFeatureProvider;
    this.systemFeatureProvider = systemFeatureProvider;
    this.tamperFeatureProvider = tamperFeatureProvider;
    this.userInteractionFeatureProvider = userInteractionFeatureProvider;
    this.cardReaderListenerProvider = cardReaderListenerProvider;
    this.firmwareUpdateListenerProvider = firmwareUpdateListenerProvider;
    this.paymentListenerProvider = paymentListenerProvider;
    this.nfcPaymentListenerProvider = nfcPaymentListenerProvider;
    this.completedPaymentListenerProvider = completedPaymentListenerProvider;
    this.secureSessionRevocationFeatureProvider = secureSessionRevocationFeatureProvider;
    this.cardReaderProvider = cardReaderProvider;
    this.cardReaderFactoryProvider = cardReaderFactoryProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
  }

  @Override
  public CardReaderSwig get() {
    // Resolves all twenty-three providers left to right, then builds the swig; an exception from
    // any provider's get() propagates before the module method is reached. Positions must match
    // provideCardReaderSwig's parameters. For the three Object-typed slots, a swapped argument
    // would still compile and only fail at the cast.
    return provideCardReaderSwig(mainThreadProvider.get(), executorServiceProvider.get(), cardReaderFeatureProvider.get(), coreDumpFeatureProvider.get(), eventLogFeatureProvider.get(), firmwareUpdateFeatureProvider.get(), paymentFeatureProvider.get(), powerFeatureProvider.get(), secureSessionFeatureProvider.get(), secureTouchCardReaderFeatureProvider.get(), systemFeatureProvider.get(), tamperFeatureProvider.get(), userInteractionFeatureProvider.get(), cardReaderListenerProvider.get(), firmwareUpdateListenerProvider.get(), paymentListenerProvider.get(), nfcPaymentListenerProvider.get(), completedPaymentListenerProvider.get(), secureSessionRevocationFeatureProvider.get(), cardReaderProvider.get(), cardReaderFactoryProvider.get(), bluetoothUtilsProvider.get(), cardReaderListenersProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in exactly the same order.
   */
  public static CardReaderModule_Prod_ProvideCardReaderSwigFactory create(
      Provider<MainThread> mainThreadProvider, Provider<ExecutorService> executorServiceProvider,
      Provider<CardReaderFeatureLegacy> cardReaderFeatureProvider,
      Provider<CoreDumpFeatureLegacy> coreDumpFeatureProvider,
      Provider<EventLogFeatureLegacy> eventLogFeatureProvider,
      Provider<FirmwareUpdateFeatureLegacy> firmwareUpdateFeatureProvider,
      Provider<PaymentFeatureLegacy> paymentFeatureProvider,
      Provider<PowerFeatureLegacy> powerFeatureProvider,
      Provider<SecureSessionFeatureLegacy> secureSessionFeatureProvider,
      Provider<SecureTouchFeatureInterface> secureTouchCardReaderFeatureProvider,
      Provider<SystemFeatureLegacy> systemFeatureProvider,
      Provider<TamperFeatureLegacy> tamperFeatureProvider,
      Provider<UserInteractionFeatureLegacy> userInteractionFeatureProvider,
      Provider<CardReaderDispatch.CardReaderListener> cardReaderListenerProvider,
      Provider<CardReaderDispatch.FirmwareUpdateListener> firmwareUpdateListenerProvider,
      Provider<CardReaderDispatch.PaymentListener> paymentListenerProvider,
      Provider<CardReaderDispatch.NfcPaymentListener> nfcPaymentListenerProvider,
      Provider<CardReaderDispatch.CompletedPaymentListener> completedPaymentListenerProvider,
      Provider<SecureSessionRevocationFeature> secureSessionRevocationFeatureProvider,
      Provider<CardReader> cardReaderProvider, Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider) {
    return new CardReaderModule_Prod_ProvideCardReaderSwigFactory(mainThreadProvider, executorServiceProvider, cardReaderFeatureProvider, coreDumpFeatureProvider, eventLogFeatureProvider, firmwareUpdateFeatureProvider, paymentFeatureProvider, powerFeatureProvider, secureSessionFeatureProvider, secureTouchCardReaderFeatureProvider, systemFeatureProvider, tamperFeatureProvider, userInteractionFeatureProvider, cardReaderListenerProvider, firmwareUpdateListenerProvider, paymentListenerProvider, nfcPaymentListenerProvider, completedPaymentListenerProvider, secureSessionRevocationFeatureProvider, cardReaderProvider, cardReaderFactoryProvider, bluetoothUtilsProvider, cardReaderListenersProvider);
  }

  /**
   * Callable directly with already-resolved values. The coreDump, firmwareUpdate and secureSession
   * parameters accept any Object, and each is cast to its legacy feature type before delegating. A
   * value of another type therefore raises ClassCastException here rather than at the call site.
   */
  public static CardReaderSwig provideCardReaderSwig(MainThread mainThread,
      ExecutorService executorService, CardReaderFeatureLegacy cardReaderFeature,
      Object coreDumpFeature, EventLogFeatureLegacy eventLogFeature,
      Object firmwareUpdateFeature,
      PaymentFeatureLegacy paymentFeature, PowerFeatureLegacy powerFeature,
      Object secureSessionFeature,
      SecureTouchFeatureInterface secureTouchCardReaderFeature, SystemFeatureLegacy systemFeature,
      TamperFeatureLegacy tamperFeature, UserInteractionFeatureLegacy userInteractionFeature,
      CardReaderDispatch.CardReaderListener cardReaderListener,
      CardReaderDispatch.FirmwareUpdateListener firmwareUpdateListener,
      CardReaderDispatch.PaymentListener paymentListener,
      CardReaderDispatch.NfcPaymentListener nfcPaymentListener,
      CardReaderDispatch.CompletedPaymentListener completedPaymentListener,
      SecureSessionRevocationFeature secureSessionRevocationFeature, CardReader cardReader,
      CardReaderFactory cardReaderFactory, BluetoothUtils bluetoothUtils,
      CardReaderListeners cardReaderListeners) {
    // checkNotNull turns a null result from CardReaderModule.Prod.provideCardReaderSwig into a
    // NullPointerException carrying the message, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        CardReaderModule.Prod.provideCardReaderSwig(mainThread, executorService, cardReaderFeature, (CoreDumpFeatureLegacy) coreDumpFeature, eventLogFeature, (FirmwareUpdateFeatureLegacy) firmwareUpdateFeature, paymentFeature, powerFeature, (SecureSessionFeatureLegacy) secureSessionFeature, secureTouchCardReaderFeature, systemFeature, tamperFeature, userInteractionFeature, cardReaderListener, firmwareUpdateListener, paymentListener, nfcPaymentListener, completedPaymentListener, secureSessionRevocationFeature, cardReader, cardReaderFactory, bluetoothUtils, cardReaderListeners), "Cannot return null from a non-@Nullable @Provides method");
  }
}
