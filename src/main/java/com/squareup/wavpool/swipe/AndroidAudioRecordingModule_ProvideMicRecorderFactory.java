/*
 * Dagger factory for the module's MicRecorder binding: it keeps one Provider per dependency, and
 * each get() resolves them and delegates to the module's static method.
 */
package com.squareup.wavpool.swipe;

import android.telephony.TelephonyManager;

import com.squareup.badbus.BadEventSink;
import com.squareup.squarewave.AudioFilter;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores providers only, so nothing is built until get() is called.
 */
public final class AndroidAudioRecordingModule_ProvideMicRecorderFactory implements Factory<MicRecorder> {
  private final Provider<Integer> sampleRateProvider;

  private final Provider<AndroidDeviceParams> deviceParamsProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<BadEventSink> busProvider;

  private final Provider<AudioFilter> audioFilterProvider;

  private final Provider<HeadsetConnectionListener> headsetListenerProvider;

  public AndroidAudioRecordingModule_ProvideMicRecorderFactory(
      Provider<Integer> sampleRateProvider,
      Provider<AndroidDeviceParams> deviceParamsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<BadEventSink> busProvider,
      Provider<AudioFilter> audioFilterProvider,
      Provider<HeadsetConnectionListener> headsetListenerProvider) {
    this.sampleRateProvider = sampleRateProvider;
    this.deviceParamsProvider = deviceParamsProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.busProvider = busProvider;
    this.audioFilterProvider = audioFilterProvider;
    this.headsetListenerProvider = headsetListenerProvider;
  }

  @Override
  public MicRecorder get() {
    // Sample rate and audio filter stay as Providers to match the module signature, while the
    // other five dependencies are resolved with get() on each call, giving a new MicRecorder each
    // time this factory is asked.
    return provideMicRecorder(sampleRateProvider, deviceParamsProvider.get(), mainThreadProvider.get(), telephonyManagerProvider.get(), busProvider.get(), audioFilterProvider, headsetListenerProvider.get());
  }

  /**
   * Static construction entry, equivalent to the constructor, used when wiring the graph.
   */
  public static AndroidAudioRecordingModule_ProvideMicRecorderFactory create(
      Provider<Integer> sampleRateProvider,
      Provider<AndroidDeviceParams> deviceParamsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<BadEventSink> busProvider,
      Provider<AudioFilter> audioFilterProvider,
      Provider<HeadsetConnectionListener> headsetListenerProvider) {
    return new AndroidAudioRecordingModule_ProvideMicRecorderFactory(sampleRateProvider, deviceParamsProvider, mainThreadProvider, telephonyManagerProvider, busProvider, audioFilterProvider, headsetListenerProvider);
  }

  /**
   * Calls the module method directly and passes the result through checkNotNullFromProvides, which
   * throws if the module returns null instead of letting a null MicRecorder be injected.
   */
  public static MicRecorder provideMicRecorder(
      Provider<Integer> sampleRateProvider,
      AndroidDeviceParams deviceParams,
      MainThread mainThread,
      TelephonyManager telephonyManager,
      BadEventSink bus,
      Provider<AudioFilter> audioFilterProvider,
      HeadsetConnectionListener headsetConnectionListener) {
    return Preconditions.checkNotNullFromProvides(AndroidAudioRecordingModule.provideMicRecorder(sampleRateProvider, deviceParams, mainThread, telephonyManager, bus, audioFilterProvider, headsetConnectionListener));
  }
}
