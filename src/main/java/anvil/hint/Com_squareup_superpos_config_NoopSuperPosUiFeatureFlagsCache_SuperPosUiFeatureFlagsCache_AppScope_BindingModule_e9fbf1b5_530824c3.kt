/*
 * Ties the AppScope binding module for the feature flags cache to AppScope through a _reference
 * and _scope0 pair.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.superpos.config.NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5
import kotlin.reflect.KClass

public val com_squareup_superpos_config_NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5_reference:
        KClass<NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5> =
    NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5::class
/**
 * The ShellScope pairing for this cache lives in its own file with a different class, so each
 * scope keeps its own name prefix and its own pair.
 */
public val com_squareup_superpos_config_NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5_scope0:
        KClass<AppScope> = AppScope::class
