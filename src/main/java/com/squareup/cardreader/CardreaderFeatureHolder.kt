/*
 * Routes reader input messages for one card reader, either to per-feature handlers on a locally
 * connected reader or through a messenger to a remote one. Both holders keep a volatile tornDown
 * flag that resetAllFeatures sets. Once it is set, sendToMessageHandler returns Failure for every
 * message and nothing is dispatched or sent. The local holder picks a handler and a context by
 * message type. The remote holder wraps each message with the reader id and reports Success as
 * soon as it is handed off.
 */
package com.squareup.cardreader

import com.squareup.cardreader.FeatureHolderFactory.BackendHolder
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Failure
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success
import com.squareup.cardreader.squid.SpeRestartedException
import com.squareup.cardreaders.CardreaderConnectionId
import logcat.LogPriority.INFO
import logcat.logcat

/**
 * Sealed class representing the messageHandler state for a cardreader. This is based
 * on a cardreader being either "Physically connected" (LocalCardreader) or
 * reached through a RemoteCardreaderMessenger (RemoteCardreader).
 */
internal sealed class CardreaderFeatureHolder {
  abstract fun sendToMessageHandler(message: ReaderInput): ReaderOutput
  abstract fun resetAllFeatures()
  abstract fun initializeTimerApi()
  abstract fun onSpeRestarted()

  /**
   * Holder/Tracker for the features found on a local reader, tightly tied to
   * a cardreaderId. Messages are routed to the matching feature; features that are
   * absent are replaced by a no-op handler.
   */
  internal data class LocalCardreaderFeatureHolder(
    val cardreaderId: CardreaderConnectionId,
    val timerApi: TimerApiV2,
    val cardReaderFeature: CardReaderFeatureV2,
    val backend: FeatureHolderFactory.BackendHolder,
    val powerFeature: PowerFeatureV2?,
    val systemFeature: SystemFeatureV2?,
    val x2SystemFeature: X2SystemFeatureV2?,
    val tamperFeature: TamperFeatureV2?,
    val paymentFeature: PaymentFeatureV2?,
    val eventLogFeature: EventLogFeatureV2?,
    val secureSessionFeature: SecureSessionFeatureV2?,
    val secureSessionRevocationFeature: SecureSessionRevocationFeatureV2?,
    val firmwareUpdateFeature: FirmwareUpdateFeatureV2?,
    val coreDumpFeature: CoreDumpFeatureV2?,
    val userInteractionFeature: UserInteractionFeatureV2?,
    val secureTouchFeature: SecureTouchFeatureV2?,
    val ecrFeature: EcrFeatureV2?,
    val localFirmwareUpdateBuilderFeature: LocalFirmwareUpdateBuilderFeature,
    val transportSecurityFeature: RealTransportSecurityFeature?
  ) : CardreaderFeatureHolder() {
    // Volatile so that a reset on one thread is seen by sends on another. It is never cleared
    // again, so a holder cannot be reused after a reset.
    @Volatile
    private var tornDown = false

    override fun initializeTimerApi() {
      timerApi.initialize()
    }

    // While torn down, every input returns Failure carrying the same message and no feature is
    // touched. Otherwise the handler from mapMessageToHandler runs with the context from
    // mapMessageToContext.
    override fun sendToMessageHandler(message: ReaderInput): ReaderOutput {
      return if (tornDown) {
        Failure(inputMessage = message)
      } else {
        mapMessageToHandler(message).handleMessage(message, mapMessageToContext(message))
      }
    }

    // Only audio backend messages get the card reader feature as context; every other handler
    // receives Unit.
    private fun mapMessageToContext(message: ReaderInput): Any = when (message) {
      is AudioBackendMessage -> cardReaderFeature
      else -> Unit
    }

    // The branches yield handlers of different generic types, so the result is cast unchecked to
    // one common type. Each backend branch also casts backend to a specific variant. For example,
    // a BleBackendMessage while backend is BackendHolder.Usb throws ClassCastException.
    @Suppress("unchecked_cast")
    private fun mapMessageToHandler(message: ReaderInput): ReaderMessageHandler<ReaderInput, Any, ReaderOutput> {
      return (
        when (message) {
          is AudioBackendMessage -> (backend as BackendHolder.Audio).audioBackend
          is BleBackendMessage -> (backend as BackendHolder.Ble).bleBackend
          is UsbBackendMessage -> (backend as BackendHolder.Usb).usbBackend
          is CardReaderFeatureMessage -> cardReaderFeature
          is SystemFeatureMessage -> systemFeature ?: NoOpMessageHandler
          is PowerFeatureMessage -> powerFeature ?: NoOpMessageHandler
          is TamperFeatureMessage -> tamperFeature ?: NoOpMessageHandler
          is PaymentFeatureMessage -> paymentFeature ?: NoOpMessageHandler
          is EventLogFeatureMessage -> eventLogFeature ?: NoOpMessageHandler
          is SecureSessionFeatureMessage -> secureSessionFeature ?: NoOpMessageHandler
          is LocalSecureSessionFeature -> secureSessionRevocationFeature ?: NoOpMessageHandler
          is FirmwareUpdateFeatureMessage -> firmwareUpdateFeature ?: NoOpMessageHandler
          is CoreDumpFeatureMessage -> coreDumpFeature ?: NoOpMessageHandler
          is UserInteractionFeatureMessage -> userInteractionFeature ?: NoOpMessageHandler
          is SecureTouchFeatureMessage -> secureTouchFeature ?: NoOpMessageHandler
          is EcrFeatureMessage -> ecrFeature ?: NoOpMessageHandler
          is X2SystemFeatureMessage -> x2SystemFeature ?: NoOpMessageHandler
          is LocalFirmwareUpdateBuilderMessage -> localFirmwareUpdateBuilderFeature
          is TransportSecurityFeatureMessage -> transportSecurityFeature ?: NoOpMessageHandler
          is Lifecycle -> {
            // Lifecycle inputs are not feature traffic. The handler returned here throws when
            // invoked, so sending a Lifecycle to a live local holder raises
            // UnsupportedOperationException instead of returning an output.
            object : ReaderMessageHandler<ReaderInput, Any, ReaderOutput> {
              override fun handleMessage(
                message: ReaderInput,
                context: Any
              ): ReaderOutput {
                throw UnsupportedOperationException("Invalid routing of Lifecycle message to feature handlers!")
              }
            }
          }
        }
      ) as ReaderMessageHandler<ReaderInput, Any, ReaderOutput>
    }

    // tornDown is set first, so messages arriving during the reset get Failure instead of reaching
    // features that are being reset. Optional features are reset only when present. The card
    // reader feature, the backend and then the timer come after them.
    override fun resetAllFeatures() {
      tornDown = true
      logcat(INFO) { "resetAllFeatures" }
      coreDumpFeature?.resetIfInitialized()
      paymentFeature?.resetIfInitialized()
      eventLogFeature?.resetIfInitialized()
      firmwareUpdateFeature?.resetIfInitialized()
      powerFeature?.resetIfInitialized()
      systemFeature?.resetIfInitialized()
      tamperFeature?.resetIfInitialized()
      userInteractionFeature?.resetIfInitialized()
      secureSessionRevocationFeature?.resetIfInitialized()
      secureSessionFeature?.resetIfInitialized()
      secureTouchFeature?.resetIfInitialized()
      ecrFeature?.resetIfInitialized()
      transportSecurityFeature?.resetIfInitialized()
      cardReaderFeature.resetIfInitialized()
      backend.resetIfInitialized()

      timerApi.resetIfInitialized()
    }

    // A local reader reports an SPE restart by throwing, so callers must be ready to catch
    // SpeRestartedException. The remote holder forwards a message instead.
    override fun onSpeRestarted() {
      throw SpeRestartedException
    }
  }

