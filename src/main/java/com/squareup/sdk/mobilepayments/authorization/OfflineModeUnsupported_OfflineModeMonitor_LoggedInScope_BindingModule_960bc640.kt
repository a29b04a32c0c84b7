/*
 * Binds OfflineModeUnsupported as the OfflineModeMonitor for the LoggedInScope graph. Code that
 * asks for an OfflineModeMonitor there gets the stub that reports offline mode as unsupported.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.LoggedInScope
import com.squareup.payment.OfflineModeMonitor

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    isMultibinding = false,
    originClass = OfflineModeUnsupported::class,
    rank = -2147483648
)
@Module
@ContributesTo(scope = LoggedInScope::class)
public interface OfflineModeUnsupported_OfflineModeMonitor_LoggedInScope_BindingModule_960bc640 {
  @Binds
  public abstract fun bindOfflineModeMonitor(real: OfflineModeUnsupported): OfflineModeMonitor
}
