/*
 * Runs a card reader over the audio jack by owning one native comms-backend audio session.
 * initialize allocates and sets up the session and builds the card reader on it; sample feeding
 * and reader-type changes run on the lcr executor; resetBackend shuts the session down and frees
 * it. Native work goes through AudioBackendBridge and CardReaderBridge, and outgoing audio goes to
 * the AudioPlayer. Connection-timeout and comms-rate callbacks are forwarded to the feature
 * listener saved by initialize.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.CardReaderFeatureLegacy;
import com.squareup.cardreader.CardReaderPointer;
import com.squareup.cardreader.LcrBackend;
import com.squareup.cardreader.ReaderEventLogger;
import com.squareup.cardreader.TimerApiLegacy;
import com.squareup.cardreader.lcr.CrCommsRate;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_audio_t;
import com.squareup.protos.logging.events.swipe_experience.SignalFound;
import com.squareup.protos.logging.events.swipe_experience.SqLinkDemodInfo;
import com.squareup.squarewave.EventDataListener;
import com.squareup.squarewave.gum.EventData;
import com.squareup.squarewave.gum.Mapping;
import com.squareup.squarewave.gum.SampleProcessor;
import com.squareup.squarewave.gum.StatsAndMaybePacket;
import com.squareup.squarewave.m1.R4Decoder;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import shadow.timber.log.Timber;

/**
 * The {@link AudioBackend} implementation that uses the lcr comms backend audio.
 */
