/*
 * Builds SelectMethodWorkflowScreenDataRenderer objects around a single
 * SelectMethodWorkflowRenderer. get() resolves the renderer provider once per call and wraps the
 * result through newInstance, which callers that already hold a renderer can use directly.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMethodWorkflowScreenDataRenderer_Factory implements Factory<SelectMethodWorkflowScreenDataRenderer> {
  private final Provider<SelectMethodWorkflowRenderer> rendererProvider;

  public SelectMethodWorkflowScreenDataRenderer_Factory(
      Provider<SelectMethodWorkflowRenderer> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public SelectMethodWorkflowScreenDataRenderer get() {
    // Each call creates a new wrapper; whether the renderer inside it is shared depends on how the
    // provider is bound.
    return newInstance(rendererProvider.get());
  }

  public static SelectMethodWorkflowScreenDataRenderer_Factory create(
      Provider<SelectMethodWorkflowRenderer> rendererProvider) {
    return new SelectMethodWorkflowScreenDataRenderer_Factory(rendererProvider);
  }

  public static SelectMethodWorkflowScreenDataRenderer newInstance(
      SelectMethodWorkflowRenderer renderer) {
    return new SelectMethodWorkflowScreenDataRenderer(renderer);
  }
}
