/*
 * Dagger module that pulls in the audio reader's decoding, recording and playback modules. It
 * binds the connection type to AUDIO and provides null for the reader name and address, which
 * their factories pass on without a null check.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.CardReaderInfo;

import dagger.Module;
import dagger.Provides;

@Module(includes = {
    AndroidDeviceParamsModule.class,
    AsyncDecoderModule.class,
    AudioModule.class,
    AudioModule.Real.class,
    LegacyLcrAudioModule.class,
    LegacyLcrAudioModule.Real.class,
    AndroidAudioRecordingModule.class,
    AndroidAudioPlaybackModule.class,
})
public abstract class AndroidAudioModule {
  @Provides static CardReaderInfo.ConnectionType provideConnectionType() {
    return CardReaderInfo.ConnectionType.AUDIO;
  }

  @Provides static String provideCardReaderName() {
    return null;
  }

  @Provides static String provideCardReaderAddress() {
    return null;
  }
}
