/*
 * Dagger module contributed to AppScope that binds the AppNameFormatter interface to
 * NoAppNameFormatter.
 */
package com.squareup.appname.noop

import com.squareup.appnameformatter.AppNameFormatter
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NoAppNameFormatter::class,
    rank = -2147483648
)
public interface NoAppNameFormatter_AppNameFormatter_AppScope_BindingModule_1483270f {
  @Binds
  public fun bindAppNameFormatter(real: NoAppNameFormatter): AppNameFormatter
}
