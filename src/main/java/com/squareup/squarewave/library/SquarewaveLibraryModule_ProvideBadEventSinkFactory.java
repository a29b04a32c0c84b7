/*
 * Wraps one SquarewaveLibraryModule so Dagger can get a BadEventSink from it. Unlike the
 * holder-based factories, create builds a new factory for each module. get passes that module to
 * the static provideBadEventSink, which asks the module again on every call.
 */
package com.squareup.squarewave.library;

import com.squareup.badbus.BadEventSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquarewaveLibraryModule_ProvideBadEventSinkFactory implements Factory<BadEventSink> {
  private final SquarewaveLibraryModule module;

  public SquarewaveLibraryModule_ProvideBadEventSinkFactory(SquarewaveLibraryModule module) {
    this.module = module;
  }

  @Override
  public BadEventSink get() {
    return provideBadEventSink(module);
  }

  public static SquarewaveLibraryModule_ProvideBadEventSinkFactory create(
      SquarewaveLibraryModule module) {
    return new SquarewaveLibraryModule_ProvideBadEventSinkFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException that carries the message below.
   */
  public static BadEventSink provideBadEventSink(SquarewaveLibraryModule instance) {
    return Preconditions.checkNotNull(instance.provideBadEventSink(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
