/*
 * Supplies an ExperimentsClient to a Dagger graph: get calls the static provide method, which asks
 * the singleton NoopExperimentsConfigModule for the client. The factory holds no state, so create
 * hands out one shared instance.
 */
package com.squareup.experiments.config;

import com.squareup.experiments.ExperimentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoopExperimentsConfigModule_ProvideExperimentsClientFactory implements Factory<ExperimentsClient> {
  @Override
  public ExperimentsClient get() {
    return provideExperimentsClient();
  }

  public static NoopExperimentsConfigModule_ProvideExperimentsClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentsClient provideExperimentsClient() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(NoopExperimentsConfigModule.INSTANCE.provideExperimentsClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create call, when InstanceHolder is loaded; class loading makes this
     * one-time setup thread-safe.
     */
    private static final NoopExperimentsConfigModule_ProvideExperimentsClientFactory INSTANCE = new NoopExperimentsConfigModule_ProvideExperimentsClientFactory();
  }
}
