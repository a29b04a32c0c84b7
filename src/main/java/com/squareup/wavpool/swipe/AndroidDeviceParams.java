package com.squareup.wavpool.swipe;

/**
 * The audio settings chosen for this device to talk to an audio card reader: the recording rate
 * (-1 when it must be found by asking the platform), the playback rate, whether one audio track is
 * reused, the playback volume, and whether to record from the voice-recognition source rather than
 * the plain microphone.
 */
public final class AndroidDeviceParams {
  public final int inputSampleRate;
  public final int outputSampleRate;
  public final boolean useReusableTrack;
  public final float volume;
  public final boolean useVoiceRecognition;

  public AndroidDeviceParams(int inputSampleRate, int outputSampleRate, boolean useReusableTrack,
      float volume, boolean useVoiceRecognition) {
    this.inputSampleRate = inputSampleRate;
    this.outputSampleRate = outputSampleRate;
    this.useReusableTrack = useReusableTrack;
    this.volume = volume;
    this.useVoiceRecognition = useVoiceRecognition;
  }
}
