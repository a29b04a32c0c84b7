/*
 * Bridges the native audio comms backend and the POS. handleMessage dispatches incoming
 * AudioBackendMessage values, and the backend callbacks (sendToReader, carrier detect, connection
 * timeout, comms rate) are forwarded to the POS as AudioBackendOutput. InitializeAudioBackend must
 * be handled before the other native calls, because it allocates the audio handle and backend
 * pointer they use. Fed samples are dropped until playedAudio is set by either sendToReader or
 * AudioReaderFeatureInitialized. resetIfInitialized tears the native objects down once per
 * initialization.
 */
package com.squareup.wavpool.swipe

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.AudioBackendMessage.AudioReaderFeatureInitialized
import com.squareup.cardreader.AudioBackendMessage.DecodeR4Packet
import com.squareup.cardreader.AudioBackendMessage.NotifyTransmissionComplete
import com.squareup.cardreader.AudioBackendMessage.OnResume
import com.squareup.cardreader.AudioBackendMessage.PowerOnReader
import com.squareup.cardreader.AudioBackendOutput
import com.squareup.cardreader.AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet
import com.squareup.cardreader.AudioBackendOutput.DecodeR4PacketResponse.NotReady
import com.squareup.cardreader.AudioBackendOutput.OnAudioBackendInitialized
import com.squareup.cardreader.AudioBackendOutput.OnCarrierDetectEvent
import com.squareup.cardreader.AudioBackendOutput.OnCommsRateUpdated
import com.squareup.cardreader.AudioBackendOutput.OnConnectionTimeout
import com.squareup.cardreader.AudioBackendOutput.SendToReader
import com.squareup.cardreader.AudioBackendOutput.StopSendingToReader
import com.squareup.cardreader.BackendPointerProvider
import com.squareup.cardreader.CanReset
import com.squareup.cardreader.CardreaderPointerProvider
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReaderMessageHandler
import com.squareup.cardreader.SendsToPos
import com.squareup.cardreader.TimerPointerProvider
import com.squareup.cardreader.lcr.AudioBackendNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_api_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_audio_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_crs_timer_api_t
import com.squareup.protos.logging.events.swipe_experience.SignalFound.ReaderType
import com.squareup.squarewave.gum.EventData
import com.squareup.squarewave.gum.Mapping
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.UninitializedPropertyAccessException

