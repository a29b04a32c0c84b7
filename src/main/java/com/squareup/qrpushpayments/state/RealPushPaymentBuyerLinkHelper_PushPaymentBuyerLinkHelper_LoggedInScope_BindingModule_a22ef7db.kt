/*
 * Binds PushPaymentBuyerLinkHelper to RealPushPaymentBuyerLinkHelper in the LoggedInScope graph,
 * so requests for the interface receive the instance built by its factory.
 */
package com.squareup.qrpushpayments.state

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
    originClass = RealPushPaymentBuyerLinkHelper::class,
    rank = Int.MIN_VALUE
)
public interface RealPushPaymentBuyerLinkHelper_PushPaymentBuyerLinkHelper_LoggedInScope_BindingModule_a22ef7db {
  /**
   * Dagger implements this with no body, reusing the Real class's own binding.
   */
  @Binds
  public abstract
      fun bindPushPaymentBuyerLinkHelper(real: RealPushPaymentBuyerLinkHelper):
      PushPaymentBuyerLinkHelper
}
