/*
 * Adds RealAuthorizationManager, under the @ScopedManager qualifier, to the AppScope set of Scoped
 * objects, so whoever consumes that set can drive its onEnterScope and onExitScope. @IntoSet
 * contributes a single element, and the qualifier keeps this set apart from unqualified Scoped
 * sets.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.shared.ScopedManager

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    isMultibinding = true,
    originClass = RealAuthorizationManager::class,
    qualifierKey = "com.squareup.sdk.mobilepayments.shared.ScopedManager"
)
@Module
@ContributesTo(scope = AppScope::class)
public interface RealAuthorizationManager_Scoped_AppScope_MultiBindingModule_28ff8e5f {
  @IntoSet
  @ScopedManager
  @Binds
  public abstract fun bindScoped(real: RealAuthorizationManager): Scoped
}
