/*
 * Binds RealQrCodeWorkflow as the QrCodeWorkflow in ActivityScope, so code asking for the
 * interface receives the instance built through RealQrCodeWorkflow_Factory.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.dagger.ActivityScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealQrCodeWorkflow::class,
  rank = Integer.MIN_VALUE
)
public interface RealQrCodeWorkflow_QrCodeWorkflow_ActivityScope_BindingModule_a71d3c9e {
  @Binds
  public fun bindQrCodeWorkflow(real: RealQrCodeWorkflow): QrCodeWorkflow
}
