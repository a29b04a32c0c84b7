/*
 * Dagger module that binds Recorder to MicRecorder and builds one MicRecorder per card reader
 * scope, pulling in the device parameter bindings.
 */
package com.squareup.wavpool.swipe;

import android.telephony.TelephonyManager;

import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.CardReaderScope;
import com.squareup.dagger.SingleIn;
import com.squareup.squarewave.AudioFilter;
import com.squareup.thread.executor.MainThread;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Provider;

@dagger.Module(includes = {
    AndroidDeviceParamsModule.class
}) public abstract class AndroidAudioRecordingModule {
  @Binds @SingleIn(CardReaderScope.class) abstract Recorder provideRecorder(MicRecorder requester);

  // Sample rate and audio filter arrive as Providers, so MicRecorder can read them when it needs
  // them instead of once at injection.
  @Provides @SingleIn(CardReaderScope.class) static MicRecorder provideMicRecorder(
      Provider<Integer> sampleRateProvider, AndroidDeviceParams deviceParams,
      MainThread mainThread, TelephonyManager telephonyManager, BadEventSink bus,
      Provider<AudioFilter> audioFilterProvider, HeadsetConnectionListener headsetConnectionListener) {
    return new MicRecorder(sampleRateProvider, audioFilterProvider, deviceParams, mainThread,
        telephonyManager, bus, headsetConnectionListener);
  }
}
