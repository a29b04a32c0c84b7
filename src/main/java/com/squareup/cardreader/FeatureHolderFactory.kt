/*
 * Builds the set of feature objects that drives one card reader connection, picking a transport
 * backend and the optional features from the kind of CreateFeatures lifecycle message it receives.
 * Remote requests return at once with a holder around a remote messenger. Local requests share one
 * TimerApiV2 and one CardReaderFeatureV2, and the reader feature is passed into almost every other
 * feature. Each feature gets its own PosSender bound to the same connection id and messenger.
 * BackendHolder wraps the chosen BLE, USB or audio backend, or none, so the reader feature can ask
 * it for a native pointer and the holder can reset it.
 */
package com.squareup.cardreader

import android.os.Handler
import com.squareup.IsReaderSdkApp
import com.squareup.cardreader.ble.BleBackendV2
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
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_api_t
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface
import com.squareup.cardreader.lcr.TimerNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import com.squareup.cardreader.lcr.UsbBackendNativeInterface
import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface
import com.squareup.cardreader.usb.UsbBackend
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderStackVersionProvider
import com.squareup.cardreaders.EcrCustomTmsCache
import com.squareup.cardreaders.Lcr
import com.squareup.environment.EnvironmentResolver
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.ms.MinesweeperTicket
import com.squareup.ms.MsFactory
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.settings.InstallationId
import com.squareup.tmn.TmnTimings
import com.squareup.wavpool.swipe.AudioBackendV2
import javax.inject.Inject
import javax.inject.Provider

/**
 * Injected factory that holds the native interfaces and shared collaborators, such as the
 * revocation state and the LCR handler, that every reader connection's features reuse; only the
 * transport security interfaces come in as Providers, handed on unresolved.
 */
