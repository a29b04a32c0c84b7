/*
 * Binds the Java-side card reader features to the native LCR library. Most features get a
 * Provider<CardReaderPointer>, resolved through provideCardReaderPointer from
 * CardReaderFeatureLegacy, plus a native interface that this module binds to a passthrough object
 * per feature. The nested Real module holds the timer, constants and log bindings and is installed
 * separately. The legacy payment feature wraps a PaymentFeatureV2 built with a delegate sender and
 * a pointer provider that throws, and secure touch is real only for one native binary.
 */
package com.squareup.cardreader;

import android.app.Application;
import android.content.res.Resources;

import com.squareup.cardreader.dagger.IsReaderSdkAppForDipper;
import com.squareup.cardreader.lcr.AudioBackendNativeInterface;
import com.squareup.cardreader.lcr.AudioBackendNativePassthrough;
import com.squareup.cardreader.lcr.BleBackendNativeInterface;
import com.squareup.cardreader.lcr.BleBackendNativePassthrough;
import com.squareup.cardreader.lcr.CardreaderNativeInterface;
import com.squareup.cardreader.lcr.CardreaderNativePassthrough;
import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface;
import com.squareup.cardreader.lcr.CoredumpFeatureNativePassthrough;
import com.squareup.cardreader.lcr.EventlogFeatureNativeInterface;
import com.squareup.cardreader.lcr.EventlogFeatureNativePassthrough;
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface;
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativePassthrough;
import com.squareup.cardreader.lcr.LogNativeInterface;
import com.squareup.cardreader.lcr.LogNativePassthrough;
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface;
import com.squareup.cardreader.lcr.PaymentFeatureNativePassthrough;
import com.squareup.cardreader.lcr.PowerFeatureNativeInterface;
import com.squareup.cardreader.lcr.PowerFeatureNativePassthrough;
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface;
import com.squareup.cardreader.lcr.SecureSessionFeatureNativePassthrough;
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface;
import com.squareup.cardreader.lcr.SecureTouchFeatureNativePassthrough;
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface;
import com.squareup.cardreader.lcr.SystemFeatureNativePassthrough;
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface;
import com.squareup.cardreader.lcr.TamperFeatureNativePassthrough;
import com.squareup.cardreader.lcr.TimerNativeInterface;
import com.squareup.cardreader.lcr.TimerNativePassthrough;
import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface;
import com.squareup.cardreader.lcr.UserInteractionFeatureNativePassthrough;
import com.squareup.ms.Minesweeper;
import com.squareup.ms.MinesweeperTicket;
import com.squareup.securetouch.TouchReporting;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;
import com.squareup.util.Res;

import dagger.Binds;
import dagger.Provides;

import io.reactivex.Scheduler;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Dependency injection module for the LCR card reader features.
 */
@dagger.Module
public abstract class LcrModule {

  /**
   * LcrModule's annotation includes no other modules, so a component that needs these bindings
   * must list Real itself alongside the outer module.
   */
  @dagger.Module
  public abstract static class Real {
    /**
     * Unscoped, so each request builds a new TimerApiLegacy pairing the executor with the native
     * timer passthrough bound at the bottom of this module.
     */
    @Provides static TimerApiLegacy provideTimerApi(
        ExecutorService executor,
        TimerNativeInterface nativeInterface) {
      return new TimerApiLegacy(executor, nativeInterface);
    }

    @Binds abstract CardReaderConstants provideCardReaderConstants(
        NativeCardReaderConstants impl);

    /**
     * Wraps the native log interface in the native-backed bridge variant.
     */
    @Provides static CardReaderLogBridge provideCardReaderLoggerInterface(LogNativeInterface impl) {
      return new CardReaderLogBridge.CardReaderNativeLogBridge(impl);
    }
  }

  /**
   * The pointer comes as a Provider, so each get() runs provideCardReaderPointer again and reads
   * the core feature's pointer at use time rather than at injection.
   */
  @Provides static CoreDumpFeatureLegacy provideCoreDumpFeature(
      Provider<CardReaderPointer> cardReaderPointer,
      CoredumpFeatureNativeInterface nativeInterface) {
    return new CoreDumpFeatureLegacy(cardReaderPointer, nativeInterface);
  }

