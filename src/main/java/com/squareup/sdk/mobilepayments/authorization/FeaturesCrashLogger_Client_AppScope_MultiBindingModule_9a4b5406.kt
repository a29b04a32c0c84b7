/*
 * Dagger module that binds FeaturesCrashLogger as a CrashMetadata.Client in the app scope, so it
 * joins the multibound set of crash metadata clients.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.crash.CrashMetadata
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = FeaturesCrashLogger::class)
internal interface FeaturesCrashLogger_Client_AppScope_MultiBindingModule_9a4b5406 {
  /**
   * IntoSet adds this binding to the set of clients rather than making it the only
   * CrashMetadata.Client binding.
   */
  @Binds
  @IntoSet
  public fun bindClient(real: FeaturesCrashLogger): CrashMetadata.Client
}
