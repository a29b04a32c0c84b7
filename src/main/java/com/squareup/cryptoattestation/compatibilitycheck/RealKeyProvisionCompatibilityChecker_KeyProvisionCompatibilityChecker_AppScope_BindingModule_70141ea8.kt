/*
 * Binds RealKeyProvisionCompatibilityChecker as the app-scoped KeyProvisionCompatibilityChecker;
 * the abstract @Binds method has no body, so Dagger uses its parameter as the implementation of
 * its return type.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    originClass = RealKeyProvisionCompatibilityChecker::class,
    rank = Int.MIN_VALUE,
    isMultibinding = false
)
public interface RealKeyProvisionCompatibilityChecker_KeyProvisionCompatibilityChecker_AppScope_BindingModule_70141ea8 {
  @Binds
  public
      abstract
      fun bindKeyProvisionCompatibilityChecker(real: RealKeyProvisionCompatibilityChecker): KeyProvisionCompatibilityChecker
}
