/*
 * Dagger factory that holds one Provider for each of the 35 FeatureHolderFactory constructor
 * parameters and builds a new instance on each get(). Four of them are handed on as Providers so
 * the holder decides when they are resolved: the legacy delegate, both transport security native
 * interfaces and the remote messenger. The other 31 are resolved with get() at build time. create
 * only wraps the providers, while newInstance calls the constructor directly and needs no Dagger
 * graph. All three lists must follow the constructor's parameter order; adding a dependency means
 * adding it in the same position in each.
 */
package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreader.lcr.AudioBackendNativeInterface
import com.squareup.cardreader.lcr.BleBackendNativeInterface
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface
import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreader.lcr.EventlogFeatureNativeInterface
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface
import com.squareup.cardreader.lcr.LogNativeInterface
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface
import com.squareup.cardreader.lcr.PowerFeatureNativeInterface
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface
import com.squareup.cardreader.lcr.TimerNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import com.squareup.cardreader.lcr.UsbBackendNativeInterface
import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface
import com.squareup.cardreaders.EcrCustomTmsCache
import com.squareup.environment.EnvironmentResolver
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.ms.MinesweeperTicket
import com.squareup.ms.MsFactory
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.tmn.TmnTimings
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Dagger factory for FeatureHolderFactory; a parameter the constructor takes as a Provider is handed
 * on as it is, every other one is resolved on each get().
 */
