/*
 * Produces a new ReaderSdkRedirectPipelineDecorator on every get(), through a single factory
 * instance that create() shares.
 */
package com.squareup.ui.main;

import dagger.internal.Factory;

public final class ReaderSdkRedirectPipelineDecorator_Factory implements Factory<ReaderSdkRedirectPipelineDecorator> {
  @Override
  public ReaderSdkRedirectPipelineDecorator get() {
    // No instance is reused, and each call constructs a fresh decorator.
    return newInstance();
  }

  public static ReaderSdkRedirectPipelineDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReaderSdkRedirectPipelineDecorator newInstance() {
    return new ReaderSdkRedirectPipelineDecorator();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom creates the factory on first access, with thread safety from class
     * initialization.
     */
    private static final ReaderSdkRedirectPipelineDecorator_Factory INSTANCE = new ReaderSdkRedirectPipelineDecorator_Factory();
  }
}