  class RemoteCardreaderFeatureHolder(
    posSender: SendsToPos<ReaderOutput>,
    val cardreaderId: CardreaderConnectionId,
    val remoteCardreaderMessenger: RemoteCardreaderMessenger
  ) : CardreaderFeatureHolder() {

    /**
     * The messenger gets the POS sender at construction so output from the remote reader can flow
     * back. resetAllFeatures sets it to null.
     */
    init {
      remoteCardreaderMessenger.posSender = posSender
    }

    @Volatile
    private var tornDown = false

    override fun initializeTimerApi() {
      // No-op for a remote reader
    }

    /**
     * Success here only means the payload was handed to the messenger. It does not mean the remote
     * reader handled the message.
     */
    override fun sendToMessageHandler(message: ReaderInput): ReaderOutput {
      return if (tornDown) {
        Failure(inputMessage = message)
      } else {
        remoteCardreaderMessenger.sendReaderInput(
          readerInput = ReaderPayload(
            readerId = cardreaderId,
            message = message
          )
        )

        Success(inputMessage = message)
      }
    }

    /**
     * CleanupFeatures must go out while tornDown is still false, or sendToMessageHandler would
     * return Failure and never forward it. The sender is cleared, and only then is the flag set.
     */
    override fun resetAllFeatures() {
      sendToMessageHandler(Lifecycle.CleanupFeatures)
      remoteCardreaderMessenger.posSender = null
      tornDown = true
    }

    /**
     * This goes through the normal send path, so after resetAllFeatures it returns Failure and
     * nothing reaches the remote reader.
     */
    override fun onSpeRestarted() {
      sendToMessageHandler(Lifecycle.SpeRestarted)
    }
  }
}
