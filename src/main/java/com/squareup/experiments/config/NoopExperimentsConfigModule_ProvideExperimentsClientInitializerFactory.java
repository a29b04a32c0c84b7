/*
 * Supplies an ExperimentsClientInitializer to a Dagger graph by asking the singleton
 * NoopExperimentsConfigModule for one on every get. No fields are kept, so every create call
 * returns the same factory object.
 */
package com.squareup.experiments.config;

import com.squareup.experiments.ExperimentsClientInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoopExperimentsConfigModule_ProvideExperimentsClientInitializerFactory implements Factory<ExperimentsClientInitializer> {
  @Override
  public ExperimentsClientInitializer get() {
    return provideExperimentsClientInitializer();
  }

  public static NoopExperimentsConfigModule_ProvideExperimentsClientInitializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentsClientInitializer provideExperimentsClientInitializer() {
    // A null from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(NoopExperimentsConfigModule.INSTANCE.provideExperimentsClientInitializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on first access to InstanceHolder, which the JVM guarantees happens once.
     */
    private static final NoopExperimentsConfigModule_ProvideExperimentsClientInitializerFactory INSTANCE = new NoopExperimentsConfigModule_ProvideExperimentsClientInitializerFactory();
  }
}
