package com.squareup.wavpool.swipe;

/**
 * The audio settings chosen for this device to talk to an audio card reader: the recording rate
 * (-1 when it must be found by asking the platform), the playback rate, whether one audio track is
 * reused, and the playback volume.
 */
public final class AndroidDeviceParams {
  public final int inputSampleRate;
  public final int outputSampleRate;
  public final boolean useReusableTrack;
  public final float volume;

  public AndroidDeviceParams(int inputSampleRate, int outputSampleRate, boolean useReusableTrack,
      float volume) {
    this.inputSampleRate = inputSampleRate;
    this.outputSampleRate = outputSampleRate;
    this.useReusableTrack = useReusableTrack;
    this.volume = volume;
  }
}
