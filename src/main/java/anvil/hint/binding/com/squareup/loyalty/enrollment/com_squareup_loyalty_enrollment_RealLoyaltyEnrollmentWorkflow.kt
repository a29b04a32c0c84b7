/*
 * Links RealLoyaltyEnrollmentWorkflow to ActivityScope through two public KClass values named
 * after the class's package and name.
 */
package anvil.hint.binding.com.squareup.loyalty.enrollment

import com.squareup.dagger.ActivityScope
import com.squareup.loyalty.enrollment.RealLoyaltyEnrollmentWorkflow
import kotlin.reflect.KClass

public val com_squareup_loyalty_enrollment_RealLoyaltyEnrollmentWorkflow_reference: KClass<RealLoyaltyEnrollmentWorkflow> =
  RealLoyaltyEnrollmentWorkflow::class

/**
 * This is the last of the ten pairs shown, and every one of them names ActivityScope as its scope.
 */
public val com_squareup_loyalty_enrollment_RealLoyaltyEnrollmentWorkflow_scope: KClass<ActivityScope> =
  ActivityScope::class
