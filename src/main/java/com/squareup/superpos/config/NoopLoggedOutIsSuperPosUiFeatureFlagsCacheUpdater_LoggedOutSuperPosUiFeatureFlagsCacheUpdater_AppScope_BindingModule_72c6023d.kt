/*
 * Dagger module contributed to the app scope that answers
 * LoggedOutSuperPosUiFeatureFlagsCacheUpdater requests with the no-op updater object.
 */
package com.squareup.superpos.config

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * isMultibinding = false makes this a single binding, and rank = Int.MIN_VALUE is the lowest rank
 * possible.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater::class,
    rank = Int.MIN_VALUE,
)
public object NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d {
    @Provides
    public fun provideLoggedOutSuperPosUiFeatureFlagsCacheUpdater(): LoggedOutSuperPosUiFeatureFlagsCacheUpdater =
        NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater
}
