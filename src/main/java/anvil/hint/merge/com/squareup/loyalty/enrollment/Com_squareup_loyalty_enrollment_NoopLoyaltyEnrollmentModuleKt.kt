/*
 * Lets Anvil's merge step find NoopLoyaltyEnrollmentModule and include it in components merged for
 * ActivityScope, the same scope as the Cash App payment module.
 */
package anvil.hint.merge.com.squareup.loyalty.enrollment

import com.squareup.dagger.ActivityScope
import com.squareup.loyalty.enrollment.NoopLoyaltyEnrollmentModule
import kotlin.reflect.KClass

public val com_squareup_loyalty_enrollment_NoopLoyaltyEnrollmentModule_reference: KClass<NoopLoyaltyEnrollmentModule> =
  NoopLoyaltyEnrollmentModule::class

public val com_squareup_loyalty_enrollment_NoopLoyaltyEnrollmentModule_scope: KClass<ActivityScope> =
  ActivityScope::class
