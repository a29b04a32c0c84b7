/*
 * Creates RealSecureTouchWorkflowLauncher from a Flow and a RealCurrentSecureTouchMode.
 * RealSecureTouchWorkflowResultRunner_Factory injects the same mode type, so if the graph scopes
 * that binding, the launcher and the result runner share one mode object; this factory itself does
 * not enforce that sharing.
 */
package com.squareup.securetouch;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class RealSecureTouchWorkflowLauncher_Factory implements Factory<RealSecureTouchWorkflowLauncher> {
  private final Provider<Flow> flowProvider;

  private final Provider<RealCurrentSecureTouchMode> modeProvider;

  public RealSecureTouchWorkflowLauncher_Factory(Provider<Flow> flowProvider,
      Provider<RealCurrentSecureTouchMode> modeProvider) {
    this.flowProvider = flowProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  public RealSecureTouchWorkflowLauncher get() {
    return newInstance(flowProvider.get(), modeProvider.get());
  }

  public static RealSecureTouchWorkflowLauncher_Factory create(Provider<Flow> flowProvider,
      Provider<RealCurrentSecureTouchMode> modeProvider) {
    return new RealSecureTouchWorkflowLauncher_Factory(flowProvider, modeProvider);
  }

  /**
   * The modeRelay parameter receives the RealCurrentSecureTouchMode that get() resolves from
   * modeProvider.
   */
  public static RealSecureTouchWorkflowLauncher newInstance(Flow flow,
      RealCurrentSecureTouchMode modeRelay) {
    return new RealSecureTouchWorkflowLauncher(flow, modeRelay);
  }
}
