/*
 * Binds RealAuthorizationManager as the AuthorizationManager in the AppScope graph. Because that
 * class is @SingleIn(AppScope), every AppScope consumer shares one instance.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealAuthorizationManager::class,
    rank = -2147483648
)
@Module
@ContributesTo(scope = AppScope::class)
public interface RealAuthorizationManager_AuthorizationManager_AppScope_BindingModule_f81952e0 {
  @Binds
  public abstract fun bindAuthorizationManager(real: RealAuthorizationManager):
      AuthorizationManager
}