public class AudioBackendLegacy
    implements SampleProcessor, R4Decoder, LcrBackend, AudioBackend {

  private final Provider<Integer> inputSampleRate;
  private final Integer outputSampleRate;
  private final AudioPlayer audioPlayer;
  private final ExecutorService lcrExecutor;
  /**
   * Supplies the current card reader pointer. It may be null, and the methods that need it then
   * return early or give an incomplete result.
   */
  private final Provider<CardReaderPointer> session;
  private final EventDataListener eventDataListener;
  private final AudioBackendBridge audioBackendBridge;
  private final CardReaderBridge cardReaderBridge;

  /**
   * Handle of the live native session. It is null before initialize and after resetBackend, and
   * initialize refuses to run while it is set.
   */
  private Session audioBackend;
  private CardReaderFeatureLegacy.CardReaderFeatureListener featureListener;

  public AudioBackendLegacy(Provider<Integer> inputSampleRate,
      Integer outputSampleRate,
      AudioPlayer audioPlayer,
      ExecutorService lcrExecutor,
      Provider<CardReaderPointer> session,
      EventDataListener eventDataListener,
      AudioBackendBridge audioBackendBridge,
      CardReaderBridge cardReaderBridge) {
    this.inputSampleRate = inputSampleRate;
    this.outputSampleRate = outputSampleRate;
    this.audioPlayer = audioPlayer;
    this.lcrExecutor = lcrExecutor;
    this.session = session;
    this.eventDataListener = eventDataListener;
    this.audioBackendBridge = audioBackendBridge;
    this.cardReaderBridge = cardReaderBridge;
  }

  public Session getSession() {
    return audioBackend;
  }

  public class Session {
    public final SWIGTYPE_p_cr_comms_backend_audio_t backend;

    public Session(SWIGTYPE_p_cr_comms_backend_audio_t backend) {

      this.backend = backend;
    }
  }

  @Override public CardReaderPointer initialize(TimerApiLegacy.TimerConfig timerConfig,
      CardReaderFeatureLegacy.CardReaderFeatureListener readerEventListener,
      CardReaderFeatureLegacy cardReaderFeatureLegacy) {
    // Stored before the duplicate check, so a rejected second call still replaces the listener
    // used by onConnectionTimeout and onCommsRateUpdated.
    this.featureListener = readerEventListener;

    if (audioBackend != null) {
      throw new IllegalStateException("Audio backend already exists!");
    }
    audioBackend = new Session(audioBackendBridge.cr_comms_backend_audio_alloc());

    // This instance is handed to the native setup as the listener object. The returned API handle
    // is what the card reader is built on, so the two calls must run in this order.
    LcrBackend.BackendSession backendSession = new LcrBackend.BackendSession(
        audioBackendBridge.initialize_backend_audio(
            inputSampleRate.get(), outputSampleRate, audioBackend.backend, timerConfig.timer, this));

    return new CardReaderPointer(
        cardReaderBridge.cardreader_initialize(backendSession.api, timerConfig.timer,
            cardReaderFeatureLegacy));
  }

  @Override public void cardReaderInitialized() {
    if (session.get() == null) {
      return;
    }
    cardReaderBridge.cr_cardreader_notify_reader_plugged(session.get().getId());
  }

  /**
   * Requires an initialized session. The handle is shut down before it is freed, then cleared so a
   * later initialize can allocate a new one, and then the player is reset.
   */
  @Override public synchronized void resetBackend() {
    audioBackendBridge.cr_comms_backend_audio_shutdown(audioBackend.backend);
    audioBackendBridge.cr_comms_backend_audio_free(audioBackend.backend);
    audioBackend = null;
    audioPlayer.reset();
  }

  /**
   * Both helpers dereference the session, so this method and onResume need initialize to have run
   * first.
   */
  @Override public void powerOnReader() {
    enableTransmission();
    notifyTransmissionComplete();
  }

  @Override public void onResume() {
    notifyTransmissionComplete();
  }

  @Override public void feedSamples(ByteBuffer pcm16Buffer, int length) {
    // Runs on the lcr executor. The field is copied to a local once, so the null check and the
    // native call use the same session even if resetBackend clears the field in between.
    lcrExecutor.execute(() -> {
      Session audioBackend = this.audioBackend;
      if (audioBackend == null) {
        return;
      }
      audioBackendBridge.feed_audio_samples(audioBackend.backend, pcm16Buffer, 0, length);
    });
  }

  @Override public StatsAndMaybePacket decodeR4Packet(SignalFound.LinkType linkType,
      short[] inputSamples) {
    // With no card reader there is nothing to decode against, so a null packet with an INCOMPLETE
    // demod result is returned.
    if (session.get() == null) {
      return new StatsAndMaybePacket(null,
          new SqLinkDemodInfo.Builder().result(SqLinkDemodInfo.DemodResult.INCOMPLETE).build());
    }
    // The link type is mapped to its lcr value, and the bridge's Object result is cast to
    // StatsAndMaybePacket.
    return (StatsAndMaybePacket) audioBackendBridge.decode_r4_packet(session.get().getId(),
        Mapping.linkTypeToLcrLinkType(linkType), inputSamples);
  }

  @Override public void setLegacyReaderType(SignalFound.ReaderType readerType) {
    lcrExecutor.execute(() -> {
      Session audioBackend = this.audioBackend;
      if (audioBackend == null) {
        return;
      }
      audioBackendBridge.set_legacy_reader_type(audioBackend.backend,
          Mapping.readerTypeToLcrReaderType(readerType));
    });
  }

  public void triggerOnCarrierDetectEvent(EventData eventData) {
    onCarrierDetectEvent(eventData);
  }

  private void enableTransmission() {
    audioBackendBridge.cr_comms_backend_audio_enable_tx_for_connection(audioBackend.backend);
  }

  private void notifyTransmissionComplete() {
    audioBackendBridge.cr_comms_backend_audio_notify_phy_tx_complete(audioBackend.backend);
  }

  @Override public void stopSendingToReader() {
    audioPlayer.stopSendingToReader();
  }

  @Override public void onCarrierDetectEvent(EventData eventData) {
    // Event data is dropped when no listener was supplied.
    if (eventDataListener == null) return;
    eventDataListener.onReceiveEventData(eventData);
  }

  @Override public void sendToReader(boolean shouldLog, short[] data) {
    audioPlayer.forwardToReader(shouldLog, data);
  }

  @Override public void onConnectionTimeout() {
    Timber.d("Reader connection timeout");
    featureListener.onAudioConnectionTimeout();
  }

  @Override public void onCommsRateUpdated(int audioRateInt, String rootRateString, int inRateInt,
      String cmicRateString) {
    // Both integer rates are converted with CrCommsRate.swigToEnum; the string rates are passed
    // through as given.
    featureListener.onCommsRateUpdated(
        new ReaderEventLogger.CommsRate(CrCommsRate.swigToEnum(audioRateInt), rootRateString,
            CrCommsRate.swigToEnum(inRateInt), cmicRateString));
  }
}
