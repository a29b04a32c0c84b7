/*
 * Dagger module contributed to AppScope: its abstract @Binds method needs no body, because Dagger
 * serves AppIdentifiers requests with MobilePaymentsSdkAppIdentifiers, built through its @Inject
 * constructor from the Application.
 */
package com.squareup.identifiers.readersdk2

import com.squareup.dagger.AppScope
import com.squareup.identifiers.AppIdentifiers
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds MobilePaymentsSdkAppIdentifiers as the AppIdentifiers implementation in AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = MobilePaymentsSdkAppIdentifiers::class,
  rank = Int.MIN_VALUE
)
public interface MobilePaymentsSdkAppIdentifiers_AppIdentifiers_AppScope_BindingModule_ead28e8a {
  @Binds
  public fun bindAppIdentifiers(real: MobilePaymentsSdkAppIdentifiers): AppIdentifiers
}
