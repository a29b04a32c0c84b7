/*
 * Dagger module contributed to the app scope; it answers SuperPosUiConfig requests with the no-op
 * config object, at the lowest possible rank.
 */
package com.squareup.superpos.config

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NoopSuperPosUiConfig::class,
    rank = Int.MIN_VALUE,
)
public object NoopSuperPosUiConfig_SuperPosUiConfig_AppScope_BindingModule_ec195b69 {
    /**
     * Returns the same singleton on each call.
     */
    @Provides
    public fun provideSuperPosUiConfig(): SuperPosUiConfig = NoopSuperPosUiConfig
}
