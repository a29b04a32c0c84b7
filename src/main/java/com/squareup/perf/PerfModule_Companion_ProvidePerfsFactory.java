/*
 * Supplies the one Perfs instance to dependency injection through a Dagger Factory, which is
 * itself a single shared instance.
 */
package com.squareup.perf;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerfModule_Companion_ProvidePerfsFactory implements Factory<Perfs> {
  @Override
  public Perfs get() {
    return providePerfs();
  }

  public static PerfModule_Companion_ProvidePerfsFactory create() {
    // The nested holder class is loaded on first use, so the factory instance is built once,
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static Perfs providePerfs() {
    // Perfs is an object: its one instance.
    return Perfs.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final PerfModule_Companion_ProvidePerfsFactory INSTANCE = new PerfModule_Companion_ProvidePerfsFactory();
  }
}
