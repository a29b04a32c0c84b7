/*
 * Assembles the SecureTouchFeatureInterface for Dagger from six dependencies. The card reader
 * pointer stays wrapped in its Provider, while the native interface, TouchReporting, the LCR
 * executor, NativeBinaries and the Scheduler are resolved on every get(). All six go to
 * LcrModule.provideSecureTouchCardReaderFeature, and a null result becomes a NullPointerException.
 * The static create and provide methods let a caller build the factory or run the provision
 * directly with values it has already resolved.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface;
import com.squareup.securetouch.TouchReporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class LcrModule_ProvideSecureTouchCardReaderFeatureFactory implements Factory<SecureTouchFeatureInterface> {
  /**
   * Forwarded unresolved, so LcrModule receives the Provider and controls when get() is called on
   * it rather than getting a pointer fixed at construction.
   */
  private final Provider<CardReaderPointer> cardReaderPointerProvider;

  private final Provider<SecureTouchFeatureNativeInterface> secureTouchFeatureNativeInterfaceProvider;

  private final Provider<TouchReporting> touchReportingProvider;

  private final Provider<ExecutorService> lcrExecutorProvider;

  private final Provider<NativeBinaries> nativeBinariesProvider;

  private final Provider<Scheduler> squidInterfaceSchedulerProvider;

  public LcrModule_ProvideSecureTouchCardReaderFeatureFactory(
      Provider<CardReaderPointer> cardReaderPointerProvider,
      Provider<SecureTouchFeatureNativeInterface> secureTouchFeatureNativeInterfaceProvider,
      Provider<TouchReporting> touchReportingProvider,
      Provider<ExecutorService> lcrExecutorProvider,
      Provider<NativeBinaries> nativeBinariesProvider,
      Provider<Scheduler> squidInterfaceSchedulerProvider) {
    this.cardReaderPointerProvider = cardReaderPointerProvider;
    this.secureTouchFeatureNativeInterfaceProvider = secureTouchFeatureNativeInterfaceProvider;
    this.touchReportingProvider = touchReportingProvider;
    this.lcrExecutorProvider = lcrExecutorProvider;
    this.nativeBinariesProvider = nativeBinariesProvider;
    this.squidInterfaceSchedulerProvider = squidInterfaceSchedulerProvider;
  }

  @Override
  public SecureTouchFeatureInterface get() {
    // Five providers are resolved here on each call, left to right in parameter order; the pointer
    // provider is not. If any of those get() calls throws, LcrModule is never reached.
    return provideSecureTouchCardReaderFeature(cardReaderPointerProvider, secureTouchFeatureNativeInterfaceProvider.get(), touchReportingProvider.get(), lcrExecutorProvider.get(), nativeBinariesProvider.get(), squidInterfaceSchedulerProvider.get());
  }

  /**
   * Stores the six providers without calling any of them, so no dependency is created until the
   * first get().
   */
  public static LcrModule_ProvideSecureTouchCardReaderFeatureFactory create(
      Provider<CardReaderPointer> cardReaderPointerProvider,
      Provider<SecureTouchFeatureNativeInterface> secureTouchFeatureNativeInterfaceProvider,
      Provider<TouchReporting> touchReportingProvider,
      Provider<ExecutorService> lcrExecutorProvider,
      Provider<NativeBinaries> nativeBinariesProvider,
      Provider<Scheduler> squidInterfaceSchedulerProvider) {
    return new LcrModule_ProvideSecureTouchCardReaderFeatureFactory(cardReaderPointerProvider, secureTouchFeatureNativeInterfaceProvider, touchReportingProvider, lcrExecutorProvider, nativeBinariesProvider, squidInterfaceSchedulerProvider);
  }

  /**
   * Takes already resolved values for everything except the pointer Provider, so a caller can
   * provision the feature without building a factory.
   */
  public static SecureTouchFeatureInterface provideSecureTouchCardReaderFeature(
      Provider<CardReaderPointer> cardReaderPointerProvider,
      SecureTouchFeatureNativeInterface secureTouchFeatureNativeInterface,
      TouchReporting touchReporting, ExecutorService lcrExecutor, NativeBinaries nativeBinaries,
      Scheduler squidInterfaceScheduler) {
    return Preconditions.checkNotNull(LcrModule.provideSecureTouchCardReaderFeature(cardReaderPointerProvider, secureTouchFeatureNativeInterface, touchReporting, lcrExecutor, nativeBinaries, squidInterfaceScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
