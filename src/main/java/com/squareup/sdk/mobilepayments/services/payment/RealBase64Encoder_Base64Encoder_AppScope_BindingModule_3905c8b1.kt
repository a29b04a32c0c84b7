/*
 * Dagger module contributed to AppScope that maps every request for Base64Encoder to
 * RealBase64Encoder.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Bindings for all dependencies contributed from file RealBase64Encoder.kt:
 *  - [com.squareup.sdk.mobilepayments.services.payment.Base64Encoder]
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealBase64Encoder::class,
    rank = Int.MIN_VALUE,
)
public interface RealBase64Encoder_Base64Encoder_AppScope_BindingModule_3905c8b1 {
  @Binds
  public fun bindBase64Encoder(real: RealBase64Encoder): Base64Encoder
}
