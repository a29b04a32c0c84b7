/*
 * Dagger module in the app scope that makes MobilePaymentsSdkRootLoginStatusProvider the
 * RootLoginStatusProvider, so root authentication code sees the SDK's login state.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.rootauthenticator.RootLoginStatusProvider
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = MobilePaymentsSdkRootLoginStatusProvider::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
internal interface MobilePaymentsSdkRootLoginStatusProvider_RootLoginStatusProvider_AppScope_BindingModule_0ade14b2
    {
  // Rank Int.MIN_VALUE is the lowest possible, so any competing contributed binding with a higher
  // rank takes precedence.
  @Binds
  public fun bindRootLoginStatusProvider(real: MobilePaymentsSdkRootLoginStatusProvider):
      RootLoginStatusProvider
}
