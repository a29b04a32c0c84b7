/*
 * Pairs RealInnerLoyaltyEnrollmentWorkflow with ActivityScope through two public KClass values
 * that differ only in their _reference and _scope suffixes.
 */
package anvil.hint.binding.com.squareup.loyalty.enrollment

import com.squareup.dagger.ActivityScope
import com.squareup.loyalty.enrollment.RealInnerLoyaltyEnrollmentWorkflow
import kotlin.reflect.KClass

public val com_squareup_loyalty_enrollment_RealInnerLoyaltyEnrollmentWorkflow_reference: KClass<RealInnerLoyaltyEnrollmentWorkflow> =
  RealInnerLoyaltyEnrollmentWorkflow::class

/**
 * Points to the same ActivityScope as the other two loyalty enrollment files in this package.
 */
public val com_squareup_loyalty_enrollment_RealInnerLoyaltyEnrollmentWorkflow_scope: KClass<ActivityScope> =
  ActivityScope::class
