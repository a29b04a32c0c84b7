/*
 * A Dagger module contributed to AppScope, so requests for the
 * HieroglyphKeyProviderRequirementChecker interface receive the injected real checker.
 */
package com.squareup.posencryption

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealHieroglyphKeyProviderRequirementChecker as HieroglyphKeyProviderRequirementChecker in [AppScope].
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealHieroglyphKeyProviderRequirementChecker::class,
  rank = -2147483648
)
@ContributesTo(AppScope::class)
public interface RealHieroglyphKeyProviderRequirementChecker_HieroglyphKeyProviderRequirementChecker_AppScope_BindingModule_ade736c6 {
  @Binds
  public fun bindHieroglyphKeyProviderRequirementChecker(real: RealHieroglyphKeyProviderRequirementChecker): HieroglyphKeyProviderRequirementChecker
}
