/*
 * Chooses the PosContainer through providePosContainerRunner each time get() runs.
 */
package com.squareup.ui.main;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainActivityModule_ProvidePosContainerRunnerFactory implements Factory<PosContainer> {
  private final Provider<LegacyPosContainer> legacyProvider;

  private final Provider<WorkflowPosContainer> workflowProvider;

  private final Provider<Features> featuresProvider;

  public CommonMainActivityModule_ProvidePosContainerRunnerFactory(
      Provider<LegacyPosContainer> legacyProvider,
      Provider<WorkflowPosContainer> workflowProvider, Provider<Features> featuresProvider) {
    this.legacyProvider = legacyProvider;
    this.workflowProvider = workflowProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public PosContainer get() {
    // Only Features is resolved here; the legacy and workflow providers are passed through
    // unresolved. The module method can then call get() on just the container that the feature
    // flag selects and leave the other unbuilt.
    return providePosContainerRunner(legacyProvider, workflowProvider, featuresProvider.get());
  }

  public static CommonMainActivityModule_ProvidePosContainerRunnerFactory create(
      Provider<LegacyPosContainer> legacyProvider,
      Provider<WorkflowPosContainer> workflowProvider, Provider<Features> featuresProvider) {
    return new CommonMainActivityModule_ProvidePosContainerRunnerFactory(legacyProvider, workflowProvider, featuresProvider);
  }

  public static PosContainer providePosContainerRunner(
      Provider<LegacyPosContainer> legacyProvider,
      Provider<WorkflowPosContainer> workflowProvider, Features features) {
    // A null container from either provider's get() fails here with a NullPointerException.
    return Preconditions.checkNotNull(CommonMainActivityModule.providePosContainerRunner(legacyProvider, workflowProvider, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
