/*
 * Binds QrCodeGenerator to RealQrCodeGenerator within AppScope.
 */
package com.squareup.qrcodegenerator

import com.squareup.dagger.AppScope

import dagger.Binds

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@dagger.Module
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealQrCodeGenerator::class,
    rank = Int.MIN_VALUE
)
public interface RealQrCodeGenerator_QrCodeGenerator_AppScope_BindingModule_55952fdd {
  @Binds
  public fun bindQrCodeGenerator(real: RealQrCodeGenerator): QrCodeGenerator
}
