/*
 * Dagger factory for ReaderSdkCrmRunner. get() asks each provider for a value on every call and
 * passes both to newInstance, so each call builds a new runner. create wraps the two providers,
 * and newInstance calls the injected constructor directly, for callers that already hold the
 * dependencies.
 */
package com.squareup.ui.crm.flow;

import com.squareup.api.ApiAddCardOnFileController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderSdkCrmRunner_Factory implements Factory<ReaderSdkCrmRunner> {
  private final Provider<AddCardOnFileFlow> workflowProvider;

  private final Provider<ApiAddCardOnFileController> controllerProvider;

  public ReaderSdkCrmRunner_Factory(
      Provider<AddCardOnFileFlow> workflowProvider,
      Provider<ApiAddCardOnFileController> controllerProvider) {
    this.workflowProvider = workflowProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ReaderSdkCrmRunner get() {
    return newInstance(workflowProvider.get(), controllerProvider.get());
  }

  public static ReaderSdkCrmRunner_Factory create(
      Provider<AddCardOnFileFlow> workflowProvider,
      Provider<ApiAddCardOnFileController> controllerProvider) {
    return new ReaderSdkCrmRunner_Factory(workflowProvider, controllerProvider);
  }

  public static ReaderSdkCrmRunner newInstance(
      AddCardOnFileFlow workflow, ApiAddCardOnFileController controller) {
    return new ReaderSdkCrmRunner(workflow, controller);
  }
}
