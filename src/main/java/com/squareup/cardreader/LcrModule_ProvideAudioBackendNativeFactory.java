/*
 * Supplies the AudioBackendNativeInterface from LcrModule.provideAudioBackendNative through one
 * shared factory, and refuses a null result.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.AudioBackendNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideAudioBackendNativeFactory implements Factory<AudioBackendNativeInterface> {
  @Override
  public AudioBackendNativeInterface get() {
    return provideAudioBackendNative();
  }

  public static LcrModule_ProvideAudioBackendNativeFactory create() {
    // The nested holder class is loaded on the first call, so the lone instance is built lazily,
    // and JVM class initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static AudioBackendNativeInterface provideAudioBackendNative() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(LcrModule.provideAudioBackendNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvideAudioBackendNativeFactory INSTANCE = new LcrModule_ProvideAudioBackendNativeFactory();
  }
}
