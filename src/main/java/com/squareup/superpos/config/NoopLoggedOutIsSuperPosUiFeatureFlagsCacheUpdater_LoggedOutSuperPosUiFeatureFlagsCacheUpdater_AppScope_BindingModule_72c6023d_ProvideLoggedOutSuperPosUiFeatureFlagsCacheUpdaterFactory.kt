/*
 * Dagger Factory for the updater binding; get() and the static provider both reach the module's
 * @Provides method, yielding the same no-op object.
 */
package com.squareup.superpos.config

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d_ProvideLoggedOutSuperPosUiFeatureFlagsCacheUpdaterFactory :
        Factory<LoggedOutSuperPosUiFeatureFlagsCacheUpdater> {
    override fun `get`(): LoggedOutSuperPosUiFeatureFlagsCacheUpdater =
            provideLoggedOutSuperPosUiFeatureFlagsCacheUpdater()

    /**
     * Returns this object; the factory holds no state, so one instance serves all callers.
     */
    @JvmStatic
    public fun create(): NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d_ProvideLoggedOutSuperPosUiFeatureFlagsCacheUpdaterFactory =
            this

    @JvmStatic
    public fun provideLoggedOutSuperPosUiFeatureFlagsCacheUpdater():
            LoggedOutSuperPosUiFeatureFlagsCacheUpdater =
            Preconditions.checkNotNull(
                NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d.provideLoggedOutSuperPosUiFeatureFlagsCacheUpdater(),
                "Cannot return null from a non-@Nullable @Provides method"
            )
}
