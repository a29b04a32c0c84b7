/*
 * Dagger Factory that holds two providers and resolves both on every get(). Each call therefore
 * builds a new SlowRenderLoggingInterceptor from whatever instances the providers return at that
 * time. The static create() wraps providers in a factory, and newInstance() constructs directly
 * from already-resolved values.
 */
package com.squareup.container;

import com.squareup.workflow.strictmode.SnapshotStrictMode;
import com.squareup.workflow.strictmode.StrictModeWarnings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlowRenderLoggingInterceptor_Factory implements Factory<SlowRenderLoggingInterceptor> {
  private final Provider<StrictModeWarnings> strictModeWarningsProvider;

  private final Provider<SnapshotStrictMode> snapshotStrictModeProvider;

  public SlowRenderLoggingInterceptor_Factory(Provider<StrictModeWarnings> strictModeWarningsProvider,
      Provider<SnapshotStrictMode> snapshotStrictModeProvider) {
    this.strictModeWarningsProvider = strictModeWarningsProvider;
    this.snapshotStrictModeProvider = snapshotStrictModeProvider;
  }

  @Override
  public SlowRenderLoggingInterceptor get() {
    // Providers are read in constructor order: strict-mode warnings first, then snapshot strict
    // mode.
    return newInstance(strictModeWarningsProvider.get(), snapshotStrictModeProvider.get());
  }

  public static SlowRenderLoggingInterceptor_Factory create(
      Provider<StrictModeWarnings> strictModeWarningsProvider,
      Provider<SnapshotStrictMode> snapshotStrictModeProvider) {
    return new SlowRenderLoggingInterceptor_Factory(strictModeWarningsProvider, snapshotStrictModeProvider);
  }

  public static SlowRenderLoggingInterceptor newInstance(StrictModeWarnings strictModeWarnings,
      SnapshotStrictMode snapshotStrictMode) {
    return new SlowRenderLoggingInterceptor(strictModeWarnings, snapshotStrictMode);
  }
}
