/*
 * Pairs the ShellScope binding module class with ShellScope, next to the separate AppScope pairing
 * for the same cache.
 */
package anvil.hint

import com.squareup.dagger.ShellScope
import com.squareup.superpos.config.NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_ShellScope_BindingModule_a9304d22
import kotlin.reflect.KClass

/**
 * The class and its scope both name ShellScope, while the AppScope variant uses a different class
 * and a different prefix.
 */
public val com_squareup_superpos_config_NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_ShellScope_BindingModule_a9304d22_reference:
        KClass<NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_ShellScope_BindingModule_a9304d22> =
    NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_ShellScope_BindingModule_a9304d22::class
public val com_squareup_superpos_config_NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_ShellScope_BindingModule_a9304d22_scope0:
        KClass<ShellScope> = ShellScope::class
