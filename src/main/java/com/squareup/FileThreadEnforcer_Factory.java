/*
 * Dagger factory that builds a new FileThreadEnforcer on each get(). It resolves the HandlerThread
 * from its provider at that moment, not when the factory is created.
 */
package com.squareup;

import android.os.HandlerThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileThreadEnforcer_Factory implements Factory<FileThreadEnforcer> {
  private final Provider<HandlerThread> fileThreadProvider;

  public FileThreadEnforcer_Factory(Provider<HandlerThread> fileThreadProvider) {
    this.fileThreadProvider = fileThreadProvider;
  }

  @Override
  public FileThreadEnforcer get() {
    // The provider is queried on every call, so whether enforcers share one thread depends on how
    // the HandlerThread binding is scoped.
    return newInstance(fileThreadProvider.get());
  }

  public static FileThreadEnforcer_Factory create(Provider<HandlerThread> fileThreadProvider) {
    return new FileThreadEnforcer_Factory(fileThreadProvider);
  }

  public static FileThreadEnforcer newInstance(HandlerThread fileThread) {
    return new FileThreadEnforcer(fileThread);
  }
}