  @Provides static SecureSessionFeatureLegacy provideSecureSessionFeature(
      Application application,
      Provider<CardReaderPointer> cardReaderPointer,
      CardReaderInfo cardReaderInfo,
      MinesweeperTicket ticket,
      SecureSessionFeatureNativeInterface nativeInterface,
      SecureSessionRevocationState secureSessionRevocationState,
      @IsReaderSdkAppForDipper boolean isForDipper) {
    return new SecureSessionFeatureLegacy(
        cardReaderPointer,
        cardReaderInfo,
        ticket,
        nativeInterface,
        secureSessionRevocationState,
        isForDipper);
  }

  /**
   * Minesweeper is taken as a Provider, so it isn't created until the revocation feature asks for
   * it.
   */
  @Provides static SecureSessionRevocationFeature provideSecureSessionRevocationFeature(
      Provider<Minesweeper> minesweeper,
      Res res,
      SecureSessionRevocationState secureSessionRevocationState) {
    return new SecureSessionRevocationFeature(minesweeper,
        secureSessionRevocationState,
        res);
  }

  /**
   * Unscoped, so Dagger calls it for each injection of SecureSessionRevocationState, including the
   * ones in provideSecureSessionFeature and provideSecureSessionRevocationFeature.
   */
  @Provides static SecureSessionRevocationState provideSecureSessionRevocationState() {
    return new SecureSessionRevocationState();
  }

  /**
   * Adapts the application's Android Resources into the Res wrapper that the revocation feature
   * receives.
   */
  @Provides static Res provideRes(Application application) {
    Resources resources = application.getResources();
    return new Res.RealRes(resources);
  }

  @Provides static SecureTouchFeatureInterface provideSecureTouchCardReaderFeature(
      Provider<CardReaderPointer> cardReaderPointer,
      SecureTouchFeatureNativeInterface nativeInterface,
      TouchReporting touchReporting,
      ExecutorService executorService,
      NativeBinaries binary,
      Scheduler scheduler) {
    // Only the SQUID native binary gets the real secure touch feature; any other binary gets the
    // NoOp implementation of the same interface.
    if (binary == NativeBinaries.SQUID) {
      return new SecureTouchFeatureLegacy(cardReaderPointer, nativeInterface, touchReporting,
          executorService, scheduler);
    } else {
      return new SecureTouchFeatureInterface.NoOp();
    }
  }

  @Provides static PaymentFeatureV2 providePaymentFeatureDelegate(
      PaymentFeatureDelegateSender delegateSender) {
    // Any call to this pointer provider throws IllegalStateException, so the PaymentFeatureV2
    // built here works only through its delegate sender.
    CardreaderPointerProvider fakePointerProvider = () -> {
      throw new IllegalStateException(
          "Fake cardreader pointer for LegacyCardreaders - this should not be called!");
    };
    // The third constructor argument is a lambda that always returns null.
    return new PaymentFeatureV2(delegateSender, fakePointerProvider, () -> null);
  }

  /**
   * PaymentFeatureLegacy receives the PaymentFeatureV2 from the method above along with the native
   * payment interface and main-thread handle.
   */
  @Provides static PaymentFeatureLegacy providePaymentFeature(
      Provider<CardReaderPointer> cardReaderPointer,
      CardReaderInfo cardReaderInfo,
      CardReaderListeners cardReaderListeners,
      MainThread mainThread,
      PaymentFeatureNativeInterface nativeInterface,
      TmnTimings tmnTimings,
      PaymentFeatureV2 paymentFeatureV2) {
    return new PaymentFeatureLegacy(
        cardReaderPointer,
        cardReaderInfo,
        cardReaderListeners,
        nativeInterface,
        mainThread,
        tmnTimings,
        paymentFeatureV2);
  }

