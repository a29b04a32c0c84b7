/*
 * Dagger module that Anvil merges into AppScope to bind NoopTracerFactory as TracerFactory; it
 * carries the lowest possible rank.
 */
package com.squareup.metron.traces

import com.squareup.dagger.AppScope
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@dagger.Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NoopTracerFactory::class,
    rank = Integer.MIN_VALUE
)
public interface NoopTracerFactory_TracerFactory_AppScope_BindingModule_5535c6b7 {
    @Binds
    public fun bindTracerFactory(real: NoopTracerFactory): TracerFactory
}
