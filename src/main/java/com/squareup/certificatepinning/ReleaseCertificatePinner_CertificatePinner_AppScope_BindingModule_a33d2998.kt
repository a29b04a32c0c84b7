/*
 * Dagger module contributed to AppScope that binds CertificatePinner to ReleaseCertificatePinner,
 * so injecting the interface yields the release implementation.
 */
package com.squareup.certificatepinning

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * The marker records a single, non-multi binding from ReleaseCertificatePinner at the lowest
 * possible rank.
 */
@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = ReleaseCertificatePinner::class,
    rank = Int.MIN_VALUE,
)
public interface ReleaseCertificatePinner_CertificatePinner_AppScope_BindingModule_a33d2998 {
  @Binds
  public fun bindCertificatePinner(real: ReleaseCertificatePinner): CertificatePinner
}
