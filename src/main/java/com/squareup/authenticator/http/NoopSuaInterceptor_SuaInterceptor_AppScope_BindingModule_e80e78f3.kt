/*
 * Dagger module contributed to AppScope that binds the SuaInterceptor interface to
 * NoopSuaInterceptor.
 */
package com.squareup.authenticator.http

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NoopSuaInterceptor::class,
    rank = -2147483648
)
public interface NoopSuaInterceptor_SuaInterceptor_AppScope_BindingModule_e80e78f3 {
  @Binds
  public fun bindSuaInterceptor(real: NoopSuaInterceptor): SuaInterceptor
}
