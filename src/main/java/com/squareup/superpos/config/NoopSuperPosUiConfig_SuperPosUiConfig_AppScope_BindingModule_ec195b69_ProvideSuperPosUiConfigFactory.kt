/*
 * Stateless Dagger Factory for the config binding; get() and the static provider both return the
 * no-op config through the module.
 */
package com.squareup.superpos.config

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object NoopSuperPosUiConfig_SuperPosUiConfig_AppScope_BindingModule_ec195b69_ProvideSuperPosUiConfigFactory :
        Factory<SuperPosUiConfig> {
    override fun `get`(): SuperPosUiConfig = provideSuperPosUiConfig()

    @JvmStatic
    public fun create():
            NoopSuperPosUiConfig_SuperPosUiConfig_AppScope_BindingModule_ec195b69_ProvideSuperPosUiConfigFactory =
            this

    @JvmStatic
    public fun provideSuperPosUiConfig(): SuperPosUiConfig =
            Preconditions.checkNotNull(
                NoopSuperPosUiConfig_SuperPosUiConfig_AppScope_BindingModule_ec195b69.provideSuperPosUiConfig(),
                "Cannot return null from a non-@Nullable @Provides method"
            )
}
