/*
 * Dagger module that uses @Binds so that requests for CardreaderNameUtil receive the app-scoped
 * RealCardreaderNameUtil. The Anvil marker records RealCardreaderNameUtil as the origin class and
 * says this is not a multibinding.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealCardreaderNameUtil::class,
  rank = Int.MIN_VALUE
)
public interface RealCardreaderNameUtil_CardreaderNameUtil_AppScope_BindingModule_41d5a8aa {
  @Binds
  public fun bindCardreaderNameUtil(real: RealCardreaderNameUtil): CardreaderNameUtil
}
