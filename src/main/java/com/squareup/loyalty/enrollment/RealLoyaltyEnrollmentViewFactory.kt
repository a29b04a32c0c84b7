/*
 * Exposes the loyalty enrollment screens as one view factory. Each injected layout runner or
 * dialog factory is wrapped in its own Binding, and the six Bindings are passed to
 * AbstractWorkflowViewFactory. Anvil contributes the class to ActivityScope as
 * LoyaltyEnrollmentViewFactory, so callers depend on that type rather than on this class.
 */
package com.squareup.loyalty.enrollment

import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

/**
 * boundType is needed because the class has two supertypes, and Anvil cannot pick the bound one
 * without it.
 */
@ContributesBinding(ActivityScope::class, boundType = LoyaltyEnrollmentViewFactory::class)
class RealLoyaltyEnrollmentViewFactory @Inject constructor(
  loyaltyEnrollmentLayoutRunnerFactory: LoyaltyEnrollmentEntryLayoutRunner.Factory,
  loyaltyEnrolledStatusLayoutRunner: LoyaltyEnrolledStatusLayoutRunner.Factory,
  loyaltyNoThanksLayoutRunnerFactory: LoyaltyNoThanksLayoutRunner.Factory,
  loyaltySentStatusDialogFactory: LoyaltySentStatusDialogFactory.Factory,
  loyaltyZeroPointEnrollmentLayoutRunner: LoyaltyZeroPointEnrollmentLayoutRunner.Factory,
  waitingForLoyaltyLayoutRunnerFactory: WaitingForLoyaltyLayoutRunner.Factory,
) : AbstractWorkflowViewFactory(
  WaitingForLoyaltyLayoutRunner.Binding(waitingForLoyaltyLayoutRunnerFactory),
  LoyaltyEnrollmentEntryLayoutRunner.Binding(loyaltyEnrollmentLayoutRunnerFactory),
  LoyaltyZeroPointEnrollmentLayoutRunner.Binding(loyaltyZeroPointEnrollmentLayoutRunner),
  LoyaltyEnrolledStatusLayoutRunner.Binding(loyaltyEnrolledStatusLayoutRunner),
  LoyaltyNoThanksLayoutRunner.Binding(loyaltyNoThanksLayoutRunnerFactory),
  LoyaltySentStatusDialogFactory.Binding(loyaltySentStatusDialogFactory)
), LoyaltyEnrollmentViewFactory
