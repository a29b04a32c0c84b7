/*
 * A module contributed to AppScope that binds DefaultSessionExpiredHandler as the
 * SessionExpiredHandler implementation; its marker records a non-multibinding from that class with
 * rank Int.MIN_VALUE.
 */
package com.squareup.server

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(isMultibinding = false, originClass =
    DefaultSessionExpiredHandler::class, rank = Int.MIN_VALUE)
@ContributesTo(AppScope::class)
public interface
    DefaultSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_016258fb {
  @Binds
  public fun bindSessionExpiredHandler(real: DefaultSessionExpiredHandler): SessionExpiredHandler
}
