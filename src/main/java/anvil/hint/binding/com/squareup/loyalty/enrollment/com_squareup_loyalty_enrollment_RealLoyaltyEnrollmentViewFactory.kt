/*
 * Exposes RealLoyaltyEnrollmentViewFactory and ActivityScope as a pair of class references, tied
 * together only by the name prefix they share.
 */
package anvil.hint.binding.com.squareup.loyalty.enrollment

import com.squareup.dagger.ActivityScope
import com.squareup.loyalty.enrollment.RealLoyaltyEnrollmentViewFactory
import kotlin.reflect.KClass

/**
 * Holds the class object itself, so nothing is built or run when this value is read.
 */
public val com_squareup_loyalty_enrollment_RealLoyaltyEnrollmentViewFactory_reference: KClass<RealLoyaltyEnrollmentViewFactory> =
  RealLoyaltyEnrollmentViewFactory::class

public val com_squareup_loyalty_enrollment_RealLoyaltyEnrollmentViewFactory_scope: KClass<ActivityScope> =
  ActivityScope::class
