/*
 * Registers, for the LoggedInScope component, that requests for OfflinePaymentEligibilityChecker
 * are served by RealOfflinePaymentEligibilityChecker, which checks offline payment limits.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealOfflinePaymentEligibilityChecker::class,
  rank = -2147483648
)
internal interface RealOfflinePaymentEligibilityChecker_OfflinePaymentEligibilityChecker_LoggedInScope_BindingModule_04f318ca {
  /**
   * The implementation is passed through unchanged, so its own scope annotation decides how many
   * instances exist.
   */
  @Binds
  public fun bindOfflinePaymentEligibilityChecker(real: RealOfflinePaymentEligibilityChecker):
      OfflinePaymentEligibilityChecker
}
