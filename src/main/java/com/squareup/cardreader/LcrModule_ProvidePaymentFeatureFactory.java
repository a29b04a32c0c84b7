/*
 * Builds a PaymentFeatureLegacy by collecting seven inputs and handing them to
 * LcrModule.providePaymentFeature. Six inputs are resolved from their providers at each get:
 * reader info, listeners, main thread, native payment interface, TmnTimings and a PaymentFeatureV2
 * delegate. The delegate is the same type LcrModule_ProvidePaymentFeatureDelegateFactory produces.
 * The CardReaderPointer provider is passed on unresolved, so the pointer is fetched only if and
 * when the receiving code asks for it. The factory holds no state beyond its providers, and a null
 * result is rejected.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_ProvidePaymentFeatureFactory implements Factory<PaymentFeatureLegacy> {
  /**
   * Kept as a provider and forwarded as one. It is the only input this factory does not resolve
   * itself.
   */
  private final Provider<CardReaderPointer> sessionProvider;

  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<PaymentFeatureNativeInterface> paymentFeatureNativeProvider;

  private final Provider<TmnTimings> tmnTimingsProvider;

  /**
   * Yields the PaymentFeatureV2 delegate passed as the last argument.
   */
  private final Provider<PaymentFeatureV2> delegateProvider;

  public LcrModule_ProvidePaymentFeatureFactory(
      Provider<CardReaderPointer> sessionProvider, 
      Provider<CardReaderInfo> cardReaderInfoProvider, 
      Provider<CardReaderListeners> cardReaderListenersProvider, 
      Provider<MainThread> mainThreadProvider, 
      Provider<PaymentFeatureNativeInterface> paymentFeatureNativeProvider, 
      Provider<TmnTimings> tmnTimingsProvider, 
      Provider<PaymentFeatureV2> delegateProvider) {
    this.sessionProvider = sessionProvider;
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.paymentFeatureNativeProvider = paymentFeatureNativeProvider;
    this.tmnTimingsProvider = tmnTimingsProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public PaymentFeatureLegacy get() {
    // Java evaluates these arguments left to right. Each call therefore queries the info,
    // listeners, main thread, native, timings and delegate providers in that order, and an
    // exception from one stops the ones after it.
    return providePaymentFeature(sessionProvider, cardReaderInfoProvider.get(), cardReaderListenersProvider.get(), mainThreadProvider.get(), paymentFeatureNativeProvider.get(), tmnTimingsProvider.get(), delegateProvider.get());
  }

  public static LcrModule_ProvidePaymentFeatureFactory create(
      Provider<CardReaderPointer> sessionProvider, 
      Provider<CardReaderInfo> cardReaderInfoProvider, 
      Provider<CardReaderListeners> cardReaderListenersProvider, 
      Provider<MainThread> mainThreadProvider, 
      Provider<PaymentFeatureNativeInterface> paymentFeatureNativeProvider, 
      Provider<TmnTimings> tmnTimingsProvider, 
      Provider<PaymentFeatureV2> delegateProvider) {
    // Each call returns a fresh factory that wraps the given providers. No shared instance is used
    // here because the factory has inputs.
    return new LcrModule_ProvidePaymentFeatureFactory(sessionProvider, cardReaderInfoProvider, cardReaderListenersProvider, mainThreadProvider, paymentFeatureNativeProvider, tmnTimingsProvider, delegateProvider);
  }

  public static PaymentFeatureLegacy providePaymentFeature(
      Provider<CardReaderPointer> session, 
      CardReaderInfo cardReaderInfo, 
      CardReaderListeners cardReaderListeners, 
      MainThread mainThread, 
      PaymentFeatureNativeInterface paymentFeatureNative, 
      TmnTimings tmnTimings, 
      PaymentFeatureV2 delegate) {
    // A null feature from the module throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(LcrModule.providePaymentFeature(session, cardReaderInfo, cardReaderListeners, mainThread, paymentFeatureNative, tmnTimings, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
