/*
 * Declares the logged-in Dagger subcomponent, which merges three modules and inherits accessors
 * from the Anvil and environment logged-in component interfaces. Bindings marked
 * @SingleIn(LoggedInScope) live once per instance of this subcomponent.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.LoggedInFeatureFlagsLoader
import com.squareup.sdk.mobilepayments.anvil.MobilePaymentsSdkAnvilLoggedInComponent
import com.squareup.sdk.mobilepayments.anvil.MobilePaymentsSdkAnvilLoggedInModule

import dagger.Subcomponent

@Subcomponent(
  modules = [
    MobilePaymentsSdkAnvilLoggedInModule::class,
    MobilePaymentsSdkEnvironmentLoggedInModule::class,
    MobilePaymentsSdkLoggedInModule::class
  ]
)
@SingleIn(LoggedInScope::class)
internal interface MobilePaymentsSdkLoggedInComponent :
  MobilePaymentsSdkAnvilLoggedInComponent,
  MobilePaymentsSdkEnvironmentLoggedInComponent {
  /**
   * Lets code holding the component fetch the logged-in feature flags loader directly, without
   * field injection.
   */
  fun featureFlagsLoader(): LoggedInFeatureFlagsLoader
}
