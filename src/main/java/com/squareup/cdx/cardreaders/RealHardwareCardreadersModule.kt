/*
 * Wires the card reader hardware layer into the app-wide Dagger graph, contributed to AppScope
 * through Anvil. Three abstract bindings map interface types to concrete classes that Dagger
 * builds itself. Companion provider methods construct the native passthrough objects and the BLE
 * state machine factory. When a consumer asks for one of these native interfaces, Dagger resolves
 * it through the generated Companion factory objects, which call the companion methods below. Only
 * the state machine factory carries a scope annotation here.
 */
package com.squareup.cdx.cardreaders

import android.app.Application
import android.bluetooth.BluetoothAdapter

import com.squareup.cardreader.CardReaderConstants
import com.squareup.cardreader.NativeCardReaderConstants
import com.squareup.cardreader.ble.lock.BleLock
import com.squareup.cardreader.lcr.AudioBackendNativeInterface
import com.squareup.cardreader.lcr.AudioBackendNativePassthrough
import com.squareup.cardreader.lcr.BleBackendNativeInterface
import com.squareup.cardreader.lcr.BleBackendNativePassthrough
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreader.lcr.CardreaderNativePassthrough
import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface
import com.squareup.cardreader.lcr.CoredumpFeatureNativePassthrough
import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreader.lcr.EcrFeatureNativePassthrough
import com.squareup.cardreader.lcr.EventlogFeatureNativeInterface
import com.squareup.cardreader.lcr.EventlogFeatureNativePassthrough
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativePassthrough
import com.squareup.cardreader.lcr.LogNativeInterface
import com.squareup.cardreader.lcr.LogNativePassthrough
import com.squareup.cardreader.lcr.ManufacturingDataNativeInterface
import com.squareup.cardreader.lcr.ManufacturingDataNativePassthrough
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface
import com.squareup.cardreader.lcr.PaymentFeatureNativePassthrough
import com.squareup.cardreader.lcr.PowerFeatureNativeInterface
import com.squareup.cardreader.lcr.PowerFeatureNativePassthrough
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface
import com.squareup.cardreader.lcr.SecureSessionFeatureNativePassthrough
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import com.squareup.cardreader.lcr.SecureTouchFeatureNativePassthrough
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface
import com.squareup.cardreader.lcr.SystemFeatureNativePassthrough
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface
import com.squareup.cardreader.lcr.TamperFeatureNativePassthrough
import com.squareup.cardreader.lcr.TimerNativeInterface
import com.squareup.cardreader.lcr.TimerNativePassthrough
import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityHostNativePassthrough
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativePassthrough
import com.squareup.cardreader.lcr.UsbBackendNativeInterface
import com.squareup.cardreader.lcr.UsbBackendNativePassthrough
import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface
import com.squareup.cardreader.lcr.UserInteractionFeatureNativePassthrough
import com.squareup.cardreaders.CardreaderStore
import com.squareup.cardreaders.RealCardreaderStore
import com.squareup.cardreaders.StateMachineFactory
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Main
import com.squareup.thread.Unconfined
import com.squareup.thread.executor.MainThread
import com.squareup.tmn.TmnTimings
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener
import com.squareup.wavpool.swipe.HeadsetConnectionListener

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Provider

import kotlin.coroutines.CoroutineContext

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class RealHardwareCardreadersModule {

  @Binds abstract fun provideCardreaderConstants(
    nativeCardReaderConstants: NativeCardReaderConstants
  ): CardReaderConstants

  /**
   * Dagger keys this binding on the CardreaderStore return type, not on the method name, so every
   * CardreaderStore injection receives RealCardreaderStore; any scope comes from that class, since
   * this binding adds none.
   */
  @Binds abstract fun provideSavedCardreaders(
    savedCardreaders: RealCardreaderStore
  ): CardreaderStore

  /**
   * Maps HeadsetConnectionListener to AndroidHeadsetConnectionListener; a second binding for the
   * same type anywhere in AppScope would be a duplicate-binding error at compile time.
   */
  @Binds abstract fun provideHeadsetConnectionListener(
    listener: AndroidHeadsetConnectionListener
  ): HeadsetConnectionListener

  /**
   * The lcr provider methods have no scope annotation and construct a new passthrough on each
   * call, so two injection points asking for the same native interface receive two distinct
   * objects.
   */
  companion object {
    // lcr
    @Provides fun cardreaderNative(): CardreaderNativeInterface {
      return CardreaderNativePassthrough()
    }

    @Provides fun systemFeatureNative(): SystemFeatureNativeInterface {
      return SystemFeatureNativePassthrough()
    }

    @Provides fun tamperFeatureNative(): TamperFeatureNativeInterface {
      return TamperFeatureNativePassthrough()
    }

    @Provides fun logNative(): LogNativeInterface {
      return LogNativePassthrough()
    }

    @Provides fun firmwareUpdateFeatureNative(): FirmwareUpdateFeatureNativeInterface {
      return FirmwareUpdateFeatureNativePassthrough()
    }

    @Provides fun coredumpFeatureNative(): CoredumpFeatureNativeInterface {
      return CoredumpFeatureNativePassthrough()
    }

    @Provides fun powerFeatureNative(): PowerFeatureNativeInterface {
      return PowerFeatureNativePassthrough()
    }

    @Provides fun eventlogFeatureNative(): EventlogFeatureNativeInterface {
      return EventlogFeatureNativePassthrough()
    }

    @Provides fun paymentFeatureNative(): PaymentFeatureNativeInterface {
      return PaymentFeatureNativePassthrough()
    }

    @Provides fun secureSessionFeatureNative(): SecureSessionFeatureNativeInterface {
      return SecureSessionFeatureNativePassthrough()
    }

    @Provides fun secureTouchFeatureNativeInterface(): SecureTouchFeatureNativeInterface {
      return SecureTouchFeatureNativePassthrough()
    }

    @Provides fun userInteractionnFeatureNative(): UserInteractionFeatureNativeInterface {
      return UserInteractionFeatureNativePassthrough()
    }

    @Provides fun bleBackendNative(): BleBackendNativeInterface {
      return BleBackendNativePassthrough()
    }

    @Provides fun manufacturingDataNative(): ManufacturingDataNativeInterface {
      return ManufacturingDataNativePassthrough()
    }

    @Provides fun audioBackendNative(): AudioBackendNativeInterface {
      return AudioBackendNativePassthrough()
    }

    @Provides fun timerNative(): TimerNativeInterface {
      return TimerNativePassthrough()
    }

    @Provides fun usbBackendNative(): UsbBackendNativeInterface {
      return UsbBackendNativePassthrough()
    }

    @Provides fun ecrFeatureNative(): EcrFeatureNativeInterface {
      return EcrFeatureNativePassthrough()
    }

    @Provides fun transportSecurityNative(): TransportSecurityNativeInterface {
      return TransportSecurityNativePassthrough()
    }

    @Provides fun transportSecurityHostNative(): TransportSecurityHostNativeInterface {
      return TransportSecurityHostNativePassthrough()
    }

    @Provides @SingleIn(AppScope::class) fun provideStateMachineFactory(
      context: @JvmSuppressWildcards Application,
      bluetoothAdapter: Provider<BluetoothAdapter>,
      tmnTimings: TmnTimings,
      mainThread: MainThread,
      bleLock: BleLock,
      @Main mainContext: CoroutineContext,
      @Unconfined unconfinedContext: CoroutineContext
    ): StateMachineFactory = RealStateMachineFactory(
        bluetoothAdapter,
        context,
        mainThread,
        unconfinedContext,
        mainContext,
        tmnTimings,
        bleLock
    )
  }
}