internal class FeatureHolderFactory
@Inject constructor(
  @IsReaderSdkApp
  private val isReaderSdk: Boolean,
  @InstallationId
  private val installationId: String,
  private val minesweeperTicket: MinesweeperTicket,
  private val delegateProvider: Provider<LegacyDelegateProvider>,
  private val cardreaderNativeInterface: CardreaderNativeInterface,
  private val systemFeatureNativeInterface: SystemFeatureNativeInterface,
  private val tamperFeatureNativeInterface: TamperFeatureNativeInterface,
  private val firmwareUpdateFeatureNativeInterface: FirmwareUpdateFeatureNativeInterface,
  private val coredumpFeatureNativeInterface: CoredumpFeatureNativeInterface,
  private val powerFeatureNativeInterface: PowerFeatureNativeInterface,
  private val eventlogFeatureNativeInterface: EventlogFeatureNativeInterface,
  private val paymentFeatureNativeInterface: PaymentFeatureNativeInterface,
  private val secureSessionFeatureNativeInterface: SecureSessionFeatureNativeInterface,
  private val secureTouchFeatureNativeInterface: SecureTouchFeatureNativeInterface,
  private val userInteractionFeatureNativeInterface: UserInteractionFeatureNativeInterface,
  private val bleBackendNativeInterface: BleBackendNativeInterface,
  private val audioBackendNativeInterface: AudioBackendNativeInterface,
  private val usbBackendNativeInterface: UsbBackendNativeInterface,
  private val timerNativeInterface: TimerNativeInterface,
  private val ecrFeatureNativeInterface: EcrFeatureNativeInterface,
  private val logNativeInterface: LogNativeInterface,
  private val transportSecurityFeatureNativeInterface: Provider<TransportSecurityNativeInterface>,
  private val transportSecurityFeatureHostNativeInterface: Provider<TransportSecurityHostNativeInterface>,
  private val mineSweeperFactory: MsFactory,
  private val globalRevocationState: SecureSessionRevocationState,
  @Lcr private val lcrHandler: Handler,
  private val environmentResolver: EnvironmentResolver,
  private val ecrCustomTmsCache: EcrCustomTmsCache,
  private val remoteMessengerProvider: Provider<RemoteCardreaderMessenger>,
  private val localFirmwareUpdateBuilder: LocalFirmwareUpdateBuilder,
  private val features: SharedBuyerFeatures,
  private val secureTouchFeatureFactory: SecureTouchFeatureV2Factory,
  private val hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
  private val tmnTimings: TmnTimings,
  private val transportSecurityFeatureFactory: TransportSecurityFeatureFactory
) {
  // Returns a remote or a local holder; for local ones the message decides which features are
  // built and which stay null.
  fun create(
    cardreaderId: CardreaderConnectionId,
    messenger: RealCardreaderMessenger,
    message: Lifecycle.CreateFeatures,
    cardreaderStackVersionProvider: CardreaderStackVersionProvider
  ): CardreaderFeatureHolder {
    val isRemote = message is Lifecycle.CreateFeatures.CreateRemoteFeatures

    // The remote path builds no timer, backend or native features; it needs only a PosSender and a
    // fresh messenger from the provider.
    if (isRemote) {
      return CardreaderFeatureHolder.RemoteCardreaderFeatureHolder(
          PosSender(cardreaderId, messenger),
          cardreaderId,
          remoteMessengerProvider.get()
      )
    }

    // One timer per connection, posted on the LCR handler, shared by the audio and USB backends
    // and the reader feature; the BLE backend takes TmnTimings instead.
    val timerApi = TimerApiV2(timerNativeInterface, lcrHandler)

    // This when must stay exhaustive even though the remote case returned above, so that branch is
    // never reached here; internal and ECR readers get NoBackend.
    val backendHolder = when (message) {
      Lifecycle.CreateFeatures.CreateBleFeatures -> BackendHolder.Ble(
          BleBackendV2(
              PosSender(cardreaderId, messenger),
              bleBackendNativeInterface,
              tmnTimings
          )
      )
      is Lifecycle.CreateFeatures.CreateAudioFeatures -> BackendHolder.Audio(
          AudioBackendV2(
              PosSender(cardreaderId, messenger),
              timerApi,
              audioBackendNativeInterface
          )
      )
      is Lifecycle.CreateFeatures.CreateUsbFeatures -> BackendHolder.Usb(
          UsbBackend(
              PosSender(cardreaderId, messenger),
              timerApi,
              usbBackendNativeInterface
          )
      )
      is Lifecycle.CreateFeatures.CreateInternalFeatures,
      Lifecycle.CreateFeatures.CreateEcrFeatures -> BackendHolder.NoBackend
      is Lifecycle.CreateFeatures.CreateRemoteFeatures -> BackendHolder.NoBackend
    }

    // crashOnRpcServerDisconnect is false only for TCP identifiers, so a TCP reader gets false and
    // BLE, USB or audio readers get true; key agreement is reinitialized unless
    // SPE_AUTH_USE_EXISTING_SESSION is enabled.
    val cardReaderFeature = CardReaderFeatureV2(
        PosSender(cardreaderId, messenger),
        timerApi,
        backendHolder.pointerProvider(),
        cardreaderNativeInterface,
        logNativeInterface,
        installationId,
        environmentResolver,
        ecrCustomTmsCache,
        lcrHandler,
        features,
        cardreaderStackVersionProvider,
        crashOnRpcServerDisconnect = cardreaderId.cardreaderIdentifier !is CardreaderIdentifier.TcpCardreaderIdentifier,
        reinitializeSquidKeyAgree = !features.isEnabled(AvailableBuyerFeature.SPE_AUTH_USE_EXISTING_SESSION)
    )

    // Looks up the delegate on every call instead of caching it, so the result tracks whatever the
    // provider holds for this reader identifier at that moment and may be null.
    val legacyDelegateProvider: SingleReaderLegacyDelegateProvider = object :
        SingleReaderLegacyDelegateProvider {
      override fun delegate(): LegacyDelegates? =
        delegateProvider.get().delegate(cardreaderId.cardreaderIdentifier)
    }
    // Only CreateEcrFeatures gets an ECR feature; it reuses the reader feature and the lazy
    // delegate lookup above.
    val isEcr = message is Lifecycle.CreateFeatures.CreateEcrFeatures
    val ecrFeature: EcrFeatureV2? = if (isEcr) {
      EcrFeatureV2(
          PosSender(cardreaderId, messenger),
          cardReaderFeature,
          legacyDelegateProvider,
          ecrFeatureNativeInterface,
          hieroglyphKeyEncryptor
      )
    } else {
      null
    }

    // Built for audio, BLE, ECR, USB and VirtualWithSecureSession; for example Default or Bran
    // leave it null.
    val secureSessionFeature = if (message.needsSecureSessionFeature()) {
      SecureSessionFeatureV2(
          PosSender(cardreaderId, messenger),
          cardReaderFeature,
          isReaderSdk,
          minesweeperTicket,
          secureSessionFeatureNativeInterface
      )
    } else {
      null
    }

    // Created on both return paths below, so the SecureTouch holder and the full local holder each
    // receive it.
    val secureTouchFeature = secureTouchFeatureFactory.create(
        PosSender(cardreaderId, messenger),
        cardReaderFeature,
        legacyDelegateProvider,
        secureTouchFeatureNativeInterface,
        lcrHandler
    )

    // Built for every local reader; the X2 system feature below wraps this same instance.
    val systemFeature = SystemFeatureV2(
        PosSender(cardreaderId, messenger),
        cardReaderFeature,
        systemFeatureNativeInterface,
        cardreaderStackVersionProvider
    )

    // Only Bran gets the X2 wrapper; every other message leaves it null.
    val x2SystemFeature = when (message) {
      is Lifecycle.CreateFeatures.CreateInternalFeatures.Bran -> {
        X2SystemFeatureV2(
            systemFeature,
            systemFeatureNativeInterface
        )
      }
      else -> {
        null
      }
    }

    // The SecureTouch holder keeps only the timer, reader, backend, system, payment, secure touch
    // and local firmware builder features; its payment feature sends through NoOpPosSender, so
    // payment messages from it do not reach the messenger.
    return if (message is Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch) {
      CardreaderFeatureHolder.LocalCardreaderFeatureHolder(
          cardreaderId = cardreaderId,
          timerApi = timerApi,
          cardReaderFeature = cardReaderFeature,
          backend = backendHolder,
          powerFeature = null,
          systemFeature = systemFeature,
          x2SystemFeature = null,
          tamperFeature = null,
          paymentFeature = PaymentFeatureV2(
              NoOpPosSender(),
              cardReaderFeature,
              { legacyDelegateProvider.delegate()?.paymentFeature },
              paymentFeatureNativeInterface,
              tmnTimings
          ),
          eventLogFeature = null,
          secureSessionFeature = null,
          secureSessionRevocationFeature = null,
          firmwareUpdateFeature = null,
          coreDumpFeature = null,
          userInteractionFeature = null,
          secureTouchFeature = secureTouchFeature,
          ecrFeature = null,
          localFirmwareUpdateBuilderFeature = LocalFirmwareUpdateBuilderFeature(
              PosSender(cardreaderId, messenger),
              localFirmwareUpdateBuilder
          ),
          transportSecurityFeature = null
      )
    } else {
      // The full local holder below builds power, tamper, payment, event log, revocation, firmware
      // update, core dump, user interaction and local firmware builder features unconditionally.
      val power = PowerFeatureV2(PosSender(cardreaderId, messenger), cardReaderFeature, powerFeatureNativeInterface)
      val tamper = TamperFeatureV2(PosSender(cardreaderId, messenger), cardReaderFeature, tamperFeatureNativeInterface)
      val payment = PaymentFeatureV2(
          PosSender(cardreaderId, messenger),
          cardReaderFeature,
          { legacyDelegateProvider.delegate()?.paymentFeature },
          paymentFeatureNativeInterface,
          tmnTimings
      )
      val eventLog = EventLogFeatureV2(
          PosSender(cardreaderId, messenger),
          cardReaderFeature,
          eventlogFeatureNativeInterface
      )
      // Unlike the other features this one does not take the reader feature; it works from the
      // minesweeper factory and the revocation state shared across connections.
      val secureSessionRevocationFeature = SecureSessionRevocationFeatureV2(
          PosSender(cardreaderId, messenger),
          mineSweeperFactory,
          globalRevocationState
      )
      val firmwareUpdateFeature = FirmwareUpdateFeatureV2(
          PosSender(cardreaderId, messenger),
          cardReaderFeature,
          firmwareUpdateFeatureNativeInterface
      )
      val coreDumpFeature = CoreDumpFeatureV2(
          PosSender(cardreaderId, messenger),
          cardReaderFeature,
          coredumpFeatureNativeInterface
      )
      val userInteractionFeature = UserInteractionFeatureV2(
          PosSender(cardreaderId, messenger),
          cardReaderFeature,
          userInteractionFeatureNativeInterface
      )

      val localFirmwareUpdateFeature =
        LocalFirmwareUpdateBuilderFeature(PosSender(cardreaderId, messenger), localFirmwareUpdateBuilder)

      // The cast throws ClassCastException if the reader feature does not implement
      // TransportSecurityCardreaderPointerProvider; the factory may return null, and the holder
      // accepts that.
      val transportSecurityFeature: RealTransportSecurityFeature? = transportSecurityFeatureFactory.create(
          PosSender(cardreaderId, messenger),
          cardReaderFeature as TransportSecurityCardreaderPointerProvider,
          transportSecurityFeatureNativeInterface,
          transportSecurityFeatureHostNativeInterface
      )

      // Arguments are positional, so their order must match the LocalCardreaderFeatureHolder
      // constructor exactly; swapping two features of compatible types would compile silently.
      CardreaderFeatureHolder.LocalCardreaderFeatureHolder(
          cardreaderId,
          timerApi,
          cardReaderFeature,
          backendHolder,
          power,
          systemFeature,
          x2SystemFeature,
          tamper,
          payment,
          eventLog,
          secureSessionFeature,
          secureSessionRevocationFeature,
          firmwareUpdateFeature,
          coreDumpFeature,
          userInteractionFeature,
          secureTouchFeature,
          ecrFeature,
          localFirmwareUpdateFeature,
          transportSecurityFeature
      )
    }
  }

  // Written as an exhaustive when without an else, so a new CreateFeatures case fails to compile
  // until it is sorted into one branch; the remote case returns false, but create never reaches
  // this call for it.
  private fun Lifecycle.CreateFeatures.needsSecureSessionFeature(): Boolean =
    when (this) {
      Lifecycle.CreateFeatures.CreateAudioFeatures,
      Lifecycle.CreateFeatures.CreateBleFeatures,
      Lifecycle.CreateFeatures.CreateEcrFeatures,
      Lifecycle.CreateFeatures.CreateUsbFeatures -> true
      Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession -> true
      Lifecycle.CreateFeatures.CreateInternalFeatures.Default,
      Lifecycle.CreateFeatures.CreateInternalFeatures.Bran,
      Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch,
      is Lifecycle.CreateFeatures.CreateRemoteFeatures -> false
    }

  // Wraps the transport backend chosen in create so the reader feature gets a pointer provider and
  // a reset can be forwarded without knowing the transport.
  sealed class BackendHolder : CanReset {
    object NoBackend : BackendHolder() {
      /**
       * Returns a provider that throws IllegalStateException via error when asked for a pointer,
       * so nothing may request a backend pointer for internal or ECR readers.
       */
      override fun pointerProvider(): BackendPointerProvider {
        return object : BackendPointerProvider {
          override fun backendPointer(): SWIGTYPE_p_cr_comms_backend_api_t {
            error("No pointer for no backend!")
          }
        }
      }

      /**
       * Nothing to reset because no backend exists.
       */
      override fun resetIfInitialized() = Unit
    }

    /**
     * Handed to CardReaderFeatureV2 in create; each backed variant returns its own backend, which
     * acts as the provider.
     */
    abstract fun pointerProvider(): BackendPointerProvider

    data class Ble(val bleBackend: BleBackendV2) : BackendHolder() {
      /**
       * Forwards to the backend, which decides whether it was initialized.
       */
      override fun resetIfInitialized() {
        bleBackend.resetIfInitialized()
      }

      /**
       * The covariant return type exposes the concrete backend to callers that hold the Ble
       * variant.
       */
      override fun pointerProvider(): BleBackendV2 = bleBackend
    }

    data class Usb(val usbBackend: UsbBackend) : BackendHolder() {
      /**
       * Same forwarding rule as Ble: the USB backend checks its own initialization.
       */
      override fun resetIfInitialized() {
        usbBackend.resetIfInitialized()
      }

      override fun pointerProvider(): UsbBackend = usbBackend
    }

    /**
     * Audio variant; its backend shares the connection's timer, unlike the BLE one.
     */
    data class Audio(val audioBackend: AudioBackendV2) : BackendHolder() {
      override fun resetIfInitialized() {
        audioBackend.resetIfInitialized()
      }

      override fun pointerProvider(): AudioBackendV2 = audioBackend
    }
  }
}