  @Provides static PowerFeatureLegacy providePowerFeature(
      Provider<CardReaderPointer> cardReaderPointer,
      PowerFeatureNativeInterface nativeInterface) {
    return new PowerFeatureLegacy(cardReaderPointer, nativeInterface);
  }

  @Provides static SystemFeatureLegacy provideSystemFeature(
      Provider<CardReaderPointer> cardReaderPointer,
      SystemFeatureNativeInterface nativeInterface) {
    return new SystemFeatureLegacy(cardReaderPointer, nativeInterface);
  }

  @Provides static TamperFeatureLegacy provideTamperFeature(
      Provider<CardReaderPointer> cardReaderPointer,
      TamperFeatureNativeInterface nativeInterface) {
    return new TamperFeatureLegacy(cardReaderPointer, nativeInterface);
  }

  @Provides static UserInteractionFeatureLegacy provideUserInteractionFeature(
      Provider<CardReaderPointer> cardReaderPointer,
      UserInteractionFeatureNativeInterface nativeInterface) {
    return new UserInteractionFeatureLegacy(cardReaderPointer, nativeInterface);
  }

  @Provides static EventLogFeatureLegacy provideEventLogFeature(
      Provider<CardReaderPointer> cardReaderPointer,
      EventlogFeatureNativeInterface eventlogFeatureNativeInterface) {
    return new EventLogFeatureLegacy(cardReaderPointer, eventlogFeatureNativeInterface);
  }

  /**
   * Unscoped, so every Provider<CardReaderPointer>.get() in the features above calls
   * getCardreader() again and sees the core feature's current pointer.
   */
  @Provides static CardReaderPointer provideCardReaderPointer(
      CardReaderFeatureLegacy core) {
    return core.getCardreader();
  }

  /**
   * Each native interface from here down is bound to its passthrough class, with a new instance
   * per request, since none of these methods is scoped.
   */
  @Provides static CardreaderNativeInterface provideCardreaderNative() {
    return new CardreaderNativePassthrough();
  }

  @Provides static AudioBackendNativeInterface provideAudioBackendNative() {
    return new AudioBackendNativePassthrough();
  }

  @Provides static SystemFeatureNativeInterface provideSystemFeatureNative() {
    return new SystemFeatureNativePassthrough();
  }

  @Provides static TamperFeatureNativeInterface provideTamperFeatureNative() {
    return new TamperFeatureNativePassthrough();
  }

  @Provides static LogNativeInterface provideLogNative() {
    return new LogNativePassthrough();
  }

  @Provides static FirmwareUpdateFeatureNativeInterface provideFirmwareUpdateFeatureNative() {
    return new FirmwareUpdateFeatureNativePassthrough();
  }

  @Provides static CoredumpFeatureNativeInterface provideCoredumpFeatureNative() {
    return new CoredumpFeatureNativePassthrough();
  }

  @Provides static PowerFeatureNativeInterface providePowerFeatureNative() {
    return new PowerFeatureNativePassthrough();
  }

  @Provides static EventlogFeatureNativeInterface provideEventlogFeatureNative() {
    return new EventlogFeatureNativePassthrough();
  }

  @Provides static PaymentFeatureNativeInterface providePaymentFeatureNative() {
    return new PaymentFeatureNativePassthrough();
  }

  @Provides static SecureSessionFeatureNativeInterface provideSecureSessionFeatureNative() {
    return new SecureSessionFeatureNativePassthrough();
  }

  @Provides static SecureTouchFeatureNativeInterface provideSecureTouchFeatureNativeInterface() {
    return new SecureTouchFeatureNativePassthrough();
  }

  @Provides static UserInteractionFeatureNativeInterface provideUserInteractionnFeatureNative() {
    return new UserInteractionFeatureNativePassthrough();
  }

  @Provides static BleBackendNativeInterface provideBleBackendNative() {
    return new BleBackendNativePassthrough();
  }

  @Provides static TimerNativeInterface provideTimerNative() {
    return new TimerNativePassthrough();
  }
}
