/*
 * Binds RealMerchantAuthCodeManager as the MerchantAuthCodeManager in the LoggedInScope graph.
 * Because that class is @SingleIn(LoggedInScope), its cached merchant key and HMAC generator are
 * shared by all users within one logged-in scope.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.LoggedInScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealMerchantAuthCodeManager::class,
    rank = -2147483648
)
@Module
@ContributesTo(scope = LoggedInScope::class)
public interface RealMerchantAuthCodeManager_MerchantAuthCodeManager_LoggedInScope_BindingModule_ee3c16cf
{
  @Binds
  public abstract fun bindMerchantAuthCodeManager(real: RealMerchantAuthCodeManager):
      MerchantAuthCodeManager
}
