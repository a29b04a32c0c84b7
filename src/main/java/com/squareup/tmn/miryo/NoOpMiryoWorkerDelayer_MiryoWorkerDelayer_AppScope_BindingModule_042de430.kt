/*
 * Dagger module contributed to AppScope that binds MiryoWorkerDelayer to NoOpMiryoWorkerDelayer,
 * so anything injecting the interface gets that singleton. The marker gives it rank Int.MIN_VALUE.
 */
package com.squareup.tmn.miryo

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoOpMiryoWorkerDelayer::class,
  rank = -2147483648,
)
public interface NoOpMiryoWorkerDelayer_MiryoWorkerDelayer_AppScope_BindingModule_042de430 {
  @Binds
  public fun bindMiryoWorkerDelayer(real: NoOpMiryoWorkerDelayer): MiryoWorkerDelayer
}
