/*
 * Picks per-device audio settings for card-swipe input from Android Build fields and exposes them
 * to Dagger. getDefaultDeviceParams matches the running device against hard-coded name lists
 * through oneOf, falls back to isEmulator, and checks the manufacturer to fill one
 * AndroidDeviceParams. The three single-value providers each read a field of that object, and the
 * input rate is further passed through InputSampleRateFinder.find.
 */
package com.squareup.wavpool.swipe;

import android.os.Build;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class AndroidDeviceParamsModule {
  /**
   * Volume factor for every manufacturer other than samsung and oneplus, which get REDUCED_VOLUME.
   */
  public static final float STANDARD_VOLUME = 1f;
  public static final float REDUCED_VOLUME = 0.85f;

  public static final int STANDARD_OUTPUT_SAMPLE_RATE = 44100;
  public static final int LG_OUTPUT_SAMPLE_RATE = 48000;

  /**
   * Carries no scope annotation, so every request for AndroidDeviceParams calls
   * getDefaultDeviceParams again; the result depends only on Build fields, so it is the same on a
   * given device.
   */
  @Provides public static AndroidDeviceParams provideAndroidDeviceParams() {
    return getDefaultDeviceParams();
  }

  @Provides static float provideAudioVolume(AndroidDeviceParams params) {
    return params.volume;
  }

  /**
   * The injected rate is whatever InputSampleRateFinder.find returns for the preset, not the raw
   * field: 44100 or 22050 for listed devices, 44100 on an emulator, otherwise -1.
   */
  @Provides static int provideInputSampleRate(AndroidDeviceParams params) {
    return InputSampleRateFinder.find(params.inputSampleRate);
  }

  @Provides static int provideOutputSampleRate(AndroidDeviceParams params) {
    return params.outputSampleRate;
  }

  /**
   * Based on the currently running device, choose a set of default parameters to start looking for
   * a card swipe with.
   */
  public static AndroidDeviceParams getDefaultDeviceParams() {
    // Left without an initializer so the compiler checks that each branch below assigns it.
    int inputSampleRate;
    int outputSampleRate = STANDARD_OUTPUT_SAMPLE_RATE;

    // All devices with known sample rates.
    if (oneOf("streak",
        "Desire HD", "HTC Desire S", "ADR6300", "htc_glacier", "PG86100", "PC36100", "PG06100",
        "T-Mobile G2", "Nexus One", "ADR6400L",
        "LS670", "thunderc", "MB860", "Droid",
        "DROID2", "DROID PRO", "DROIDX",
        "DROID X2", "MB855", "SCH-I510", "SPH-D700",
        "SGH-T959V", "SGH-T989", "SPH-P100",
        "Nexus S", "SPH-M920")) {
      inputSampleRate = 44100;
    } else if (oneOf("XT910",
        "XT912", "DROID RAZR",
        "SGH-T959")) {
      inputSampleRate = 22050;
    } else {
      // Default to querying the AudioRecord.
      if (isEmulator()) {
        inputSampleRate = 44100;
      } else {
        // -1 marks the rate as unknown; provideInputSampleRate hands it to
        // InputSampleRateFinder.find.
        inputSampleRate = -1;
      }
    }

    if (!android.os.Build.MANUFACTURER.equalsIgnoreCase("LGE")) {
      outputSampleRate = LG_OUTPUT_SAMPLE_RATE;
    }

    boolean useReusableTrack =
        android.os.Build.MANUFACTURER.equalsIgnoreCase("LGE") || !android.os.Build.MANUFACTURER
            .equalsIgnoreCase("motorola");

    // Lower volume on Samsung or OnePlus devices.
    float volume = STANDARD_VOLUME;
    if (android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung") || android.os.Build.MANUFACTURER
        .equalsIgnoreCase("oneplus")) {
      volume = REDUCED_VOLUME;
    }

    // No device is known here to need the voice-recognition source: all record from the microphone.
    return new AndroidDeviceParams(inputSampleRate, outputSampleRate, useReusableTrack, volume, false);
  }

  public static boolean isEmulator() {
    // && binds tighter than ||, so this is true for a generic brand on goldfish hardware, or for
    // any device name starting with emulator; for example, device emulator64 matches through the
    // second test alone, whatever the brand.
    return Build.BRAND.contains("generic") && Build.HARDWARE.contains("goldfish")
        || Build.DEVICE.startsWith("emulator");
  }

  /**
   * Exact, case-sensitive match of any listed name against MODEL, DEVICE or PRODUCT, so an entry
   * Droid does not match a model DROID; the first hit returns true, and an empty list returns
   * false.
   */
  private static boolean oneOf(String... boards) {
    for (String model : boards) {
      if (model.equals(Build.MODEL) || model.equals(Build.DEVICE) || model.equals(Build.PRODUCT)) {
        return true;
      }
    }
    return false;
  }
}