internal class FeatureHolderFactory_Factory(
  private val isReaderSdk: Provider<Boolean>,
  private val installationId: Provider<String>,
  private val minesweeperTicket: Provider<MinesweeperTicket>,
  private val delegateProvider: Provider<LegacyDelegateProvider>,
  private val cardreaderNativeInterface: Provider<CardreaderNativeInterface>,
  private val systemFeatureNativeInterface: Provider<SystemFeatureNativeInterface>,
  private val tamperFeatureNativeInterface: Provider<TamperFeatureNativeInterface>,
  private val firmwareUpdateFeatureNativeInterface: Provider<FirmwareUpdateFeatureNativeInterface>,
  private val coredumpFeatureNativeInterface: Provider<CoredumpFeatureNativeInterface>,
  private val powerFeatureNativeInterface: Provider<PowerFeatureNativeInterface>,
  private val eventlogFeatureNativeInterface: Provider<EventlogFeatureNativeInterface>,
  private val paymentFeatureNativeInterface: Provider<PaymentFeatureNativeInterface>,
  private val secureSessionFeatureNativeInterface: Provider<SecureSessionFeatureNativeInterface>,
  private val secureTouchFeatureNativeInterface: Provider<SecureTouchFeatureNativeInterface>,
  private val userInteractionFeatureNativeInterface: Provider<UserInteractionFeatureNativeInterface>,
  private val bleBackendNativeInterface: Provider<BleBackendNativeInterface>,
  private val audioBackendNativeInterface: Provider<AudioBackendNativeInterface>,
  private val usbBackendNativeInterface: Provider<UsbBackendNativeInterface>,
  private val timerNativeInterface: Provider<TimerNativeInterface>,
  private val ecrFeatureNativeInterface: Provider<EcrFeatureNativeInterface>,
  private val logNativeInterface: Provider<LogNativeInterface>,
  private val transportSecurityFeatureNativeInterface: Provider<TransportSecurityNativeInterface>,
  private val transportSecurityFeatureHostNativeInterface: Provider<TransportSecurityHostNativeInterface>,
  private val mineSweeperFactory: Provider<MsFactory>,
  private val globalRevocationState: Provider<SecureSessionRevocationState>,
  private val lcrHandler: Provider<Handler>,
  private val environmentResolver: Provider<EnvironmentResolver>,
  private val ecrCustomTmsCache: Provider<EcrCustomTmsCache>,
  private val remoteMessengerProvider: Provider<RemoteCardreaderMessenger>,
  private val localFirmwareUpdateBuilder: Provider<LocalFirmwareUpdateBuilder>,
  private val features: Provider<SharedBuyerFeatures>,
  private val secureTouchFeatureFactory: Provider<SecureTouchFeatureV2Factory>,
  private val hieroglyphKeyEncryptor: Provider<HieroglyphKeyEncryptor>,
  private val tmnTimings: Provider<TmnTimings>,
  private val transportSecurityFeatureFactory: Provider<TransportSecurityFeatureFactory>
) : Factory<FeatureHolderFactory> {
  // Nothing is cached here, so each call builds a fresh FeatureHolderFactory. Each call also calls
  // get() on the 31 resolved providers in argument order, left to right. Unscoped bindings
  // therefore yield new objects each time, and scoped ones return whatever their scope holds. For
  // example, two get() calls give two holders that may share a scoped Handler but not an unscoped
  // dependency. If any provider throws, the build stops there and later providers are not
  // consulted. The four passed-through Providers are not invoked here at all.
  override fun get(): FeatureHolderFactory = newInstance(isReaderSdk.get(), installationId.get(), minesweeperTicket.get(), delegateProvider, cardreaderNativeInterface.get(), systemFeatureNativeInterface.get(), tamperFeatureNativeInterface.get(), firmwareUpdateFeatureNativeInterface.get(), coredumpFeatureNativeInterface.get(), powerFeatureNativeInterface.get(), eventlogFeatureNativeInterface.get(), paymentFeatureNativeInterface.get(), secureSessionFeatureNativeInterface.get(), secureTouchFeatureNativeInterface.get(), userInteractionFeatureNativeInterface.get(), bleBackendNativeInterface.get(), audioBackendNativeInterface.get(), usbBackendNativeInterface.get(), timerNativeInterface.get(), ecrFeatureNativeInterface.get(), logNativeInterface.get(), transportSecurityFeatureNativeInterface, transportSecurityFeatureHostNativeInterface, mineSweeperFactory.get(), globalRevocationState.get(), lcrHandler.get(), environmentResolver.get(), ecrCustomTmsCache.get(), remoteMessengerProvider, localFirmwareUpdateBuilder.get(), features.get(), secureTouchFeatureFactory.get(), hieroglyphKeyEncryptor.get(), tmnTimings.get(), transportSecurityFeatureFactory.get())

  companion object {
    // Only stores the providers; none is resolved until get() runs, so a provider that would fail
    // does not fail here.
    @JvmStatic
    fun create(
      isReaderSdk: Provider<Boolean>,
      installationId: Provider<String>,
      minesweeperTicket: Provider<MinesweeperTicket>,
      delegateProvider: Provider<LegacyDelegateProvider>,
      cardreaderNativeInterface: Provider<CardreaderNativeInterface>,
      systemFeatureNativeInterface: Provider<SystemFeatureNativeInterface>,
      tamperFeatureNativeInterface: Provider<TamperFeatureNativeInterface>,
      firmwareUpdateFeatureNativeInterface: Provider<FirmwareUpdateFeatureNativeInterface>,
      coredumpFeatureNativeInterface: Provider<CoredumpFeatureNativeInterface>,
      powerFeatureNativeInterface: Provider<PowerFeatureNativeInterface>,
      eventlogFeatureNativeInterface: Provider<EventlogFeatureNativeInterface>,
      paymentFeatureNativeInterface: Provider<PaymentFeatureNativeInterface>,
      secureSessionFeatureNativeInterface: Provider<SecureSessionFeatureNativeInterface>,
      secureTouchFeatureNativeInterface: Provider<SecureTouchFeatureNativeInterface>,
      userInteractionFeatureNativeInterface: Provider<UserInteractionFeatureNativeInterface>,
      bleBackendNativeInterface: Provider<BleBackendNativeInterface>,
      audioBackendNativeInterface: Provider<AudioBackendNativeInterface>,
      usbBackendNativeInterface: Provider<UsbBackendNativeInterface>,
      timerNativeInterface: Provider<TimerNativeInterface>,
      ecrFeatureNativeInterface: Provider<EcrFeatureNativeInterface>,
      logNativeInterface: Provider<LogNativeInterface>,
      transportSecurityFeatureNativeInterface: Provider<TransportSecurityNativeInterface>,
      transportSecurityFeatureHostNativeInterface: Provider<TransportSecurityHostNativeInterface>,
      mineSweeperFactory: Provider<MsFactory>,
      globalRevocationState: Provider<SecureSessionRevocationState>,
      lcrHandler: Provider<Handler>,
      environmentResolver: Provider<EnvironmentResolver>,
      ecrCustomTmsCache: Provider<EcrCustomTmsCache>,
      remoteMessengerProvider: Provider<RemoteCardreaderMessenger>,
      localFirmwareUpdateBuilder: Provider<LocalFirmwareUpdateBuilder>,
      features: Provider<SharedBuyerFeatures>,
      secureTouchFeatureFactory: Provider<SecureTouchFeatureV2Factory>,
      hieroglyphKeyEncryptor: Provider<HieroglyphKeyEncryptor>,
      tmnTimings: Provider<TmnTimings>,
      transportSecurityFeatureFactory: Provider<TransportSecurityFeatureFactory>
    ): FeatureHolderFactory_Factory = FeatureHolderFactory_Factory(isReaderSdk, installationId, minesweeperTicket, delegateProvider, cardreaderNativeInterface, systemFeatureNativeInterface, tamperFeatureNativeInterface, firmwareUpdateFeatureNativeInterface, coredumpFeatureNativeInterface, powerFeatureNativeInterface, eventlogFeatureNativeInterface, paymentFeatureNativeInterface, secureSessionFeatureNativeInterface, secureTouchFeatureNativeInterface, userInteractionFeatureNativeInterface, bleBackendNativeInterface, audioBackendNativeInterface, usbBackendNativeInterface, timerNativeInterface, ecrFeatureNativeInterface, logNativeInterface, transportSecurityFeatureNativeInterface, transportSecurityFeatureHostNativeInterface, mineSweeperFactory, globalRevocationState, lcrHandler, environmentResolver, ecrCustomTmsCache, remoteMessengerProvider, localFirmwareUpdateBuilder, features, secureTouchFeatureFactory, hieroglyphKeyEncryptor, tmnTimings, transportSecurityFeatureFactory)

    // Takes resolved values for 31 parameters and Providers for the other four, matching get(). It
    // can be called directly, as in tests, with the Providers still resolved lazily by the holder.
    @JvmStatic
    fun newInstance(
      isReaderSdk: Boolean,
      installationId: String,
      minesweeperTicket: MinesweeperTicket,
      delegateProvider: Provider<LegacyDelegateProvider>,
      cardreaderNativeInterface: CardreaderNativeInterface,
      systemFeatureNativeInterface: SystemFeatureNativeInterface,
      tamperFeatureNativeInterface: TamperFeatureNativeInterface,
      firmwareUpdateFeatureNativeInterface: FirmwareUpdateFeatureNativeInterface,
      coredumpFeatureNativeInterface: CoredumpFeatureNativeInterface,
      powerFeatureNativeInterface: PowerFeatureNativeInterface,
      eventlogFeatureNativeInterface: EventlogFeatureNativeInterface,
      paymentFeatureNativeInterface: PaymentFeatureNativeInterface,
      secureSessionFeatureNativeInterface: SecureSessionFeatureNativeInterface,
      secureTouchFeatureNativeInterface: SecureTouchFeatureNativeInterface,
      userInteractionFeatureNativeInterface: UserInteractionFeatureNativeInterface,
      bleBackendNativeInterface: BleBackendNativeInterface,
      audioBackendNativeInterface: AudioBackendNativeInterface,
      usbBackendNativeInterface: UsbBackendNativeInterface,
      timerNativeInterface: TimerNativeInterface,
      ecrFeatureNativeInterface: EcrFeatureNativeInterface,
      logNativeInterface: LogNativeInterface,
      transportSecurityFeatureNativeInterface: Provider<TransportSecurityNativeInterface>,
      transportSecurityFeatureHostNativeInterface: Provider<TransportSecurityHostNativeInterface>,
      mineSweeperFactory: MsFactory,
      globalRevocationState: SecureSessionRevocationState,
      lcrHandler: Handler,
      environmentResolver: EnvironmentResolver,
      ecrCustomTmsCache: EcrCustomTmsCache,
      remoteMessengerProvider: Provider<RemoteCardreaderMessenger>,
      localFirmwareUpdateBuilder: LocalFirmwareUpdateBuilder,
      features: SharedBuyerFeatures,
      secureTouchFeatureFactory: SecureTouchFeatureV2Factory,
      hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
      tmnTimings: TmnTimings,
      transportSecurityFeatureFactory: TransportSecurityFeatureFactory
    ): FeatureHolderFactory = FeatureHolderFactory(isReaderSdk, installationId, minesweeperTicket, delegateProvider, cardreaderNativeInterface, systemFeatureNativeInterface, tamperFeatureNativeInterface, firmwareUpdateFeatureNativeInterface, coredumpFeatureNativeInterface, powerFeatureNativeInterface, eventlogFeatureNativeInterface, paymentFeatureNativeInterface, secureSessionFeatureNativeInterface, secureTouchFeatureNativeInterface, userInteractionFeatureNativeInterface, bleBackendNativeInterface, audioBackendNativeInterface, usbBackendNativeInterface, timerNativeInterface, ecrFeatureNativeInterface, logNativeInterface, transportSecurityFeatureNativeInterface, transportSecurityFeatureHostNativeInterface, mineSweeperFactory, globalRevocationState, lcrHandler, environmentResolver, ecrCustomTmsCache, remoteMessengerProvider, localFirmwareUpdateBuilder, features, secureTouchFeatureFactory, hieroglyphKeyEncryptor, tmnTimings, transportSecurityFeatureFactory)
  }
}
