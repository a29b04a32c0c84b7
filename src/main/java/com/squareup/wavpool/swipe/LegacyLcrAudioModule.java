/*
 * Dagger bindings for the legacy audio card reader backend. One AudioBackendLegacy, built from
 * sample rates, an audio player, an executor, session and event sources, and the two bridges,
 * satisfies requests for LcrBackend and SampleProcessor. The backend's session and a reader-type
 * lookup are also provided here. The nested Real module supplies the bridges by wrapping the
 * native interfaces, and it is the only place R4Decoder is bound to the backend.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderPointer;
import com.squareup.cardreader.LcrBackend;
import com.squareup.cardreader.lcr.AudioBackendNativeInterface;
import com.squareup.cardreader.lcr.CardreaderNativeInterface;
import com.squareup.squarewave.EventDataListener;
import com.squareup.squarewave.gum.SampleProcessor;
import com.squareup.squarewave.m1.R4Decoder;

import dagger.Binds;
import dagger.Provides;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/** Bindings for the legacy LCR audio backend. */
@dagger.Module
public abstract class LegacyLcrAudioModule {
  /**
   * Requests for LcrBackend or SampleProcessor are answered with the AudioBackendLegacy from
   * provideAudioBackend; neither has a separate implementation here.
   */
  @Binds abstract LcrBackend provideLcrBackend(AudioBackendLegacy backend);
  @Binds abstract SampleProcessor provideSampleProcessor(AudioBackendLegacy backend);

  /**
   * The input sample rate and the session arrive as Providers so the backend can read them later.
   * The output rate and the other arguments are fixed values at construction.
   */
  @Provides static AudioBackendLegacy provideAudioBackend(
      Provider<Integer> sampleRateProvider,
      Integer outputSampleRate,
      AudioPlayer audioPlayer,
      ExecutorService lcrExecutor,
      Provider<CardReaderPointer> sessionProvider,
      EventDataListener eventDataListener,
      AudioBackendBridge audioBackendBridge,
      CardReaderBridge cardReaderBridge) {
    return new AudioBackendLegacy(sampleRateProvider, outputSampleRate, audioPlayer,
            lcrExecutor, sessionProvider, eventDataListener, audioBackendBridge, cardReaderBridge);
  }

  /**
   * The session is always the one owned by whichever backend is injected.
   */
  @Provides static AudioBackendLegacy.Session provideAudioBackendSession(
      AudioBackendLegacy audioBackend) {
    return audioBackend.getSession();
  }

  /**
   * The method reference captures info now but calls getReaderType on every lookup, so it reflects
   * the reader type at the time of the call.
   */
  @Provides static ReaderTypeProvider provideReaderTypeProvider(final CardReaderInfo info) {
    return info::getReaderType;
  }

  /** Bindings backed by the native card reader libraries. */
  @dagger.Module
  public static abstract class Real {
    @Provides static AudioBackendBridge provideAudioBackendInterface(AudioBackendNativeInterface abni) {
      return new AudioBackendBridge.AudioBackendNativeBridge(abni);
    }

    @Provides static CardReaderBridge provideCardReaderInterface(CardreaderNativeInterface cni) {
      return new CardReaderBridge.CardReaderNativeBridge(cni);
    }

    /**
     * Binds R4Decoder only when Real is installed; a graph without Real must bind it elsewhere.
     */
    @Binds abstract R4Decoder provideR4Decoder(AudioBackendLegacy audioBackend);
  }
}
