/*
 * Makes RealDanglingMiryo the DanglingMiryoV2 of LoggedInScope: the bound method hands out the
 * injected RealDanglingMiryo itself, typed as the interface.
 */
package com.squareup.emoney.miryo

import com.squareup.dagger.LoggedInScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Names RealDanglingMiryo as the origin of this binding and marks it as a single binding, not a
 * multibinding.
 */
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealDanglingMiryo::class,
    rank = -2147483648
)
@Module
@ContributesTo(scope = LoggedInScope::class)
public interface RealDanglingMiryo_DanglingMiryoV2_LoggedInScope_BindingModule_4614bde9 {
  @Binds
  public abstract fun bindDanglingMiryoV2(real: RealDanglingMiryo): DanglingMiryoV2
}
