/*
 * Dagger module contributed to LoggedInScope that binds RealEmoneyWorkflow as the EmoneyWorkflow
 * implementation, so injecting EmoneyWorkflow in that scope yields the single scoped
 * RealEmoneyWorkflow instance.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = LoggedInScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = RealEmoneyWorkflow::class, rank = Int.MIN_VALUE)
internal interface RealEmoneyWorkflow_EmoneyWorkflow_LoggedInScope_BindingModule_1226efbd {
  @Binds
  fun bindEmoneyWorkflow(real: @JvmSuppressWildcards RealEmoneyWorkflow): EmoneyWorkflow
}
