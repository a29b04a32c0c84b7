/*
 * Dagger module contributed to LoggedInScope that binds RealEmoneyMiryoWorkflow as the
 * EmoneyMiryoWorkflow implementation, so injecting the interface yields the scoped single
 * instance.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@dagger.Module
@InternalBindingMarker(
    isMultibinding = false,
    rank = -2147483648,
    originClass = RealEmoneyMiryoWorkflow::class
)
@ContributesTo(scope = LoggedInScope::class)
internal interface RealEmoneyMiryoWorkflow_EmoneyMiryoWorkflow_LoggedInScope_BindingModule_29ffeba2 {
  @Binds
  public fun bindEmoneyMiryoWorkflow(real: RealEmoneyMiryoWorkflow): EmoneyMiryoWorkflow
}
