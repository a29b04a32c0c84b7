/*
 * AppScope Dagger module that binds SecureTouchRequestManager to NoopSecureTouchRequestManager.
 * isMultibinding false keeps it a single binding, and the marker stores Int.MIN_VALUE as its rank.
 */
package com.squareup.securetouch

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopSecureTouchRequestManager::class,
  rank = Int.MIN_VALUE,
)
public interface
    NoopSecureTouchRequestManager_SecureTouchRequestManager_AppScope_BindingModule_929b5d58 {
  @Binds
  public
      fun bindSecureTouchRequestManager(real: NoopSecureTouchRequestManager):
      SecureTouchRequestManager
}
