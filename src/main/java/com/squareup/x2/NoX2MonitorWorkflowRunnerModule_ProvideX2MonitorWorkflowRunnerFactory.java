package com.squareup.x2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless Dagger factory, shared as one lazily created instance through InstanceHolder. Unlike
 * the other factories here, it calls provideX2MonitorWorkflowRunner on
 * NoX2MonitorWorkflowRunnerModule.INSTANCE rather than a static method, so whether each get yields
 * a new runner depends on that module. A null result raises NullPointerException.
 */
public final class NoX2MonitorWorkflowRunnerModule_ProvideX2MonitorWorkflowRunnerFactory implements Factory<X2MonitorWorkflowRunner> {
  @Override
  public X2MonitorWorkflowRunner get() {
    return provideX2MonitorWorkflowRunner();
  }

  public static NoX2MonitorWorkflowRunnerModule_ProvideX2MonitorWorkflowRunnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static X2MonitorWorkflowRunner provideX2MonitorWorkflowRunner() {
    return Preconditions.checkNotNull(NoX2MonitorWorkflowRunnerModule.INSTANCE.provideX2MonitorWorkflowRunner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoX2MonitorWorkflowRunnerModule_ProvideX2MonitorWorkflowRunnerFactory INSTANCE = new NoX2MonitorWorkflowRunnerModule_ProvideX2MonitorWorkflowRunnerFactory();
  }
}
