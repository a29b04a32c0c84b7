/*
 * Wraps the module's provider method in a Dagger Factory. get() delegates to the static provider,
 * which calls the module object and rejects a null result with a fixed message. The factory is
 * itself an object, so create() returns that same instance.
 */
package com.squareup.cdx.sts

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object NoopStsCapabilityWorkflow_StsCapabilityWorkflow_LoggedInScope_BindingModule_bfa1b40d_ProvideStsCapabilityWorkflowFactory
    : Factory<StsCapabilityWorkflow> {
  override fun `get`(): StsCapabilityWorkflow = provideStsCapabilityWorkflow()

  @JvmStatic
  public fun create():
      NoopStsCapabilityWorkflow_StsCapabilityWorkflow_LoggedInScope_BindingModule_bfa1b40d_ProvideStsCapabilityWorkflowFactory =
      NoopStsCapabilityWorkflow_StsCapabilityWorkflow_LoggedInScope_BindingModule_bfa1b40d_ProvideStsCapabilityWorkflowFactory

  // checkNotNull throws with the given message only if the module returns null.
  @JvmStatic
  public fun provideStsCapabilityWorkflow(): StsCapabilityWorkflow =
      Preconditions.checkNotNull(NoopStsCapabilityWorkflow_StsCapabilityWorkflow_LoggedInScope_BindingModule_bfa1b40d.provideStsCapabilityWorkflow(), "Cannot return null from a non-@Nullable @Provides method")
}
