/*
 * Makes Dagger supply RealAccountStatusInfoService wherever AccountStatusInfoService is injected,
 * and Anvil adds the module to the AppScope component.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(isMultibinding = false, originClass = RealAccountStatusInfoService::class, rank = -2147483648)
@ContributesTo(scope = AppScope::class)
internal interface RealAccountStatusInfoService_AccountStatusInfoService_AppScope_BindingModule_9814edc8 {
  @Binds
  fun bindAccountStatusInfoService(real: RealAccountStatusInfoService): AccountStatusInfoService
}
