package com.squareup.permissionworkflow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves all callers through create().
 */
public final class NoPermissionWorkflowModule_ProvideNoPermissionWorkflowFactory implements Factory<PermissionWorkflow> {
  @Override
  public PermissionWorkflow get() {
    return provideNoPermissionWorkflow();
  }

  public static NoPermissionWorkflowModule_ProvideNoPermissionWorkflowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method fails here with a NullPointerException instead of reaching
   * injection sites.
   */
  public static PermissionWorkflow provideNoPermissionWorkflow() {
    return Preconditions.checkNotNull(NoPermissionWorkflowModule.INSTANCE.provideNoPermissionWorkflow(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoPermissionWorkflowModule_ProvideNoPermissionWorkflowFactory INSTANCE = new NoPermissionWorkflowModule_ProvideNoPermissionWorkflowFactory();
  }
}
