/*
 * Declares a Dagger module contributed to AppScope whose single binding makes
 * NoopCheckoutFlowUserJourney the provider of CheckoutFlowUserJourney.
 */
package com.squareup.checkoutflow.userjourney

import com.squareup.dagger.AppScope
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@dagger.Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NoopCheckoutFlowUserJourney::class,
    rank = -2147483648
)
public interface NoopCheckoutFlowUserJourney_CheckoutFlowUserJourney_AppScope_BindingModule_3758ab5a
    {
  // Dagger obtains the argument through the no-op class's @Inject constructor.
  @Binds
  public fun bindCheckoutFlowUserJourney(real: NoopCheckoutFlowUserJourney):
      CheckoutFlowUserJourney
}