/** Audio backend that connects the native audio comms backend with the POS. */
class AudioBackendV2(
  private val posSender: SendsToPos<AudioBackendOutput>,
  private val timerProvider: TimerPointerProvider,
  private val audioBackendNative: AudioBackendNativeInterface
) : BackendPointerProvider,
    CanReset,
    AudioBackend,
    ReaderMessageHandler<AudioBackendMessage, CardreaderPointerProvider, ReaderMessage.ReaderOutput> {

  // Only to be initialized in initialize
  private lateinit var audioBackend: SWIGTYPE_p_cr_comms_backend_audio_t
  /**
   * True from initialize until resetIfInitialized, so shutdown and free run at most once per
   * allocation.
   */
  private var audioBackendLive = false
  private lateinit var backend: SWIGTYPE_p_cr_comms_backend_api_t

  // make sure we won't feed any samples before audio has been played to the reader
  private var playedAudio = AtomicBoolean(false)

  /**
   * Throws UninitializedPropertyAccessException if called before InitializeAudioBackend has been
   * handled.
   */
  override fun backendPointer(): SWIGTYPE_p_cr_comms_backend_api_t {
    return backend
  }

  override fun handleMessage(
    message: AudioBackendMessage,
    cardreaderProvider: CardreaderPointerProvider
  ): ReaderMessage.ReaderOutput = when (message) {
    is AudioBackendMessage.InitializeAudioBackend -> {
      initialize(
          inputSampleRate = message.inputSampleRate,
          outputSampleRate = message.outputSampleRate,
          timer = timerProvider.timerPointer()
      )
      // initialize has already sent this same value to the POS, and it is also returned as the
      // handler's result.
      OnAudioBackendInitialized
    }
    is AudioBackendMessage.DecodeR4Packet -> {
      (cardreaderProvider?.let {
        // Any decode failure caught inside decodeR4PacketInternal also comes back as NotReady.
        decodeR4PacketInternal(message, it)
      } ?: NotReady)
    }
    is AudioBackendMessage.FeedSamples -> {
      // Success is reported even when feedSamples drops the samples because audio has not been
      // played yet.
      feedSamples(message.samples, message.bytesRead)
      ReaderMessage.ReaderOutput.Success(message)
    }
    is AudioBackendMessage.SetLegacyReaderType -> {
      setLegacyReaderType(message.readerType)
      ReaderMessage.ReaderOutput.Success(message)
    }
    AudioReaderFeatureInitialized -> {
      // Opens the sample gate without any audio having been sent through sendToReader.
      playedAudio.set(true)
      ReaderMessage.ReaderOutput.Success(message)
    }
    PowerOnReader -> {
      powerOnReader()
      ReaderMessage.ReaderOutput.Success(message)
    }
    OnResume -> {
      onResume()
      ReaderMessage.ReaderOutput.Success(message)
    }
    NotifyTransmissionComplete -> {
      notifyTransmissionComplete()
      ReaderMessage.ReaderOutput.Success(message)
    }
  }

  private fun initialize(
    inputSampleRate: Int,
    outputSampleRate: Int,
    timer: SWIGTYPE_p_crs_timer_api_t
  ) {
    audioBackend = audioBackendNative.cr_comms_backend_audio_alloc()
    // The handle is marked live before the backend is built, so a later reset frees it. This
    // object is passed as the AudioBackend that receives the core code's callbacks.
    audioBackendLive = true
    backend = audioBackendNative.initialize_backend_audio(
        inputSampleRate,
        outputSampleRate,
        audioBackend,
        timer,
        this
    )
    // The POS is notified only after initialize_backend_audio returns, so backendPointer is valid
    // by then.
    posSender.sendResponseToPos(OnAudioBackendInitialized)
  }

  override fun resetIfInitialized() {
    if (audioBackendLive) {
      // The flag is cleared first so a repeated reset does nothing. The audio handle is shut down
      // before it is freed, and the backend's JNI resources are released last.
      audioBackendLive = false
      audioBackendNative.cr_comms_backend_audio_shutdown(audioBackend)
      audioBackendNative.cr_comms_backend_audio_free(audioBackend)
      audioBackendNative.cleanup_jni_resources_backend_audio(backend)
    }
  }

  private fun powerOnReader() {
    // Enables transmission and then immediately signals that physical transmission is complete.
    enableTransmission()
    notifyTransmissionComplete()
  }

  private fun onResume() {
    notifyTransmissionComplete()
  }

  private fun feedSamples(
    samples: ByteBuffer,
    bytesRead: Int
  ) {
    // The gate keeps samples from reaching the native decoder before any audio has been played to
    // the reader.
    return if (!playedAudio.get()) {
      // Samples are dropped until audio has been played to the reader.
      return
    } else {
      // Only the first bytesRead bytes of the buffer, starting at offset 0, are handed to native
      // code.
      audioBackendNative.feed_audio_samples(audioBackend, samples, 0, bytesRead)
    }
  }

  private fun setLegacyReaderType(readerType: ReaderType) {
    // Mapping converts the logging-proto reader type into the native lcr reader type.
    audioBackendNative.set_legacy_reader_type(
        audioBackend,
        Mapping.readerTypeToLcrReaderType(readerType)
    )
  }

  private fun decodeR4PacketInternal(
    message: DecodeR4Packet,
    cardreaderProvider: CardreaderPointerProvider
  ): AudioBackendOutput {
    return try {
      val decodePacketResponse = audioBackendNative.decode_r4_packet(
          cardreaderProvider.cardreaderPointer(),
          Mapping.linkTypeToLcrLinkType(message.linkType),
          message.signal
      )
      // On success, the decoded packet is sent to the POS and also returned to the caller.
      DecodedR4Packet(decodePacketResponse).also(posSender::sendResponseToPos)
    } catch (e: UninitializedPropertyAccessException) {
      // Failure results are returned to the caller only and are never sent to the POS.
      NotReady
    } catch (e: NullPointerException) {
      NotReady
    }
  }

  private fun enableTransmission() {
    audioBackendNative.cr_comms_backend_audio_enable_tx_for_connection(audioBackend)
  }

  private fun notifyTransmissionComplete() {
    audioBackendNative.cr_comms_backend_audio_notify_phy_tx_complete(audioBackend)
  }

  override fun stopSendingToReader() {
    posSender.sendResponseToPos(StopSendingToReader)
  }

  override fun onCarrierDetectEvent(eventData: EventData) {
    posSender.sendResponseToPos(
        message = OnCarrierDetectEvent(eventData = eventData)
    )
  }

  /**
   * This function will be called by the CardReader core code
   * whenever it wants to send data to the reader.
   */
  override fun sendToReader(
    loop: Boolean,
    samples: ShortArray
  ) {
    // we have only started sending audio after this line
    playedAudio.set(true)
    // The POS receives the samples as a list together with the loop flag.
    posSender.sendResponseToPos(
        message = SendToReader(
            loop = loop,
            samples = samples.asList()
        )
    )
  }

  override fun onConnectionTimeout() {
    posSender.sendResponseToPos(OnConnectionTimeout)
  }

  override fun onCommsRateUpdated(
    inCommsRate: Int,
    inCommsRateValue: String,
    outCommsRate: Int,
    outCommsRateValue: String
  ) {
    // Input and output rates are forwarded unchanged, each paired with its value string.
    posSender.sendResponseToPos(
        message = OnCommsRateUpdated(
            inCommsRate = inCommsRate,
            inCommsRateValue = inCommsRateValue,
            outCommsRate = outCommsRate,
            outCommsRateValue = outCommsRateValue
        )
    )
  }
}
