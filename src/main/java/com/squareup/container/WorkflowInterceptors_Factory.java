/*
 * Dagger Factory for WorkflowInterceptors, which needs the slow-render and parcelable-tester
 * interceptors, a WorkflowCoreFlagProvider and a TracerFactory. Each dependency is stored as a
 * Provider and resolved only inside get(), so every get() constructs a new WorkflowInterceptors
 * from freshly requested values. The static create() builds the factory from providers.
 * newInstance() skips providers entirely for callers that already hold the four values.
 */
package com.squareup.container;

import com.squareup.metron.traces.TracerFactory;
import com.squareup.workflow.flags.WorkflowCoreFlagProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkflowInterceptors_Factory implements Factory<WorkflowInterceptors> {
  /**
   * Stored as providers, so building this factory resolves nothing.
   */
  private final Provider<SlowRenderLoggingInterceptor> slowRenderLoggingInterceptorProvider;

  private final Provider<ParcelableTesterWorkflowInterceptor> parcelableTesterWorkflowInterceptorProvider;

  /**
   * Holds a Provider of the flag provider, not the flag provider itself; the value is fetched in
   * get().
   */
  private final Provider<WorkflowCoreFlagProvider> workflowCoreFlagProvider;

  private final Provider<TracerFactory> tracerFactoryProvider;

  public WorkflowInterceptors_Factory(
      Provider<SlowRenderLoggingInterceptor> slowRenderLoggingInterceptorProvider,
      Provider<ParcelableTesterWorkflowInterceptor> parcelableTesterWorkflowInterceptorProvider,
      Provider<WorkflowCoreFlagProvider> workflowCoreFlagProvider,
      Provider<TracerFactory> tracerFactoryProvider) {
    this.slowRenderLoggingInterceptorProvider = slowRenderLoggingInterceptorProvider;
    this.parcelableTesterWorkflowInterceptorProvider = parcelableTesterWorkflowInterceptorProvider;
    this.workflowCoreFlagProvider = workflowCoreFlagProvider;
    this.tracerFactoryProvider = tracerFactoryProvider;
  }

  @Override
  public WorkflowInterceptors get() {
    // Providers are invoked left to right in constructor order. If one throws, the later ones are
    // not called and nothing is built.
    return newInstance(slowRenderLoggingInterceptorProvider.get(), parcelableTesterWorkflowInterceptorProvider.get(), workflowCoreFlagProvider.get(), tracerFactoryProvider.get());
  }

  public static WorkflowInterceptors_Factory create(
      Provider<SlowRenderLoggingInterceptor> slowRenderLoggingInterceptorProvider,
      Provider<ParcelableTesterWorkflowInterceptor> parcelableTesterWorkflowInterceptorProvider,
      Provider<WorkflowCoreFlagProvider> workflowCoreFlagProvider,
      Provider<TracerFactory> tracerFactoryProvider) {
    return new WorkflowInterceptors_Factory(slowRenderLoggingInterceptorProvider, parcelableTesterWorkflowInterceptorProvider, workflowCoreFlagProvider, tracerFactoryProvider);
  }

  public static WorkflowInterceptors newInstance(
      SlowRenderLoggingInterceptor slowRenderLoggingInterceptor,
      ParcelableTesterWorkflowInterceptor parcelableTesterWorkflowInterceptor,
      WorkflowCoreFlagProvider workflowCoreFlagProvider, TracerFactory tracerFactory) {
    return new WorkflowInterceptors(slowRenderLoggingInterceptor, parcelableTesterWorkflowInterceptor, workflowCoreFlagProvider, tracerFactory);
  }
}
