/*
 * Holds one SquarewaveLibraryModule and turns its provideCrashnado method into a Dagger Factory.
 * create builds a new factory for the given module, and each get asks the module again without
 * caching.
 */
package com.squareup.squarewave.library;

import com.squareup.crashnado.Crashnado;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquarewaveLibraryModule_ProvideCrashnadoFactory implements Factory<Crashnado> {
  private final SquarewaveLibraryModule module;

  public SquarewaveLibraryModule_ProvideCrashnadoFactory(SquarewaveLibraryModule module) {
    this.module = module;
  }

  @Override
  public Crashnado get() {
    return provideCrashnado(module);
  }

  public static SquarewaveLibraryModule_ProvideCrashnadoFactory create(
      SquarewaveLibraryModule module) {
    return new SquarewaveLibraryModule_ProvideCrashnadoFactory(module);
  }

  /**
   * Turns a null result into a NullPointerException with the message below.
   */
  public static Crashnado provideCrashnado(SquarewaveLibraryModule instance) {
    return Preconditions.checkNotNull(instance.provideCrashnado(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
