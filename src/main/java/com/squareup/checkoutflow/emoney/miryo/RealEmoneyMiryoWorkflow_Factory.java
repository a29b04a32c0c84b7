/*
 * Creates RealEmoneyMiryoWorkflow instances for Dagger. It takes the single TmnObservablesHelper
 * dependency from a provider and hands it to the workflow's constructor.
 */
package com.squareup.checkoutflow.emoney.miryo;

import com.squareup.tmn.TmnObservablesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmoneyMiryoWorkflow_Factory implements Factory<RealEmoneyMiryoWorkflow> {
  private final Provider<TmnObservablesHelper> tmnObservablesHelperProvider;

  public RealEmoneyMiryoWorkflow_Factory(
      Provider<TmnObservablesHelper> tmnObservablesHelperProvider) {
    this.tmnObservablesHelperProvider = tmnObservablesHelperProvider;
  }

  @Override
  public RealEmoneyMiryoWorkflow get() {
    // Each call resolves the helper anew and returns a new workflow, so callers wanting one shared
    // workflow must rely on scoping outside this class.
    return newInstance(tmnObservablesHelperProvider.get());
  }

  public static RealEmoneyMiryoWorkflow_Factory create(
      Provider<TmnObservablesHelper> tmnObservablesHelperProvider) {
    return new RealEmoneyMiryoWorkflow_Factory(tmnObservablesHelperProvider);
  }

  public static RealEmoneyMiryoWorkflow newInstance(TmnObservablesHelper tmnObservablesHelper) {
    return new RealEmoneyMiryoWorkflow(tmnObservablesHelper);
  }
}
