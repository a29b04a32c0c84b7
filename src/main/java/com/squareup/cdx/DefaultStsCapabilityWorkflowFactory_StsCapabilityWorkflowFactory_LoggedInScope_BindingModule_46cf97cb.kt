/*
 * Anvil contributes this Dagger module to the logged-in scope. It binds
 * DefaultStsCapabilityWorkflowFactory as the StsCapabilityWorkflowFactory implementation, and
 * @Binds lets Dagger hand out the injected instance directly. The marker records the binding as a
 * single binding, not a multibinding.
 */
package com.squareup.cdx

import com.squareup.cdx.sts.StsCapabilityWorkflowFactory
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(LoggedInScope::class)
@Module
@InternalBindingMarker(
    isMultibinding = false,
    originClass = DefaultStsCapabilityWorkflowFactory::class,
    rank = -2147483648,
)
public interface DefaultStsCapabilityWorkflowFactory_StsCapabilityWorkflowFactory_LoggedInScope_BindingModule_46cf97cb {
  @Binds
  public fun bindStsCapabilityWorkflowFactory(real: DefaultStsCapabilityWorkflowFactory):
      StsCapabilityWorkflowFactory
}
