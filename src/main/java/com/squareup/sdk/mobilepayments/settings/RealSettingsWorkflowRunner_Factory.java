/*
 * Assembles RealSettingsWorkflowRunner from a settings workflow, a coroutine context, the settings
 * activity controller and workflow interceptors. get reads each of the four providers once and
 * passes the values to newInstance, which calls the constructor in the same order.
 */
package com.squareup.sdk.mobilepayments.settings;

import com.squareup.container.WorkflowInterceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RealSettingsWorkflowRunner_Factory implements Factory<RealSettingsWorkflowRunner> {
  private final Provider<SettingsWorkflow> settingsWorkflowProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * This is the same SettingsActivityController type injected into the settings activity by its
   * members injector. Whether both receive one object depends on the provider they are given.
   */
  private final Provider<SettingsActivityController> activityControllerProvider;

  private final Provider<WorkflowInterceptors> workflowInterceptorsProvider;

  public RealSettingsWorkflowRunner_Factory(Provider<SettingsWorkflow> settingsWorkflowProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SettingsActivityController> activityControllerProvider,
      Provider<WorkflowInterceptors> workflowInterceptorsProvider) {
    this.settingsWorkflowProvider = settingsWorkflowProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.activityControllerProvider = activityControllerProvider;
    this.workflowInterceptorsProvider = workflowInterceptorsProvider;
  }

  @Override
  public RealSettingsWorkflowRunner get() {
    // Every get builds a new runner. The coroutine context is fetched at that moment, so the
    // runner uses whatever context the provider returns then.
    return newInstance(settingsWorkflowProvider.get(), coroutineContextProvider.get(), activityControllerProvider.get(), workflowInterceptorsProvider.get());
  }

  public static RealSettingsWorkflowRunner_Factory create(
      Provider<SettingsWorkflow> settingsWorkflowProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SettingsActivityController> activityControllerProvider,
      Provider<WorkflowInterceptors> workflowInterceptorsProvider) {
    return new RealSettingsWorkflowRunner_Factory(settingsWorkflowProvider, coroutineContextProvider, activityControllerProvider, workflowInterceptorsProvider);
  }

  /**
   * Parameters map by position onto the runner's constructor, so reordering them here or there
   * must be done in both places.
   */
  public static RealSettingsWorkflowRunner newInstance(SettingsWorkflow settingsWorkflow,
      CoroutineContext coroutineContext, SettingsActivityController activityController,
      WorkflowInterceptors workflowInterceptors) {
    return new RealSettingsWorkflowRunner(settingsWorkflow, coroutineContext, activityController, workflowInterceptors);
  }
}
