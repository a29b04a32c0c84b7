/*
 * Binds the QrPushPaymentsUserJourneyTracker interface to RealQrPushPaymentsUserJourneyTracker in
 * LoggedInScope, so any request for the interface gets the implementation.
 */
package com.squareup.qrpushpayments.analytics

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealQrPushPaymentsUserJourneyTracker::class, rank = Integer.MIN_VALUE
)
@ContributesTo(LoggedInScope::class)
public interface RealQrPushPaymentsUserJourneyTracker_QrPushPaymentsUserJourneyTracker_LoggedInScope_BindingModule_dd729656 {
  @Binds
  public fun bindQrPushPaymentsUserJourneyTracker(real: RealQrPushPaymentsUserJourneyTracker):
      QrPushPaymentsUserJourneyTracker
}
