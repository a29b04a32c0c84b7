/*
 * Supplies an android HandlerThread from CommonAppModule.provideAudioHandlerThread. get() and the
 * static method both make that call, and a null result throws NullPointerException.
 */
package com.squareup;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvideAudioHandlerThreadFactory implements Factory<HandlerThread> {
  /**
   * get() keeps no cached value, so each call goes back to the module method; any sharing of the
   * thread depends on how the binding is scoped.
   */
  @Override
  public HandlerThread get() {
    return provideAudioHandlerThread();
  }

  /**
   * Returns the lazily created shared instance from InstanceHolder; a factory with no inputs needs
   * only one.
   */
  public static CommonAppModule_ProvideAudioHandlerThreadFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerThread provideAudioHandlerThread() {
    return Preconditions.checkNotNull(CommonAppModule.provideAudioHandlerThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonAppModule_ProvideAudioHandlerThreadFactory INSTANCE = new CommonAppModule_ProvideAudioHandlerThreadFactory();
  }
}
