/*
 * Dagger module, contributed to AppScope, that binds PciComplianceChecker to the
 * NoOpPciComplianceChecker object, which reports every country as compliant.
 */
package com.squareup.pcicompliance

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NoOpPciComplianceChecker::class,
    rank = Int.MIN_VALUE,
  )
object NoOpPciComplianceChecker_PciComplianceChecker_AppScope_BindingModule_8952f12c {
  /**
   * Returns the same object on every call, so every injection shares one instance.
   */
  @Provides
  public fun providePciComplianceChecker(): PciComplianceChecker = NoOpPciComplianceChecker
}
